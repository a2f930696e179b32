/*
 * Declares no members and inherits everything from RightReportContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model;

import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightReportContract;

public class RightReportModel extends RightReportContract.Model {
}
