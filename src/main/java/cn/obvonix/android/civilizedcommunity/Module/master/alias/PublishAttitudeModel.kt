/*
 * Model class with no body; all its behavior is inherited from PublishAttitudeContract.Model.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.alias

import cn.obvonix.android.civilizedcommunity.Module.master.contract.PublishAttitudeContract

class PublishAttitudeModel : PublishAttitudeContract.Model()
