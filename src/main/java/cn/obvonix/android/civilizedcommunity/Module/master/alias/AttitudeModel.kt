/*
 * Model class with no body; all its behavior is inherited from AttitudeDetailsContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeDetailsContract

class AttitudeModel : AttitudeDetailsContract.Model()
