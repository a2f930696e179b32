/*
 * Empty subclass of CosponsorListModel that adds nothing to it.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.CosponsorListContract;

public class SignatureListBaseView extends CosponsorListContract.CosponsorListModel {

}
