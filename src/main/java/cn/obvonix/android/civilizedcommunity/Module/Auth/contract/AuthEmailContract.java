/*
 * Declares a member-less model on BaseModel, an abstract paged presenter over it, and
 * AuthEmailView, which adds nothing to StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthEmailContract {

    public static class AuthEmailModel extends BaseModel {
    }

    /**
     * Only the view and model are fixed here, and subclasses choose E and D.
     */
    public abstract static class BaseAuthPresenter<E, D> extends PagedPresenter<AuthEmailView, AuthEmailModel, E, D> {
    }

    public interface AuthEmailView extends StatusCallback {

    }
}
