/*
 * Groups an empty model built on BaseModel, an abstract paged presenter and a view that has only
 * StatusCallback's members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class AuthBindContract {

    public static class AuthBindModel extends BaseModel {
    }

    /**
     * Fixes the view and model types for PagedPresenter and leaves E and D open to subclasses.
     */
    public abstract static class DwellerInfoBaseFragment<E, D> extends PagedPresenter<View2, AuthBindModel, E, D> {
    }

    public interface View2 extends StatusCallback {

    }
}
