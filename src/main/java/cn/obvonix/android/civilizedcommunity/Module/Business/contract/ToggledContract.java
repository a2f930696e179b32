/*
 * Toggled screen types: the StatusCallback view that ToggledActivity implements, an abstract
 * BaseModel, and an abstract PagedPresenter bound to both.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ToggledContract {
    public interface ToggledView extends StatusCallback {

    }

    public static abstract class ToggledModel extends BaseModel {

    }

    public static abstract class ToggledPresenter<E, D> extends PagedPresenter<ToggledView, ToggledModel, E, D> {

    }
}
