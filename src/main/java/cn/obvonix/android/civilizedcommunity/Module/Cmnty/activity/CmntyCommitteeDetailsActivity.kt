/*
 * Supplies the committee details screen's layout resource; the binding type and
 * CmntyCommitteeDetailsPresenter, given as BaseAct's type parameters, carry the screen's
 * behaviour.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.presenter.CmntyCommitteeDetailsPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct
import cn.obvonix.android.civilizedcommunity.databinding.CommitteeDetailsBinding

class CmntyCommitteeDetailsActivity : BaseAct<CommitteeDetailsBinding, CmntyCommitteeDetailsPresenter>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_committee_details
    }

}
