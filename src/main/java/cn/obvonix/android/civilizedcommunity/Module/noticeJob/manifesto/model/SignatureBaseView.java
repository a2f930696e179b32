/*
 * Empty subclass of ApplyCosponsorModel with no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.ApplyCosponsorContract;

public class SignatureBaseView extends ApplyCosponsorContract.ApplyCosponsorModel {

}
