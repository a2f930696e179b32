/*
 * Drives a detail screen for one assembly item and its list of opinions. onCreate reads the
 * PublishAssemblyPojo from the intent, builds the detail request and registers with EventBus. When
 * the detail response arrives through onDataLoaded, bindTitleDetails binds it and setupList builds
 * the paged opinion list, with two header rows backed by that same details object. EventBus
 * handlers then change the adapter and counters in place as opinions are published, commented on,
 * liked, voted on or deleted on other screens. They rely on selectedPosition, which the last row
 * click sets.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import android.text.TextUtils
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyDetailsListPojo
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity
import cn.obvonix.android.civilizedcommunity.Module.master.contract.SubjectDetailsContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.animator.ItemAnimatorImpl
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.ActivityTitleDetailsBinding
import cn.obvonix.android.civilizedcommunity.databinding.HeadAssemblyDetails2Binding
import cn.obvonix.android.civilizedcommunity.databinding.AssemblyDetailsAttitudeBinding
import cn.obvonix.android.civilizedcommunity.event.AssemblyDetailHolder
import cn.obvonix.android.civilizedcommunity.event.CommentHolder
import cn.obvonix.android.civilizedcommunity.event.PublishAttitudeDataEvent
import cn.obvonix.android.civilizedcommunity.event.SupportHolder
import cn.obvonix.android.civilizedcommunity.event.TitleHolder2
import cn.obvonix.android.civilizedcommunity.event.VoteInfo
import com.lzy.okgo.OkGo
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import java.util.concurrent.TimeUnit

/**
 * Passes itself to the adapter as the item click listener, so row clicks come back to onItemClick.
 */
class AssemblyDetailPresenter : SubjectDetailsContract.Presenter<Any, ActivityTitleDetailsBinding>(), ItemClickListener<CmntyAssemblyDetailsListPojo> {
    /**
     * Holds an empty pojo until bindTitleDetails replaces it, so onJoinClick before the load sees
     * only default values.
     */
    var titleDetails = CmntyAssemblyTitleDetailsPojo()
    lateinit var multiTypeBindingAdapter: RecyclerAdapter<CmntyAssemblyDetailsListPojo>
    /**
     * Adapter position of the last clicked row, counting the two header rows; -1 means no row has
     * been clicked, and the comment and like handlers return early in that case.
     */
    var selectedPosition = -1
    /**
     * Stays true until bindTitleDetails runs; share() does nothing while it is set.
     */
    var detailsPending = true
    var content = ""

    /**
     * Replaced in onCreate by the intent extra; its type picks the detail endpoint, the request
     * params and whether the vote header is filled.
     */
    var info = PublishAssemblyPojo()
    /**
     * Sent as "ordertype" on every list request; nothing in this class changes it.
     */
    var orderType = 1

    override fun onDataLoaded(data: Any?) {
        bindTitleDetails(data as CmntyAssemblyTitleDetailsPojo)
    }

    /**
     * Remembers the clicked position so the event handlers can find this row later. It opens the
     * idea screen for the row's opinion, then raises the read count locally and redraws only that
     * row without a refetch, so a count of 4 shows as 5.
     */
    override fun onItemClick(position: Int, itemData: CmntyAssemblyDetailsListPojo) {
        selectedPosition = position
        info.ideaId = itemData.opinionid
        info.title = titleDetails.title
        ActivityNavigator.openIdeaDetails(activity, info)
        itemData.readcount += 1
        itemData.setReadcount(itemData.readcount)
        multiTypeBindingAdapter.refreshItem(selectedPosition)
    }

    fun openUserDetails(pojo: CmntyAssemblyDetailsListPojo) {
        UserDetailsInfoActivity.start(activity, pojo.uguid)
    }

