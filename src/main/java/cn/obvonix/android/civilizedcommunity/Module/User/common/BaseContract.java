/*
 * Binds a view with no methods of its own and a BaseModel subclass to PagedPresenter, leaving the
 * two type parameters E and D to each concrete presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BaseContract {

    public interface View2 extends StatusCallback {
    }

    public static class Model extends BaseModel {
    }

    public static abstract class Presenter<E, D> extends PagedPresenter<View2, Model, E, D> {
    }

}
