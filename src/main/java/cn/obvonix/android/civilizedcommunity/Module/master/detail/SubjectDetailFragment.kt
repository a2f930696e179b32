/*
 * Drives a subject detail screen: it loads one subject, shows it as two header rows above a paged
 * list of attitudes, and keeps that list in step with events posted from other screens. onCreate
 * reads the subject id from the launching intent and installs SubjectDetailRequest as the detail
 * callback. When the detail arrives, onDataLoaded binds it and calls setupAdapter, which builds
 * the list adapter and starts the list request through setupRequestConfig. The EventBus handlers
 * patch the shared `pojo` and the adapter rows in place. release unregisters the bus and cancels
 * both request tags, 187 and 188.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.databinding.ViewDataBinding
import android.text.TextUtils
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.AttitudeListTopPojo
import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo
import cn.obvonix.android.civilizedcommunity.Entity.SubjectDetailsPojo
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Module.master.contract.SubjectDetailsContract
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.ImageUrlUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.animator.ItemAnimatorImpl
import cn.obvonix.android.civilizedcommunity.base.App
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.SubjectDetails2HeaderBinding
import cn.obvonix.android.civilizedcommunity.databinding.SubjectDetailsAttitudeBinding
import cn.obvonix.android.civilizedcommunity.databinding.SubjectDetailsBinding
import cn.obvonix.android.civilizedcommunity.event.AssemblyDetailHolder
import cn.obvonix.android.civilizedcommunity.event.CommentHolder
import cn.obvonix.android.civilizedcommunity.event.TitleHolder2
import cn.obvonix.android.civilizedcommunity.event.NameFlagHolder
import cn.obvonix.android.civilizedcommunity.event.PublishAttitudeDataEvent
import cn.obvonix.android.civilizedcommunity.event.SupportHolder
import com.lzy.okgo.OkGo
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

/**
 * Presenter for the detail screen, and also the click listener for attitude rows. Every adapter
 * call assumes setupAdapter has already run, so it only works after the detail data has loaded.
 */
class SubjectDetailFragment : SubjectDetailsContract.Presenter<Any, SubjectDetailsBinding>, ItemClickListener<AttitudeListTopPojo> {

    /**
     * Created in setupAdapter, which runs only after the detail data has loaded. Any handler that
     * touches it before then throws, because the property is lateinit.
     */
    lateinit var multiTypeBindingAdapter: RecyclerAdapter<AttitudeListTopPojo>

    /**
     * Stays true until showSubjectDetails runs. While it is true, share does nothing.
     */
    var detailsPending = true

    /**
     * Adapter position of the last attitude row the user opened, or -1 if none has been opened.
     * The comment, like and subscribe events use it to find which row to update; they subtract 2
     * to skip the header rows.
     */
    var selectedPosition = -1
    /**
     * Holds the detail for this subject. The like, publish and delete paths change its counts and
     * flags in place, and both header rows are bound to it.
     */
    var pojo = SubjectDetailsPojo()
    /**
     * Filled from the intent extra "id" in onCreate. The list request and share both read it.
     */
    var subjectId: String = ""
    var subjectName: String = ""
    /**
     * Sort order sent as the list's "ordertype" parameter, either 1 or 2. toggleOrder switches it.
     */
    var orderType = 1

    constructor()

    /**
     * Called with the response of SubjectDetailRequest. The cast assumes the callback delivers a
     * SubjectDetailsPojo.
     */
    override fun onDataLoaded(any: Any?) {
        showSubjectDetails(any as SubjectDetailsPojo)
    }

