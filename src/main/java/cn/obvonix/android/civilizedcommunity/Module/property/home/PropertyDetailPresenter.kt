/*
 * Drives the property detail page. onCreate sets up the toolbar, reads the propertyId extra, loads
 * banners and registers a PropertyDetailRequest keyed by the current community id. onDataLoaded
 * passes the details to showDetails, which fills the data binding and builds two tabs from
 * PropertyMembersFragment. The details stay in pojo; supportProperty changes pojo in place after a
 * successful vote and shows the change through updateSupportText and an EventBus event. The vote,
 * page and share actions all use mActivity and mCmntyId, both taken from the base class.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.home

import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import cn.obvonix.android.civilizedcommunity.Entity.PropertyDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.ShareInfoPojo
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract
import cn.obvonix.android.civilizedcommunity.Module.property.fragment.PropertyMembersFragment
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.BannerLoader
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PropertyVoteDialog
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity
import cn.obvonix.android.civilizedcommunity.base.FragmentTabAdapter2
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.PropertyDetailsBinding
import cn.obvonix.android.civilizedcommunity.event.ResultCodeHolder
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers
import org.greenrobot.eventbus.EventBus

class PropertyDetailPresenter : PropertyContract.PropertyPresenter<Any, Any>() {


    /**
     * Latest details. showDetails replaces this value, and a successful vote changes it in place.
     */
    var pojo = PropertyDetailsPojo()
    /**
     * Tab pages for the view pager. Each showDetails call appends two pages, and nothing clears
     * the list.
     */
    var fragments = ArrayList<Fragment>()
    /**
     * Casts the base data to this page's binding on every access. A value of any other type throws
     * ClassCastException.
     */
    private val detailsBinding: PropertyDetailsBinding
        get() = data as PropertyDetailsBinding
    /**
     * Filled from the "propertyId" intent extra in onCreate. The !! there throws if the extra is
     * missing.
     */
    var propertyId = ""

    /**
     * Hands rlContent to the base class as the content area.
     */
    override fun getContentView(): View? {
        return detailsBinding.rlContent
    }

    /**
     * Expects a PropertyDetailsPojo. Any other value fails the cast, and so does null, because the
     * cast target is non-null.
     */
    override fun onDataLoaded(details: Any?) {
        showDetails(details as PropertyDetailsPojo)

    }

    /**
     * Sends the given map as raw parameters to the PropertyDetail endpoint and parses the reply
     * into PropertyDetailsPojo. Its request id and priority are fixed values.
     */
    class PropertyDetailRequest internal constructor(private val map: Map<*, *>) : BaseRequest() {

        override fun getUrl(): String {
            return "http://v2api.example/api/app/Property/PropertyDetail"
        }

        override fun getResponseClass(): Class<*> {
            return PropertyDetailsPojo::class.java
        }

        override fun getRequestId(): Int {
            return 0xD9
        }

        override fun getRawParams(): Any {
            return map
        }

        override fun getPriority(): Int {
            return 10
        }

    }

    /**
     * Order matters here. The binding and pojo are set before updateSupportText, which reads pojo,
     * and both pages are configured before the adapter is built.
     */
    fun showDetails(detailsPojo: PropertyDetailsPojo) {
        detailsBinding.propertyDetails = detailsPojo
        pojo = detailsPojo
        detailsBinding.presenter = this
        updateSupportText()
        detailsBinding.tvSupportCount.text = "（剩余" + pojo.supportcount + "张月票）"
        // Both tabs use the same fragment class. showMembers gives the first one type 1 and
        // showIntro gives the second type 2. The add order matches the title list below: members
        // first, introduction second.
        val membersFragment = PropertyMembersFragment()
        val introFragment = PropertyMembersFragment()

        fragments.add(membersFragment)
        membersFragment.showMembers(mCmntyId, detailsPojo.memberlist)
        introFragment.showIntro(detailsPojo.introduce)
        fragments.add(introFragment)

        val fragmentTabAdapter = FragmentTabAdapter2(mActivity.supportFragmentManager, fragments, listOf("工作人员", "物业介绍"))
        detailsBinding.viewPager.adapter = fragmentTabAdapter
        detailsBinding.tabLayout.tabMode = TabLayout.MODE_FIXED
        // With only two pages, a limit of 2 keeps both pages alive while the user switches tabs.
        detailsBinding.viewPager.offscreenPageLimit = 2
        detailsBinding.tabLayout.setupWithViewPager(detailsBinding.viewPager)
        // Posted so the margins are set only after the tab strip has been laid out.
        detailsBinding.tabLayout.post { CommunityUtils.setTabStripMargins(detailsBinding.tabLayout, 50, 50, 40) }
    }

    /**
     * Writes the remaining count; for example, a supportcount of 3 gives "（剩余3张月票）". At 0, tv2
     * gets new wrap-content params centred in its parent, which replace its earlier layout rules.
     */
    private fun updateSupportText() {
        detailsBinding.tvSupportCount.text = "（剩余" + pojo.supportcount + "张月票）"
        if (pojo.supportcount == 0) {
            val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.addRule(RelativeLayout.CENTER_IN_PARENT)
            detailsBinding.tv2.layoutParams = params
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The toolbar is set up before any data arrives.
        ToolbarUtils.setupToolbar(detailsBinding.toolbar, mActivity)
        propertyId = mActivity.intent.getStringExtra("propertyId")!!
        // Requests details for the current community. onMapResult builds the request from this
        // map.
        onMapResult(mapOf("cmntyid" to mCmntyId))

        BannerLoader.loadLoopBanners(mActivity, 16, mCmntyId, detailsBinding.autoSwitchView)
    }

    /**
     * Runs the base handling first, then registers a new PropertyDetailRequest that carries the
     * same map.
     */
    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        setCallback(PropertyDetailRequest(map))
    }

    /**
     * Does nothing when no votes remain. Otherwise it posts the vote only if OwnerAuthUtils
     * accepts the owner check.
     */
    fun supportProperty() {
        if (pojo.supportcount == 0) {
            return
        }
        if (OwnerAuthUtils.checkOwnerLevelWithAction(mActivity, "目前仅小区业主可获得月票，是否现在去认领业主身份？", "去认领", "取消", mCmntyId, 2)) {
            ServiceApi.getInstance().postPropertyVote(pojo.propertycmntyid)
                    .compose(ObservableSchedulers.getTransformer<SuperPojo<Any>>())
                    .compose(ResultTransformer.getResponseTransformer<Any>())
                    .subscribe(object : ResultSubscriber<Any>(mActivity, true) {
                        override fun onSuccess(o: Any?) {
                            PropertyVoteDialog().showDialog(mActivity.supportFragmentManager)
                            // After the server accepts the vote, the counts change locally; for
                            // example, supportcount 2, monthtotal 5 and total 40 become 1, 6 and
                            // 41. The prefix operators already update each field, so the setters
                            // write the same values again.
                            pojo.setSupportcount(--pojo.supportcount)
                            pojo.setMonthtotal(++pojo.monthtotal)
                            pojo.setTotal(++pojo.total)
                            updateSupportText()
                            // Publishes the new monthly total to EventBus subscribers.
                            EventBus.getDefault().post(ResultCodeHolder(pojo.monthtotal))
                        }
                    })
        }
    }

    fun openPropertyPage() {
        // Passes the property's community id together with the current community id.
        ActivityNavigator.openPropertyTop(mActivity, pojo.propertycmntyid, mCmntyId)
    }

    fun shareTicket() {
        ServiceApi.getInstance().getShareInfo(11, "")
                .compose(ResultTransformer.getResponseTransformer<ShareInfoPojo>())
                .compose(ObservableSchedulers.getTransformer<ShareInfoPojo>())
                .subscribe(object : ResultSubscriber<ShareInfoPojo>(mActivity, true) {
                    // Opens the returned url in X5WebViewActivity with the title 月票.
                    override fun onSuccess(shareInfoPojo: ShareInfoPojo) {
                        X5WebViewActivity.start(mActivity, shareInfoPojo.url, "月票")
                    }

                    override fun onFailure(message: String?) {
                        // The base failure handling runs first, then a toast shows the message.
                        super.onFailure(message)
                        ToastUtils.show(message)
                    }
                })


    }


}
