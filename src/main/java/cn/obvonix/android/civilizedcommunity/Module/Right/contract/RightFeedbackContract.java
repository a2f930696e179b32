/*
 * Groups list-based presenter, model and view types, and the model here is concrete.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseListView;
import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightFeedbackContract {
    public static abstract class Presenter<E,D> extends BaseListView<View, Model,E,D> {}
    /**
     * It is not abstract, so BaseModel leaves nothing abstract and this Model can be instantiated
     * directly.
     */
    public static  class Model extends BaseModel {}
    public interface View extends StatusCallback {}
}
