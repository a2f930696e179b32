/*
 * Empty subclass of the CandidateDetail contract model, with no added fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateDetailContract;

public class JobBaseModel extends CandidateDetailContract.CandidateDetailModel {


}
