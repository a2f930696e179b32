/*
 * Empty model that specializes CosponsorDetailModel for the signer-list screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.model;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.contract.CosponsorDetailContract;

public class SignatureBaseDelegate extends CosponsorDetailContract.CosponsorDetailModel {
}
