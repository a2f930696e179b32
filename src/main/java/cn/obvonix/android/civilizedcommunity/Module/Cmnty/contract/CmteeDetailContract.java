/*
 * Describes a detail screen built on BaseController. The presenter's loadDetail and the model's
 * fetchDetail both take a JSONObject, and the model emits a CmteePojo through an Observable. The
 * view receives it in showDetail and exposes member and wallet click handlers.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.Entity.CmteePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

/**
 * 类说明:居委会详情
 */

public class CmteeDetailContract {
    public interface View2 extends StatusCallback {
        /**
         * Both handlers take android.view.View, fully qualified because View2 is this contract's
         * view type.
         */
        void memberClick(android.view.View v);

        void walletClick(android.view.View v);

        void showDetail(CmteePojo pojo);
    }

    public interface Model extends ModelContract {
        /**
         * Returns an Observable, so the request runs only when a subscriber attaches.
         */
        Observable<CmteePojo> fetchDetail(JSONObject j);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void loadDetail(JSONObject j);
    }
}
