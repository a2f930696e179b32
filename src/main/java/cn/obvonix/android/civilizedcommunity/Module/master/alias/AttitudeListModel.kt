/*
 * Model class with no body; all its behavior is inherited from AttitudeListContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeListContract

class AttitudeListModel : AttitudeListContract.Model()
