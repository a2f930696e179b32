/*
 * Pairs a paged presenter with a concrete model and a view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightPointContract {
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {}
    /**
     * It is concrete, so it can be instantiated without a subclass.
     */
    public static  class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
