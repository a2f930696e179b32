/*
 * Empty subclass of the CandidateInfo contract model, with no fields or methods added.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateInfoContract;

public class JobListBaseApi extends CandidateInfoContract.CandidateInfoModel {

}
