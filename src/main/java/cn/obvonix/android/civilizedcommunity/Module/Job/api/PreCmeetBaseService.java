/*
 * Empty subclass of the BaseSelect contract model with no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseSelectContract;

public class PreCmeetBaseService extends BaseSelectContract.BaseSelectContractModel {

}
