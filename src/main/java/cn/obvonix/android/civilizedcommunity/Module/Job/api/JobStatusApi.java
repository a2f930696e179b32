/*
 * Empty class implementing the Support contract model interface, without members.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SupportContract;

public class JobStatusApi implements SupportContract.SupportModel {
}
