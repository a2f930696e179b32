/*
 * Drives the screen for publishing a community discussion or a vote. It reads a
 * PublishAssemblyPojo from the launching intent, binds it to the layout, and lets the user fill in
 * title, content, two vote options and two permission settings chosen through dialogs. submit
 * validates the fields, builds the request params, and uploads the picked images through
 * QiniuUploader; only inside the upload callback does it send the create request, to the endpoint
 * chosen by pojo.type. The isPosting flag and the loading dialog are shared across this chain.
 * They are reset on the success and both failure paths; success posts a PublishAssemblyHolder on
 * EventBus and finishes the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail

import android.content.DialogInterface
import android.content.Intent
import android.support.v7.app.AlertDialog
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo
import cn.obvonix.android.civilizedcommunity.Entity.PublishAssemblyPojo
import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo
import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.contract.PublishContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Utils.DialogUtils
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader
import cn.obvonix.android.civilizedcommunity.Widget.commonwidget.LoadingDialogManager
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback
import cn.obvonix.android.civilizedcommunity.databinding.PublishBinding
import cn.obvonix.android.civilizedcommunity.event.PublishAssemblyHolder
import com.alibaba.fastjson.JSONArray
import org.greenrobot.eventbus.EventBus

class PublishAssemblyPresenter : PublishContract.Presenter<Any, PublishBinding>(), TextWatcher {
    private var discussAuthDialog: AlertDialog? = null
    private var discussTextDialog: AlertDialog? = null
    var pojo: PublishAssemblyPojo = PublishAssemblyPojo()
    var isPosting = false
    // 参与议事
    private var discussTextOptions = arrayOf("不限", "实名用户", "业主及居民", "业主")
    // 议事权限
    private var discussAuthOptions = arrayOf("实名用户", "业主及居民", "业主")
    /**
     * Parallel to discussAuthOptions by index, so picking index 1 ("业主及居民") sets joinType to 2.
     */
    private var discussAuthValues = arrayOf(3, 2, 1)
    /**
     * Parallel to discussTextOptions by index; index 0 ("不限") maps to 0, the same as the default
     * seeType.
     */
    private var discussTextValues = arrayOf(0, 3, 2, 1)

    // 默认参与议事不限
    private var seeType = 0
    // 默认议事权限实名用户
    private var joinType = 3

	override fun getContentView(): View? = null

	override fun onDataLoaded(data: Any) {

    }

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.setup(mBinding.toolbar, activity)
        // The non-null cast throws if the "info" extra is absent or is not a PublishAssemblyPojo.
        pojo = activity.intent.getSerializableExtra("info") as PublishAssemblyPojo
        mBinding.pojo = pojo
        mBinding.presenter = this
        // Registering this presenter as the TextWatcher is what keeps counterText updated through
        // afterTextChanged.
        mBinding.contentEdit.addTextChangedListener(this)
    }

    fun submit() {
        if (TextUtils.isEmpty(pojo.title)) {
            ToastUtils.show("请输入标题")
            return
        }
        if (TextUtils.isEmpty(pojo.content)) {
            ToastUtils.show("请输入内容")
            return
        }
        // The limit counts String length in UTF-16 units, the same measure the counter in
        // afterTextChanged shows.
        if (pojo.content.length > 500) {
            ToastUtils.show("输入的内容不能超过500字")
            return
        }
        val requestUrl: String
        val params = HashMap<String, Any>()
        // Type 1 creates a discussion; any other value creates a vote, which additionally requires
        // both vote options.
        if (pojo.type == 1) {
            requestUrl = "https://v2api.community.example/api/app/Discuss/PostCreateMicroDiscuss"
        } else {
            requestUrl = "https://v2api.community.example/api/app/Discuss/PostMicroVote"
            if (TextUtils.isEmpty(pojo.voteTitle1) || TextUtils.isEmpty(pojo.voteTitle2)) {
                ToastUtils.show("投票选项是必须要填的哦")
                return
            }
            val voteItems = ArrayList<String>()
            voteItems.add(pojo.voteTitle1)
            voteItems.add(pojo.voteTitle2)
            // Sent as a JSON array of exactly two entries, with voteTitle1 first.
            params["voteitems"] = JSONArray.toJSON(voteItems)
        }
        val uploadImgPojos = mBinding.picChooser.uploadImgPojos
        // This check runs after validation, so a repeated tap during posting still gets validation
        // toasts first. The flag is set just below and cleared in each callback.
        if (isPosting) {
            ToastUtils.show("正在创建中,请稍后")
            return
        }
        params["cmntyid"] = pojo.cmntyId
        params["content"] = pojo.content
        params["title"] = pojo.title
        params["jointype"] = joinType
        params["seetype"] = seeType
        isPosting = true
        LoadingDialogManager.show(activity)

        // Images are uploaded before anything is posted. The request is sent only from
        // onUploadDetails, which adds the uploaded list as "imgs" to the captured params map.
        QiniuUploader.uploadUploadImgPojos(uploadImgPojos, "publishAssembly", object : UploadCallback() {
            override fun onUploadDetails(fileName: List<UploadImgPojo>) {
                super.onUploadDetails(fileName)
                params["imgs"] = JSONArray.toJSON(fileName)
                // PublishRetryPolicy returns false from shouldShowLoading; the
                // LoadingDialogManager dialog shown above is dismissed by hand in each callback.
                RequestHelper.executeWithLoading<CmntyAssemblyTitleListPojo>(context, object : BaseRequest() {
                    override fun getUrl(): String = requestUrl

                    override fun getRawParams(): Any = params

                    override fun getResponseClass(): Class<*> = CmntyAssemblyTitleListPojo::class.java

                    override fun getPriority(): Int = 10

                    override fun getRequestType(): Int = 2

                    override fun getRequestId(): Int = 213

                }, object : ResponseCallback<CmntyAssemblyTitleListPojo>() {
                    override fun onSuccess(titleListPojo: CmntyAssemblyTitleListPojo, position: Int) {
                        isPosting = false
                        // The event carries both the submitted pojo and the server response, and
                        // it is posted before this activity finishes.
                        EventBus.getDefault().post(PublishAssemblyHolder(pojo, titleListPojo))
                        LoadingDialogManager.dismiss()
                        activity.finish()
                        ToastUtils.show("创建成功")
                    }

                    // Shows the server's message, then a generic failure toast.
                    override fun onErrorMessage(errorInfo: String) {
                        ToastUtils.show(errorInfo)
                        LoadingDialogManager.dismiss()
                        isPosting = false
                        ToastUtils.show("发表失败,请稍后重试")
                    }
					override fun onNoData(requestId: Int) {
						super.onNoData(requestId)
						isPosting = false
						LoadingDialogManager.dismiss()
						ToastUtils.show("发表失败,请稍后重试")
					}
                }, PublishRetryPolicy())
            }

            // On this path no request is sent; the flag and dialog are cleared so the user can
            // submit again.
            override fun onUploadFinished() {
                super.onUploadFinished()
                isPosting = false
                LoadingDialogManager.dismiss()
                ToastUtils.show("上传图片失败,请重新上传")
            }

        })
    }

    override fun afterTextChanged(s: Editable) {
        // This only warns and never truncates: at exactly 500 characters it shows "500/500" and
        // the toast, yet submit accepts it; at 501 submit rejects it.
        if (s.length >= 500) {
            ToastUtils.show("最多只能输入500个字")
        }
        mBinding.counterText.text = s.length.toString() + "/500"
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mBinding.picChooser.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Built once and reused, so later openings keep the last selection. The initial checked index
     * 0 matches the default joinType of 3.
     */
    fun showDiscussAuthDialog() {
        if (discussAuthDialog == null) {
            discussAuthDialog = DialogUtils.createSingleChoiceDialog(activity, "议事内容", 0, DialogInterface.OnClickListener { dialog, which ->
                pojo.setDiscussAuth(discussAuthOptions[which])
                joinType = discussAuthValues[which]
                dialog.dismiss()
            }, discussAuthOptions)
        }
        discussAuthDialog?.show()
    }

    /**
     * Created lazily like the other dialog; index 0 matches the default seeType of 0.
     */
    fun showDiscussTextDialog() {
        if (discussTextDialog == null) {
            discussTextDialog = DialogUtils.createSingleChoiceDialog(activity, "参与议事", 0, DialogInterface.OnClickListener { dialog, which ->
                pojo.setDiscussText(discussTextOptions[which])
                seeType = discussTextValues[which]
                dialog.dismiss()
            }, discussTextOptions)
        }
        discussTextDialog?.show()
    }

    /**
     * The branches read isShowSetting before it is flipped at the end.
     */
    fun toggleSetting() {
        if (!pojo.isShowSetting) {
            mBinding.settingText.text = "收起"
            mBinding.settingIcon.setImageResource(R.mipmap.ic_cjwtp_sq)
        } else {
            // Posting defers the 50dp scroll until the view's message queue runs.
            mBinding.scrollContent.post(object : Runnable {
                override fun run() {
					mBinding.scrollContent.smoothScrollBy(0, ScreenUtils.dpToPx(50f))
				}
            })
            mBinding.settingText.text = "展开"
            mBinding.settingIcon.setImageResource(R.mipmap.ic_cjwtp_zk)
        }
        // Flipped last so that the branch above acted on the old state.
        pojo.setShowSetting(!pojo.isShowSetting)
    }
}
