/*
 * Declares list-based presenter, abstract model and view types for one screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightHistoryContract {
    /**
     * E and D are passed to BaseListView after View and Model.
     */
    public static abstract class Presenter<E,D> extends BaseListView<View, Model,E,D> {}
    public static abstract class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
