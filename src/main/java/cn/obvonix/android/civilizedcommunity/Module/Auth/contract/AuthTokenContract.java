/*
 * Declares an empty model on BaseModel, an abstract PagedPresenter bound to it, and AuthTokenView,
 * which adds no members to StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthTokenContract {

    public static class AuthTokenModel extends BaseModel {
    }

    /**
     * Only AuthTokenView and AuthTokenModel are fixed here, and E and D stay generic.
     */
    public abstract static class BaseQuickAuthPresenter<E, D> extends PagedPresenter<AuthTokenView, AuthTokenModel, E, D> {
    }

    public interface AuthTokenView extends StatusCallback {

    }
}
