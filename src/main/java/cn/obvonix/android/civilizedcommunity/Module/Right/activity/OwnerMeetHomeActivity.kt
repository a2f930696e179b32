/*
 * Owner meeting home screen that pairs its layout with OwnerMeetHomeViewModel as the second type
 * argument; it adds no other behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity

import cn.obvonix.android.civilizedcommunity.Module.Right.model.OwnerMeetHomeViewModel
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.databinding.OwnerMeetHomeBinding
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct

class OwnerMeetHomeActivity :BaseAct<OwnerMeetHomeBinding, OwnerMeetHomeViewModel>(){

    override fun getLayoutId(): Int = R.layout.activity_owner_meet_home

}
