/*
 * Drives the owner-assembly seat screen. onCreate reads the community name and committee flag from
 * the launching intent and requests the community's congress record through CongressRequest.
 * onDataLoaded binds that record and keeps it as the current congress. The click handlers bound to
 * the layout read the stored congress to choose which screen or dialog to open, and
 * showStartDialog and the EventBus handler change fields on it in place. onCreate registers the
 * presenter on EventBus, and release must run so it is unregistered.
 */
package cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.sponsor

import android.content.DialogInterface
import android.support.v4.app.FragmentActivity
import android.text.TextUtils
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.CommunityCongressPojo
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.contract.OwnerAssemblyContract
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.OwnerAssemblyActivityBinding
import cn.obvonix.android.civilizedcommunity.event.ProfileInfo
import cn.obvonix.android.civilizedcommunity.kotlin.subscriber.ApiSubscriber
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers

class CongressSeatPresenter : OwnerAssemblyContract.Presenter<Any, OwnerAssemblyActivityBinding>() {
    /**
     * Starts as an empty record so getCongress, openCongress and showVoteRightTip have an object
     * to read before the first load. showCongress replaces it with each loaded record.
     */
    private var congress = CommunityCongressPojo()
    private var cmntyName = ""
    private var committeeIn = false

    override fun onDataLoaded(data: Any?) {
        // The load delivers Any, so this cast assumes the response class set in CongressRequest.
        // Any other type throws ClassCastException.
        showCongress(data as CommunityCongressPojo)
    }

    override fun getContentView(): View? = mBinding.scContent

    fun setCongress(congress: CommunityCongressPojo) {
        this.congress = congress
    }

    fun getCongress() = congress

    fun showCongress(congressPojo: CommunityCongressPojo) {
        // The bottom bar becomes visible only once a record has arrived.
        mBinding.flBottom.visibility = View.VISIBLE
        mBinding.congress = congressPojo
        congress = congressPojo
    }

    fun setCmntyName(cmntyName: String) {
        this.cmntyName = cmntyName
    }

    val cmntyName_: String
        get() = cmntyName

    fun setCommitteeIn(committeeIn: Boolean) {
        this.committeeIn = committeeIn
    }

