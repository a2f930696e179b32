/*
 * Empty subclass of OwnerMeetModel, adding no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.OwnerMeetContract;

public class SignatureCountDelegate extends OwnerMeetContract.OwnerMeetModel {
}
