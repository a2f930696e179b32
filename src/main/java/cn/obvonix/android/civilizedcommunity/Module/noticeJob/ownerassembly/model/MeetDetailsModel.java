/*
 * Concrete model type for the meeting details activity; it adds nothing to
 * MeetDetailsContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.MeetDetailsContract;

public class MeetDetailsModel extends MeetDetailsContract.Model{
}
