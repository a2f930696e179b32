/*
 * Declares the friends screen's MVP types: a view that is only a status callback, an empty model
 * on BaseModel, and an abstract paged presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common

import cn.obvonix.android.civilizedcommunity.base.BaseModel
import cn.obvonix.android.civilizedcommunity.base.PagedPresenter
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

/**
 * The presenter base fixes the view and model types and leaves T and V to subclasses.
 */
public class FriendsContract {
    /*****************************MVP********************************/

    interface FriendsView : StatusCallback

    /**
     *Model层功能
     */
    open class FriendsModel : BaseModel() {

    }

    /**
     *ViewModel层功能
     */
    abstract class FriendsPresenterBase<T, V>:PagedPresenter<FriendsView,FriendsModel,T,V>()
}
