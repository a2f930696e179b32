/*
 * Lists a group's muted members and changes who is muted. The pull-to-refresh list loads muted
 * members from ServiceApi; tapping a row lifts that member's mute, and a SilenceEvent from
 * EventBus mutes a batch for a chosen duration. Both paths go through postMute, which posts a JSON
 * body and, on success, sends one group tip message per affected member before it clears and
 * reloads the list.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.select

import android.content.Context
import android.text.TextUtils
import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo
import cn.obvonix.android.civilizedcommunity.Entity.Results
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembersActivity
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.CommonUtils
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationHelper
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SimpleBindingAdapter
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.PullListFragment
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback
import cn.obvonix.android.civilizedcommunity.databinding.SetSilenceBinding
import cn.obvonix.android.civilizedcommunity.event.SilenceEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class SilenceMembersPresenter : PullListFragment<GroupUserPojo, SetSilenceBinding>(), ItemClickListener<GroupUserPojo> {

    /**
     * Uses the member's group nickname, or the real name when that is null or empty; the chosen
     * name only goes into the tip message.
     */
    override fun onItemClick(position: Int, itemData: GroupUserPojo) {
        if (TextUtils.isEmpty(itemData.gnickname)) {
            cancelMute(itemData.uid, itemData.realname)
        } else {
            cancelMute(itemData.uid, itemData.gnickname)
        }
    }

    override fun createRecyclerView(): PullRecyclerView {
        return binding.recyclerView
    }

    override fun createAdapter(): BaseDataBindingAdapter<*> {
        return adapter
    }

    override fun getContentView(): Any {
        return binding.recyclerView
    }


    lateinit var adapter: SimpleBindingAdapter<GroupUserPojo>
    lateinit var gid: String
    lateinit var api: ServiceApi
    lateinit var muteDesc:String

    override fun createRequest(): Observable<SuperPojo<Results<List<GroupUserPojo>>>> {
        val guid = UserUtils.getGuid()
        return api.listMutedMembers(guid, gid)
    }


    override fun isLoadMoreEnabled(): Boolean {
        return true
    }

    /**
     * Order matters: api, gid and adapter are lateinit and are assigned before prepareLoad,
     * because createRequest reads api and gid and createAdapter returns adapter. Registering on
     * EventBus is what delivers SilenceEvent to onSilenceSelected.
     */
    override fun initParams() {
        this.api = ServiceApi.getInstance()
        ToolbarUtils.initToolbar(binding.toolbar, activity)
        EventBus.getDefault().register(this)
        binding.presenter = this
        // The !! throws if the launching intent has no "gid" extra; SetsilenceActivity.start
        // always supplies one.
        gid = activity.intent.getStringExtra("gid")!!
        adapter = SimpleBindingAdapter(context, null, R.layout.item_silence_layout)
        adapter.setFooterBindListener(this)
        prepareLoad()
    }

    // Unregistered on destroy, not on stop: the batch mute arrives while the member list covers this screen.
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Request passed to RequestHelper: the body is the JSON object as given, the response is
     * parsed as SuperPojo, and requestId carries postMute's code (149 or 150).
     */
    class SilenceRequest(private val url: String, private val requestId: Int,
                         private val rawParams: JSONObject) : BaseRequest() {

        override fun getUrl(): String {
            return url
        }

        override fun getResponseClass(): Class<*> {
            return SuperPojo::class.java
        }

        override fun getRequestId(): Int {
            return this.requestId
        }

        override fun getRequestType(): Int {
            return 2
        }

        override fun getEntityType(): Int {
            return 7
        }

        override fun getRawParams(): Any {
            return rawParams
        }

    }
    class NoRetryPolicy : LoadingConfig() {
        override fun shouldShowLoading(): Boolean {
            return false
        }
    }

    /**
     * Runs on the main thread. The type picks the tip text, so 2 gives the one-hour notice, and it
     * is also sent as silencetype; a type outside 1 to 5 leaves muteDesc unchanged. Uids and
     * display names are gathered in matching order, with the same nickname fallback as
     * onItemClick.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSilenceSelected(event: SilenceEvent) {
        Logger2.log("SilenceEvent  ：$event")
        when (event.silenceType) {
            1 -> muteDesc = "约5分钟后禁言自动解除"
            2 -> muteDesc = "约1小时后禁言自动解除"
            3 -> muteDesc = "约1天后禁言自动解除"
            4 -> muteDesc = "约7天后禁言自动解除"
            5 -> muteDesc = "约30天后禁言自动解除"
        }
        val list = ArrayList<String>()
        // nicknames is cleared and refilled for each event, and postSilence hands this same list
        // object to postMute, so the success callback reads whatever the list holds when the
        // response arrives.
        nicknames.clear()
        for (pojo in event.userPojos) {
            list.add(pojo.uid)
            nicknames.add(if (TextUtils.isEmpty(pojo.gnickname)) pojo.realname else pojo.gnickname)
        }
        loading = true
        postSilence(event.silenceType, list)
    }

    private val nicknames:ArrayList<String> = ArrayList()

    private fun postSilence(silenceType: Int, list: List<String>) {
        val params = JSONObject()
        params.put("guid", UserUtils.getGuid())
        params.put("groupid", gid)
        params.put("silencetype", silenceType)
        params.put("silencemembers", JSONArray(list))
        postMute(params, "https://api.service.example/api/app/Group/PostMute", 150,nicknames)
    }

    /**
     * Shared by mute and cancel: code is both the request id and the branch selector in onSuccess.
     * With 149, data must be one nickname String; with any other code it must be an ArrayList of
     * names, and the wrong kind fails with a ClassCastException.
     */
    private fun postMute(params: JSONObject, url: String, code: Int, data: Any?) {
        RequestHelper.executeWithLoading(context, SilenceRequest(url, code, params), object : ResponseCallback<SuperPojo<Any>>() {
            override fun onSuccess(result: SuperPojo<Any>, requestId: Int) {
                if (result.issuccess) {
                    if (code == 149) {
                        showToast("取消禁言！")
                        val nickname = data as String
                        ConversationHelper.sendMessageWithNickname(CommonUtils.createGroupTipMessage(gid, "群主\\管理员取消【$nickname】禁言，\n${nickname}可以发言了"), "")
                    } else {
                        showToast("禁言成功！")
                        val mutedNames = data as ArrayList<String>
                        // One tip message per muted name: three selected members produce three
                        // messages, each ending with the duration text from muteDesc.
                        for (s in mutedNames){
                            ConversationHelper.sendMessageWithNickname(CommonUtils.createGroupTipMessage(gid, "【$s】被群主\\管理员禁言，\n$muteDesc"), "")
                        }
                    }
                }
                // Runs even when issuccess is false: the list is cleared, mode is reset to
                // modeInit and the list is reloaded. onErrorMessage only shows a toast and leaves
                // the list as it is.
                adapter.clear()
                mode = modeInit
                prepareLoad()
            }

            override fun onErrorMessage(errorInfo: String) {
                showToast(errorInfo)
            }
        }, NoRetryPolicy())
    }

    /**
     * Cancels one member's mute by sending a one-element silencemembers array; unlike postSilence,
     * the body has no silencetype.
     */
    private fun cancelMute(uid: String, nickname: String) {
        val list = ArrayList<String>()
        list.add(uid)
        val params = JSONObject()
        params.put("guid", UserUtils.getGuid())
        params.put("groupid", gid)
        params.put("silencemembers", JSONArray(list))
        postMute(params, "https://api.service.example/api/app/Group/CancleMute", 149, nickname)
    }

    /**
     * Reached through binding.presenter from the layout; opens GroupMembersActivity for this group
     * with all three flags set to true.
     */
    fun openMemberList() {
        GroupMembersActivity.start(activity as Context, gid, true, true, true)
    }
}
