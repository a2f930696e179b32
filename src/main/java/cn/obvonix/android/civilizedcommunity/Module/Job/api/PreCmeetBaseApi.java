/*
 * Empty subclass of the BaseRefresh contract model, adding nothing to it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseRefreshContract;

public class PreCmeetBaseApi extends BaseRefreshContract.BaseRefreshContractModel {


}