    /**
     * Copies info.type into the pojo before binding so the layout can see the activity type.
     * Clears detailsPending, and must assign titleDetails before setupList because the header rows
     * capture this object.
     */
    fun bindTitleDetails(pojo: CmntyAssemblyTitleDetailsPojo) {
        titleDetails = pojo
        pojo.activityType = info.type
        (binding as ActivityTitleDetailsBinding).details = pojo

        detailsPending = false

        setupList(titleDetails)
    }

    /**
     * Sets the request config first so the refreshData call below already uses these params; each
     * call builds a new adapter.
     */
    private fun setupList(details: CmntyAssemblyTitleDetailsPojo) {
        setupListRequest()
        multiTypeBindingAdapter = RecyclerAdapter(activity, null, R.layout.item_assembly_details_attitude)
        // Fills the vote view only for the type-2 header and only when the screen is in vote mode
        // (info.type 2); other header rows get nothing from this binder.
        multiTypeBindingAdapter.setItemBinder { holder, position, type, data ->
            if (type == 2 && info.type == 2) {
                val binding = holder.binding as HeadAssemblyDetails2Binding
                binding.voteView.showVote(info.cmntyId, details.voteitems, details.isvote, details.id) //投票区域
                binding.voteView.setVoteAuth(details.jointype) //投票区域
            }
        }
        // Binds each opinion row; a long press on its text copies the content and shows a toast,
        // and returning false leaves the long click unconsumed.
        multiTypeBindingAdapter.setItemBindListener { holder, position, type, data ->
            val binding = holder.binding as AssemblyDetailsAttitudeBinding
            val pojo = data[position] as CmntyAssemblyDetailsListPojo
            binding.itemInfo.setData(pojo.readcount, pojo.replycount, pojo, pojo.opinionid, 6)
            binding.itemInfo.setIsPostEvent(false)
            binding.contentText.setOnLongClickListener {
                ClipboardUtils.copyText(pojo.content, activity)
                ToastUtils.show("已复制内容到剪切板")
                false
            }
        }
        multiTypeBindingAdapter.setItemClickListener(this)
        multiTypeBindingAdapter.setFooterBindListener(this)
        // Supplies the two header rows, so opinion rows start at adapter position 2.
        multiTypeBindingAdapter.setHeadLayoutProvider(HeaderLayoutProvider(details))
        (binding as ActivityTitleDetailsBinding).commentList.setIsShowPageManager(false)
        (binding as ActivityTitleDetailsBinding).commentList.setItemAnimator(ItemAnimatorImpl())
        (binding as ActivityTitleDetailsBinding).commentList.setIsRefresh(false)
        (binding as ActivityTitleDetailsBinding).commentList.setAdapter(multiTypeBindingAdapter)
        (binding as ActivityTitleDetailsBinding).commentList.refreshData()

        (binding as ActivityTitleDetailsBinding).commentList.setLoadDataStatusListener(object : RefreshRecyclerView.LoadStatusListener<Any>() {
            // Shows the bottom bar once the list load ends, whether it fails or succeeds.
            override fun onError(msg: String?, status: Int) {
                super.onError(msg, status)
                (binding as ActivityTitleDetailsBinding).bottomLayout.setVisibility(View.VISIBLE)
            }

            override fun onSuccess(data: Any?, status: Int) {
                (binding as ActivityTitleDetailsBinding).bottomLayout.setVisibility(View.VISIBLE)
            }
        })
    }

    /**
     * getRawParams builds the params on each request, so the current orderType and info values are
     * sent every time.
     */
    private fun setupListRequest() {
        (binding as ActivityTitleDetailsBinding).commentList.setNetRequestNetConfig(object : BaseRequest() {
            override fun getUrl(): String {
                return "http://v2api.service.example/api/app/Discuss/MicroOpinionList"
            }

            override fun getResponseClass(): Class<*> {
                return CmntyAssemblyDetailsListPojo::class.java
            }

            override fun getRequestId(): Int {
                return 215
            }

            override fun getRawParams(): Any {
                return requestParams()
            }

            override fun getCallbackType(): Int {
                return 6
            }

            private fun requestParams(): HashMap<String, String> {
                val params = HashMap<String, String>()
                params.put("discussid", info.assemblyId)
                // The qualified reference reads the presenter's requestId, not this request
                // object's own getRequestId.
                params.put("cmntyid", this@AssemblyDetailPresenter.requestId)
                params.put("ordertype", orderType.toString())
                params.put("type", info.type.toString())
                return params
            }
        })
    }

