/*
 * Model class with no body; all its behavior is inherited from MasterVoiceDetailsContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterVoiceDetailsContract

class MasterVoiceDetailsModel : MasterVoiceDetailsContract.Model()
