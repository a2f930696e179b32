/*
 * Extends CmntyFollowContract.Model without adding or overriding any members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyFollowContract;

public class CmntyFollowRepo extends CmntyFollowContract.Model {
}
