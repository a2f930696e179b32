/*
 * Groups list-based presenter, abstract model and view types, and none of them adds members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightLevelContract {
    /**
     * E and D are forwarded to BaseListView.
     */
    public static abstract class Presenter<E,D> extends BaseListView<View, Model,E,D> {}
    public static abstract class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
