/*
 * Drives the home-community guide. The user picks a community on a search screen, the pick arrives
 * as a ShowCmntyHomeGuideEvent that moves the guide to step two, and setHomeCmnty posts it to the
 * server as the home community. onCreate registers with EventBus and release unregisters, so
 * events reach the presenter only between those two calls. On a successful save the cached home id
 * is set, the user is reloaded in the background, and the guide goes to the map. A pause that
 * finds the activity finishing takes the same route to the map.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.city

import android.support.v4.app.FragmentActivity
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo
import cn.obvonix.android.civilizedcommunity.Entity.ShowCmntyHomeGuideEvent
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyQuitContract
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.base.App
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeGuideBinding
import cn.obvonix.android.civilizedcommunity.event.CommunityHolder
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.HashMap

class CmntyHomeGuidePresenter :
        CmntyQuitContract.Presenter<Any, CmntyHomeGuideBinding>() {

    /**
     * Id taken from the last ShowCmntyHomeGuideEvent. It stays empty until one arrives, and in
     * that case setHomeCmnty sends an empty cmntyid.
     */
    var cmntyId = ""
    /**
     * Set in onCreate from the isMapIntent extra, and false when the extra is absent.
     */
    var mapIntent = false

    override fun getContentView(): View? {
        return null
    }

    override fun onDataLoaded(data: Any?) {
    }

    override fun onCreate() {
        super.onCreate()
        // The presenter's data is cast to the guide binding, and onSearchActivityEvent repeats the
        // same cast.
        val binding = data as CmntyHomeGuideBinding
        ToolbarUtils.initTitleBar(binding.toolbar, activity)
        // Registering here lets onSearchActivityEvent receive the chosen community, and release
        // undoes it. EventBus throws if the same object is registered twice without an unregister
        // in between.
        EventBus.getDefault().register(this)
        // Exposes this presenter to the layout so its bindings can call the presenter's methods.
        binding.handler = this
        mapIntent = activity.intent.getBooleanExtra("isMapIntent", false)
    }

    fun openCmntyList() {
        ActivityNavigator.openSerachCmnty(activity, 3)
    }

    /**
     * If a map screen is already on the activity stack, the activities above it are finished so
     * the app returns there instead of opening a second map. Otherwise a new map is started.
     */
    fun navigateToMap() {
        if (ActivityStack.getInstance().hasActivityOfClass(MapActtivity::class.java)) {
            ActivityStack.getInstance().finishActivitiesUntil(MapActtivity::class.java)
        } else {
            ActivityNavigator.openMap(activity as FragmentActivity)
        }
    }

    fun onSetHomeSuccess(isShow: Boolean = false) {
        navigateToMap()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchActivityEvent(event: ShowCmntyHomeGuideEvent) {
        cmntyId = event.cmntyId
        val binding = data as CmntyHomeGuideBinding
        binding.apply {
            stepOneText.paint.isFakeBoldText = false
            stepOneText.setTextColor(UserUtils.getColor(R.color.gray_99))
            stepTwoText.paint.isFakeBoldText = true
            stepTwoText.setTextColor(UserUtils.getColor(R.color.black_22))
            skipText.visibility = View.VISIBLE
            nextLayout.setBackgroundResource(R.drawable.shape_black22_3dp)
            // In this file the next button is enabled only here, once a community has been picked.
            nextLayout.isEnabled = true
            stepTwoIcon.visibility = View.GONE
            bodyText.text = event.cmntyName
            bodyText.setTextColor(UserUtils.getColor(R.color.black_22))
        }
    }

    /**
     * A pause that finishes the guide leads to the map, not only a successful home setting.
     */
    override fun onPause() {
        super.onPause()
        if (activity.isFinishing) onSetHomeSuccess()
    }

    override fun release() {
        super.release()
        // Without this call, the EventBus default instance keeps a reference to the presenter
        // after the screen is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Sends the chosen cmntyId through SetHomeRequest. On failure the server's message goes to the
     * view's onTextReady and the guide stays open.
     */
    fun setHomeCmnty() {
        val params = hashMapOf<String, String>()
        params["cmntyid"] = cmntyId
        loadWithCallback<Any>(SetHomeRequest(params), object : ResponseCallback<SuperPojo<*>>() {
            override fun onSuccess(result: SuperPojo<*>, code: Int) {
                AppCacheUtils.setCmntyHomeId(cmntyId)
                // As a sign-in hands over its home: the account, read again, is cached with it (the 我的 card's
                // 我的小区), then the kept map's home tab takes it.
                ServiceApi.getInstance().getUserInfo(UserUtils.getUserGuid(), "").compose(ResultTransformer.create<UserInfoPojo>())
                        .compose(ObservableSchedulers.getTransformer<UserInfoPojo>()).subscribe(object : ResultSubscriber<UserInfoPojo>() {
                    override fun onSuccess(user: UserInfoPojo) {
                        App.setCurrentUser(user)
                        EventBus.getDefault().post(CommunityHolder(false, CmntyInfoPojo().apply { ctid = cmntyId }))
                    }
                })
                // Navigation does not wait for the user reload above, so the CommunityHolder event
                // may be posted after the map is already showing.
                onSetHomeSuccess(true)
            }

            override fun onErrorMessage(errorInfo: String) {
                view.onTextReady(errorInfo)
            }

        })
    }

    /**
     * Request for the set-home call. The id map built in setHomeCmnty is sent as the raw params,
     * and the response is parsed as SuperPojo.
     */
    private class SetHomeRequest internal constructor(private val map: HashMap<String, String>) :
            BaseRequest() {

        override fun getUrl(): String {
            return "https://v2api.community-app.example/api/app/CommunityV2/PostSetHome"
        }

        override fun getResponseClass(): Class<*> {
            return SuperPojo::class.java
        }

        override fun getRequestType(): Int {
            return 2
        }

        override fun getRequestId(): Int {
            return 164
        }

        override fun getRawParams(): Any {
            return map
        }
    }

}
