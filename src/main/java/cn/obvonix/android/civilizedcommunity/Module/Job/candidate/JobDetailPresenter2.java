/*
 * Adds nothing to SupportContract.SupportPresenter; it only gives that presenter a concrete class.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.candidate;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SupportContract;

public class JobDetailPresenter2 extends SupportContract.SupportPresenter {

}
