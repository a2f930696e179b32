/*
 * Sends a signature submission to the model and routes the outcome to the view: the submitting
 * message on start, showResult then onFinish on success, or the error text then onFinish on
 * failure.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SimpleActionContract;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import org.json.JSONObject;

public class SignSubmitPresenter extends SimpleActionContract.SimpleActionContractPresenter{
    @Override
    public void submit(JSONObject jsonObject) {
        // The subscription is kept in subscriptions; the cast requires the attached model to be a
        // SimpleActionContractModel.
        subscriptions.add(((SimpleActionContract.SimpleActionContractModel)model).requestSubmit(jsonObject)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("正在提交签名");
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
