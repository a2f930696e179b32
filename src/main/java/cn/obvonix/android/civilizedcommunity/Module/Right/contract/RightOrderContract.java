/*
 * Keeps the paged presenter as it is, but requires the model to fetch a BasePojo for a JSON
 * request.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class RightOrderContract {
    /**
     * E and D are forwarded to PagedPresenter, and the presenter adds no methods.
     */
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {}
    public static abstract class Model extends BaseModel {
        /**
         * Subclasses have to supply this, since it is the only abstract method this Model
         * declares.
         */
        public abstract Observable<BasePojo> fetch(JSONObject jsonObject);
    }
    public interface View extends StatusCallback {
    }
}
