/*
 * Runs a community discussion hall screen. It loads the community's message list into a
 * refreshable recycler view, draws text, emoji and vote rows, and sends text, emoji and image
 * messages, adding each to the list only after the server confirms it. EventBus events from other
 * screens (new discussions or votes, vote results, opinion counts, group create, exit and join)
 * change the in-memory rows and refresh single positions. The adapter, homePojo, cmntyName and
 * selectedPosition are shared across these paths. onCreate must build the adapter before the first
 * load and before EventBus registration, and release unregisters.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import android.app.Dialog
import android.content.Intent
import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.support.v4.util.ArrayMap
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo
import cn.obvonix.android.civilizedcommunity.Entity.CreateGroupStatusEvent
import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.CmntyAssemblyContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils
import cn.obvonix.android.civilizedcommunity.Utils.ImageInfoUtils
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils
import cn.obvonix.android.civilizedcommunity.Utils.OwnerAuthUtils
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.ImagePicker
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader
import cn.obvonix.android.civilizedcommunity.Widget.InputMenuScrollListener
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager
import cn.obvonix.android.civilizedcommunity.Widget.easeui.controller.ChatHelper
import cn.obvonix.android.civilizedcommunity.Widget.easeui.domain.EaseEmojicon
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.EmojiconHandler
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeBinding
import cn.obvonix.android.civilizedcommunity.databinding.DialogTitleAssemblyBinding
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeEmojiBinding
import cn.obvonix.android.civilizedcommunity.databinding.AssemblyVoteItemBinding
import cn.obvonix.android.civilizedcommunity.databinding.CmntyAssemblyHomeTextBinding
import cn.obvonix.android.civilizedcommunity.event.AssemblyDetailHolder
import cn.obvonix.android.civilizedcommunity.event.PublishAssemblyHolder
import cn.obvonix.android.civilizedcommunity.event.VoteInfo
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers
import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback
import com.bumptech.glide.Glide
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Acts as the screen's presenter and as the click listener for its own adapter, so row clicks come
 * back to onItemClick.
 */
class CmntyAssemblyHomePresenter : CmntyAssemblyContract.Presenter<CmntyAssemblyHomePojo, CmntyAssemblyHomeBinding>(), ItemClickListener<CmntyAssemblyHomePojo.ResultBean> {

    /**
     * Stores the clicked position before navigating, so the group status handler can find this row
     * when the opened screen posts its result. The value stays until the next click.
     */
    override fun onItemClick(position: Int, itemData: CmntyAssemblyHomePojo.ResultBean) {
        selectedPosition = position
        ActivityNavigator.handleAssemblyItemClick(mActivity, itemData, mCmntyId, cmntyName, adapter, position)

    }


    override fun getContentView(): View? {
        return data.recyclerView
    }

    /**
     * Left empty because loaded data arrives through the load listener that onMapResult installs
     * on the recycler view.
     */
    override fun onDataLoaded(pojo: CmntyAssemblyHomePojo) {

    }


    /**
     * Assigned in onCreate. EventBus registration comes after this assignment, so the event
     * handlers always see an initialized adapter.
     */
    lateinit var adapter: RecyclerAdapter<CmntyAssemblyHomePojo.ResultBean>

    @JvmField var pageType: Int = 0
    /**
     * Created on the first pickImage call and then reused, so onActivityResult passes the picker
     * result to the instance that started it. While it is null, results are ignored.
     */
    var imagePicker: ImagePicker? = null
    /**
     * Kept so that dismissTitleDialog can close the dialog that showTitleDialog opened. Each
     * showTitleDialog call replaces it.
     */
    var titleDialog: Dialog? = null
    /**
     * -1 means no row has been clicked yet. The group status handler then skips every row update.
     */
    var selectedPosition = -1

    /**
     * Comes first from the CMNTY_NAME intent extra and is overwritten by the server's cmntyname
     * after each successful load. It is passed on to the navigation calls.
     */
    var cmntyName = ""
    /**
     * Starts as an empty instance, so openPublish and openVote can read counts before the first
     * load. It is replaced on each load, and the event handlers raise its counters locally between
     * loads.
     */
    var homePojo = CmntyAssemblyHomePojo()

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setupToolbar(data.toolbar, mActivity)
        data.setPresenter(this)

