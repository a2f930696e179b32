/*
 * Declares the contract for a paged screen: BasePresenter extends PagedPresenter bound to this
 * file's View2 and Model, and leaves its E and D type parameters for subclasses to fix.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.base;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BaseTaskContract {

    public static abstract class BasePresenter<E, D>
            extends PagedPresenter<View2, Model, E, D> {
    }

    public static abstract class Model extends BaseModel {
    }

    public interface View2 extends StatusCallback {
    }
}
