/*
 * Sends one fetch request through the model and reports it to the view. A wait message goes to
 * onError2 on start, the BasePojo goes to showResult on success and the message goes to
 * onTextReady on failure, each followed by onFinish. The subscription is kept in subscriptions.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BasePojoContract.BasePojoContractModel;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BasePojoContract.BasePojoContractPresenter;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class JobActionPresenter extends BasePojoContractPresenter {
    @Override
    public void fetch(JSONObject params) {
        subscriptions.add(((BasePojoContractModel) model).requestFetch(params)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("请稍后");
                    }

                    @Override
                    protected void onSuccess(BasePojo model) {
                        view.showResult(model);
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
