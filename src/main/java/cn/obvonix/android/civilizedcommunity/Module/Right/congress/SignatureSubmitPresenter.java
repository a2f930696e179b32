/*
 * Submits a signature through the list contract's model. It shows a submitting message when the
 * subscription starts, passes the result to the view on success or shows the error text on
 * failure, and hides the progress view in both cases.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightListContract;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class SignatureSubmitPresenter extends RightListContract.Presenter {
    @Override
    public void load(JSONObject json) {
        // The subscription is stored in subscriptions, which the base presenter holds.
        subscriptions.add(((RightListContract.Model) model)
                .fetch(json)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("正在提交签名");
                    }

                    @Override
                    protected void onSuccess(BasePojo data) {
                        view.showData(data);
                        view.onFinish();
                    }

                    @Override
                    protected void onFailure(String errorMessage) {
                        view.onTextReady(errorMessage);
                        view.onFinish();
                    }
                }));
    }
}
