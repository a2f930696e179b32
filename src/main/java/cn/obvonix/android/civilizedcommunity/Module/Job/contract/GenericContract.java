/*
 * Declares a generic PagedPresenter over E and D bound to a StatusCallback-only view and an empty
 * abstract BaseModel subclass, with no extra members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class GenericContract {
    public static abstract class GenericContractPresenter<E, D> extends PagedPresenter<GenericContractView, GenericContractModel, E, D> {

    }

    public interface GenericContractView extends StatusCallback {

    }

    public static abstract class GenericContractModel extends BaseModel {

    }
}
