/*
 * Hosts two tab pages in a ViewPager, built by FriendsListFragment.newInstance(1) and
 * newInstance(2), under two fixed tabs. A single-choice dialog lets the user pick one of the
 * filterOptions. The chosen index is stored in sortIndex, passed to both pages through setType,
 * and shown as the publishButton text. onCreate must run before showSortDialog, because the dialog
 * callback casts the first two entries of fragments.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment

import android.content.DialogInterface
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v7.app.AlertDialog
import android.view.View
import cn.obvonix.android.civilizedcommunity.Module.User.common.PublishContract
import cn.obvonix.android.civilizedcommunity.Module.User.friend.FriendsListFragment
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.databinding.UserPublishBinding
import cn.obvonix.android.civilizedcommunity.base.FragmentTabAdapter2

class UserPostTabsFragment : PublishContract.PublishPresenterBase<Any, UserPublishBinding>() {

    /**
     * Built on the first showSortDialog call and reused after that. Its preselected item is
     * whatever sortIndex was when it was built.
     */
    private var sortDialog: AlertDialog? = null
    private var sortIndex: Int = 0
    var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * Indexed by the dialog's which value, so the dialog items and the button label share the same
     * order.
     */
    private var filterOptions = arrayOf("全部", "微议题", "微投票")
    /**
     * No content view of its own: a blank View is returned.
     */
    override fun getContentView(): View {
        return View(activity)
    }

    override fun onDataLoaded(params: Any) {

    }

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(data.toolbar, activity)
        data.presenter = this
        fragments.add(FriendsListFragment.newInstance(1))
        fragments.add(FriendsListFragment.newInstance(2))
        var adapter = FragmentTabAdapter2(activity.supportFragmentManager, fragments, listOf("我的发布", "我参与的"))
        data.viewPager.adapter = adapter
        data.tabLayout.tabMode = TabLayout.MODE_FIXED
        // Keeps both pages loaded, so each keeps its list while the user switches tabs.
        data.viewPager.offscreenPageLimit = 2
        data.tabLayout.setupWithViewPager(data.viewPager)
        // Posted so the margins are applied after setupWithViewPager has filled the tab strip.
        data.tabLayout.post { CommunityUtils.setTabStripMargins(data.tabLayout, 35, 35, 35) }

    }

    fun setSortIndex(sortIndex: Int) {
        this.sortIndex = sortIndex
    }

    fun getSortIndex(): Int {
        return sortIndex
    }

    fun showSortDialog() {
        if (sortDialog == null) {
            sortDialog = DialogUtils.createSingleChoiceDialog(activity, "排序", sortIndex, DialogInterface.OnClickListener { dialog, which ->
                setSortIndex(which)
                val fragment1 = fragments[0] as FriendsListFragment
                val fragment2 = fragments[1] as FriendsListFragment
                fragment1.setType(getSortIndex())
                fragment2.setType(getSortIndex())
                data.publishButton.text = filterOptions[getSortIndex()]
                dialog.dismiss()
            }, filterOptions)
        }
        sortDialog?.show()
    }
}
