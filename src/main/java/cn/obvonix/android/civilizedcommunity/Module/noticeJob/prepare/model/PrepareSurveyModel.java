/*
 * Empty subclass; every behaviour comes unchanged from PrePareApplyContract.PrePareApplyModel,
 * with nothing added here.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrePareApplyContract;

public class PrepareSurveyModel extends PrePareApplyContract.PrePareApplyModel {
}
