/*
 * Declares a flow that loads and shows a BasePojo: the presenter receives a JSON request, the
 * model maps it to an Observable of BasePojo, and the view takes a BasePojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class RightListContract {
    public static abstract class Presenter extends BaseController<View, Model> {
        /**
         * There are no paging parameters, so the presenter knows only this View and Model.
         */
        public abstract void load(JSONObject jsonObject);
    }

    public interface View extends StatusCallback {
        /**
         * Takes the BasePojo type that fetch emits.
         */
        void showData(BasePojo pojo);
    }

    public interface Model extends ModelContract {
        Observable<BasePojo> fetch(JSONObject jsonObject);
    }
}
