/*
 * Declares no members and inherits everything from RightRecordContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightRecordContract;

public class RightRecordModel extends RightRecordContract.Model {
}
