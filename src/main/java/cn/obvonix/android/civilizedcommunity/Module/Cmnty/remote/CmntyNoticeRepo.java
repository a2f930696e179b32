/*
 * Extends CmntyNoticeContract.Model without adding or overriding any members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyNoticeContract;

public class CmntyNoticeRepo extends CmntyNoticeContract.Model {
}
