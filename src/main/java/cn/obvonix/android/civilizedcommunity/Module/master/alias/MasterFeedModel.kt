/*
 * Model class with no body; all its behavior is inherited from MasterFeedContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterFeedContract

class MasterFeedModel : MasterFeedContract.Model()
