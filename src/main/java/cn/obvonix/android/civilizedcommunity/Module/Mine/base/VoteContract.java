/*
 * Sets out a paged vote contract: BasePresenter extends PagedPresenter over this View2 and Model,
 * and the concrete Model needs no subclass.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.base;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class VoteContract {

    public static class Model extends BaseModel {
    }

    public static abstract class BasePresenter<E, D>
            extends PagedPresenter<View2, Model, E, D> {
    }

    public interface View2 extends StatusCallback {
    }
}
