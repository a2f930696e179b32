/*
 * Empty subclass of the CandidateList contract model, adding no members or overrides.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateListContract;

public class JobAdviceBaseApi extends CandidateListContract.CandidateListModel {


}
