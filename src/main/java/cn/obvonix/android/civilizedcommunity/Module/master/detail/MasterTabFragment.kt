/*
 * Builds a two-tab ranking screen. onCreate sets up the toolbar and creates two
 * SubscribeTopFragment pages with arguments 2 and 3. It wraps them in TabAdapter and binds that
 * adapter to both the ViewPager and the TabLayout. The fragments list is shared by reference with
 * the adapter, so pages must be added before the adapter reads its count. No content view is
 * returned, and loaded data is ignored.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterTopContract
import cn.obvonix.android.civilizedcommunity.Module.master.fragment.SubscribeTopFragment
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMasterTopBinding

class MasterTabFragment : MasterTopContract.Presenter<MasterDetailsPojo,ActivityMasterTopBinding>() {

    /**
     * Handed to TabAdapter without copying, so the adapter's size and items always reflect this
     * list.
     */
    var fragments = ArrayList<Fragment>()


    override fun getContentView(): View? {
       return null
    }

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(mBinding.toolbar,mActivity)

        //这里添加两个fragment
        fragments.add(SubscribeTopFragment.newInstance(2))
        fragments.add(SubscribeTopFragment.newInstance(3))
        val adapter = TabAdapter(mActivity.supportFragmentManager, fragments)
        mBinding.viewPager.adapter = adapter
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // With only two pages, a limit of 2 keeps both fragments alive when swiping instead of
        // recreating them.
        mBinding.viewPager.offscreenPageLimit = 2
        // Runs after the adapter is set, so the TabLayout builds one tab per page, titled by
        // getPageTitle.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        //这里设置指示线的宽度
        mBinding.tabLayout.post {
            CommunityUtils.setTabStripMargins(mBinding.tabLayout, 65, 65, 65)
        }
    }


    override fun onDataLoaded(pojo: MasterDetailsPojo) {
    }


    inner class TabAdapter(fm: FragmentManager, var fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {

        /**
         * Counts how many more getItemPosition calls must answer POSITION_NONE after a refresh.
         */
        private var pendingRefreshCount = 0

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Arms the counter with the page count before the parent notifies, so the ViewPager treats
         * every current page as removed and rebuilds it. For example, with 2 pages the next 2
         * getItemPosition calls return POSITION_NONE.
         */
        override fun notifyDataSetChanged() {
            pendingRefreshCount = count
            super.notifyDataSetChanged()
        }

        /**
         * Returns POSITION_NONE while the counter is positive, decrementing it each time, and then
         * falls back to the default position.
         */
        override fun getItemPosition(`object`: Any): Int {
            if (pendingRefreshCount > 0) {
                pendingRefreshCount--
                return PagerAdapter.POSITION_NONE
            }
            return super.getItemPosition(`object`)
        }

        /**
         * Position 0 gets the first ranking title, and every other position gets the second.
         */
        override fun getPageTitle(position: Int): CharSequence {
            val type: String
            if (position == 0) {
                type = "订阅排行"

            } else {
                type = "推荐排行"
            }
            return type
        }


    }

}
