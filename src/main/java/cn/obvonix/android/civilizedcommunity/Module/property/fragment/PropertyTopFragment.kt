/*
 * Shows one fragment_property_top page driven by a PropertyRankFragment presenter, which is
 * attached in initView and started in initData. The view callbacks are empty. newInstance packs a
 * community id and a type into the fragment arguments.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.fragment

import android.os.Bundle
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract
import cn.obvonix.android.civilizedcommunity.Module.property.home.PropertyRankFragment
import cn.obvonix.android.civilizedcommunity.Module.property.model.PropertyModel
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseFragment

class PropertyTopFragment : BaseFragment<PropertyRankFragment, PropertyModel>(), PropertyContract.PropertyView {

    override fun onError2(msg: String?) {

    }

    override fun onTextReady(content: String?) {

    }

    override fun onFinish() {

    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_property_top
    }

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    companion object FACTORY{
        fun newInstance(type: Int, cmntyId: String): PropertyTopFragment {
            val rankFragment = PropertyTopFragment()
            val args = Bundle()
            // The keys are "CMNTY_ID" and "type". Whatever reads these arguments must use this
            // exact spelling, which differs from the "cmntyId" key in PropertyMembersFragment.
            args.putString("CMNTY_ID", cmntyId)
            args.putInt("type", type)
            rankFragment.arguments = args
            return rankFragment
        }
    }
}
