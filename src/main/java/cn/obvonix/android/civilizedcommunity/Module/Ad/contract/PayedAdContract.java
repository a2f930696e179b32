/*
 * Declares the payed-ads contract. loadPayedAds takes the request JSON, the model emits an
 * ArrayList of ADsPayPojo, and showPayedAds passes it to the view. Using the concrete ArrayList
 * lets AdPayedListActivity put the same list into a Bundle as a Serializable.
 */
package cn.obvonix.android.civilizedcommunity.Module.Ad.contract;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.ArrayList;

import org.json.JSONObject;

import rx.Observable;

public class PayedAdContract {

    public interface View2 extends StatusCallback {
        void showPayedAds(ArrayList<ADsPayPojo> payedAds);
    }

    public interface Model extends ModelContract {
        Observable<ArrayList<ADsPayPojo>> requestPayedAds(JSONObject jsonObject);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {

        public abstract void loadPayedAds(JSONObject jsonObject);
    }

}
