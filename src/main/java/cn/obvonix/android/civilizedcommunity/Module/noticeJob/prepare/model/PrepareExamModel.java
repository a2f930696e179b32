/*
 * Empty subclass; every behaviour comes unchanged from FillCoverFormContract.FillCoverFormModel,
 * with nothing added here.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.FillCoverFormContract;

public class PrepareExamModel extends FillCoverFormContract.FillCoverFormModel {
}
