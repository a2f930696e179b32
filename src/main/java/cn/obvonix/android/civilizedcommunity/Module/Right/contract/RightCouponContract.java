/*
 * Adds a sync step to the presenter and a fetch driven by a JSON request to the model, on top of
 * the shared paged base.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class RightCouponContract {
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {
        /**
         * Takes a JSON request plus an int type, and the implementation decides what each type
         * value selects.
         */
        public abstract void sync(JSONObject jsonObject, int type);
    }
    public static abstract class Model extends BaseModel {
        /**
         * Returns an RxJava Observable of BasePojo for the given JSON request.
         */
        public abstract Observable<BasePojo> fetch(JSONObject jsonObject);
    }
    public interface View extends StatusCallback {
    }
}
