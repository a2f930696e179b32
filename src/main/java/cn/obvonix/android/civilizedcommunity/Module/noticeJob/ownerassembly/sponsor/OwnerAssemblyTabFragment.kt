/*
 * Hosts three sponsor discussion list pages in a swipeable pager with fixed tabs, opening on the
 * page chosen by the launching intent. onCreate reads the intent extras, creates the three pages
 * with the same requestId, and wires the adapter, the pager and the tabs in that order. The layout
 * is bound to this fragment. showStartNoticeDialog runs an owner-level check first and only then
 * offers either to start a meeting or to read the sponsoring notice in a web view.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor

import android.content.DialogInterface
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.SponsorDiscussionContract
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.fragment.SponsorDiscussionListFragment as SponsorDiscussionPageFragment
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.base.FragmentTabAdapter
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblySponsorDiscussionListBinding

class OwnerAssemblyTabFragment : SponsorDiscussionContract.Presenter<Any, OwnerAssemblySponsorDiscussionListBinding>() {
    override fun getContentView(): View? = null
    override fun onDataLoaded(o: Any) {}

    var committeeIn: Boolean = false
    var titles: ArrayList<String> = ArrayList()
    var communityName: String = ""
    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(mBinding.toolbar, mActivity)
        val fragments = arrayListOf<Fragment>()
        // Index of the tab shown first; it defaults to 0 and must fall within the three pages (0
        // to 2).
        val currentPage = mActivity.intent.getIntExtra("currentPage", 0)
        committeeIn = mActivity.intent.getBooleanExtra("committeein", false)
        // The launching intent must carry cmntyName, because the non-null assertion throws when
        // the extra is absent.
        communityName = mActivity.intent.getStringExtra("cmntyName")!!
        fragments.add(SponsorDiscussionPageFragment.newInstance(0, requestId))
        fragments.add(SponsorDiscussionPageFragment.newInstance(1, requestId))
        fragments.add(SponsorDiscussionPageFragment.newInstance(2, requestId))
        // The titles are matched to the pages by position, so their order must follow the order of
        // the fragments added above.
        val adapter = FragmentTabAdapter(mActivity.supportFragmentManager, fragments, "全部发起", "我发起的", "进行中的")
        // With three pages, a limit of 2 keeps every page alive wherever the user is, so switching
        // tabs does not rebuild the lists.
        mBinding.viewPager.offscreenPageLimit = 2
        mBinding.tabs.tabMode = TabLayout.MODE_FIXED
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.currentItem = currentPage
        // Tabs are attached after the adapter and the current item are set, so they take their
        // titles and initial selection from the pager.
        mBinding.tabs.setupWithViewPager(mBinding.viewPager)
        // Posted so the margins are applied after the tab strip has been laid out.
        mBinding.tabs.post { CommunityUtils.setTabStripMargins(mBinding.tabs, 35, 35, 35) }
        mBinding.setDiscussion(this)
    }


    fun showStartNoticeDialog() {
        // The dialog appears only when checkOwnerLevel returns true for this activity and
        // requestId.
        if (OwnerAuthUtils.checkOwnerLevel(mActivity, "该功能暂时只对业主开发,请先完成业主认证", requestId)) {
            DialogUtils.showTwoButtonDialog(mActivity,
                    "温馨提示", "发起前,请确认您已知悉发起业主大会的各项须知,并知晓其中的必要条件", "确认", "去了解",
                    DialogInterface.OnClickListener { di, _ ->
                        ActivityNavigator.startSponsorMeeting(mActivity, requestId)
                        // Both buttons navigate first and then dismiss the dialog: confirm starts
                        // the sponsor meeting flow, and the other button opens the notice page.
                        di.dismiss()
                    }, DialogInterface.OnClickListener { di, _ ->
                ActivityNavigator.openWebView(mActivity, "发起须知", "http://www.community.example/gaoxinh5tz/index.html")
                di.dismiss()
            }).show()
        }
    }


}
