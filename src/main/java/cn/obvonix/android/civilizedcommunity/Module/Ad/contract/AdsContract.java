/*
 * Declares the ad-detail contract. The presenter offers loadTrends and loadAd, and the model turns
 * the request JSON into an Observable of AdsPojo for each. The view receives the result in
 * onTrendsLoaded or onAdLoaded, alongside the shared StatusCallback methods. AdPreviewActivity
 * implements the view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.contract;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class AdsContract {
    public interface View2 extends StatusCallback{
        void onTrendsLoaded(AdsPojo ad);
        void onAdLoaded(AdsPojo ad);
    }

    public interface Model extends ModelContract {
        Observable<AdsPojo> requestTrends(JSONObject jsonObject);
        Observable<AdsPojo> requestAd(JSONObject jsonObject);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void loadTrends(JSONObject jsonObject);
        public abstract void loadAd(JSONObject jsonObject);

    }
}
