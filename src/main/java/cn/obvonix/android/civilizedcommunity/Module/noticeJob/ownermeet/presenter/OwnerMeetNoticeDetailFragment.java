/*
 * Empty subclass of MeetApplyContract.Presenter that adds no fields or methods; it holds no
 * fragment code.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.presenter;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract.MeetApplyContract;

public class OwnerMeetNoticeDetailFragment extends MeetApplyContract.Presenter {
}
