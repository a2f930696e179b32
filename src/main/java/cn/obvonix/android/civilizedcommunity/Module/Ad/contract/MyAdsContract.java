/*
 * Declares the my-ads contract. loadAds takes the user's request JSON, and the model emits the
 * list of AdsPojo. showAds hands that list to the view, MyAdsActivity, which shows it and lets the
 * user select from it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.contract;

import cn.obvonix.android.civilizedcommunity.Entity.AdsPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class MyAdsContract {

    public interface View2 extends StatusCallback {
        void showAds(List<AdsPojo> ads);
    }

    public interface Model extends ModelContract {
        Observable<List<AdsPojo>> requestAds(JSONObject requestJson);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void loadAds(JSONObject jsonObject);
    }
}
