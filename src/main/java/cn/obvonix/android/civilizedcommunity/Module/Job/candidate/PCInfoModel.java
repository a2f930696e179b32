/*
 * Loads PCInfoPojo data for a view. The inherited model is cast to PCInfoContract.PCInfoModel, its
 * requestPcInfo result is subscribed with the caller's JSON body, and the subscription is added to
 * the inherited subscriptions collection. The subscriber shows the loading string through onError2
 * when it starts, hands a success to showPcInfo and a failure message to onTextReady, and calls
 * onFinish after either outcome.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.PCInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.PCInfoContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class PCInfoModel extends PCInfoContract.PCInfoPresenter {
    @Override
    public void loadPcInfo(JSONObject jsonObject) {
        subscriptions.add(((PCInfoContract.PCInfoModel)model).requestPcInfo(jsonObject)
                .subscribe(new ResultSubscriber<PCInfoPojo>(context, false) {

                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2(context.getString(R.string.loading));
                    }

                    @Override
                    protected void onSuccess(PCInfoPojo data) {
                        view.showPcInfo(data);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String msg) {
                        view.onTextReady(msg);
                        view.onFinish();
                    }
                }));
    }
}