        // This is the default layout. It is used for rows that getItemType routes to super, which
        // are the plain text messages.
        val xml = R.layout.item_cmnty_assembly_home_text
        // Set up before any row is bound, because text rows are converted with toEmojiSpannable.
        EmojiconHandler.ensureEmojiHandler()
        adapter = object : RecyclerAdapter<CmntyAssemblyHomePojo.ResultBean>(mActivity, null, xml) {
            // Every type other than 4 uses its numeric value as the view type, so these values
            // must match the addItemType registrations below. For example, an item with type 7
            // gets view type 7 and the image layout.
            override fun getItemType(position: Int, viewTypes: ArrayMap<Int, Int>?, item: CmntyAssemblyHomePojo.ResultBean): Int {
                val type: Int
                // 文字消息使用默认布局，其余item按type取布局
                when (item.type) {
                    4 -> type = super.getItemType(position, viewTypes, item)
                    else -> type = item.type
                }
                return type
            }
        }
        adapter.setItemBindListener(object : BaseDataBindingAdapter.OnBindItemListener<Any> {
            // Only the default text type, type 10 and type 2 have binding code here. The other
            // registered types get no extra work in this listener.
            override fun onBindItem(holder: DataBindingViewHolder<ViewDataBinding>, position: Int, viewType: Int, items: List<Any>) {


                when (viewType) {
                    RecyclerAdapter.ITEM_VIEW_TYPE -> {
                        val binding = holder.binding as CmntyAssemblyHomeTextBinding
                        val resultBean = items[position] as CmntyAssemblyHomePojo.ResultBean
                        // Messages the user sent appear in the right-hand view and all others in
                        // the left-hand one.
                        val text = if (resultBean.sentbyself) binding.rightText else binding.leftText

                        // The spannable buffer lets the next call add link spans to the same text.
                        text.setText(EmojiconHandler.toEmojiSpannable(mActivity, resultBean.content), TextView.BufferType.SPANNABLE)
                        CommunityUtils.setClickableLinks(text, mActivity)

                    }
                    10 -> {
                        val emojiBinding = holder.binding as CmntyAssemblyHomeEmojiBinding
                        val resultBeanEmoji = items[position] as CmntyAssemblyHomePojo.ResultBean
                        // Self-sent emoji go to the alternate image view, the same way text rows
                        // choose a side.
                        val imageView = if (resultBeanEmoji.sentbyself) emojiBinding.contentImageAlt else emojiBinding.contentImage
                        val emojiconProvider = ChatHelper.getInstance().emojiProvider

                        // When no emoji provider is set, nothing is loaded into the view.
                        if (null != emojiconProvider) {
                            val emojicon = emojiconProvider.getEmojicon(resultBeanEmoji.emoji.content)
                            // An emoji code the provider does not know shows the default image.
                            // The return ends only this bind call.
                            if (emojicon == null) {
                                imageView.setImageResource(R.mipmap.ic_mrlg)
                                return
                            }
                            // Uses the same default image both as the placeholder while loading
                            // and as the fallback when the load fails.
                            Glide.with(UserUtils.getContext()).load(emojicon.getIcon()).placeholder(R.mipmap.ic_mrlg).error(R.mipmap.ic_mrlg).into(imageView)
                        }

                    }
                    2 -> {
                        val voteItemBinding = holder.binding as AssemblyVoteItemBinding
                        val bean = items[position] as CmntyAssemblyHomePojo.ResultBean
                        // Reads everything from bean.vote, so a type 2 row must carry a non-null
                        // vote.
                        voteItemBinding.voteItemsView.showVote("", bean.vote.voteitems, bean.vote.isvote, bean.vote.id)

                    }
                }
            }
        })

