package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.Entity.AuthResultPojo;
import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

import java.util.List;

public class AuthResultContract {

    public interface AuthResultModel extends ModelContract {

    }

    /**
     * Subclasses must implement authenticate and showAuthError.
     */
    public abstract static class AuthResultPresenter extends BaseController<AuthResultView, AuthResultModel> {

        public abstract void authenticate(String userStringId);

        /**
         * Takes both a code and a message, while the view's showErrorCode receives the code alone.
         */
        public abstract void showAuthError(int errorCode, String errorMessage);
    }

    public interface AuthResultView extends StatusCallback {
        void showAuthResults(List<AuthResultPojo> authResultBeans);

        void showErrorCode(int errorCode);

        /**
         * Lets the view empty what showAuthResults displayed.
         */
        void clearResults();
    }
}
