/*
 * Shows one voice lesson. onCreate sets up the toolbar, binds this presenter to the layout and
 * requests details for the "classId" intent extra. When data arrives, onDataLoaded fills the
 * subscribe view, the binding, the play bar and the HTML description WebView. onStart2 stops the
 * shared MusicPlayer whenever the screen starts.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.MasterVoiceDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.VoicePlayInfo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterVoiceDetailsContract
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.MusicPlayer
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.MasterVoiceDetailsActivityBinding

class MasterVoiceDetailFragment : MasterVoiceDetailsContract.Presenter<MasterVoiceDetailsPojo,MasterVoiceDetailsActivityBinding>() {

    override fun getContentView(): View {
        return mBinding.contentLayout
    }

    /**
     * 用户点击进入达人主页
     */
    fun openActorPage(pojo: MasterVoiceDetailsPojo) {
        // Navigates by the pojo's actorid. The binding receives this presenter in onCreate, so
        // layout expressions can reach this method.
        ActivityNavigator.openUserDetailsOrMaster(mActivity, true, pojo.actorid, "")
    }


    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(mBinding.toolbar, mActivity)
        mBinding.setPresenter(this)
        val map = HashMap<String, String>()
        // The classId extra is required. If it is missing, !! throws before any request is built.
        map["classid"] = (mActivity.intent.getStringExtra("classId"))!!
        onMapResult(map)
        CommunityUtils.initWebView(mBinding.descriptionView)
    }

    override fun onDataLoaded(pojo: MasterVoiceDetailsPojo) {
        // isactor is set before setData so the subscribe view receives it.
        pojo.isactor = true
        mBinding.subscribeView.setData(pojo, mActivity)
        mBinding.voiceDetails = pojo
        //加载语音
        val voicePlayInfo = VoicePlayInfo()
        voicePlayInfo.length = pojo.voicetime
        voicePlayInfo.nickname = pojo.name
        voicePlayInfo.voiceId=pojo.classid
        voicePlayInfo.title=pojo.title
        voicePlayInfo.url=pojo.voiceurl
        mBinding.playBar.setPlayInfo(voicePlayInfo,mActivity)
        //加载html
        mBinding.descriptionView.loadData(pojo.content, "text/html; charset=utf-8", "utf-8")
    }

    override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        // The request is passed to setCallback rather than stored in request and reloaded as in
        // the list screens.
        setCallback(MasterVoiceDetailRequest(map))
    }

    /**
     * Detail request. It sends the classid map as raw params, parses responses as
     * MasterVoiceDetailsPojo and reports its own priority.
     */
    internal class MasterVoiceDetailRequest(private val map: Map<String, String>?) : BaseRequest() {

        override fun getUrl(): String = "http://api.example/api/app/Actor/GetActClassDetail"
        override fun getResponseClass(): Class<*> = MasterVoiceDetailsPojo::class.java
        override fun getRequestId(): Int = 192
        override fun getPriority(): Int = 10

        override fun getRawParams(): Any? = paramMap

        val paramMap: Map<String, String>?
            get() = map
    }


    override fun onStart2() {
        super.onStart2()

        // Stops the MusicPlayer singleton, shared across screens, every time onStart2 runs.
        MusicPlayer.getInstance().stop()
    }
}
