/*
 * Model class with no body; all its behavior is inherited from MasterTopContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterTopContract

class MasterTopModel :MasterTopContract.Model()
