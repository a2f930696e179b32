/*
 * Empty subclass of the BaseCount contract model, declaring no fields or methods.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseCountContract;

public class
PreCmeetTempletBaseApi extends BaseCountContract.BaseCountContractModel {


}
