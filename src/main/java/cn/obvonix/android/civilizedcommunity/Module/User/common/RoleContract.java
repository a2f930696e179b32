/*
 * Declares three click callbacks on the view and a status request whose JSON goes from the
 * presenter to the model's fetchStatus and returns to the view as a StatusPojo.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.StatusPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class RoleContract {

    public interface View2 extends StatusCallback {
        void showStatus(StatusPojo status);

        void ownerClick(View v);

        void residentsClick(View v);

        void merchantsClick(View v);
    }

    public interface Model extends ModelContract {
        /**
         * StatusRepository sends this JSON as one query parameter.
         */
        Observable<StatusPojo> fetchStatus(JSONObject jsonObject);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void requestStatus(JSONObject jsonObject);
    }
}
