/*
 * Runs query, save and remove requests for a PCInfoPojo record through PcInfoContractModel and
 * reports each to the view. Every method subscribes with a ResultSubscriber that passes the
 * loading string to onError2 on start. On success it hands the result to a method-specific view
 * call followed by onFinish; on failure it passes the error text to onTextReady followed by
 * onFinish. All subscriptions go into the shared subscriptions collection.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PcInfoContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import org.json.JSONObject;

public class SignatureDetailPresenter extends PcInfoContract.PcInfoContractPresenter {


    @Override
    public void queryInfo(JSONObject jsonObject) {
        // A queried record is shown through showInfo.
        subscriptions.add(((PcInfoContract.PcInfoContractModel)model).requestInfo(jsonObject)
                .subscribe(new ResultSubscriber<PCInfoPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(PCInfoPojo pcInfoPojo) {
                        view.showInfo(pcInfoPojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String rawError) {
                        view.onTextReady(rawError);
                        view.onFinish();
                    }
                }));
    }

    @Override
    public void saveInfo(JSONObject jsonObject) {
        // A save also returns a PCInfoPojo, but it goes to showSavedInfo, a separate view callback
        // from showInfo.
        subscriptions.add(((PcInfoContract.PcInfoContractModel)model).requestSave(jsonObject)
                .subscribe(new ResultSubscriber<PCInfoPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(PCInfoPojo pcInfoPojo) {
                        view.showSavedInfo(pcInfoPojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String rawError) {
                        view.onTextReady(rawError);
                        view.onFinish();
                    }
                }));
    }

    @Override
    public void removeInfo(JSONObject jsonObject) {
        // Removal returns only a BasePojo, which goes to showResult.
        subscriptions.add(((PcInfoContract.PcInfoContractModel)model).requestRemove(jsonObject)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(BasePojo basePojo) {
                        view.showResult(basePojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String rawError) {
                        view.onTextReady(rawError);
                        view.onFinish();
                    }
                }));
    }
}
