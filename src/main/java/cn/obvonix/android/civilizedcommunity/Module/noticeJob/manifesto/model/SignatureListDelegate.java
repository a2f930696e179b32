/*
 * Empty model subclass of OwnerMeetModelA, used by SignatureFragment.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.OwnerMeetContractA;

public class SignatureListDelegate extends OwnerMeetContractA.OwnerMeetModelA {
}
