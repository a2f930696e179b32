/*
 * Adds nothing to BareContractPresenter; it is an empty subclass that keeps that base's behavior.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BareContract.BareContractPresenter;

public class NoticeBasePresenter extends BareContractPresenter {
}
