/*
 * Hosts the current-month and overall property rankings as two tabs. onCreate builds two
 * PropertyTopFragment pages for types 0 and 1 with the community id, and gives them to
 * FragmentTabAdapter2 with two titles. The ViewPager is then linked to a fixed-mode TabLayout.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.home

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract.PropertyPresenter
import cn.obvonix.android.civilizedcommunity.Module.property.fragment.PropertyTopFragment
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.base.FragmentTabAdapter2
import cn.obvonix.android.civilizedcommunity.databinding.PropertyTopBinding

class PropertyPagerFragment : PropertyPresenter<Any,PropertyTopBinding>() {
    override fun getContentView(): View? {
        return null
    }

    override fun onDataLoaded(data: Any?) {
    }

    /**
     * The order of pages must match the order of the titles passed to the adapter. Index 0 is type
     * 0 and index 1 is type 1.
     */
    var pages = ArrayList<Fragment>()
    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar(mBinding.toolbar, mActivity)
        pages.add(PropertyTopFragment.FACTORY.newInstance(0,mCmntyId))
        pages.add(PropertyTopFragment.FACTORY.newInstance(1,mCmntyId))
        val adapter = FragmentTabAdapter2(mActivity.supportFragmentManager, pages, listOf("当月排行", "总排行"))
        mBinding.viewPager.setAdapter(adapter)
        mBinding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
        // With only two pages, a limit of 2 keeps both pages alive while switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // The tab strip only exists after layout, so its margins are set in a posted task
        mBinding.tabLayout.post({
            CommunityUtils.setTabStripMargins(mBinding.tabLayout, 50, 50, 40)
        })
    }
}