    /**
     * Bumps clickcount locally and redraws the row, so the count changes without a reload. It also
     * records the position so later events can find this row again.
     */
    override fun onItemClick(position: Int , attitudeListTopPojo: AttitudeListTopPojo) {
        /**
         * 选中位置
         */
        selectedPosition = position
        ActivityNavigator.openAttitudeDetails(mActivity, attitudeListTopPojo.attid)
        attitudeListTopPojo.clickcount++
        attitudeListTopPojo.setClickcount( attitudeListTopPojo.clickcount)
        multiTypeBindingAdapter.refreshItem(selectedPosition)
    }
    /**
     * Keeps the detail, binds it to the page layout, and then builds the list. Because of that
     * order, the adapter and the list request exist only after the detail has loaded.
     */
    fun showSubjectDetails(data: SubjectDetailsPojo) {
        pojo = data
        data.let { (mBinding as SubjectDetailsBinding).setSubject(data) }
        detailsPending = false
        setupAdapter(pojo)
    }

    /**
     * Opens either the author's user page or the master page, chosen by the row's isactor flag.
     */
    fun openAuthorPage(data: AttitudeListTopPojo) {
        ActivityNavigator.openUserDetailsOrMaster(mActivity, data.isactor, data.actorid, data.uguid)
    }

