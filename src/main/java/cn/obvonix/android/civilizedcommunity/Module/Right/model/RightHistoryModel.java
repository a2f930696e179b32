/*
 * Declares no members and inherits everything from RightHistoryContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightHistoryContract;

public class RightHistoryModel extends RightHistoryContract.Model {
}
