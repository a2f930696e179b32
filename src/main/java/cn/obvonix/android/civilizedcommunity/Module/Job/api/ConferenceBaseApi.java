/*
 * Empty subclass of the BaseListContract model that inherits its behaviour and adds nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.api;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseListContract;

public class ConferenceBaseApi extends BaseListContract.BaseListContractModel {


}
