/*
 * Lets the user write and post an "attitude" text with optional pictures, keyed by the `id` and
 * `type` read from the launching Intent, and keeps unsent text as a per-`(id, type)` draft.
 * `onCreate` restores the draft and sets the length limit, and `afterTextChanged` keeps the
 * counter in step. `publish` validates the text, uploads the chosen images, then sends one request
 * whose URL, params and response class depend on whether `type` is 3. The `posting` and
 * `saveDraft` flags are shared between `publish`'s callbacks and `onStart2`, which writes the
 * draft only while `saveDraft` is still true.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.detail

import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyDetailsListPojo
import cn.obvonix.android.civilizedcommunity.Entity.ServerCallBackIdPojo
import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo
import cn.obvonix.android.civilizedcommunity.Module.master.contract.PublishAttitudeContract
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Utils.upload.QiniuUploader
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback
import cn.obvonix.android.civilizedcommunity.callback.UploadCallback
import cn.obvonix.android.civilizedcommunity.databinding.PublishAttitudeBinding
import cn.obvonix.android.civilizedcommunity.event.AssemblyDetailHolder
import com.alibaba.fastjson.JSONArray
import org.greenrobot.eventbus.EventBus

class AttitudePublishFragment : PublishAttitudeContract.Presenter<Any, PublishAttitudeBinding>(), TextWatcher {
    /**
     * True from the moment `publish` passes validation until one of the upload or request
     * callbacks clears it; while true, further `publish` calls only show a toast.
     */
    var posting = false
    /**
     * Type 3 selects the 1500-character limit, the actor endpoint and the `subjectid` parameter;
     * every other value selects the 500-character limit and the discussion endpoint.
     */
    var type: Int = 0
    var id: String = ""
    /**
     * Cleared only after a successful post, so `onStart2` stops rewriting the draft that the
     * success path has just emptied.
     */
    var saveDraft = true
    override fun onDataLoaded(data: Any) {

    }

    override fun getContentView(): View? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.presenter = this
        ToolbarUtils.initToolbar(mBinding.toolbar, mActivity)
        // The `!!` throws if the Intent has no "id" extra, so the launcher must always supply it.
        id = mActivity.intent.getStringExtra("id")!!
        type = mActivity.intent.getIntExtra("type", 0)
        // The draft is looked up by both id and type, so the same id under two types keeps two
        // separate drafts.
        val lastData = AppCacheUtils.AttitudePrefs.getAttitudeData(id, type)
        if (!TextUtils.isEmpty(lastData)) {
            mBinding.contentEdit.setText(lastData)
            // Puts the cursor after the restored text, e.g. a 12-character draft gets selection
            // 12.
            mBinding.contentEdit.setSelection(lastData!!.length)
        }
        // Type 3 gets a 1500-character input filter and counter, all others 500, matching the
        // checks in `publish` and `afterTextChanged`.
        if (type == 3) {
            mBinding.contentEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(1500))
            mBinding.counterText.text = "0/1500"
        } else {
            mBinding.contentEdit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(500))
            mBinding.counterText.text = "0/500"
        }
        mBinding.pushType = type
        mBinding.picChooser.setActivity(mActivity)
        // Registered last, so the `setText` of a restored draft above does not reach
        // `afterTextChanged`.
        mBinding.contentEdit.addTextChangedListener(this)
    }

    /**
     * Bound to the layout through `mBinding.presenter`; checks run in order (empty, too long,
     * already posting) and each failure shows a toast and returns before anything is sent.
     */
    fun publish() {
        val content = mBinding.contentEdit.text.toString()
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showToast("请输入态度的内容")
            return
        }
        if (type == 3) {
            if (content.length > 1500) {
                ToastUtils.showToast("您输入了太多的内容啦")
                return
            }
        } else {
            if (content.length > 500) {
                ToastUtils.showToast("您输入了太多的内容啦")
                return
            }
        }
        if (posting) {
            ToastUtils.showToast("正在发表当中,请稍后")
            return
        }
        // Set before the asynchronous upload starts, so a second tap during upload or request is
        // rejected by the check above.
        posting = true
        val uploadImgPojos = mBinding.picChooser.uploadImgPojos
        // Images are uploaded first; only the upload's detail callback starts the post request,
        // passing it the uploaded image list.
        QiniuUploader.uploadUploadImgPojos(uploadImgPojos, "attitude", object : UploadCallback() {
            override fun onUploadDetails(fileName: List<UploadImgPojo>) {
                super.onUploadDetails(fileName)
                RequestHelper.executeWithLoading(context, object : BaseRequest() {
                    override fun getPriority(): Int = 10
                    override fun getRequestId(): Int = 101
                    override fun getUrl(): String {
                        return if (type == 3)
                            "http://api.service.example/api/app/Actor/PostActAttitude"
                        else
                            "http://api.service.example/api/app/Discuss/PostMicroOpinion"
                    }

                    override fun getRawParams(): Any {
                        val params = HashMap<String, Any?>()
                        params.put("content", content)
                        // Type 3 sends `subjectid`; other types send `discussid` plus `type` and
                        // the inherited `mCmntyId`.
                        if (type == 3)
                            params.put("subjectid", id)
                        else {
                            params.put("discussid", id)
                            params.put("type", type)
                            params.put("cmntyid", mCmntyId)
                        }
                        // The uploaded image list is serialized with fastjson into a JSON array
                        // under `imgs`.
                        params.put("imgs", JSONArray.toJSON(fileName))
                        return params
                    }


                    override fun getRequestType(): Int {
                        return 2
                    }

                    override fun getResponseClass(): Class<*> {
                        return if (type == 3)
                            ServerCallBackIdPojo::class.java
                        else
                            CmntyAssemblyDetailsListPojo::class.java
                    }
                }, object : ResponseCallback<Any>() {
                    override fun onSuccess(pojo: Any, requestId: Int) {
                        // The posted event carries different data per type: for 3 the new id from
                        // the response plus the local content and images, otherwise the whole
                        // parsed response with type and id.
                        if (type == 3) {
                            EventBus.getDefault().post(AssemblyDetailHolder((pojo as? ServerCallBackIdPojo)?.id, content, fileName as ArrayList<UploadImgPojo>, type))
                        } else {
                            EventBus.getDefault().post(AssemblyDetailHolder(pojo as? CmntyAssemblyDetailsListPojo, type, id))
                        }
                        ToastUtils.showToast("发表成功")
                        view.onFinish()
                        mActivity.finish()
                        posting = false
                        // Disables draft saving and clears the stored draft, so reopening this id
                        // and type starts empty.
                        saveDraft = false
                        AppCacheUtils.AttitudePrefs.setAttitudeData("", id, type)
                    }

                    // Error and no-data paths reset `posting` and keep the screen open, so the
                    // user can tap publish again with the same text.
                    override fun onErrorMessage(errorInfo: String) {
                        ToastUtils.showToast(errorInfo)
                        posting = false
                        view.onFinish()
                    }

                    override fun onNoData(requestId: Int) {
                        super.onNoData(requestId)
                        posting = false
                        view.onFinish()
                        ToastUtils.showToast("发表失败,请稍后重试")
                    }

                }, object : LoadingConfig() {
                    override fun shouldShowLoading(): Boolean {
                        return false
                    }
                })
            }

            // This callback is handled as an image-upload failure: `posting` is reset and no
            // request is sent.
            override fun onUploadFinished() {
                super.onUploadFinished()
                posting = false
                ToastUtils.showToast("上传图片失败,请重新上传")
            }
        })
    }


    /**
     * Results without an Intent are dropped and never reach the picture chooser.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            mBinding.picChooser.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onStart2() {
        super.onStart2()
        // keep the unsent text as a draft, cut to the longest allowed length
        if (saveDraft){
            var content = mBinding.contentEdit.text.toString()
            // Only type 3 text can reach this length, so for other types the saved draft is the
            // full text, e.g. 320 characters are stored as is.
            if (content.length > 1500) {
                content = content.substring(0, 1500)
            }
            AppCacheUtils.AttitudePrefs.setAttitudeData(content, id, type)
        }
    }


    /**
     * The counter shows the current length against the type's limit; reaching the limit, e.g. the
     * 500th character for a non-3 type, also shows a toast and the counter reads "500/500".
     */
    override fun afterTextChanged(s: Editable) {
        if (type == 3) {
            if (s.length >= 1500)
                ToastUtils.showToast("最多只能输入1500个字")
            mBinding.counterText.text = s.length.toString() + "/1500"
        } else {
            if (s.length >= 500)
                ToastUtils.showToast("最多只能输入500个字")
            mBinding.counterText.text = s.length.toString() + "/500"
        }

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
