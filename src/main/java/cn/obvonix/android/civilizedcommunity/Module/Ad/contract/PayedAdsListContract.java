/*
 * Declares a payed-ads contract like PayedAdContract but typed with List. loadPayedAdsList takes
 * the request JSON, the model emits a List of ADsPayPojo, and showPayedAdsList delivers it to the
 * view. Because the type is List rather than ArrayList, callers must convert the result before
 * putting it into a Bundle as a Serializable.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.contract;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class PayedAdsListContract {

    public interface View2 extends StatusCallback {
        void showPayedAdsList(List<ADsPayPojo> payedAds);
    }

    public interface Model extends ModelContract {
        Observable<List<ADsPayPojo>> requestPayedAdsList(JSONObject jsonObject);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void loadPayedAdsList(JSONObject jsonObject);
    }

}
