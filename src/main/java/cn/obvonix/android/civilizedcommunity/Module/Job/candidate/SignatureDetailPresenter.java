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
        subscriptions.a(((PcInfoContract.PcInfoContractModel)model).requestInfo(jsonObject)
                .b(new ResultSubscriber<PCInfoPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onDataLoaded(PCInfoPojo pcInfoPojo) {
                        view.showInfo(pcInfoPojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onErrorMessage(String rawError) {
                        view.onTextReady(rawError);
                        view.onFinish();
                    }
                }));
    }

    @Override
    public void saveInfo(JSONObject jsonObject) {
        subscriptions.a(((PcInfoContract.PcInfoContractModel)model).requestSave(jsonObject)
                .b(new ResultSubscriber<PCInfoPojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onDataLoaded(PCInfoPojo pcInfoPojo) {
                        view.showSaved(pcInfoPojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onErrorMessage(String rawError) {
                        view.onTextReady(rawError);
                        view.onFinish();
                    }
                }));
    }

    @Override
    public void removeInfo(JSONObject jsonObject) {
        subscriptions.a(((PcInfoContract.PcInfoContractModel)model).requestRemove(jsonObject)
                .b(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onDataLoaded(BasePojo basePojo) {
                        view.showRemoved(basePojo);
                        view.onFinish();
                    }

                    @Override
                    protected void onErrorMessage(String rawError) {
                        view.onTextReady(rawError);
                        view.onFinish();
                    }
                }));
    }
}
