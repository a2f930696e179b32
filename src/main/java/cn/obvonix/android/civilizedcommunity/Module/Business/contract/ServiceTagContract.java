/*
 * Service tag types: the view that ServiceTagActivity implements, an abstract BaseModel, and an
 * abstract PagedPresenter fixed to both, with E and D left to subclasses.
 */
package cn.obvonix.android.civilizedcommunity.Module.Business.contract;

import cn.obvonix.android.civilizedcommunity.base.BaseModel;
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter;
import cn.obvonix.android.civilizedcommunity.base.StatusCallback;

public class ServiceTagContract {
    public interface ServiceTagView extends StatusCallback {

    }

    public static abstract class ServiceTagModel extends BaseModel {

    }

    public static abstract class ServiceTagPresenter<E, D> extends PagedPresenter<ServiceTagView, ServiceTagModel, E, D> {

    }
}
