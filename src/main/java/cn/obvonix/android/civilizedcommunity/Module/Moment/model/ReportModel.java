/*
 * Concrete subclass of ReportContract.ReportModelBase; it adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Moment.model;

import cn.obvonix.android.civilizedcommunity.Module.Moment.contract.ReportContract;

public class ReportModel extends ReportContract.ReportModelBase {
}
