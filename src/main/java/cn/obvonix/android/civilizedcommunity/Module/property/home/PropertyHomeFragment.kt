/*
 * The landing screen of a community's property section. onCreate registers with EventBus and calls
 * onMapResult with the community id, which hands a PropertyHomeRequest to setCallback. The
 * PropertyHomePojo it returns arrives in onDataLoaded, replaces homeData and is bound to the
 * layout. The click handlers read homeData to choose a destination. Vote events from the bus write
 * the monthly total into homeData, and release unregisters, so registration stays paired with the
 * fragment's lifetime.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.home

import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.PropertyHomePojo
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract.PropertyPresenter
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.PropertyHomeBinding
import cn.obvonix.android.civilizedcommunity.event.ResultCodeHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class PropertyHomeFragment : PropertyPresenter<PropertyHomePojo, PropertyHomeBinding>() {
    override fun getContentView(): View? {
        return mBinding.contentLayout
    }

    /**
     * Starts as a default pojo, so handlers that run before the first load read default fields
     * rather than null.
     */
    var homeData = PropertyHomePojo()
    var cmntyName = ""

    override fun onDataLoaded(propertyHomePojo: PropertyHomePojo) {
        homeData = propertyHomePojo
        mBinding.homePojo = homeData
        // The presenter is bound only here, after a load, not in onCreate.
        mBinding.presenter = this

    }

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar(mBinding.toolbar, mActivity)
        // The intent must carry CMNTY_NAME, or the !! throws during onCreate.
        cmntyName = mActivity.intent.getStringExtra("CMNTY_NAME")!!
        // Balanced by the unregister in release. Removing either side leaves the subscription
        // unpaired.
        EventBus.getDefault().register(this)
        onMapResult(mapOf("cmntyid" to mCmntyId))
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Describes the home request: the response is parsed as PropertyHomePojo and the map is sent
     * as the raw parameters.
     */
    class PropertyHomeRequest(val map: Map<String, String>) : BaseRequest() {
        override fun getUrl(): String {
            return "http://v2api.community.example/api/app/Property/PropertyIndex"
        }

        override fun getResponseClass(): Class<*> {
            return PropertyHomePojo::class.java
        }

        override fun getRequestId(): Int {
            return 216
        }

        override fun getRawParams(): Any {
            return map
        }

        override fun getPriority(): Int {
            return 10
        }
    }

    /**
     * The map is passed unchanged to the request, so the only parameter sent from onCreate is
     * cmntyid.
     */
    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        setCallback(PropertyHomeRequest(map))
    }

    fun onJoinClick() {
        // A joined community opens its property details by propertycmntyid. Otherwise the enter
        // form opens with the community id and name.
        if (homeData.joined) {
            ActivityNavigator.openPropertyDetails(mActivity, homeData.propertycmntyid, mCmntyId)
        } else {
            ActivityNavigator.openPropertyEnter(mActivity, mCmntyId, cmntyName)
        }
    }

    fun openCommunity() {
        // Reads propertycmntyid from homeData, which holds the default value until onDataLoaded
        // has run.
        ActivityNavigator.openPropertyTop(mActivity, homeData.propertycmntyid, mCmntyId)
    }

    /**
     * This and the two handlers below only show the same placeholder toast.
     */
    fun onFeatureOneClick() {
        ToastUtils.show("此功能正在努力开发当中,敬请期待")
    }

    fun onFeatureTwoClick() {
        ToastUtils.show("此功能正在努力开发当中,敬请期待")
    }

    fun onFeatureThreeClick() {
        ToastUtils.show("此功能正在努力开发当中,敬请期待")
    }

    /**
     * Delivered on the main thread. The event's code becomes the new monthly total on homeData.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostPropertyVoteEvent(event: ResultCodeHolder) {
        homeData.setMonthtotal(event.code)
    }
}
