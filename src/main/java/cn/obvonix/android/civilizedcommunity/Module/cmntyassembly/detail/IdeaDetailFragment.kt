/*
 * Shows one opinion's details as a list header above its replies, and lets the user reply, copy
 * text, share or delete it. onCreate reads the serialized "info" extra, builds the adapter,
 * registers with EventBus and sends the detail request. onDataLoaded passes the result to
 * showIdeaDetails, which binds the header and reply rows and starts the reply list request. The
 * fields idea, info, loading and commentDialog are shared by the click handlers, the dialogs and
 * the reply event handler. release unregisters from EventBus.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import android.content.DialogInterface
import android.databinding.ViewDataBinding
import android.view.View
import android.widget.TextView
import cn.obvonix.android.civilizedcommunity.Entity.AddCommentPopupInfo
import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsCommentPojo
import cn.obvonix.android.civilizedcommunity.Entity.IdeaDetailsPojo
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity
import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeDetailsContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ClipboardUtils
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
import cn.obvonix.android.civilizedcommunity.databinding.ActivityIdeaDetailsBinding
import cn.obvonix.android.civilizedcommunity.databinding.HeadIdeaDetailsBinding
import cn.obvonix.android.civilizedcommunity.databinding.IdeaDetailsCommentItemBinding
import cn.obvonix.android.civilizedcommunity.event.CommentHolder
import cn.obvonix.android.civilizedcommunity.event.TitleHolder2
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdeaDetailFragment : AttitudeDetailsContract.Presenter<Any, ActivityIdeaDetailsBinding>(), ItemClickListener<IdeaDetailsCommentPojo> {
    /**
     * Created in onCreate; showIdeaDetails and SubmitCommentEvent both need it to exist first, or
     * the lateinit access throws.
     */
    lateinit var subscibeAdapter: RecyclerAdapter<IdeaDetailsCommentPojo>
    /**
     * Built lazily and reused by onItemClick and openCommentDialog; its url and params are set
     * once at creation, and later calls only change the text fields.
     */
    var commentDialog: AddCommentDialog? = null
    /**
     * Stays true until showIdeaDetails runs; share does nothing while it is true.
     */
    var loading = true
    /**
     * Holds a default object until details arrive, so a permission check made before then reads
     * its default jointype.
     */
    private var idea = IdeaDetailsPojo()
    /**
     * Replaced in onCreate by the intent extra; it supplies ideaId, cmntyId and type.
     */
    var info = PublishAssemblyPojo()

    override fun onDataLoaded(o: Any) {
        // The cast throws if the loaded object is not an IdeaDetailsPojo.
        showIdeaDetails(o as IdeaDetailsPojo)
    }

    override fun onItemClick(position: Int, itemData: IdeaDetailsCommentPojo) {
        // If the check fails, no dialog is opened.
        if (OwnerAuthUtils.checkLevelPermission(idea.jointype, info.cmntyId, mActivity)) {
            if (commentDialog == null) {
                commentDialog = AddCommentDialog()
                val info = AddCommentPopupInfo()
                info.Tag = 218
                info.url = "https://v2api.app.example/api/app/Discuss/PostMicroOpinionReply"
                val map = HashMap<String, String>()
                // this.info is needed because the local info above shadows the field.
                map["opinionid"] = this.info.ideaId
                map["cmntyid"] = this.info.cmntyId
                info.netMap = map
                // Prefills the editor with a reply prefix naming the tapped commenter.
                info.editText = "回复" + itemData.name + ":"
                commentDialog?.setInfo(info)
            } else {
                // On reuse the stored url and params stay as they are; only editText changes, and
                // the hint keeps whatever was set last.
                val info = commentDialog?.info
                info?.editText = "回复" + itemData.name + ":"
                commentDialog?.setInfo(info)
            }
            commentDialog?.showDialog(mActivity.supportFragmentManager)
        }
    }
    fun openCommenterProfile(pojo: IdeaDetailsCommentPojo) {
        UserDetailsInfoActivity.start(mActivity, pojo.uguid)
    }

    fun openAuthorProfile(pojo: IdeaDetailsPojo) {
        UserDetailsInfoActivity.start(mActivity, pojo.uguid)
    }

    override fun getContentView(): View {
        return (mBinding as ActivityIdeaDetailsBinding).recyclerView
    }

    fun showIdeaDetails(ideaDetails: IdeaDetailsPojo) {
        // Clearing the flag is what enables share.
        loading = false

        val binding = mBinding as ActivityIdeaDetailsBinding
        binding.llHead.visibility = View.VISIBLE
        idea = ideaDetails
        idea.activityType = (info.type.toLong()).toInt()
        subscibeAdapter.addHeader(1, R.layout.head_idea_details, idea )
        // Every holder passed here is cast to the header binding, so this binder must only receive
        // header rows.
        subscibeAdapter.setItemBinder(object : RecyclerAdapter.ItemBinder<Any>{
            override fun bindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, type: Int, list: MutableList<Any>) {
                val headBinding = holder.binding as HeadIdeaDetailsBinding

                headBinding.itemInfo.setData(idea.readcount, idea.replycount, idea, info.ideaId, 6)
                headBinding.itemInfo.setIsPostEvent(true)
                // Returning false leaves the long press unconsumed.
                headBinding.content.setOnLongClickListener { v ->
                    ClipboardUtils.copy(idea.content, mActivity)
                    ToastUtils.show("已复制内容到剪切板")
                    false
                }

            }
        })
        
        // Row taps come back to onItemClick, which opens the reply dialog for that commenter.
        subscibeAdapter.setOnItemClickListener(this)
        subscibeAdapter.setFooterBindListener(this)
        subscibeAdapter.setItemBindListener(object : BaseDataBindingAdapter.OnBindItemListener<Any>{
            override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>, type: Int, position: Int, list: MutableList<Any>) {
                // The cast assumes each row bound here is a reply row.
                val commentBinding =  holder.binding as IdeaDetailsCommentItemBinding
                // This copies the text shown in the pressed comment row.
                commentBinding.contentView.setOnLongClickListener( View.OnLongClickListener { v ->
                    ClipboardUtils.copy((v as TextView).text.toString(), mActivity)
                    ToastUtils.show("已复制内容到剪切板")
                    false
                })
            }

        })
        // Shows the same prompt that openCommentDialog uses as the dialog hint.
        binding.etComment.setText("回复#" + idea.name + "# 我建议...")
        binding.recyclerView.setItemAnimator(ItemAnimatorImpl())
        // The reply list has neither the page manager nor pull-to-refresh.
        binding.recyclerView.setIsShowPageManager(false)
        binding.recyclerView.setIsRefresh(false)
        binding.setIdeaDetails(idea)
        binding.recyclerView.setSingleAdapter(subscibeAdapter)
        // Configures the reply list request; its id 219 differs from the detail request (220) and
        // the reply post (218).
        binding.recyclerView.setNetRequestNetConfig(object : BaseRequest() {
            override fun getRequestId(): Int {
                return 219
            }

            override fun getCallbackType(): Int {
                return 6
            }

            override fun getUrl(): String {
                return "https://v2api.app.example/api/app/Discuss/MicroOpinionReplyList"
            }

            override fun getResponseClass(): Class<*> {
                return IdeaDetailsCommentPojo::class.java
            }

            override fun getRawParams(): Any? {
                return queryParams
            }
            // Rebuilt on each getRawParams call; the community id comes from the inherited
            // requestId, the same source that loadIdeaDetails uses.
            private val queryParams: Map<String, String>?
                get() {
                    val map = HashMap<String, String>()
                    map["opinionid"] = info.ideaId
                    map["cmntyid"] = this@IdeaDetailFragment.requestId
                    return map
                }
        })
        binding.recyclerView.refreshData()
        // The bottom bar is shown on both success and error, so the reply entry appears even when
        // the list fails to load.
        binding.recyclerView.setLoadDataStatusListener(object : RefreshRecyclerView.LoadStatusListener<Any>() {
            override fun onSuccess(`object`: Any?, status: Int) {
                binding.bottomLayout.visibility = View.VISIBLE
            }

            override fun onError(msg: String?, status: Int) {
                super.onError(msg, status)
                binding.bottomLayout.visibility = View.VISIBLE
            }
        })

    }

    fun share() {
        // Ignored until the details have loaded.
        if (!loading) {
            // An info.type of 1 gives share type 9; every other value gives 10.
            val type = if (info.type == 1) 9 else 10
            ShareDialog.show(mActivity).setShareId(info.ideaId).fetchShareInfo(type)
        }
    }

    fun confirmDelete() {
        // The positive button deletes the opinion; the negative button uses the shared
        // DismissClickListener.
        DialogUtils.showTwoButtonDialog(mActivity, "提示", "确认删除此条意见", "删除", "取消", object : DialogInterface.OnClickListener{
            override fun onClick( dialog: DialogInterface,  which: Int) {
                // The result is unwrapped by ResultTransformer, given its threads by
                // ObservableSchedulers, and handled by a ResultSubscriber bound to mActivity.
                ServiceApi.getInstance().deleteMicroOpinion(info.ideaId)
                        .compose(ResultTransformer.create<Any>())
                        .compose(ObservableSchedulers.getTransformer<Any>())
                        .subscribe(object : ResultSubscriber<Any>(mActivity, true){
                            override fun onSuccess(`object`: Any) {
                                ToastUtils.show("删除成功")
                                dialog.dismiss()
                                // Posts the deleted ideaId so other subscribers can react, then
                                // closes the screen.
                                EventBus.getDefault().post(TitleHolder2(info.ideaId))
                                mActivity.finish()

                            }

                        })
            }

        }, DismissClickListener.instance
        )
    }

    fun openCommentDialog() {

        // Gated by the same level check as onItemClick.
        if (OwnerAuthUtils.checkLevelPermission(idea.jointype, info.cmntyId, mActivity)) {
            var info: AddCommentPopupInfo?
            if (commentDialog == null) {
                commentDialog = AddCommentDialog()
                info = AddCommentPopupInfo()
                info.Tag = 218
                info.url = "https://v2api.app.example/api/app/Discuss/PostMicroOpinionReply"
                val map = HashMap<String, String>()
                map["opinionid"] = this.info.ideaId
                map["cmntyid"] = this.info.cmntyId
                info.netMap = map
                // On first creation only the hint is set, so the editor starts empty.
                info.hint = "回复#" + idea.name + "# 我建议..."
                commentDialog?.setInfo(info)
            } else {
                info = commentDialog?.info
                info?.hint = "回复#" + idea.name + "# 我建议..."
                // Clears any reply prefix left by onItemClick, so a comment on the opinion doesn't
                // start with a commenter's name.
                info?.editText = ""
                commentDialog?.setInfo(info)
            }
            commentDialog?.showDialog(mActivity.supportFragmentManager)
        }
    }

    /**
     * Runs on the main thread because it changes the list and its views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SubmitCommentEvent(event: CommentHolder) {
        val list = subscibeAdapter.getItems()
        // When the list held no replies before this insert, the content footer view is cleared.
        if (list == null || list.isEmpty()) {
            (mBinding as ActivityIdeaDetailsBinding).recyclerView.setContentFootView(null)
        }
        // The count is raised and then passed to the setter; for example, 4 becomes 5.
        idea.replycount++
        idea.setReplycount(idea.replycount)
        // The new reply goes in at position 0, above the older ones.
        subscibeAdapter.insertItem(0, event.ideaComment)
        (mBinding as ActivityIdeaDetailsBinding).recyclerView.setLoadMoreColor(1)
    }

    /**
     * The order matters: info must be read before loadIdeaDetails builds its params from
     * info.ideaId. A missing extra makes the cast throw.
     */
    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar((mBinding as ActivityIdeaDetailsBinding).toolbar, mActivity)
        (mBinding as ActivityIdeaDetailsBinding).setAssembly(this)
        info = mActivity.intent.getSerializableExtra("info") as PublishAssemblyPojo
        subscibeAdapter = RecyclerAdapter<IdeaDetailsCommentPojo>(mActivity, null, R.layout.item_idea_details_comment)
        // The adapter created just above must exist before events can reach SubmitCommentEvent;
        // release undoes this registration.
        EventBus.getDefault().register(this)
        loadIdeaDetails()
    }

    private fun loadIdeaDetails() {
        val map = HashMap<String, String>()
        map["opinionid"] = info.ideaId
        map["cmntyid"] = requestId

        // The params are routed through onMapResult, which builds and starts the detail request.
        onMapResult(map)
    }

    override fun onMapResult(map: Map<String, String>?) {
        super.onMapResult(map)
        // Stored in the inherited request field and handed to setCallback.
        request = IdeaDetailRequest(map)
        setCallback(request)
    }

    override fun release() {
        super.release()
        // Runs after the base release, so no CommentHolder events reach this object later.
        EventBus.getDefault().unregister(this)
    }
}
