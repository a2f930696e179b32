/*
 * Declares the user list's MVP types; its presenter base extends BaseListView rather than
 * PagedPresenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.common

import cn.obvonix.android.civilizedcommunity.base.BaseListView
import cn.obvonix.android.civilizedcommunity.base.BaseModel
import cn.obvonix.android.civilizedcommunity.base.StatusCallback

public class UserListContract {
    /*****************************MVP********************************/

    interface UserListView : StatusCallback

    open class UserListModel : BaseModel() {

    }

    /**
     * UserListPresenter fills T with UserFriendsPojo and V with FragmentUserFriendsBinding.
     */
    abstract class UserListPresenterBase<T, V> : BaseListView<UserListView, UserListModel, T, V>()
}