    override fun getContentView(): View? {
        return (binding as ActivityTitleDetailsBinding).commentList
    }


    override fun onCreate() {
        super.onCreate()
        (binding as ActivityTitleDetailsBinding).presenter = this

        ToolbarUtils.setupToolbar((binding as ActivityTitleDetailsBinding).toolbar, activity)

        // For type 1 the key is "discussid" and for type 2 it is "voteid"; any other type sends an
        // empty map.
        val params = HashMap<String, String>()
        info = activity.intent.getSerializableExtra("info") as PublishAssemblyPojo
        if (info.type == 1) {
            params.put("discussid", info.assemblyId)
        } else if (info.type == 2) {
            params.put("voteid", info.assemblyId)
        }
        onMapResult(params)

        // Registered after the request is set up; the handlers that touch multiTypeBindingAdapter
        // need setupList to have run first, since that field is lateinit.
        EventBus.getDefault().register(this)
    }

    /**
     * When the screen is shown again after the first load, the publish button says whether a saved
     * draft exists for this assembly id and type; the local content shadows the field.
     */
    override fun ensureActivity() {
        super.ensureActivity()

        if (!isFirstLoad) {
            val content: String = AppCacheUtils.AttitudePrefs.getAttitudeData(info.assemblyId, info.type)
            if (!TextUtils.isEmpty(content)) {
                (binding as ActivityTitleDetailsBinding).publishText.text = "发表意见(草稿)"
            } else {
                (binding as ActivityTitleDetailsBinding).publishText.text = "发表意见"
            }
        }
    }

    /**
     * The endpoint and request id both depend on info.type; a type other than 1 or 2 gives an
     * empty URL and id 0.
     */
    override fun onMapResult(params: Map<String, String>?) {
        super.onMapResult(params)
        setCallback(object : BaseRequest() {
            override fun getUrl(): String {
                if (info.type == 1) {
                    return "http://v2api.service.example/api/app/Discuss/MicroDiscussDetail"
                } else if (info.type == 2) {
                    return "http://v2api.service.example/api/app/Discuss/GetMicroVoteDetail"
                } else {
                    return ""
                }
            }

            override fun getResponseClass(): Class<*> {
                return CmntyAssemblyTitleDetailsPojo::class.java
            }

            override fun getRequestId(): Int {
                if (info.type == 1) {
                    return 216
                } else if (info.type == 2) {
                    return 217
                } else {
                    return 0
                }
            }

            public override fun getRawParams(): Any? {
                return params
            }

            override fun getPriority(): Int {
                return 10
            }
        })
    }

    fun onHeaderClickHook() {

    }

    fun onFooterClickHook() {
    }

    /**
     * Share type is 7 for type 1 and 8 for any other type.
     */
    fun share() {
        if (detailsPending) {
            return
        }
        val shareType = if (info.type == 1) 7 else 8
        ShareDialog.show(activity).setShareId(info.assemblyId).fetchShareInfo(shareType)
    }

