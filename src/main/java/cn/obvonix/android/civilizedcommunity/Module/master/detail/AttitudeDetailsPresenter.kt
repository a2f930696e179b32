/*
 * Drives a screen that shows one attitude, identified by the intent extra "attid", with a header
 * and a list of replies. onCreate reads the id, creates the reply adapter, registers with EventBus
 * and issues the details request. onDataLoaded hands the AttitudeDetailsPojo to showDetails, which
 * binds the header and, unless the status is 2, sets up and starts the reply request on the
 * RecyclerView. The details field and the detailsPending flag are shared state: share waits on the
 * flag, while the header binder, the reply counter and the new-comment handler all read the stored
 * details. Delete, share and comment actions start here, and a CommentHolder event inserts the
 * user's new reply at the top of the list.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.content.DialogInterface
import android.databinding.ViewDataBinding
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.AddCommentPopupInfo
import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsCommentPojo
import cn.obvonix.android.civilizedcommunity.Entity.AttitudeDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.BaseSupportPojo
import cn.obvonix.android.civilizedcommunity.Entity.MasterSubscibePojo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeDetailsContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.AddCommentDialog
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ShareDialog
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.animator.ItemAnimatorImpl
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.databinding.AttitudeDetailsBinding
import cn.obvonix.android.civilizedcommunity.databinding.HeadAttitudeDetailsBinding
import cn.obvonix.android.civilizedcommunity.databinding.AttitudeDetailsCommentBinding
import cn.obvonix.android.civilizedcommunity.event.CommentHolder
import cn.obvonix.android.civilizedcommunity.event.TitleHolder2
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Serves as both the presenter and the adapter's item click listener; its onItemClick body is
 * empty.
 */
class AttitudeDetailsPresenter : AttitudeDetailsContract.Presenter<Any, AttitudeDetailsBinding>(), ItemClickListener<Any> {
    //评论列表
    lateinit var subscibeAdapter: RecyclerAdapter<AttitudeDetailsCommentPojo>
    //评论对话框
    var commentDialog: AddCommentDialog? = null
    //第一次加载
    private var detailsPending = true
    //态度详情
    private var details: AttitudeDetailsPojo = AttitudeDetailsPojo()

    //态度Id
    var attId: String = ""


    /**
     * The cast is unconditional. The details request declares AttitudeDetailsPojo as its response
     * class, so a null or differently typed result throws here and never reaches showDetails.
     */
    override fun onDataLoaded(result: Any?) {
        showDetails(result as AttitudeDetailsPojo)
    }

    /**
     * Setting this back to true makes share do nothing until showDetails runs again.
     */
    fun setDetailsPending(pending: Boolean) {
        detailsPending = pending
    }

    fun isDetailsPending(): Boolean {
        return detailsPending
    }

    override fun onItemClick(position: Int, item: Any?) {
    }

    /**
     * Opens the author's actor page. onDetailClick uses the same three fields, isactor, actorid
     * and uguid, taken from the details instead of a reply.
     */
    fun onCommentClick(pojo: AttitudeDetailsCommentPojo) {
        ActivityNavigator.openActorPage(mActivity, pojo.isactor, pojo.actorid, pojo.uguid)
    }

    fun onDetailClick(pojo: AttitudeDetailsPojo) {
        ActivityNavigator.openActorPage(mActivity, pojo.isactor, pojo.actorid, pojo.uguid)
    }

    override fun getContentView(): View {
        return (mBinding as AttitudeDetailsBinding).recyclerView
    }

