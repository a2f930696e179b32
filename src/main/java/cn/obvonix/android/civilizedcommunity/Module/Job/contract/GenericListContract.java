/*
 * Declares a PagedPresenter over E and D for lists, bound to a view limited to StatusCallback and
 * to an empty abstract BaseModel subclass, with no members added.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class GenericListContract {
    public static abstract class GenericListContractPresenter<E, D> extends PagedPresenter<GenericListContractView, GenericListContractModel, E, D> {

    }

    public interface GenericListContractView extends StatusCallback {

    }

    public static abstract class GenericListContractModel extends BaseModel {

    }
}
