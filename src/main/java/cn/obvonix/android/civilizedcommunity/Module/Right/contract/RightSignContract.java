/*
 * Offers two presenter bases over the same View and Model: one without item type parameters and
 * one list-based with E and D.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseController;
import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightSignContract {
    /**
     * Use this one when no E and D are needed, since it extends BaseController directly.
     */
    public static abstract class SimplePresenter extends BaseController<View, Model> {}
    /**
     * It shares View and Model with SimplePresenter, so one view can work with either presenter.
     */
    public static abstract class Presenter<E,D> extends BaseListView<View, Model,E,D> {}
    public static abstract class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
