/*
 * Concrete, empty user list model; all behaviour comes from its bases.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model

import cn.obvonix.android.civilizedcommunity.Module.User.common.UserListContract

public class UserListModelImpl : UserListContract.UserListModel() {
}
