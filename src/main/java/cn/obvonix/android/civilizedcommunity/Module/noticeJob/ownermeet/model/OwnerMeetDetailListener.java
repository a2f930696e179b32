/*
 * Declares an empty implementation of MeetApplyContract.Model that adds no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract.MeetApplyContract;

public class OwnerMeetDetailListener implements MeetApplyContract.Model {
}
