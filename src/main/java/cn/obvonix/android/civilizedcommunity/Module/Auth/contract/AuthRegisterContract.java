/*
 * Holds an empty BaseModel subclass, an abstract paged presenter typed on it, and
 * AuthRegisterView, which declares nothing beyond StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthRegisterContract {

    public static class AuthRegisterModel extends BaseModel {
    }

    /**
     * Fixes the view and model types for PagedPresenter, and each subclass supplies E and D.
     */
    public abstract static class AuthRegisterBasePresenter<E, D> extends PagedPresenter<AuthRegisterView, AuthRegisterModel, E, D> {
    }

    public interface AuthRegisterView extends StatusCallback {

    }
}
