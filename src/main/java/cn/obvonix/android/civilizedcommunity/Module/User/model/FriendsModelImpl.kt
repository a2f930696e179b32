/*
 * Concrete, empty friends model; all behaviour comes from its bases.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.model

import cn.obvonix.android.civilizedcommunity.Module.User.common.FriendsContract

public class FriendsModelImpl : FriendsContract.FriendsModel() {
}
