/*
 * Defines the user-info screen's contract. The model turns a JSON request into an Observable of a
 * UserInfoPojo for reads, or of a BasePojo for updates. The view receives the profile, an update
 * result or a bare status code. The presenter bundles loading and paging, theme and nickname
 * edits, submit and save.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.base;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class UserInfoContract {
    public interface View2 extends StatusCallback {

        void showUserInfo(UserInfoPojo userInfoPojo);

        void showBaseResult(BasePojo basePojo);

        /**
         * The status is a plain int; which codes exist is left to the implementations.
         */
        void showStatus(int status);
    }

    public interface Model extends ModelContract {

        Observable<UserInfoPojo> getUserInfo(JSONObject jsonObject);
        Observable<BasePojo> updateUserInfo(JSONObject jsonObject);

    }

    public static abstract class Presenter extends BaseController<View2, Model> {
        public abstract void loadUserInfo(JSONObject jsonObject);
        /**
         * An overload with a loadMore flag; how it differs from the single-argument form is up to
         * each subclass.
         */
        public abstract void loadUserInfo(JSONObject jsonObject, boolean loadMore);
        public abstract void loadPage(int page);
        public abstract void updateTheme(String theme);
        public abstract void updateNickname(String nickname);
        public abstract void submitUserInfo(JSONObject jsonObject);
        public abstract void saveUserInfo(UserInfoPojo userInfoPojo);
    }
}