    /**
     * Opens the publish screen only if the permission check passes for the loaded jointype and
     * community.
     */
    fun onJoinClick() {
        if (OwnerAuthUtils.checkLevelPermission(titleDetails.jointype, info.cmntyId, activity)) {
            ActivityNavigator.openPublishAttitude(activity, titleDetails.id, info.type, info.cmntyId)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishAttitudeDataEvent(event: PublishAttitudeDataEvent) {

    }

    /**
     * Raises the opinion count and sets hasopinion before inserting. The size checks run on the
     * list as it was before the insert: an empty list drops the content footer, and exactly two
     * items changes the load-more colour. The new items go in at offset 2, right below the
     * headers, and rows 0 and 1 are redrawn so both headers show the new count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishAttitudeEvent(event: AssemblyDetailHolder) {
        val cache = multiTypeBindingAdapter.items
        this.titleDetails.opinioncount += 1
        this.titleDetails.setOpinioncount(this.titleDetails.opinioncount)
        this.titleDetails.setHasopinion(true)
        if (cache == null || cache.size == 0) {
            (binding as ActivityTitleDetailsBinding).commentList.setContentFootView(null)
        }
        if (cache != null && cache.size == 2) {
            (binding as ActivityTitleDetailsBinding).commentList.setLoadMoreColor(2)
        }
        multiTypeBindingAdapter.insertItemOffset(0, event.detailsList, 2)
        multiTypeBindingAdapter.refreshItem(0)
        multiTypeBindingAdapter.refreshItem(1)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubmitCommentEvent(event: CommentHolder) {
        if (selectedPosition == -1) return
        val list = multiTypeBindingAdapter.items
        // the first two adapter positions are header rows
        val pojo = list[selectedPosition - 2]
        pojo.replycount = pojo.replycount + 1
        pojo.setReplycount(pojo.replycount)
        multiTypeBindingAdapter.updateItem(selectedPosition, pojo)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DeleteAttitudeEvent(event: TitleHolder2) {
        if (selectedPosition >= 0) {
            titleDetails.opinioncount -= 1
            titleDetails.setOpinioncount(titleDetails.opinioncount)
            Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(object : rx.functions.Action1<Long> {
                override fun call(aLong: Long?) {
                    multiTypeBindingAdapter.removeItemOffset(selectedPosition - 2, 2)
                    if (multiTypeBindingAdapter.items == null || multiTypeBindingAdapter.items.size == 0) {
                        val view = (binding as ActivityTitleDetailsBinding).commentList
                        if (view != null)
                            view.showEmptyFoot(null, "")
                    }
                }
            })
        }
        (binding as ActivityTitleDetailsBinding).publishText.text = "发表意见"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LikeViewEvent(event: SupportHolder) {
        if (selectedPosition == -1) return
        val list = multiTypeBindingAdapter.items
        val pojo = list[selectedPosition - 2]
        pojo.likestatus = event.support.likestatus
        pojo.islike = event.support.islike
        pojo.likecount = event.support.likecount
        pojo.unlikecount = event.support.unlikecount
        multiTypeBindingAdapter.refreshItem(selectedPosition)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CmntyAssemblyVoteStatusEvent(event: VoteInfo) {
        if (event.description != requestId) {
            return
        }
        titleDetails.isvote = true
        titleDetails.voteitems = event.items
    }

    /**
     * Unregisters from EventBus and cancels OkGo requests tagged 187 and 188.
     */
    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
        OkGo.getInstance().cancelTag(187)
        OkGo.getInstance().cancelTag(188)
    }

    /**
     * Returns the same details object twice, giving two header rows; layout keys 1 and 2 match the
     * header types that the item binder checks.
     */
    private class HeaderLayoutProvider(private val pojo: CmntyAssemblyTitleDetailsPojo) : RecyclerAdapter.HeadLayoutProvider<CmntyAssemblyTitleDetailsPojo> {

        override fun getHeadItems(): List<CmntyAssemblyTitleDetailsPojo>? {
            return buildItems()
        }

        override fun getHeadLayouts(): Map<Int, Int> {
            val mapping = HashMap<Int, Int>()
            mapping.put(1, R.layout.head_assembly_details)
            mapping.put(2, R.layout.head_assembly_details2)
            return mapping
        }

        private fun buildItems(): ArrayList<CmntyAssemblyTitleDetailsPojo> {
            val list = ArrayList<CmntyAssemblyTitleDetailsPojo>()
            list.add(pojo)
            list.add(pojo)
            return list
        }
    }
}
