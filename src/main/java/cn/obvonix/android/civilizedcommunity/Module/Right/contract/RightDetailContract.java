/*
 * Declares presenter, model and view types with no members of their own, so all their behavior
 * comes from the types they extend.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class RightDetailContract {
    /**
     * E and D are forwarded to PagedPresenter unchanged.
     */
    public static abstract class Presenter<E,D> extends PagedPresenter<View, Model,E,D> {
    }

    public static abstract class Model extends BaseModel {
    }

    public interface View extends StatusCallback {
    }
}
