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
import cn.obvonix.android.civilizedcommunity.Utils.SPController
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
import cn.obvonix.android.civilizedcommunity.databinding.HeadSubjectDetails2Binding
import cn.obvonix.android.civilizedcommunity.databinding.ItemSubjectDetailsAttitudeBinding
import cn.obvonix.android.civilizedcommunity.databinding.SubjectDetailsBinding
import cn.obvonix.android.civilizedcommunity.event.AssemblyDetailHolder
import cn.obvonix.android.civilizedcommunity.event.CommentHolder
import cn.obvonix.android.civilizedcommunity.event.DeleteAttitudeEvent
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

class SubjectDetailFragment : SubjectDetailsContract.Presenter, ItemClickListener<AttitudeListTopPojo> {

    lateinit var multiTypeBindingAdapter: RecyclerAdapter<AttitudeListTopPojo>

    var firstLoad6 = true

    var selectedPosition = -1
    var pojo = SubjectDetailsPojo()
    var subjectId: String = ""
    var subjectName: String = ""
    var orderType = 1

    constructor()

    override fun onResult(any: Any?) {
        showSubjectDetails(any as SubjectDetailsPojo)
    }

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
    override fun showSubjectDetails(data: SubjectDetailsPojo) {
        pojo = data
        data.let { (binding as SubjectDetailsBinding).setSubject(data) }
        firstLoad6 = false
        setupAdapter(pojo)
    }

    fun openAuthorPage(data: AttitudeListTopPojo) {
        ActivityNavigator.openUserDetailsOrMaster(mActivity, data.isactor, data.actorid, data.uguid)
    }