        // These numbers are the ResultBean.type values that getItemType returns. Type 4 is not
        // registered because it uses the default layout.
        adapter.addItemType(1, R.layout.item_cmnty_assembly_home_assembly_title)
        adapter.addItemType(2, R.layout.item_cmnty_assembly_home_assembly_vote)
        adapter.addItemType(3, R.layout.item_cmnty_assembly_home_assembly_group)
        adapter.addItemType(7, R.layout.item_cmnty_assembly_home_assembly_image)
        adapter.addItemType(8, R.layout.item_cmnty_assembly_home_assembly_subject)
        adapter.addItemType(9, R.layout.item_cmnty_assembly_home_assembly_discuss)
        adapter.addItemType(10, R.layout.item_cmnty_assembly_home_assembly_emoji)
        adapter.setOnItemClickListener(this)
        // Called before the background, the listener and the button hiding below are set on the
        // menu.
        data.inputMenu.init()
        data.inputMenu.setChatInputBackGroundRes(R.color.gray_f5)
        data.inputMenu.setChatInputMenuListener(object : EaseChatInputMenu.ChatInputMenuListener {
            override fun onSendMessage(content: String) {
                // Nothing is sent, and the keyboard stays open, when the real-name check fails.
                if (OwnerAuthUtils.checkRealNameAuth(mActivity)) {
                    KeyboardUtils.hideKeyboard(mActivity)
                    sendText(content)
                }
            }

            // Returning false leaves the touch unhandled, since the voice button is hidden a few
            // lines below.
            override fun onPressToSpeakBtnTouch(v: View, event: MotionEvent): Boolean {
                return false
            }

            override fun onBigExpressionClicked(emojicon: EaseEmojicon) {
                if (OwnerAuthUtils.checkRealNameAuth(mActivity)) {
                    sendEmoji(emojicon)
                }
            }
        })
        data.inputMenu.primaryMenu.hideVoiceButton()
        data.inputMenu.primaryMenu.hideExtendButton()
        data.recyclerView.setTopLoadMoreAdapter(adapter)
        // Pull, refresh and bottom load-more are all turned off. Only top load-more is enabled,
        // and that happens in onMapResult after the request is set.
        data.recyclerView.setPullEnabled(false, false)
        data.recyclerView.setIsRefresh(false)
        data.recyclerView.setIsLoaderMore(false)
        data.recyclerView.setRecyclerViewBackgroundRes(R.color.titlebarColor)
        // The !! throws if the launching Intent has no CMNTY_NAME extra, so every caller must
        // supply it.
        cmntyName = mActivity.intent.getStringExtra("CMNTY_NAME")!!
        // These two entries become the request parameters, because onMapResult passes the map on
        // as the raw params.
        val map = HashMap<String, String>()
        map.put("cmntyid", mCmntyId)
        map.put("isnew", "1")
        onMapResult(map)
        // Registered after the adapter and list are ready. release is the matching unregister.
        EventBus.getDefault().register(this)
        data.recyclerView.setOnScrollListener(InputMenuScrollListener(mActivity, data.llInfo, data.llBottom, data.rlInfo, data.llAction, data.recyclerView, data.inputMenu))
        // Touching the list closes the extend menu and the keyboard. Returning false lets the
        // touch go on to normal scrolling.
        data.recyclerView.pullRecyclerView.recyclerView.setOnTouchListener { _, _ ->
            data.inputMenu.hideExtendMenuContainer()
            if (KeyboardUtils.isKeyboardShowing(mActivity)) {
                KeyboardUtils.hideKeyboard(mActivity)
            }
            false
        }
        // 首次进入时弹出说明对话框
        if (!AppCacheUtils.AssemblyTipPrefs.isShown()) {
            // The flag is saved before the dialog shows, so the dialog will not appear again
            // however it is closed.
            AppCacheUtils.AssemblyTipPrefs.setShown()
            showTitleDialog()
        }

    }

    /**
     * A null emoji is ignored. On success, the server's returned object is stored as the row's
     * emoji, and the bind step later looks up its content in the emoji provider.
     */
    private fun sendEmoji(emojicon: EaseEmojicon?) {
        if (emojicon != null) {
            ServiceApi.getInstance().postDiscussEmojiMessage(mCmntyId, emojicon.identityCode).compose(ResultTransformer.responseTransformer<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>()).compose(ObservableSchedulers.getTransformer<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>()).subscribe(object : ResultSubscriber<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>(mActivity, true) {
                override fun onSuccess(pojo: CmntyAssemblyHomePojo.ResultBean.LeavewordBean) {
                    val list = adapter.items
                    // Switches the page from its empty state to the content view before the first
                    // row is added.
                    if (list == null || list.size == 0) {
                        data.recyclerView.pageManager?.showContent()
                    }

                    val resultBean = CmntyAssemblyHomePojo.ResultBean()
                    resultBean.type = 10
                    resultBean.sentbyself = true
                    resultBean.emoji = pojo
                    adapter.appendItem(resultBean)
                    data.recyclerView.setRefreshColor(list.size)

                }
            })
        }
    }


    /**
     * Builds a request with id 214, priority 10 and one retry, and hands it to the recycler view.
     * The recycler view performs the request and passes the parsed CmntyAssemblyHomePojo to the
     * listener below.
     */
    override fun onMapResult(map: Map<String, String>) {
        super.onMapResult(map)
        val request = object : BaseRequest() {
            override fun getUrl(): String {
                return "http://v2api.community.example/api/app/Discuss/DiscussMessages"
            }

            override fun getResponseClass(): Class<*> {
                return CmntyAssemblyHomePojo::class.java
            }

            override fun getRequestId(): Int {
                return 214
            }

            override fun getRawParams(): Any {
                return map
            }

            override fun getPriority(): Int {
                return 10
            }

            override fun getRetryCount(): Int {
                return 1
            }
        }
        data.recyclerView.setNetRequestNetConfig(request)
        data.recyclerView.refreshData()
        data.recyclerView.setLoadDataStatusListener(object : RefreshRecyclerView.LoadStatusListener<CmntyAssemblyHomePojo>() {
            // Each successful load replaces homePojo, cmntyName, the list rows and the binding's
            // homePojo.
            override fun onSuccess(pojo: CmntyAssemblyHomePojo, action: Int) {
                homePojo = pojo
                cmntyName = homePojo.cmntyname
                data.recyclerView.setUpListData(homePojo.result)
                data.homePojo = homePojo
                // The existing list is cleared, or a new one is created, so repeated loads do not
                // pile up notice lines.
                if (pojo.textList == null) {
                    pojo.textList = ArrayList()
                } else {
                    pojo.textList.clear()
                }
                // With no notices, the list holds one fixed placeholder line. Otherwise it holds
                // one line per notice title, in order: notices A and B give [A, B].
                if (pojo.noticelist == null || pojo.noticelist.size == 0) {
                    pojo.textList.add("当前小区暂无公告")
                } else {
                    for (i in 0 until pojo.noticelist.size) {
                        pojo.textList.add(pojo.noticelist[i].title)
                    }
                }
                // Style and timing (2000 ms still, 300 ms animation) are applied only when the
                // list's action is ACTION_INIT.
                if (data.recyclerView.action == RefreshRecyclerView.ACTION_INIT) {
                    data.verticalText.setStyle(12f, 0, UserUtils.getColor(R.color.yellow_9c))
                    data.verticalText.textStillTime = 2000.toLong()
                    data.verticalText.animTime = 300.toLong()
                }

                // The list is assigned and the animation restarted on every load, whatever the
                // action.
                data.verticalText.textList = pojo.textList
                data.verticalText.startAnimation()
            }
        })
        data.recyclerView.enableTopLoadMore()


    }

    /**
     * Passes 1 with discusscount, and openVote passes 2 with votecount. The counts come from the
     * last load plus any local increments made by the event handlers.
     */
    fun openPublish() {
        ActivityNavigator.openCmntyAssemblyTitleList(mActivity, 1, mCmntyId, cmntyName, homePojo.discusscount)
    }

    fun openVote() {
        ActivityNavigator.openCmntyAssemblyTitleList(mActivity, 2, mCmntyId, cmntyName, homePojo.votecount)

    }

    /**
     * Matches the registration in onCreate. Without it, the bus would keep calling this presenter
     * after release.
     */
    override fun release() {
        super.release()
        EventBus.getDefault().unregister(this)
    }

    /**
     * When isVoteOrTitle is 2, the event targets vote rows; otherwise it targets discussion rows.
     * The row whose id equals parentId gets its opinioncount raised by one and is redrawn. For
     * example, if items[3].vote.id matches, the count goes from 5 to 6 and refreshItem(3) runs.
     * The loop does not stop at the first match, so every matching row is updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun PublishAttitudeEvent(event: AssemblyDetailHolder) {
        var i = 0
        val resultBeanList = adapter.items
        if (event.detailsList.isVoteOrTitle == 2) {
            for (resultBean in resultBeanList) {
                // The index is kept by hand: next is worked out before the body runs and copied
                // into i at the end.
                val next = i + 1
                val voteBean = resultBean.vote
                if (voteBean != null && voteBean.id.equals(event.detailsList.parentId)) {
                    voteBean.opinioncount++
                    resultBean.vote = voteBean
                    if (i == -1) {
                        break
                    } else {
                        // The hall has no header row: the adapter position is the list index, here
                        // and in the vote status handler.
                        adapter.refreshItem(i)
                    }
                }
                i = next

            }
        } else {
            for (resultBean in resultBeanList) {
                val next = i + 1
                val discussBeanPojo = resultBean.discussmessage
                if (discussBeanPojo != null && discussBeanPojo.id.equals(event.detailsList.parentId)) {
                    discussBeanPojo.opinioncount++
                    resultBean.discussmessage = discussBeanPojo
                    if (i == -1) {
                        break
                    } else {
                        adapter.refreshItem(i)
                    }
                }
                i = next

            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun CmntyAssemblyVoteStatusEvent(event: VoteInfo) {
        // Only events whose description equals this community's id are handled. The vote id
        // travels in the event's title.
        if (event.description.equals(mCmntyId)) {
            val list = adapter.items
            var i = 0
            var pos = -1
            var resultBeanPojo: CmntyAssemblyHomePojo.ResultBean? = null
            // The whole list is scanned, so if several rows match, the last one is the one
            // updated.
            for (resultBean in list) {
                val next = i + 1
                if (resultBean.vote != null && resultBean.vote.id.equals(event.title)) {
                    resultBeanPojo = resultBean
                    pos = i
                }
                i = next

            }
            if (pos != -1) {
                if (resultBeanPojo != null) {
                    // The vote items are swapped for the event's items and isvote is set, so the
                    // row redraws showing the vote result.
                    resultBeanPojo.vote?.voteitems = null

                }

                if (resultBeanPojo != null) {
                    resultBeanPojo.vote?.voteitems = event.items

                }

                if (resultBeanPojo != null) {
                    resultBeanPojo.vote?.isvote = true

                }


                // Adapter position is the list index, as in PublishAttitudeEvent.
                adapter.refreshItem(pos)

            }
        }
    }


    fun openNotice() {
        ActivityNavigator.openCmntyMoreGroup(mActivity, mCmntyId, 1, cmntyName)

    }

    fun openMore() {
        ActivityNavigator.openCmntyNotice(mActivity, mCmntyId)
    }

    fun openUser(guid: String) {
        UserDetailsInfoActivity.start(mActivity, guid)
    }

    /**
     * The real-name check comes first, then the picker is created once. Each path the picker
     * delivers is passed to uploadImage.
     */
    fun pickImage() {
        if (!OwnerAuthUtils.checkRealNameAuth(mActivity)) {
            return
        }

        if (imagePicker == null) {
            imagePicker = ImagePicker.from(mActivity)

        }
        if (imagePicker != null) {
            imagePicker!!.pickImages(mActivity, object : FileSelectCallback() {
                override fun onStringSelected(path: String) {
                    uploadImage(path)
                }
            })
        }
    }

    /**
     * Opens the publish screen in mode 1 (discussion) only when the owner-level check for this
     * community passes; checkOwnerForVote does the same with mode 2. A successful publish comes
     * back here as a PublishAssemblyHolder event.
     */
    fun checkOwnerForDiscuss() {
        if (!OwnerAuthUtils.checkOwnerLevel(mActivity, "", mCmntyId)) {
            return
        }
        ActivityNavigator.openPublishAssembly(mActivity, 1, mCmntyId, cmntyName)
    }

    fun toggleInput() {
        data.inputMenu.toggleInput()
    }

    fun checkOwnerForVote() {
        if (!OwnerAuthUtils.checkOwnerLevel(mActivity, "", mCmntyId)) {
            return
        }
        ActivityNavigator.openPublishAssembly(mActivity, 2, mCmntyId, cmntyName)
    }

    fun openOwnerAssembly() {
        ActivityNavigator.openOwnerAssembly(mActivity, mCmntyId, cmntyName, true)

    }

    /**
     * Passes the result to the picker. If the picker was never created, the result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        imagePicker?.handlePhotoPickerResult(requestCode, resultCode, data)

    }

    /**
     * Works like sendEmoji but adds a type 4 row. The typed content is stored locally so the row
     * shows exactly what the user entered, next to the server's leaveword object.
     */
    private fun sendText(content: String) {
        ServiceApi.getInstance().postDiscussMessage(mCmntyId, content).compose(ResultTransformer.responseTransformer<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>()).compose(ObservableSchedulers.getTransformer<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>()).subscribe(object : ResultSubscriber<CmntyAssemblyHomePojo.ResultBean.LeavewordBean>(mActivity, true) {
            override fun onSuccess(pojo: CmntyAssemblyHomePojo.ResultBean.LeavewordBean) {
                val list = adapter.items
                if (list == null || list.size == 0) {
                    data.recyclerView.pageManager?.showContent()
                }

                val resultBean = CmntyAssemblyHomePojo.ResultBean()
                resultBean.type = 4
                resultBean.sentbyself = true
                resultBean.leaveword = pojo
                resultBean.content = content
                adapter.appendItem(resultBean)
                data.recyclerView.setRefreshColor(list.size)

            }
        })

    }

    /**
     * Reads the image's height and width from the local file before uploading and shows a loading
     * dialog. The callback that receives a file name posts an image message with those sizes as
     * strings, adds a type 7 row on success and closes the dialog. onUploadFinished shows a
     * failure toast and closes the dialog.
     */
    private fun uploadImage(path: String) {
        val imgPojo: UploadImgPojo = ImageInfoUtils.getImageInfo(path)
        LoadingDialogManager.show(mActivity)
        QiniuUploader.uploadImageIfNeeded(path, "cmntyAssembly", object : UploadCallback() {
            override fun onUploadError(fileName: String) {
                super.onUploadError(fileName)
                ServiceApi.getInstance().postImageMessage(mCmntyId, imgPojo.height.toString(), imgPojo.width.toString(), fileName).compose(ResultTransformer.responseTransformer<CmntyAssemblyHomePojo.ResultBean.ImageBean>()).compose(ObservableSchedulers.getTransformer<CmntyAssemblyHomePojo.ResultBean.ImageBean>()).subscribe(object : ResultSubscriber<CmntyAssemblyHomePojo.ResultBean.ImageBean>(mActivity, false) {
                    override fun onSuccess(pojo: CmntyAssemblyHomePojo.ResultBean.ImageBean) {
                        val list = adapter.items
                        if (list == null || list.size == 0) {
                            data.recyclerView.pageManager?.showContent()
                        }

                        val resultBean = CmntyAssemblyHomePojo.ResultBean()
                        resultBean.type = 7
                        resultBean.sentbyself = true
                        resultBean.image = pojo
                        adapter.appendItem(resultBean)
                        data.recyclerView.setRefreshColor(adapter.items.size)
                        LoadingDialogManager.dismiss()

                    }
                })
            }

            override fun onUploadFinished() {
                super.onUploadFinished()

                ToastUtils.showToast("发送失败,请重试")
                LoadingDialogManager.dismiss()


            }
        })
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCreateGroupStatusEvent(event: CreateGroupStatusEvent) {
        if (event.status == 0) {
            // Created-group events for other communities are ignored.
            if (event.pojo.cmntyId.equals(mCmntyId)) {
                val list = adapter.items
                if (list == null || list.size == 0) {
                    data.recyclerView.pageManager?.showContent()
                }

                homePojo.groupcount++
                homePojo.setGroupcount(homePojo.groupcount)
                val resultBean = CmntyAssemblyHomePojo.ResultBean()
                resultBean.sentbyself = true
                resultBean.type = 3
                resultBean.group = CmntyAssemblyHomePojo.ResultBean.GroupBean()
                resultBean.group.groupid = event.pojo.groupid
                resultBean.group.leaveword = event.pojo.groupdesc
                resultBean.group.isjoin = true
                // The creation time is stored as a millisecond string, the same format used for
                // the discussion and vote rows added locally.
                resultBean.group.createtime = System.currentTimeMillis().toString()

                // The author fields come from the current user, because the event carries only
                // group data.
                val info: UserInfoPojo = CommunityUtils.getUserInfo()
                resultBean.group.title = event.pojo.groupname
                resultBean.group.name = info.realname
                resultBean.group.officalcheck = info.officecheck
                resultBean.group.tag = info.usertag
                adapter.appendItem(resultBean)
                data.recyclerView.setRefreshColor(adapter.items.size)
            }


        } else if (event.status == 1) {
            if (event.isExit) {
                if (selectedPosition != -1) {
                    val list = adapter.items
                    // selectedPosition is an adapter position, so headerCount is subtracted to
                    // reach the list index. With a headerCount of 1 and selectedPosition 5, this
                    // marks items[4] as no longer joined.
                    list[selectedPosition - adapter.headerCount]?.group?.isjoin = false
                    adapter.refreshItem(selectedPosition)

                }
            } else {
                if (selectedPosition != -1) {
                    // The removal passes headerCount as the offset, which matches the index
                    // arithmetic used in the other branches.
                    adapter.removeItemOffset(selectedPosition, adapter.headerCount)

                }
            }
        } else if (event.status == 2) {
            if (selectedPosition != -1) {
                val list = adapter.items
                list[selectedPosition - adapter.headerCount]?.group?.isjoin = false
                adapter.refreshItem(selectedPosition)

            }

        } else if (event.status == 3) {
            if (selectedPosition != -1) {
                val list = adapter.items
                val resultBean = list[selectedPosition - adapter.headerCount]
                resultBean?.group?.isjoin = true
                adapter.updateItem(selectedPosition, resultBean)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPublishAssemblySucceedEvent(event: PublishAssemblyHolder) {
        val list = adapter.items
        if (list == null || list.size == 0) {
            data.recyclerView.pageManager?.showContent()
        }

        val resultBean = CmntyAssemblyHomePojo.ResultBean()
        resultBean.sentbyself = true
        if (event.publishAssembly.type == 1) {
            homePojo.discusscount++
            homePojo.setDiscusscount(homePojo.discusscount)
            resultBean.discussmessage = CmntyAssemblyHomePojo.ResultBean.DiscussmessageBean()
            resultBean.discussmessage.createtime = System.currentTimeMillis().toString()
            resultBean.discussmessage.id = event.titleList.id
            resultBean.discussmessage.title = event.titleList.title
            resultBean.discussmessage.opinioncount = event.titleList.opinioncount
            resultBean.discussmessage.readcount = event.titleList.readcount
            val info: UserInfoPojo = CommunityUtils.getUserInfo()
            resultBean.discussmessage.name = info.realname
            resultBean.discussmessage.uguid = info.guid
            // The role name is worked out from the auth status cached for this community, so it
            // reflects the user's standing here and not in other communities.
            val status = AppCacheUtils.AuthLevelPrefs.getUserAuthStatus(mCmntyId)
            val authLevel = OwnerAuthUtils.getRoleName(status)
            resultBean.discussmessage.authentication = authLevel
            resultBean.discussmessage.officalcheck = info.officecheck
            resultBean.discussmessage.tag = info.usertag
            resultBean.type = 1
        } else {
            homePojo.votecount++
            homePojo.setVotecount(homePojo.votecount)
            resultBean.vote = CmntyAssemblyHomePojo.ResultBean.VoteBean()
            resultBean.vote.createtime = System.currentTimeMillis().toString()
            resultBean.vote.id = event.titleList.id
            resultBean.vote.title = event.titleList.title
            resultBean.vote.opinioncount = event.titleList.opinioncount
            resultBean.vote.readcount = event.titleList.readcount
            resultBean.vote.voteitems = event.titleList.voteitems
            val info: UserInfoPojo = CommunityUtils.getUserInfo()
            resultBean.vote.name = info.realname
            resultBean.vote.uguid = info.guid
            val status = AppCacheUtils.AuthLevelPrefs.getUserAuthStatus(mCmntyId)
            val authLevel = OwnerAuthUtils.getRoleName(status)
            resultBean.vote.authentication = authLevel
            resultBean.vote.officalcheck = info.officecheck
            resultBean.vote.tag = info.usertag
            resultBean.type = 2
        }


        adapter.appendItem(resultBean)
        data.recyclerView.setRefreshColor(adapter.items.size)

    }

    /**
     * Resets the scrolling notice text each time the base presenter calls onStart2.
     */
    override fun onStart2() {
        super.onStart2()
        data.verticalText.resetAnimation()
    }

    /**
     * Binds the dialog layout with setAssembly(this), so its bindings can call this presenter.
     * Each call builds a new dialog and replaces titleDialog.
     */
    fun showTitleDialog() {
        val view = View.inflate(mActivity, R.layout.dialog_title_assembly, null)
        titleDialog = DialogUtils.createCenterViewDialog(view, mActivity)

        val binding = DataBindingUtil.bind<DialogTitleAssemblyBinding>(view)
        binding.setAssembly(this)
        if (titleDialog != null) {
            titleDialog!!.show()
        }

    }

    fun callService() {
        PhoneUtils.callPhone(mActivity, "01000000000")
    }

    /**
     * Closes only the most recently created dialog.
     */
    fun dismissTitleDialog() {
        if (titleDialog != null) {
            titleDialog!!.dismiss()
        }

    }

    fun isInputShowing(): Boolean {
        return data.inputMenu.toggleInput()
    }
}
