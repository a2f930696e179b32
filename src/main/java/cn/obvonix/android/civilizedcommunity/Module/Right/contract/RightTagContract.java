/*
 * Adds an update call with image paths to the paged presenter, and a model lookup that emits
 * String values for a JSON request.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.ArrayList;

import org.json.JSONObject;

import rx.Observable;

public class RightTagContract {
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {
        /**
         * The int type and the path list are passed to the implementation, and ArrayList fixes the
         * list type that callers must supply.
         */
        public abstract void update(int type, ArrayList<String> imgPaths);
    }

    public static abstract class Model extends BaseModel {
        /**
         * It is the only abstract method declared here, so concrete models must implement it.
         */
        public abstract Observable<String> fetchNames(JSONObject jsonObject);

    }

    public interface View extends StatusCallback {}
}
