/*
 * Describes a city list built on BaseController. The presenter's loadCities and the model's
 * fetchCities both take a JSONObject, the model emits a list of CmntyInfoPojo through an
 * Observable, and the view receives that list in showCities. The page count arrives separately
 * through onPageCount.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class CmntyCityListContract {
    public interface View2 extends StatusCallback {
        void showCities(List<CmntyInfoPojo> pojos);

        /**
         * Gets the page count as a plain int, apart from the list passed to showCities.
         */
        void onPageCount(int n);
    }

    public interface Model extends ModelContract {
        Observable<List<CmntyInfoPojo>> fetchCities(JSONObject j);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void loadCities(JSONObject j);
    }
}
