/*
 * Bundles a model on BaseModel that adds no members, an abstract PagedPresenter bound to it, and a
 * view limited to StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthCodeContract {

    public static class AuthCodeModel extends BaseModel {
    }

    /**
     * Binds View2 and AuthCodeModel and leaves E and D to each concrete subclass.
     */
    public abstract static class AuthBasePresenter<E, D> extends PagedPresenter<View2, AuthCodeModel, E, D> {
    }

    public interface View2 extends StatusCallback {

    }
}
