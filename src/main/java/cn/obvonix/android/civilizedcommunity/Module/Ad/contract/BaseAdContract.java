/*
 * Declares the message-submit contract. submitTrends and submitAd take the request JSON, and the
 * model returns an Observable of BasePojo for each. The view is told the outcome through
 * onTrendsSubmitted or onAdSubmitted. LeaveMsgToMerchantActivity implements the view and reads
 * status and info from the result.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class BaseAdContract {

    public interface View2 extends StatusCallback {
        void onTrendsSubmitted(BasePojo basePojo);
        void onAdSubmitted(BasePojo basePojo);
    }

    public interface Model extends ModelContract{
        Observable<BasePojo> requestTrendsSubmit(JSONObject jsonObject);
        Observable<BasePojo> requestAdSubmit(JSONObject jsonObject);
    }

    public static abstract class Presenter extends BaseController<View2,Model> {
        public abstract void submitTrends(JSONObject jsonObject);
        public abstract void submitAd(JSONObject jsonObject);
    }
}
