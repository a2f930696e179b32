/*
 * Declares a flow that loads and shows a result: load takes a JSON request, fetch maps such a
 * request to an Observable of BasePojo, and showData receives a BasePojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class RightPayContract {
    public static abstract class Presenter extends BaseController<View, Model> {
        /**
         * The parameter type matches Model.fetch.
         */
        public abstract void load(JSONObject jsonObject);
    }

    public interface View extends StatusCallback {
        /**
         * Takes the type that fetch emits.
         */
        void showData(BasePojo pojo);
    }

    public interface Model extends ModelContract {
        Observable<BasePojo> fetch(JSONObject jsonObject);
    }
}
