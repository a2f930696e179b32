/*
 * Groups a list-based presenter with a concrete model and a view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightVoteContract {
    public static abstract class Presenter<E,D> extends BaseListView<View, Model,E,D> {}
    /**
     * It is not abstract, so it can be instantiated directly without subclassing.
     */
    public static  class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
