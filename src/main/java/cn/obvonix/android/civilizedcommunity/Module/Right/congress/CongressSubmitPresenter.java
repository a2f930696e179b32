/*
 * Sends a JSON params object through model.fetch and reports the outcome to the view. It shows a
 * submitting message when the request starts, then passes the result to showData on success or the
 * message to onTextReady on failure. Both paths call onFinish. The subscription is added to
 * subscriptions, which the presenter holds.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.congress;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightPayContract;
import cn.obvonix.android.civilizedcommunity.base.rx.ResultSubscriber;

import org.json.JSONObject;

public class CongressSubmitPresenter extends RightPayContract.Presenter {

    @Override
    public void load(JSONObject params) {
        subscriptions.add( model.fetch(params)
                .subscribe(new ResultSubscriber<BasePojo>(context, false) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        view.onError2("正在提交到服务器");
                    }

                    @Override
                    protected void onSuccess(BasePojo pojo) {
                        view.showData(pojo);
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
