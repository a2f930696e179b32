/*
 * Declares the roles for fetching an authentication-type result: the presenter's requestAuthType
 * takes a JSON body, the model's fetchAuthType turns it into an Observable of BasePojo, and the
 * view receives the outcome by flag or index plus progress, empty, error, success and retry
 * states.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserAuthTypeCServerPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class AuthTypeContract {

    public interface View2 extends StatusCallback {
        void showAuthTypeByFlag(UserAuthTypeCServerPojo authTypePojo, boolean isSuccess);
        void showAuthTypeByIndex(UserAuthTypeCServerPojo authTypePojo, int index);

        void showProgress();

        void hideProgress();

        void showEmpty();

        void showError();

        void showSuccess();

        void showRetry();
    }

    public interface Model extends ModelContract {
        /**
         * CheckIdntyRepository implements this by posting the JSON and emitting one BasePojo then
         * completing, or an error.
         */
        Observable<BasePojo> fetchAuthType(JSONObject jsonObject);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void requestAuthType(JSONObject jsonObject);
    }
}
