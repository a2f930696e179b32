/*
 * Groups a paged presenter with a concrete model and a view that extends StatusCallback.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightGiftContract {
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {}
    /**
     * Because it is concrete, this Model can be created with new and used without subclassing.
     */
    public static  class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
