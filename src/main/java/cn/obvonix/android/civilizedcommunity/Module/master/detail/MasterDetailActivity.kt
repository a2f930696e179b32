/*
 * Shows an actor's profile screen: onCreate reads actorId from the intent and registers a
 * MasterDetailRequest through setCallback, and showDetails runs from onDataLoaded once data is
 * delivered. showDetails binds the profile, builds two tab pages for that actor, and sets up the
 * subscribe view and the collapsible text. The loading flag stays true until that point, and share
 * checks it so the dialog only opens after real details replace the placeholder pojo. The share,
 * large image and lecturer page actions read masterDetails, and the presenter itself is handed to
 * the layout binding.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.view.PagerAdapter
import android.text.TextUtils
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.MasterDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterSubscibePojo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.fragment.AttitudeDetailFragment
import cn.obvonix.android.civilizedcommunity.Module.master.fragment.DetailsAttitudeFragment
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog
import cn.obvonix.android.civilizedcommunity.Widget.imagePager.BigImagePagerActivity
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMasterDetailsBinding

/**
 * @Description：公益讲师  详情Activity
 */
class MasterDetailActivity :
    MasterDetailsContract.Presenter<Any, ActivityMasterDetailsBinding>() {


    var loading = true
    var fragments = ArrayList<Fragment>()
    /**
     * Placeholder until showDetails replaces it; showBigImage and openLecturerPage read it without
     * checking loading.
     */
    var masterDetails = MasterDetailsPojo()
    var actorId = ""

    override fun onDataLoaded(data: Any) {
        // Throws ClassCastException if the loaded data is not a MasterDetailsPojo.
        showDetails(data as MasterDetailsPojo)
    }

    fun showDetails(details: MasterDetailsPojo) {
        loading = false
        masterDetails = details
        mBinding.masterDetails = masterDetails
        // Both pages are built with the actorId read in onCreate; the list order fixes the tab
        // order and matches the titles in getPageTitle.
        fragments.add(DetailsAttitudeFragment.newInstance(actorId))
        fragments.add(AttitudeDetailFragment.newInstance(actorId))
        val supportFragmentManager = activity.supportFragmentManager
        var tabAdapter = TabPagerAdapter(
            supportFragmentManager,
            fragments
        )
        mBinding.viewPager.adapter = tabAdapter
        mBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // With two pages, a limit of 2 keeps both alive when switching tabs.
        mBinding.viewPager.setOffscreenPageLimit(2)
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager)
        // Set before setData so the subscribe view is given the flag already true.
        masterDetails.isactor =true
        mBinding.subscribeView.setData(masterDetails as MasterSubscibePojo, activity)
        // Deferred with post so the margin change runs after the tabs created by
        // setupWithViewPager are in place.
        mBinding.tabLayout.post { CommunityUtils.setTabStripMargins(mBinding.tabLayout, 65, 65, 65) }
        mBinding.contentText.initCollapse(2)
    }


    inner class TabPagerAdapter(
        fm: FragmentManager,
        var fragmentList: List<Fragment>
    ) : FragmentPagerAdapter(fm) {
        /**
         * Counts how many getItemPosition calls still report POSITION_NONE after
         * notifyDataSetChanged; with two pages it is set to 2, so the next two calls return
         * POSITION_NONE and the ViewPager drops and re-creates those pages, while the third and
         * later calls fall back to the default.
         */
        private var pendingRefreshCount = 0
        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        override fun notifyDataSetChanged() {
            pendingRefreshCount = count
            super.notifyDataSetChanged()
        }

        override fun getItemPosition(`object`: Any): Int {
            return if (pendingRefreshCount > 0) {
                pendingRefreshCount--
                PagerAdapter.POSITION_NONE
            } else {
                super.getItemPosition(`object`)
            }
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Position 0 is the attitude tab; every other position gets the audio title.
            return if (position == 0) "看态度" else "听音频"
        }

    }


    override fun getContentView(): View = mBinding.contentLayout

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(mBinding.toolbar, activity)
        val map = HashMap<String, String>()
        actorId = activity.intent.getStringExtra("actorId")!!
        map["actorid"] = actorId
        onMapResult(map)
        // Exposes this presenter to the layout binding.
        mBinding.presenter = this
    }

    public override fun onMapResult(stringStringMap: Map<String, String>?) {
        super.onMapResult(stringStringMap)
        // Only this request class overrides getPriority; the map is passed through unchanged as
        // its raw parameters.
        setCallback(MasterDetailRequest(stringStringMap))

    }

    fun share() {

        if (!loading) {
            ShareDialog.show(activity).setShareId(masterDetails.actorid).fetchShareInfo(1)
        }
    }

    fun showBigImage() {
        BigImagePagerActivity.startSingle(activity, masterDetails.bigpicture)


    }

    fun openLecturerPage() {
        // TextUtils.isEmpty is true for both null and empty text, so nothing opens until a
        // lecturer url has been loaded.
        if(!TextUtils.isEmpty(masterDetails.lecurl)){
            X5WebViewActivity.start(activity,masterDetails.lecurl,"公益讲师")
        }
    }


    /**
     * 公益讲师请求
     */
    class MasterDetailRequest(private val map: Map<String, String>?) : BaseRequest() {

        override fun getRawParams(): Any? {
            return getParams()
        }

        override fun getUrl(): String {
            return "http://v2api.service.example/api/app/Actor/ActorInfo"
        }

        override fun getResponseClass(): Class<*>? {
            return MasterDetailsPojo::class.java
        }

        override fun getRequestId(): Int {
            return 189
        }

        override fun getPriority(): Int {
            return 10
        }

        fun getParams(): Map<String, String>? {
            return this.map
        }


    }

}
