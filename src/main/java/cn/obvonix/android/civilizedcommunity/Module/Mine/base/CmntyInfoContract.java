/*
 * Wires a community-info screen in three steps. The presenter's loadCmntyInfo takes a JSON
 * request, the model's getCmntyInfo turns that request into an rx Observable of a CmntyInfoPojo
 * list, and the view receives the list through showCmntyInfo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.base;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

import org.json.JSONObject;

import rx.Observable;

public class CmntyInfoContract {
    public interface View2 extends StatusCallback {

        void showCmntyInfo(List<CmntyInfoPojo> cmntyInfoPojoList);

    }

    public interface Model extends ModelContract {

        /**
         * Returns an Observable, so a caller must subscribe to it to receive the list.
         */
        Observable<List<CmntyInfoPojo>> getCmntyInfo(JSONObject jsonObject);

    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void loadCmntyInfo(JSONObject jsonObject);
    }
}
