/*
 * Groups paged presenter, abstract model and view types that add nothing to their bases.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightMemberContract {
    /**
     * E and D are handed to PagedPresenter together with this View and Model.
     */
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {}
    public static abstract class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
