/*
 * Pairs an empty model on BaseModel with an abstract paged presenter and a View2 that contributes
 * nothing beyond StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthPhoneContract {

    public static class AuthPhoneModel extends BaseModel {
    }

    /**
     * Although it extends PagedPresenter, it fixes only View2 and AuthPhoneModel and leaves E and
     * D open.
     */
    public abstract static class OwnerAuthBaseActivity<E, D> extends PagedPresenter<View2, AuthPhoneModel, E, D> {
    }

    public interface View2 extends StatusCallback {

    }
}
