/*
 * Screen for business authentication: it binds the activity_business_auth layout to its generated
 * binding and pairs it with BusinessAuthPresenter through BaseAct.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.activity

import cn.obvonix.android.civilizedcommunity.Module.Auth.business.BusinessAuthPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct
import cn.obvonix.android.civilizedcommunity.databinding.ActivityBusinessAuthBinding

class BusinessAuthActivity : BaseAct<ActivityBusinessAuthBinding, BusinessAuthPresenter>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_business_auth
    }
}
