/*
 * Binds a View and a Model to a presenter base that has no paging or item type parameters.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.ModelContract;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightBaseContract {
    /**
     * Unlike the paged contracts, this presenter takes only the View and Model declared below.
     */
    public static abstract class Presenter extends BaseController<View, Model> {}

    public interface View extends StatusCallback {}

    /**
     * Model is an interface here, so an implementation is still free to extend another class.
     */
    public interface Model extends ModelContract {}
}
