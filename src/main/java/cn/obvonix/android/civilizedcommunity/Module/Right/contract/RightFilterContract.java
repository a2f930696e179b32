/*
 * Extends the paged presenter with an update call that takes image paths, and gives the model a
 * name lookup from a JSON request that returns an Observable.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.ArrayList;

import org.json.JSONObject;

import rx.Observable;

public class RightFilterContract {
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {
        /**
         * The int type and the list of path strings go to the implementation, and ArrayList fixes
         * the concrete list type that callers pass.
         */
        public abstract void update(int type, ArrayList<String> imgPaths);
    }

    public static abstract class Model extends BaseModel {
        /**
         * Emits String values for a JSON request.
         */
        public abstract Observable<String> fetchNames(JSONObject jsonObject);
    }

    public interface View extends StatusCallback {}
}
