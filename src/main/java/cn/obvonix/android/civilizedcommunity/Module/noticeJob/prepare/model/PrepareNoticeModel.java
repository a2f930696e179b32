/*
 * Empty subclass that supplies the PrepareReviewContract model type to PrepareNoticeFragment,
 * adding no behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.contract.PrepareReviewContract;

public class PrepareNoticeModel extends PrepareReviewContract.PrepareReviewModel {
}
