/*
 * Groups three base types. BasePresenter is a PagedPresenter whose view and model types are fixed
 * to this holder's View2 and Model, leaving the element types E and D to subclasses.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class BaseContractHolder {
    public static abstract class BasePresenter<E, D> extends PagedPresenter<View2, Model, E, D> {
    }

    public static interface View2 extends StatusCallback {
    }

    public static abstract class Model extends BaseModel {
    }
}
