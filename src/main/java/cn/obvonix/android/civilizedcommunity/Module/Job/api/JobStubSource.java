/*
 * Declares a job model implementation that adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobContract;

public class JobStubSource implements JobContract.JobModel{
}