    /**
     * Configures the list request first, then the adapter, then the list view. refreshData fires
     * the first page request with the request config installed just before.
     */
    private fun setupAdapter(data: SubjectDetailsPojo) {
        setupRequestConfig()

        // Passes null for the initial items, so rows come only from the list request.
        multiTypeBindingAdapter = RecyclerAdapter<AttitudeListTopPojo>(mActivity, null, R.layout.item_subject_details_attitude)
       multiTypeBindingAdapter.setItemBindListener(object : BaseDataBindingAdapter.OnBindItemListener<Any> {

            override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, datas: List<Any>) {
                val binding = holder.binding as SubjectDetailsAttitudeBinding
                val item = datas[position] as AttitudeListTopPojo
                binding.info.setData(item.clickcount, item.replycount, item, item.attid, 2)
                binding.attention.setData(item, mActivity)
                binding.attention.setSubscibeMasterEvent(false)
                // Long-pressing the content copies it to the clipboard and shows a toast.
                // Returning false does not consume the long press.
                binding.contentView.setOnLongClickListener {
                    ClipboardUtils.copy(item.content, mActivity)
                    ToastUtils.show("已复制内容到剪切板")
                    false
                }
            }
        })
        // Registers this object through both listener setters, so onItemClick serves row clicks.
        multiTypeBindingAdapter.setOnItemClickListener(this)
        multiTypeBindingAdapter.setItemClickListener(this)
        // Supplies the two header rows, both bound to `data`. FooterBinder also binds into these
        // rows, because it is set as the head binder.
        multiTypeBindingAdapter.setHeadLayoutProvider(HeadLayoutProvider(data))
        multiTypeBindingAdapter.setHeadBinder(FooterBinder<Any>(data))
        mBinding.commentList.setIsShowPageManager(false)
        mBinding.commentList.setItemAnimator(ItemAnimatorImpl())
        mBinding.commentList.setIsRefresh(false)
        mBinding.commentList.setAdapter(multiTypeBindingAdapter)
        // Starts loading the first page. The status listener is attached afterwards, and it shows
        // the bottom bar once a page succeeds or comes back empty.
        mBinding.commentList.refreshData()
        mBinding.commentList.setLoadDataStatusListener(object : RefreshRecyclerView.LoadStatusListener<Any>() {
            override fun onSuccess(any: Any?, pager: Int) {
                mBinding.bottomLayout.visibility = View.VISIBLE
            }

            override fun onEmpty(pager: Int) {
                super.onEmpty(pager)
                mBinding.bottomLayout.visibility = View.VISIBLE
            }
        })
    }

    /**
     * Builds the list request for this subject. paramsMap is a getter that builds a fresh map on
     * each read, so a refresh after toggleOrder sends the current orderType.
     */
    private fun setupRequestConfig() {
        mBinding.commentList.setNetRequestNetConfig(object : BaseRequest() {
            override fun getRawParams(): Any? = paramsMap

            override fun getUrl(): String = "http://v2api.example/api/app/Actor/GetSubejectAttitude"

            override fun getResponseClass(): Class<*> = AttitudeListTopPojo::class.java


            // Tag 188; release cancels in-flight list requests by this id.
            override fun getRequestId(): Int = 188

            private val paramsMap: HashMap<String, String>
                get() {
                    val map = HashMap<String, String>()
                    map.put("subjectid", subjectId)
                    map.put("ordertype", orderType.toString())
                    return map
                }

            override fun getCallbackType(): Int = 6
        })
    }

    /**
     * The comment list is the content view. The toolbar and bottom bar sit outside it.
     */
    override fun getContentView(): View? {
        return mBinding.commentList
    }

    /**
     * Reads the subject id, sends it as "subjectid" through onMapResult to start the detail
     * request, and then registers for bus events. The `!!` throws if the intent has no "id" extra.
     */
    override fun onCreate() {
        super.onCreate()
        mBinding.handler = this
        ToolbarUtils.setupToolbar(mBinding.toolbar, mActivity)
        val headers = HashMap<String, String>()
        subjectId = mActivity.intent.getStringExtra("id")!!
        headers.put("subjectid", subjectId)
        onMapResult(headers)
        EventBus.getDefault().register(this)
    }

    /**
     * On returns after the first load, if the user has not yet published an attitude on this
     * subject, relabels the publish button. The label shows a draft variant when a cached draft
     * exists for this subject under type 3.
     */
    override fun ensureActivity() {
        super.ensureActivity()
        if (!isFirstLoad && pojo != null && !pojo.ispublish) {
            val draft = AppCacheUtils.AttitudePrefs.getAttitudeData(subjectId, 3)
            if (!TextUtils.isEmpty(draft)) {
                mBinding.mboundView3.text = "发表".plus("态度").plus("(草稿)")
            } else {
                mBinding.mboundView3.text = "发表态度"
            }
        }
    }

    /**
     * Each call replaces the detail callback with a new request that carries the given map.
     */
    override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        setCallback(SubjectDetailRequest(map))
    }

    /**
     * Shares the subject as type 3, but only after details have loaded.
     */
    fun share() {
        if (!detailsPending) {
            ShareDialog.show(mActivity).setShareId(subjectId).fetchShareInfo(3)
        }
    }

    /**
     * Runs only when the real-name check passes. A user who has already published opens their own
     * attitude; otherwise the publish screen opens for this subject with type 3.
     */
    fun onPublishClick() {
        if (OwnerAuthUtils.checkRealNameLevel(mActivity, CommunityUtils.getUserInfo().isauth)) {
            if (pojo.ispublish) {
                ActivityNavigator.openAttitudeDetails(mActivity, pojo.attid)
            } else {
                ActivityNavigator.openPublishAttitude(mActivity, pojo.subjectid, 3, "")
            }
        }
    }

    /**
     * Sends a like for the subject as type 3 on an io thread and handles the result on the main
     * thread. The `false` flag is passed as is to ResultSubscriber.
     */
    fun likeSubject() {
        ServiceApi.getInstance()
                .likeObject(pojo.subjectid, 3)
                .compose(ResultTransformer.create())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(object : ResultSubscriber<Any>(mActivity, false) {

                    override fun onSuccess(data: Any) {
                        pojo.setIslike(true)
                        // The pre-increment changes likecount on the pojo first, then passes the
                        // new value to the setter.
                        pojo.setLikecount(++pojo.likecount)
                        // Redraws adapter position 1, the second header row, which is bound to
                        // pojo.
                        multiTypeBindingAdapter.refreshItem(1)
                        ToastUtils.show("点赞成功")
                        mBinding.commentList.setLoadMoreColor(2)
                    }

                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishAttitudeDataEvent(publishAttitudeDataEvent: PublishAttitudeDataEvent) {

    }

    /**
     * Reacts to the user's new attitude. It updates the counts and flags on pojo, then inserts a
     * locally built row at the top, so the list shows the attitude without a reload. The event's
     * content is used as the attitude id and its parentId as the text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishAttitudeEvent(publishAttitudeEvent: AssemblyDetailHolder) {
        val datas = multiTypeBindingAdapter.items
        pojo.setAttcount(++pojo.attcount)
        pojo.setIspublish(true)
        pojo.attid = publishAttitudeEvent.content
        val data = AttitudeListTopPojo()
        data.attid = publishAttitudeEvent.content
        data.uguid = App.currentUser.guid
        data.avatar = pojo.mineactorinfo.avatar
        data.content = publishAttitudeEvent.parentId
        data.name = pojo.mineactorinfo.name
        data.isactor = pojo.mineactorinfo.isactor
        data.actorid = pojo.mineactorinfo.actorid
        val userInfo = CommunityUtils.getUserInfo()
        // The tag and officecheck fields are filled only when user info is present; otherwise they
        // keep their defaults.
        if (userInfo != null) {
            data.tag = App.currentUser.usertag
            data.officecheck = userInfo.officecheck
        }
        // The send time is the current epoch time in milliseconds, as a string.
        data.sendtime = System.currentTimeMillis().toString()
        data.imgs = ArrayList()
        // Copies each image's size and resolves its path to a full URL with ImageUrlUtils.
        for (img in publishAttitudeEvent.images) {
            val p = MomentPojo.ListimgPojo()
            p.setHeight(img.height)
            p.setWidth(img.width)
            p.setImg(ImageUrlUtils.getFullUrl(img.img))
            data.imgs!!.add(p)
        }
        // Clears the content foot view only when the list was empty before this insert.
        if (datas == null || datas.size == 0) {
            mBinding.commentList.setContentFootView(null)
        }
        // Inserts at data index 0, with the same offset of 2 used by the delete handler.
        multiTypeBindingAdapter.insertItemOffset(0, data, 2)
        mBinding.commentList.setLoadMoreColor(2)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubmitCommentEvent(submitCommentEvent: CommentHolder) {
        if (selectedPosition != -1) {
            // adapter positions include the two header rows
            val temp = multiTypeBindingAdapter.items[selectedPosition - 2] as AttitudeListTopPojo
            temp.replycount = temp.replycount+1
            temp.setReplycount(temp.replycount)
            multiTypeBindingAdapter.refreshItem(selectedPosition)
        }
    }

    /**
     * Copies the like state returned from the detail screen onto the row last opened, then redraws
     * that row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun LikeViewEvent(likeViewEvent: SupportHolder) {
        if (selectedPosition != -1) {
            val temp = multiTypeBindingAdapter.items[selectedPosition - 2] as AttitudeListTopPojo
            temp.likestatus = likeViewEvent.support.likestatus
            temp.islike = likeViewEvent.support.islike
            temp.likecount = likeViewEvent.support.likecount
            temp.unlikecount = likeViewEvent.support.unlikecount
            multiTypeBindingAdapter.refreshItem(selectedPosition)
        }
    }

    /**
     * Finds the deleted attitude by matching attid against the event's summary. It then lowers the
     * count, clears the published flag, and removes the row after a 1000 ms delay. If several rows
     * match, the loop keeps the last index.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DeleteAttitudeEvent(deleteAttitudeEvent: TitleHolder2) {
        val datas = multiTypeBindingAdapter.items as List<AttitudeListTopPojo>
        var index = -1
        var i = 0
        for (data in datas) {
            if (data.attid.equals(deleteAttitudeEvent.summary)) {
                index = i
            }
            i++
        }
        if (index >= 0) {
            pojo.setAttcount(--pojo.attcount)
            pojo.setIspublish(false)

            val finalIndex = index
            // The timer's value is ignored; only the delay matters. The removal and the empty
            // check run on the main thread.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Action1<Long> {
                        override fun call(aLong: Long?) {
                            multiTypeBindingAdapter.removeItemOffset(finalIndex, 2)
                            // After the removal leaves the list empty, the empty footer is shown.
                            if (multiTypeBindingAdapter.items == null || multiTypeBindingAdapter.items.size == 0) {
                                mBinding.commentList?.showEmptyFoot(null, "")
                            }
                        }
                    })
        }
        // The publish label is reset even when no row matched.
        mBinding.mboundView3.text = "发表态度"
    }

    /**
     * Sets the subscribe flag on the last opened row. For example, if selectedPosition is 3, the
     * handler updates items[1] and redraws position 3.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscibeMasterEvent(nameFlagHolder: NameFlagHolder) {
        val datas = multiTypeBindingAdapter.items as List<AttitudeListTopPojo>
        val data = if (selectedPosition != -1) datas[selectedPosition-2] else null
        if (data != null && selectedPosition != -1) {
            data.setIssubscribe(nameFlagHolder.flag)
            multiTypeBindingAdapter.refreshItem(selectedPosition)
        }
    }

    /**
     * Cancels the detail request (187) and the list request (188), so no callback arrives after
     * release.
     */
    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
        OkGo.getInstance().cancelTag(187)
        OkGo.getInstance().cancelTag(188)
    }

    /**
     * Switches between order types 1 and 2 and relabels the sort button in the second header. It
     * then clears the rows and reloads from the first page, and the new request reads the changed
     * orderType. The header holder is looked up by key 2; if it is not found, the label is
     * skipped.
     */
    fun toggleOrder() {
        val headerBinding = multiTypeBindingAdapter.holders.get(2)?.binding as? SubjectDetails2HeaderBinding
        if (orderType == 1) {
            orderType = 2
            headerBinding?.actionButton?.text = "热度排序"
        } else {
            orderType = 1
            headerBinding?.actionButton?.text = "时间排序"
        }
        // Redraws the second header before the clear and reload.
        multiTypeBindingAdapter.refreshItem(1)
        multiTypeBindingAdapter.clear()
        mBinding.commentList.refreshData()
    }

    /**
     * Detail request with id 187. It sends the map passed to it unchanged as its parameters.
     */
    class SubjectDetailRequest : BaseRequest {
        private val map: Map<String, String>?
        constructor(map: Map<String, String>?) : super() {
            this.map = map;
        }

        override fun getUrl(): String = "http://v2api.example/api/app/Actor/GetSubjectDetail"

        override fun getResponseClass(): Class<*> = SubjectDetailsPojo::class.java

        override fun getRequestId(): Int = 187

        override fun getRawParams(): Any? = paramsMap

        private val paramsMap: Map<String, String>?
            get() = map

        /**
         * Priority 10 is passed to BaseRequest as is.
         */
        override fun getPriority(): Int = 10
    }

    /**
     * Returns the same pojo twice, one entry per header row. The layouts map keys 1 and 2 to the
     * two header layouts.
     */
    class HeadLayoutProvider : RecyclerAdapter.HeadLayoutProvider<SubjectDetailsPojo> {
        private val pojo:SubjectDetailsPojo;
        constructor(pojo:SubjectDetailsPojo) : super() {
            this.pojo=pojo;
        }
        override fun getHeadItems(): List<SubjectDetailsPojo> = headData
        private val headData: ArrayList<SubjectDetailsPojo>
            get() {
                val list = ArrayList<SubjectDetailsPojo>()
                list.add(pojo)
                list.add(pojo)
                return list
            }

        override fun getHeadLayouts(): Map<Int, Int> {
                val map = HashMap<Int, Int>()
                map.put(1, R.layout.head_subject_details)
                map.put(2, R.layout.head_subject_details2)
                return map
            }
    }

    /**
     * Binds only view type 2, loading the subject's HTML content into the description WebView
     * after CommunityUtils prepares it. Other view types are left as they are.
     */
    internal class FooterBinder<T> : RecyclerAdapter.ItemBinder<Any> {
        private val pojo:SubjectDetailsPojo;
        constructor(pojo: SubjectDetailsPojo) : super() {
            this.pojo=pojo;
        }
        override fun bindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, datas: List<Any>) {
            if (viewType == 2) {
                val headBinding = holder.binding as SubjectDetails2HeaderBinding
                CommunityUtils.initWebView(headBinding.description)
                headBinding.description.loadData(pojo.content, "text/html; charset=utf-8", "utf-8")
            }
        }
    }
}
