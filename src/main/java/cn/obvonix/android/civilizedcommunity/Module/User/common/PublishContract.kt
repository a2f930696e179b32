/*
 * Declares the publish screen's MVP types, which add nothing to the shared bases.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common

import cn.obvonix.android.civilizedcommunity.base.BaseModel
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

public class PublishContract {
    /*****************************MVP********************************/
    interface PublishView:StatusCallback
    /**
     * Open and empty, so PublishModelImpl can extend it.
     */
    open class PublishModel :BaseModel(){}

    /**
     * Passes T and V on to PagedPresenter with this contract's view and model.
     */
    abstract class PublishPresenterBase<T,V>:PagedPresenter<PublishView,PublishModel,T,V>(){}
}
