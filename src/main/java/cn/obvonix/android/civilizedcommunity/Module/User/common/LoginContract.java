/*
 * Declares the login flow roles: the presenter requests a verification code and a login, the model
 * turns JSON bodies into Observables of a code string or a UserInfoPojo, and the view shows user
 * info, a SuperPojo result and completion.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class LoginContract {

    public interface View2 extends StatusCallback {
        void showUserInfo(UserInfoPojo userInfoPojo, int type);

        void showSuperResult(SuperPojo superPojo);

        void showLoginComplete();
    }

    public interface Model extends ModelContract {
        /**
         * LoginRepository flattens this JSON's top-level keys into string query parameters, so
         * each value is sent in its text form.
         */
        Observable<String> fetchVerifyCode(JSONObject jsonObject);

        Observable<UserInfoPojo> loginWithPhone(JSONObject json);

        Observable<UserInfoPojo> loginWithWeChat(JSONObject json);
    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void requestVerifyCode(String phone,String loginbion, String userrealm);

        public abstract void requestLogin(String phone, String code, String loginbion, int group_id, String userrealm);

        public abstract void requestPhoneCode(String guid);

    }

}
