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
     * Subclasses must implement authenticate and matchOwners.
     */
    public abstract static class AuthResultPresenter extends BaseController<AuthResultView, AuthResultModel> {

        public abstract void authenticate(String userStringId);

        /**
         * Looks up the owners matching keyword, an ID card number or a name as keywordType says.
         */
        public abstract void matchOwners(int keywordType, String keyword);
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