    fun showDetails(attitudeDetails: AttitudeDetailsPojo) {
        // From here on share() works and isDetailsPending() returns false, because the details have
        // arrived.
        detailsPending = false
        (mBinding as AttitudeDetailsBinding).headLayout.visibility = View.VISIBLE
        // Stored before the binders below are registered. They read this field, not the parameter,
        // so each rebind uses whatever details are current at bind time.
        details = attitudeDetails
        // Registers the head_attitude_details header with the new details as its data; the binder
        // set next fills in its views.
        subscibeAdapter.addHeaderView(1, R.layout.head_attitude_details, attitudeDetails)
        //绑定头部视图
        subscibeAdapter.setHeaderBinder(object : RecyclerAdapter.ItemBinder<Any> {
            override fun bindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, datas: List<Any>) {
                val binding = holder.binding as HeadAttitudeDetailsBinding

                // The details are cast to MasterSubscibePojo here and to BaseSupportPojo on the
                // next line, so AttitudeDetailsPojo must be a subtype of both for the header to
                // bind.
                binding.subscribeView.setData(details as MasterSubscibePojo, mActivity)
                binding.itemInfoView.setData(details.clickcount, details.replycount, details as BaseSupportPojo, details.attid, 2)
                binding.itemInfoView.setIsPostEvent(true)
                binding.contentView.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        ClipboardUtils.copy(details.content, mActivity)
                        ToastUtils.show("已复制内容到剪切板")
                        // Returning false leaves the long press unconsumed, so other long-press
                        // handling on the view can still run after the copy.
                        return false
                    }
                })
            }
        })
        subscibeAdapter.setOnBindItemListener(object : BaseDataBindingAdapter.OnBindItemListener<Any> {
            override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, datas: List<Any>) {
                val binding = holder.binding as AttitudeDetailsCommentBinding
                // The text is read from the view at press time, so a recycled holder copies
                // whichever reply it currently shows.
                binding.contentText.setOnLongClickListener(object : View.OnLongClickListener {
                    override fun onLongClick(v: View): Boolean {
                        ClipboardUtils.copy(binding.contentText.text.toString(), mActivity)
                        ToastUtils.show("已复制内容到剪切板")
                        return false
                    }

                })
            }
        })
        // The same presenter is passed to both listener setters.
        subscibeAdapter.setItemClickListener(this)
        subscibeAdapter.setOnItemClickListener(this)
        (mBinding as AttitudeDetailsBinding).recyclerView.setItemAnimator(ItemAnimatorImpl())
        (mBinding as AttitudeDetailsBinding).recyclerView.setIsShowPageManager(false)
        (mBinding as AttitudeDetailsBinding).recyclerView.setIsRefresh(false)
        (mBinding as AttitudeDetailsBinding).attitudeDetails = details

        // Status 2 takes the else branch. The adapter is attached without footer loading and no
        // reply request is set up, so this code never makes actionLayout visible.
        if (details.status != 2) {
            //评论列表
            (mBinding as AttitudeDetailsBinding).recyclerView.setSingleAdapter(subscibeAdapter)
            (mBinding as AttitudeDetailsBinding).recyclerView.setNetRequestNetConfig(object : BaseRequest() {
                override fun getUrl(): String {
                    return "https://v2api.service.example/api/app/Actor/GetActReply"
                }

                override fun getResponseClass(): Class<*> {
                    return AttitudeDetailsCommentPojo::class.java
                }

                override fun getRequestId(): Int {
                    return 197
                }

                // attId is read each time the parameters are built; onCreate has already set it
                // from the intent.
                override fun getRawParams(): Map<String, String>? {
                    val map = HashMap<String, String>()
                    map.put("attid", attId)
                    return map
                }

                override fun getCallbackType(): Int {
                    return 6
                }
            })
            (mBinding as AttitudeDetailsBinding).recyclerView.refreshData()
            (mBinding as AttitudeDetailsBinding).recyclerView.setLoadDataStatusListener(object : RefreshRecyclerView.LoadStatusListener<Any>() {
                // The status check reads the details field at callback time, not the value seen
                // when the listener was registered.
                override fun onSuccess(data: Any?, count: Int) {
                    if (details.status != 2) {
                        (mBinding as AttitudeDetailsBinding).actionLayout.visibility = View.VISIBLE
                    }

                }

                // super.onEmpty keeps the base empty handling before the action bar is shown.
                override fun onEmpty(count: Int) {
                    super.onEmpty(count)
                    if (details.status != 2) {
                        (mBinding as AttitudeDetailsBinding).actionLayout.visibility = View.VISIBLE
                    }
                }
            })
        } else {
            (mBinding as AttitudeDetailsBinding).recyclerView.setNotFootLoadingAdapter(subscibeAdapter)
        }
    }


    /**
     * loadComments reaches this with only the attid entry. super runs first, then the stored
     * request is replaced.
     */
    override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        // setCallback stores the request and loads it. Its response class is AttitudeDetailsPojo,
        // which is what onDataLoaded casts to.
        request = AttitudeDetailsRequest(map)
        setCallback(request)
    }

    /**
     * Nested rather than inner, so it holds no reference to the presenter. It keeps the raw map
     * given at construction.
     */
    class AttitudeDetailsRequest(private val map: Map<*, *>?) : BaseRequest() {
        override fun getUrl(): String {
            return "https://v2api.service.example/api/app/Actor/GetActAttiidudeDetail"
        }

        override fun getResponseClass(): Class<*> {
            return AttitudeDetailsPojo::class.java
        }

        override fun getRequestId(): Int {
            return 196
        }

        override fun getRawParams(): Map<String, String>? {
            // The cast is unchecked, so map entries are not verified as strings here.
            return map as Map<String, String>?
        }

        override fun getPriority(): Int {
            return 10
        }
    }


    //分享对话框
    fun share() {
        if (!detailsPending) {
            // The share dialog is keyed by attId, not by the loaded details object.
            ShareDialog.show(mActivity).setShareId(attId).fetchShareInfo(2)
        }

    }

    /**
     * Deletion runs only from the positive button; the negative button just closes the dialog
     * through DismissClickListener.
     */
    fun showDeleteConfirm() {
        DialogUtils.showTwoButtonDialog(mActivity, "提示", "确认删除此条态度", "删除", "取消"
                , DialogInterface.OnClickListener { dialog, which ->
            ServiceApi.getInstance().clearAttitude(attId).compose(ResultTransformer.create()).compose(ObservableSchedulers.getTransformer<Any>()).subscribe(object : ResultSubscriber<Any>(mActivity, true) {
                override fun onSuccess(result: Any) {
                    ToastUtils.show("删除成功")
                    // TitleHolder2 carrying the id is posted before finish, so EventBus
                    // subscribers elsewhere learn of the deletion as the screen closes.
                    EventBus.getDefault().post(TitleHolder2(attId))
                    mActivity.finish()
                }

            })
        }, DismissClickListener())

    }

    fun showCommentDialog() {
        // checkAuth is evaluated on every call. The dialog is built only on the first call that
        // passes it, then reused with the same attid map.
        if (OwnerAuthUtils.checkAuth(mActivity, CommunityUtils.getUserInfo().isauth) && commentDialog == null) {
            commentDialog = AddCommentDialog()
            val popupInfo = AddCommentPopupInfo()
            popupInfo.Tag = 198
            popupInfo.url = "api/app/Actor/PostActReply"
            val map = HashMap<String, String>()
            map.put("attid", attId)
            popupInfo.netMap = map
            popupInfo.hint = "请输入回复内容"
            commentDialog?.setInfo(popupInfo)
        }
        // Runs whether or not the check above passed. It shows the dialog whenever one exists and
        // does nothing before the first successful check.
        commentDialog?.showDialog(mActivity.supportFragmentManager)
    }

    /**
     * Delivered on the main thread because the handler touches views and the adapter.
     * CommentHolder carries the reply just submitted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubmitCommentEvent(event: CommentHolder) {
        val items = subscibeAdapter.items
        // When there are no replies yet, the content footer is cleared before the first item is
        // inserted.
        if (items == null || items.size == 0) {
            (mBinding as AttitudeDetailsBinding).recyclerView.setContentFootView(null)
        }

        // The prefix increment updates the property and yields the new value, which is then
        // assigned again, so the count rises by exactly one: 4 becomes 5. setReplycount then
        // receives that value.
        details.replycount = ++details.replycount
        details.setReplycount(details.replycount)
        //在列表头添加自己的评论
        event.attitudeComment.isactor = details.mineactorinfo.isactor
        event.attitudeComment.avatar = details.mineactorinfo.avatar
        event.attitudeComment.name = details.mineactorinfo.name

        val userInfo = CommunityUtils.getUserInfo()
        // If no user info is stored, officecheck and tag stay as the event supplied them.
        if (userInfo != null) {
            event.attitudeComment.officecheck = userInfo.officecheck
            event.attitudeComment.tag = userInfo.usertag
        }

        event.attitudeComment.actorid = details.mineactorinfo.actorid
        // Index 0 places the new reply above all earlier ones.
        subscibeAdapter.insertItem(0, event.attitudeComment)
        (mBinding as AttitudeDetailsBinding).recyclerView.setLoadMoreColor(1)
    }

    /**
     * Order matters here. attId and the adapter must exist before loadComments issues the details
     * request, because showDetails and the reply request both rely on them.
     */
    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar((mBinding as AttitudeDetailsBinding).toolbar, mActivity)
        (mBinding as AttitudeDetailsBinding).presenter = this
        // The !! throws if the activity was started without the "attid" extra.
        attId = mActivity.intent.getStringExtra("attid")!!
        subscibeAdapter = RecyclerAdapter<AttitudeDetailsCommentPojo>(mActivity, null, R.layout.item_attitude_details_comment)
        // Paired with the unregister in release.
        EventBus.getDefault().register(this)
        loadComments()
    }

    /**
     * Builds an attid-only map and issues the details request through onMapResult; the replies
     * themselves are requested later from showDetails.
     */
    private fun loadComments() {
        val map = HashMap<String, String>()
        map.put("attid", attId)
        onMapResult(map)
    }


    override fun release() {
        super.release()
        // After this, CommentHolder events no longer reach SubmitCommentEvent.
        EventBus.getDefault().unregister(this)
    }

    class DismissClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialog: DialogInterface?, which: Int) {
            // The safe call lets a null dialog pass without effect.
            dialog?.dismiss()
        }
    }

}
