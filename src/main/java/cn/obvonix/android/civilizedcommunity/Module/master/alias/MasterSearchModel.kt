/*
 * Model class with no body; all its behavior is inherited from MasterSearchContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterSearchContract

class MasterSearchModel : MasterSearchContract.Model()
