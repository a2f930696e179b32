/*
 * Describes a detail screen built on BaseController. loadInfo and postCmtee take JSONObject fields
 * and match the model's fetchInfo and postCmtee, which return Observables of CmntyInfoDetailsPojo
 * and BasePojo. The view receives these through showInfo and onBaseResult, and it also exposes two
 * click handlers that take Android Views.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoDetailsPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class CmntyInfoDetailsContract {
    public interface View2 extends StatusCallback {
        void showInfo(CmntyInfoDetailsPojo pojo);

        /**
         * Both handlers take android.view.View, fully qualified because View2 is the contract's
         * own name for the view interface.
         */
        void btnClick(android.view.View v);

        void cmteeClick(android.view.View v);

        void onBaseResult(BasePojo body);
    }

    public interface Model extends ModelContract {
        Observable<CmntyInfoDetailsPojo> fetchInfo(JSONObject jsonObject);

        /**
         * Shares its name with the presenter's postCmtee but returns the BasePojo as an Observable
         * rather than void.
         */
        Observable<BasePojo> postCmtee(JSONObject j);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void loadInfo(JSONObject object);

        public abstract void postCmtee(JSONObject object);
    }
}
