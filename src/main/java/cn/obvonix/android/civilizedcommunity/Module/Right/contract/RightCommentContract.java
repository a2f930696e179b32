/*
 * Pairs a view and a model under a presenter built on BaseListView rather than on PagedPresenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightCommentContract {
    /**
     * E and D go straight to BaseListView, after this file's View and Model.
     */
    public static abstract class Presenter<E,D> extends BaseListView<View, Model,E,D> {}
    public static abstract class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
