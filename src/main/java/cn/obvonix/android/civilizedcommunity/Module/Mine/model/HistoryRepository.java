/*
 * Implements ReportContract.Model and declares no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.model;

import cn.obvonix.android.civilizedcommunity.Module.Mine.base.ReportContract;

public class HistoryRepository implements ReportContract.Model {
}