    fun isCommitteeIn() = committeeIn

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar(mBinding.toolbar, mActivity)
        val intent = mActivity.intent
        // The launching intent must carry cmntyName. If it is absent, the !! throws and onCreate
        // stops here.
        cmntyName = intent.getStringExtra("cmntyName")!!
        committeeIn = intent.getBooleanExtra("committeein", false)
        mBinding.presenter = this
        mBinding.multiFunctionButton.setText("领取席位")
        val map = HashMap<String, String>()
        map.put("cmntyid", mCmntyId)
        onMapResult(map)
        // Registration holds a reference to this presenter until release unregisters it. Only
        // events posted after this point reach onAuthManageStatusEvent.
        EventBus.getDefault().register(this)
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        // Each map builds a fresh CongressRequest, which is handed to setCallback to load.
        setCallback(CongressRequest(map))
    }

    fun openRegistration() = OwnerAuthUtils.openAuthManageForCommunity(mActivity as FragmentActivity, mCmntyId)

    fun showNoticeDialog() {
        // Returns before any dialog unless the owner check passes. The check is given the message
        // and the community id.
        val isOwner = OwnerAuthUtils.checkOwnerLevel(mActivity as FragmentActivity, "该功能暂时只对业主开发,请先完成业主认证", mCmntyId)
        if (!isOwner) return
        // The first button opens the initiate-congress screen and the second opens the notice web
        // page. Both dismiss the dialog after starting navigation.
        DialogUtils.showTwoButtonDialog(mActivity,
                "温馨提示",
                "发起前,请确认您已知悉发起业主大会的各项须知,并知晓其中的必要条件",
                "确认",
                "去了解",
                DialogInterface.OnClickListener { dialog, _ ->
                    ActivityNavigator.openInitiateCongress(mActivity, mCmntyId)
                    dialog.dismiss()
                },
                DialogInterface.OnClickListener { dialog, _ ->
                    ActivityNavigator.openWebPage(mActivity, "发起须知", "https://www.community.example/notice/index.html")
                    dialog.dismiss()
                }).show()
    }

    fun openCongress() {
        // isfirst wins over congressid. A record with isfirst true opens the first-congress screen
        // even when it also has an id, and one with isfirst false and an empty congressid does
        // nothing.
        if (congress.isfirst)
            ActivityNavigator.openFirstCongress(mActivity, mCmntyId, cmntyName)
        else if (!TextUtils.isEmpty(congress.congressid))
            ActivityNavigator.openCongressDetail(mActivity as FragmentActivity, congress.congressid, mCmntyId)
    }

    fun openCongressForm() = ActivityNavigator.openCommitteePage(mActivity as FragmentActivity, mCmntyId, 2, committeeIn, cmntyName)

    fun openMembers() = ActivityNavigator.openMemberList(mActivity as FragmentActivity, mCmntyId)

    fun showStartDialog() {
        val check = OwnerAuthUtils.checkCommitteeAuth(mActivity, mCmntyId)
        if (!check) return
        DialogUtils.createConfirmCancelDialog(mActivity, "提示", "请核实确认您的小区业委会状态。点击发起成立后，小区将进入成立业委会签名阶段", "确定", DialogInterface.OnClickListener { _, _ ->
            ServiceApi.getInstance()
                    .startSign(mCmntyId)
                    .compose(ResultTransformer.create<Any>())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(rx.schedulers.Schedulers.io())
                    .subscribe(object : ApiSubscriber<Any>(mActivity, true) {
                        override fun onSuccess(t: Any) {
                            ToastUtils.show("开启成功")
                            // On success the stored record is edited in place rather than
                            // reloaded. The description is replaced with markup showing zero
                            // signatures at zero percent, the title is built from cmntyName_, and
                            // signing is turned off.
                            getCongress().description = "<font color='#222222'><strong><big>已签名</big></strong></font><font color='#001F1F'><strong><big>0人</big></strong></font><font color='#222222'><small>(占比0%)</small></font>"
                            getCongress().title = "发起${cmntyName_}成立业委会宣言"
                            getCongress().setCansign(false)
                        }
                    })
        })
    }

    fun openVoteNotice() {
        ActivityNavigator.openNoticeList(mActivity,
                cmntyName, "", "", 7, "", "")
    }

    fun openSignList() = ActivityNavigator.openSignList(mActivity, mCmntyId)

    // Both page indexes currently lead to the same screen
    fun openPage(page: Int) {
        if (page == 0) {
            ActivityNavigator.openCongressHome(mActivity, mCmntyId)
        } else {
            ActivityNavigator.openCongressHome(mActivity, mCmntyId)
        }
    }

    fun showVoteRightTip() {
        if (!congress.voterightpublished) {
            // With no published vote rights, the dialog's first button dismisses and opens the
            // vote-right detail, while the second only dismisses through DismissListener.
            DialogUtils.showTwoButtonDialog(mActivity, "温馨提示", "本小区暂未进行票权公示，默认以小区户数作为业主大会席位数。如数据有误，请联系客服0000-00000000", "查看详情", "关闭", DialogInterface.OnClickListener { dialog, _ ->
                dialog.dismiss()
                ActivityNavigator.openVoteRightDetail(mActivity as FragmentActivity, mCmntyId)
            }, DismissListener)
        } else {
            // Once vote rights are published, the notice opens only when the record carries a
            // noticeid. An empty one makes the tap do nothing.
            if (!TextUtils.isEmpty(congress.noticeid))
            ActivityNavigator.startWithMapArgs(mActivity as FragmentActivity, NoticeGeneralActivity::class.java,
                    "", congress.noticeid, "", "2", mCmntyId, 13.toString(), cmntyName)
        }
    }

    /**
     * Delivered on the main thread. Only an event with code 1 and index 2 marks the stored record
     * as holding a ticket, and every other combination is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAuthManageStatusEvent(event: ProfileInfo) {
        if (event.code == 1 && event.index == 2)
            congress.setHasticket(true)
    }

    /**
     * Describes the congress query. The parameter map is returned as-is from getRawParams, and the
     * response is parsed as CommunityCongressPojo.
     */
    internal class CongressRequest(private val map: Map<String, String>) : BaseRequest() {

        override fun getUrl(): String = "https://v2api.community.example/api/app/CommunityV2/GetCommunityCongressV2"

        override fun getResponseClass() = CommunityCongressPojo::class.java

        override fun getPriority() = 10

        override fun getRequestId() = 208

        override fun getRawParams(): Any {
            return map
        }

    }

    /**
     * A shared stateless listener that only dismisses, used as the close button of the vote-right
     * dialog.
     */
    private object DismissListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface, which: Int) {
            dialog.dismiss()
        }
    }

}
