/*
 * Loads a list of AdsPojo through the contract's model and passes it to the view. loadAds sends
 * param to model.requestAds and keeps the resulting subscription in the inherited subscriptions.
 * It then reports the start, the result or the error message through the view's callbacks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.MyAdsContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import java.util.List;

import org.json.JSONObject;

public class AdsListPresenter extends MyAdsContract.Presenter {
    @Override
    public void loadAds(JSONObject param) {
        subscriptions.add(model.requestAds(param).subscribe(new ResultSubscriber<List<AdsPojo>>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                // Runs after the base onStart and posts the loading string through onError2 while
                // the request is still in flight.
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(List<AdsPojo> adsPojos) {
                Logger2.log(adsPojos);
                view.showAds(adsPojos);
                // Success and failure both end with onFinish, so the view gets it after either
                // outcome.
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
