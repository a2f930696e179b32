/*
 * Drives the owner meeting home screen. initView wires the toolbar, the presenter binding and
 * EventBus registration, and reads the community from the intent. initData fetches the community's
 * congress details and, on success, fills the header and builds two list tabs. The click handlers
 * bound through setPresenter open detail, wallet, list and publishing screens from the fetched
 * details and cmntyId. Events from other screens patch the stored details while this screen is
 * registered.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.model

import android.content.DialogInterface
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.text.TextUtils

import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetHomeDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.OwnerMeetHomeListViewNetStatusEvent
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig
import cn.obvonix.android.civilizedcommunity.Module.Right.fragment.OwnerMeetHomeListFragment
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment
import cn.obvonix.android.civilizedcommunity.databinding.OwnerMeetHomeBinding
import cn.obvonix.android.civilizedcommunity.event.DetailHolder
import cn.obvonix.android.civilizedcommunity.kotlin.subscriber.ApiSubscriber
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OwnerMeetHomeViewModel :BaseFragment<OwnerMeetHomeBinding>(){

    /**
     * Set only in the request's onSuccess; openLaunchDetail, openCongressDetail, openWallet and
     * the DetailHolder handler read it and throw if they run before the details arrive.
     */
    lateinit var details: OwnerMeetHomeDetailsPojo

    var cmntyId: String = ""

    var communityName: String? = ""

    override fun initView() {
        ToolbarUtils.initToolbar(binding.toolbar, activity)
        binding.setPresenter(this)
        // This registration pairs with the unregister in onDestroy; without it the @Subscribe
        // handlers never fire.
        EventBus.getDefault().register(this)
        communityName = activity.intent.getStringExtra("CMNTY_NAME")
        // Throws if the launching intent lacks CMNTY_ID; communityName, by contrast, may stay
        // null.
        cmntyId = activity.intent.getStringExtra("CMNTY_ID")!!
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    fun showPublishTips() {
        // The dialog is shown only when the owner check returns true.
        var isOwner: Boolean = OwnerAuthUtils.checkOwnerLevel(activity, "该功能暂时只对业主开发,请先完成业主认证",cmntyId)
        if (isOwner) {
            // The first listener opens the issue-commit screen for this community, and the second
            // opens the notice page in a web view; both dismiss the dialog afterwards.
            DialogUtils.showTwoButtonDialog(activity, "温馨提示", "发起前,请确认您已经已知悉发起业主大会的各项须知,并知晓其中的必要条件",
                    "确认", "去了解", DialogInterface.OnClickListener { dialog, which ->
                ActivityNavigator.openCommitIssue(activity,cmntyId)
                dialog.dismiss()
            }, DialogInterface.OnClickListener { dialog, which ->
                ActivityNavigator.openWebView(activity,"发起须知","http://www.community-app.example/notice/index.html")
                dialog.dismiss()
            }).show()
        }
    }

    fun openLaunchDetail() {
        ActivityNavigator.openConfrenceDetail(activity, details.launchid, 1,cmntyId)
    }

    fun openCongressDetail() {
        ActivityNavigator.openDetailsHold(activity, details.congressid, true, cmntyId)
    }

    fun openWallet() {
        var wallet: String = details.wallet
        // The wallet title is the community name followed by a fixed suffix.
        var walletTitle: String = "$communityName"+"公共钱包"
        var walletConfig: WalletConfig = WalletConfig(4, wallet, walletTitle)
        walletConfig.ctid = cmntyId
        ActivityNavigator.openWallet(activity, walletConfig)
    }

    fun openCommunity() {
        ActivityNavigator.openOwnerMeetList(activity, cmntyId)
    }

    override fun initData() {
        // Reads the id again rather than relying on initView having set it.
        cmntyId = activity.intent.getStringExtra("CMNTY_ID")!!
        ServiceApi.getInstance().getCommunityCongress(cmntyId)
                .compose(ObservableSchedulers.getTransformer<SuperPojo<OwnerMeetHomeDetailsPojo>>())
                .compose(ResultTransformer.create<OwnerMeetHomeDetailsPojo>())
                .subscribe(object : ApiSubscriber<OwnerMeetHomeDetailsPojo>(activity, false) {
                    override fun onSuccess(pojo: OwnerMeetHomeDetailsPojo) {
                        details = pojo
                        binding.setDetails(pojo)
                        var fragments: MutableList<Fragment> = mutableListOf()
                        // Page 0 uses mode 1 and page 1 uses mode 2, matching the titles returned
                        // by getPageTitle.
                        fragments.add(OwnerMeetHomeListFragment().newInstance(1,cmntyId))
                        fragments.add(OwnerMeetHomeListFragment().newInstance(2,cmntyId))
                        var adapter: HomePagerAdapter = HomePagerAdapter(activity.supportFragmentManager, fragments)
                        binding.viewPager.setAdapter(adapter)
                        binding.tabLayout.setTabMode(TabLayout.MODE_FIXED)
                        // With only two pages, this limit keeps both loaded, so switching tabs
                        // does not tear down either page.
                        binding.viewPager.setOffscreenPageLimit(2)
                        binding.tabLayout.setupWithViewPager(binding.viewPager)
                        // The text is blank when the start time is empty; otherwise both ends are
                        // formatted with DATE_FORMAT into one range. The congress line below
                        // follows the same rule.
                        binding.launchTimeText.setText(
                                if (TextUtils.isEmpty(pojo.launchstarttime)) "" else "签名时间 : " + DateUtils2.format(pojo.launchstarttime, DateUtils2.DATE_FORMAT) + " 至 " + DateUtils2.format(pojo.launchendtime, DateUtils2.DATE_FORMAT))
                        binding.congressTimeText.setText(if (TextUtils.isEmpty(pojo.congressstarttime)) "" else "签名时间 : " + DateUtils2.format(pojo.congressstarttime, DateUtils2.DATE_FORMAT) + " 至 " + DateUtils2.format(pojo.congressendtime, DateUtils2.DATE_FORMAT))
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                    }

                    override fun onCompleted() {
                        super.onCompleted()
                    }
                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun OwnerMeetHomeListViewNetStatusEvent(event: OwnerMeetHomeListViewNetStatusEvent) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CommitConfrenceStatusEvent(event: DetailHolder) {
        // Copies the event's name and code into the stored details as the launch title and id, so
        // openLaunchDetail then opens the new launch, and blanks the launch time text.
        details.setLaunchtitle(event.name)
        binding.launchTimeText.setText("")
        details.setLaunchid(event.code)
    }

    /**
     * Pages are served straight from the given list by position, and the page count is the list's
     * size.
     */
    public inner class HomePagerAdapter(fm: FragmentManager, fragmentList: List<Fragment>) : FragmentPagerAdapter(fm) {
        var fragments: List<Fragment>
        private var pendingReset: Int = 0

        init {
            this.fragments = fragmentList
        }

        override fun getItem(position: Int): Fragment {
            return fragments.get(position)
        }

        override fun getCount(): Int {
            return fragments.size
        }

        override fun notifyDataSetChanged() {
            // Records how many pages must be reported as removed before the base class queries
            // getItemPosition for each page.
            pendingReset = count
            super.notifyDataSetChanged()
        }

        // After a data change every page is reported as gone once, so the pager rebuilds them
        override fun getItemPosition(item: Any): Int {
            val position: Int
            // Example: with two pages, notifyDataSetChanged sets pendingReset to 2, so the next
            // two calls return POSITION_NONE and the third falls back to the default answer.
            if (pendingReset > 0) {
                pendingReset--
                position = POSITION_NONE
            } else {
                position = super.getItemPosition(item)
            }
            return position
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Position 0 gets the first title and any other position gets the second, matching the
            // order in which initData adds the fragments.
            return if (position == 0) "发起业主大会议题" else "召集中的业主大会"

        }

    }

}
