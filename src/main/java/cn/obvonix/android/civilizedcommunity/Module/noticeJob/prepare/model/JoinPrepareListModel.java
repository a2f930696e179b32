/*
 * Empty subclass that supplies the PrepareEditContract model type to JoinPrepareListFragment,
 * adding no behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrepareEditContract;

public class JoinPrepareListModel extends PrepareEditContract.PrepareEditModel {
}
