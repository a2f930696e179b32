/*
 * Fetches a single AdsPojo in two ways: trends through requestTrends and an ad through requestAd.
 * Each call is subscribed with the same start, success and failure handling, and its subscription
 * is kept in subscriptions. Before the object reaches the view, each success path copies one link
 * field into the other, so both fields hold the same value whenever the source field is set.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.presenter;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.Module.Ad.contract.AdsContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber;

import org.json.JSONObject;

public class AdsPresenter extends AdsContract.Presenter {
    @Override
    public void loadTrends(JSONObject param) {
        subscriptions.add(model.requestTrends(param).subscribe(new ResultSubscriber<AdsPojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(AdsPojo adsPojos) {
                Logger2.log(adsPojos);
                // A non-null url overwrites promoteurl. For example, url "a" with promoteurl null
                // gives "a" in both fields. A null url leaves promoteurl as it was received.
                if (adsPojos.getUrl() != null){
                    adsPojos.setPromoteurl(adsPojos.getUrl());
                }
                view.onTrendsLoaded(adsPojos);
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
    public void loadAd(JSONObject param) {
        subscriptions.add(model.requestAd(param).subscribe(new ResultSubscriber<AdsPojo>(context, false) {
            @Override
            public void onStart() {
                super.onStart();
                view.onError2(context.getString(R.string.loading));
            }

            @Override
            protected void onSuccess(AdsPojo adsPojos) {
                Logger2.log(adsPojos);
                // This mirrors loadTrends in the other direction: a non-null promoteurl replaces
                // url, and a null promoteurl leaves url untouched before onAdLoaded is called.
                if (adsPojos.getPromoteurl() != null){
                    adsPojos.setUrl(adsPojos.getPromoteurl());
                }
                view.onAdLoaded(adsPojos);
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
