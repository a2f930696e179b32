/*
 * Empty subclass; every behaviour comes unchanged from
 * PreParePersonnelContract.PreParePersonnelModel, with nothing added here.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PreParePersonnelContract;

public class PrepareVoteModel extends PreParePersonnelContract.PreParePersonnelModel {
}
