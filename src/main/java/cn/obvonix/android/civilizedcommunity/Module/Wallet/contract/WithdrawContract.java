/*
 * Declares the withdrawal screen's roles. A presenter loads user info from a JSON request and
 * triggers code sending, and a model returns both results as RxJava Observables. A view receives
 * the results and handles the next-step and withdraw-all clicks.
 */
package cn.obvonix.android.civilizedcommunity.Module.Wallet.contract;

import cn.obvonix.android.civilizedcommunity.Entity.BasePojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import org.json.JSONObject;

import rx.Observable;

public class WithdrawContract {


    public abstract static class Presenter extends BaseController<WithdrawContract.View, Model> {

        public abstract void getUserInfo(JSONObject jsonObject);

        /**
         * This takes no arguments, unlike getUserInfo, so any identifying data has to come from
         * the presenter's side.
         */
        public abstract void sendVerifyCode();
    }


    public interface Model extends ModelContract {

        /**
         * The result is a BasePojo, which the view receives in onVerifyCodeSent.
         */
        Observable<BasePojo> sendVerifyCode();

        Observable<UserInfoPojo> getUserInfo(JSONObject jsonObject);
    }

    public interface View extends StatusCallback {

        void nextStepClick(android.view.View view);

        void takeAllMoneyClick(android.view.View view);

        void onVerifyCodeSent(BasePojo basePojo);

        void showUserInfo(UserInfoPojo userInfoPojo);
    }
}
