/*
 * Submits two kinds of data, trends and ads, by passing param to the matching model call and
 * reporting the BasePojo reply to the view. Both methods share one shape. The subscription goes
 * into subscriptions and the start posts the loading string through onError2. Success logs the
 * reply and calls the method-specific view callback, and both success and failure end with
 * onFinish.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.BaseAdContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class BasePojoPresenter extends BaseAdContract.Presenter {
    @Override
    public void submitTrends(JSONObject param) {
        subscriptions.add(model.requestTrendsSubmit(param).subscribe(new ResultSubscriber<BasePojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(BasePojo basePojos) {
                Logger2.log(basePojos);
                // onTrendsSubmitted gets the reply as the model returned it, because the presenter
                // does not inspect it before passing it on.
                view.onTrendsSubmitted(basePojos);
                view.onFinish();
            }

            @Override
            protected void onFailure(String errorMessage) {
                view.onTextReady(errorMessage);
                view.onFinish();
            }
        }));
    }

    @Override
    public void submitAd(JSONObject param) {
        subscriptions.add(model.requestAdSubmit(param).subscribe(new ResultSubscriber<BasePojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(BasePojo basePojos) {
                Logger2.log(basePojos);
                view.onAdSubmitted(basePojos);
                view.onFinish();
            }

            // On failure only the message string reaches onTextReady; no BasePojo is delivered to
            // the view on this path.
            @Override
            protected void onFailure(String errorMessage) {
                view.onTextReady(errorMessage);
                view.onFinish();
            }
        }));
    }
}