    private fun setupAdapter(data: SubjectDetailsPojo) {
        setupRequestConfig()

        multiTypeBindingAdapter = RecyclerAdapter<AttitudeListTopPojo>(mActivity, null, R.layout.item_subject_details_attitude)
       multiTypeBindingAdapter.setItemBindListener(object : BaseDataBindingAdapter.OnBindItemListener<Any> {

            override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, datas: List<Any>) {
                val binding = holder.binding as ItemSubjectDetailsAttitudeBinding
                val item = datas[position] as AttitudeListTopPojo
                binding.itemInfoView.setData(item.clickcount, item.replycount, item, item.attid, 2)
                binding.subscribeView.setData(item, mActivity)
                binding.subscribeView.setSubscibeMasterEvent(false)
                binding.contentView.setOnLongClickListener {
                    ClipboardUtils.copy(item.content, mActivity)
                    ToastUtils.show("已复制内容到剪切板")
                    false
                }
            }
        })
        multiTypeBindingAdapter.addItemClickListener(this)
        multiTypeBindingAdapter.setItemClickListener(this)
        multiTypeBindingAdapter.setHeadLayoutProvider(HeadLayoutProvider(data))
        multiTypeBindingAdapter.setHeadBinder(FooterBinder<Any>(data))
        binding.commentList.setIsShowPageManager(false)
        binding.commentList.setItemAnimator(ItemAnimatorImpl())
        binding.commentList.setIsRefresh(false)
        binding.commentList.setAdapter(multiTypeBindingAdapter)
        binding.commentList.refreshData()
        binding.commentList.setLoadDataStatusListener(object : RefreshRecyclerView.LoadStatusListener<Any>() {
            override fun onLoadSuccess(any: Any?, pager: Int) {
                binding.bottomLayout.visibility = View.VISIBLE
            }

            override fun onLoadFinish(pager: Int) {
                super.onLoadFinish(pager)
                binding.bottomLayout.visibility = View.VISIBLE
            }
        })
    }

    private fun setupRequestConfig() {
        binding.commentList.setNetRequestNetConfig(object : BaseRequest() {
            override val params: Any?
                get() = paramsMap

            override val url: String
                get() = "http://v2api.example/api/app/Actor/GetSubejectAttitude"

            override val responseClass: Class<*>
                get() = AttitudeListTopPojo::class.java


            override val requestId: Int
                get() = 188

            private val paramsMap: HashMap<String, String>
                get() {
                    val map = HashMap<String, String>()
                    map.put("subjectid", subjectId)
                    map.put("ordertype", orderType.toString())
                    return map
                }

            override val callbackType: Int
                get() = 6
        })
    }

    override fun getContentView(): View? {
        return binding.commentList
    }

    override fun onCreate() {
        super.onCreate()
        binding.handler = this
        ToolbarUtils.setupToolbar(binding.toolbar, mActivity)
        val headers = HashMap<String, String>()
        subjectId = mActivity.intent.getStringExtra("id")
        headers.put("subjectid", subjectId)
        onMapResult(headers)
        EventBus.getDefault().register(this)
    }

    override fun ensureActivity() {
        super.ensureActivity()
        if (!isFirstLoad && pojo != null && !pojo.ispublish) {
            val draft = SPController.AttitudeData.getAttitudeData(subjectId, 3)
            if (!TextUtils.isEmpty(draft)) {
                binding.publishButton.text = "发表".plus("态度").plus("(草稿)")
            } else {
                binding.publishButton.text = "发表态度"
            }
        }
    }

    override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        setCallback(SubjectDetailRequest(map))
    }

    fun share() {
        if (!firstLoad6) {
            ShareDialog.show(mActivity).setShareId(subjectId).fetchShareInfo(3)
        }
    }

    fun onPublishClick() {
        if (OwnerAuthUtils.checkRealNameLevel(mActivity, CommunityUtils.getUserInfo().isauth)) {
            if (pojo.ispublish) {
                ActivityNavigator.openAttitudeDetails(mActivity, pojo.attid)
            } else {
                ActivityNavigator.openPublishAttitude(mActivity, pojo.subjectid, 3, "")
            }
        }
    }

    fun likeSubject() {
        ServiceApi.getInstance()
                .likeObject(pojo.subjectid, 3)
                .a(ResultTransformer.handleResult())
                .a(AndroidSchedulers.mainThread())
                .d(Schedulers.e())
                .b(object : ResultSubscriber<Any>(mActivity, false) {

                    override fun onSuccess(data: Any) {
                        pojo.setIslike(true)
                        pojo.setLikecount(++pojo.likecount)
                        multiTypeBindingAdapter.refreshItem(1)
                        ToastUtils.show("点赞成功")
                        binding.commentList.setLoadMoreColor(2)
                    }

                })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishAttitudeDataEvent(publishAttitudeDataEvent: PublishAttitudeDataEvent) {

    }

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
        if (userInfo != null) {
            data.tag = App.currentUser.usertag
            data.officecheck = userInfo.officecheck
        }
        data.sendtime = System.currentTimeMillis().toString()
        data.imgs = ArrayList()
        for (img in publishAttitudeEvent.images) {
            val p = MomentPojo.ListimgPojo()
            p.setHeight(img.height)
            p.setWidth(img.width)
            p.setImg(ImageUrlUtils.getFullUrl(img.img))
            data.imgs!!.add(p)
        }
        if (datas == null || datas.size == 0) {
            binding.commentList.setContentFootView(null)
        }
        multiTypeBindingAdapter.insertItemOffset(0, data, 2)
        binding.commentList.setLoadMoreColor(2)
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun DeleteAttitudeEvent(deleteAttitudeEvent: DeleteAttitudeEvent) {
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
            Observable.b(1000, TimeUnit.MILLISECONDS)
                    .d(Schedulers.e())
                    .a(AndroidSchedulers.mainThread())
                    .g(object : Action1<Long> {
                        override fun call(aLong: Long?) {
                            multiTypeBindingAdapter.removeItemOffset(finalIndex, 2)
                            if (multiTypeBindingAdapter.items == null || multiTypeBindingAdapter.items.size == 0) {
                                binding.commentList?.showEmptyFoot(null, "")
                            }
                        }
                    })
        }
        binding.publishButton.text = "发表态度"
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubscibeMasterEvent(nameFlagHolder: NameFlagHolder) {
        val datas = multiTypeBindingAdapter.items as List<AttitudeListTopPojo>
        val data = if (selectedPosition != -1) datas[selectedPosition-2] else null
        if (data != null && selectedPosition != -1) {
            data.setIssubscribe(nameFlagHolder.flag)
            multiTypeBindingAdapter.refreshItem(selectedPosition)
        }
    }

    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
        OkGo.getInstance().cancelTag(187)
        OkGo.getInstance().cancelTag(188)
    }

    fun toggleOrder() {
        val binding1 = multiTypeBindingAdapter.holders.get(2)?.binding as? HeadSubjectDetails2Binding
        if (orderType == 1) {
            orderType = 2
            binding1?.actionButton?.text = "热度排序"
        } else {
            orderType = 1
            binding1?.actionButton?.text = "时间排序"
        }
        multiTypeBindingAdapter.refreshItem(1)
        multiTypeBindingAdapter.clearData()
        binding.commentList.refreshData()
    }

    class SubjectDetailRequest : BaseRequest {
        private val map: Map<String, String>?
        constructor(map: Map<String, String>?) : super() {
            this.map = map;
        }

        override val url: String
            get() = "http://v2api.example/api/app/Actor/GetSubjectDetail"

        override val responseClass: Class<*>
            get() = SubjectDetailsPojo::class.java

        override val requestId: Int
            get() = 187

        override val params: Any?
            get() = paramsMap

        private val paramsMap: Map<String, String>?
            get() = map

        override val priority: Int
            get() = 10
    }

    class HeadLayoutProvider : RecyclerAdapter.HeadLayoutProvider {
        private val pojo:SubjectDetailsPojo;
        constructor(pojo:SubjectDetailsPojo) : super() {
            this.pojo=pojo;
        }
        override val list: List<*>
            get() = headData
        private val headData: ArrayList<SubjectDetailsPojo>
            get() {
                val list = ArrayList<SubjectDetailsPojo>()
                list.add(pojo)
                list.add(pojo)
                return list
            }

        override val layoutMap: Map<Int, Int>
            get() {
                val map = HashMap<Int, Int>()
                map.put(1, R.layout.head_subject_details)
                map.put(2, R.layout.head_subject_details2)
                return map
            }
    }

    internal class FooterBinder<T> : RecyclerAdapter.ItemBinder<Any> {
        private val pojo:SubjectDetailsPojo;
        constructor(pojo: SubjectDetailsPojo) : super() {
            this.pojo=pojo;
        }
        override fun onBindView(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, datas: List<Any>) {
            if (viewType == 2) {
                val headBinding = holder.binding as HeadSubjectDetails2Binding
                CommunityUtils.initWebView(headBinding.description)
                headBinding.description.loadData(pojo.content, "text/html; charset=utf-8", "utf-8")
            }
        }
    }
}
