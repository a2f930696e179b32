/*
 * Service management types: a StatusCallback view, a concrete BaseModel usable without
 * subclassing, and an abstract PagedPresenter bound to that view and model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ServiceManageContract {
    public interface ServiceManageView extends StatusCallback {

    }

    public static class ServiceManageModel extends BaseModel {

    }

    public static abstract class ServiceManagePresenter<E, D> extends PagedPresenter<ServiceManageView, ServiceManageModel, E, D> {

    }
}
