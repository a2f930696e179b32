/*
 * Defines an empty BaseModel subclass, an abstract paged presenter bound to it, and a view
 * interface with no members beyond StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthLoginContract {

    public static class AuthModel extends BaseModel {
    }

    /**
     * Pins AuthView and AuthModel into PagedPresenter and leaves E and D generic.
     */
    public abstract static class AuthPresenter<E, D> extends PagedPresenter<AuthView, AuthModel, E, D> {
    }

    public interface AuthView extends StatusCallback {

    }
}
