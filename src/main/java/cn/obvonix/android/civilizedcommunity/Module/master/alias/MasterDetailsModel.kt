/*
 * Model class with no body; all its behavior is inherited from MasterDetailsContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterDetailsContract

class MasterDetailsModel : MasterDetailsContract.Model()
