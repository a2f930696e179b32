/*
 * Declares a paged presenter, an abstract model and a view, all without members of their own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightNoticeContract {
    /**
     * E and D are forwarded to PagedPresenter unchanged.
     */
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {}
    public static abstract class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
