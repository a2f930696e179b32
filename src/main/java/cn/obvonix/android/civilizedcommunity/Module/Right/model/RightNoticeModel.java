/*
 * Declares no members and inherits everything from RightNoticeContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightNoticeContract;

public class RightNoticeModel extends RightNoticeContract.Model {
}
