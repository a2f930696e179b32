/*
 * Empty subclass of MeetContract.Model that inherits everything and declares nothing of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.contract.MeetContract;

public class OwnerMeetDetailView extends MeetContract.Model {
}
