/*
 * Collects a six-digit payment password through a hidden edit field whose characters are mirrored
 * into six label views, then posts it to the server. initView wires up the labels and binds this
 * fragment and a SetScretConfig to the layout. It also opens a verification dialog built from the
 * activity's "config" extra, and the keyboard is shown only after that dialog reports success.
 * initData attaches the text watcher, and each text change runs updateCodeViews, which fills the
 * labels and moves SetScretConfig between the first and second entry. btnClick encodes the first
 * entry and sends it with PayPwdRequest, and a successful reply closes the activity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.Module.Mine.config.SetScretConfig
import cn.obvonix.android.civilizedcommunity.Utils.KeyboardUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.VerifyCodeDialog
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.VerifyCodeConfig
import cn.obvonix.android.civilizedcommunity.databinding.SetSecretBinding
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseFragment
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest
import cn.obvonix.android.civilizedcommunity.base.request.LoadingConfig
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback
import cn.obvonix.android.civilizedcommunity.event.EnabledFlagHolder
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class PayPwdPresenter : BaseFragment<SetSecretBinding>(), TextWatcher {


    /**
     * Every edit, deletions included, re-renders the labels and re-evaluates the entry state from
     * the whole current text, not from the changed range.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        updateCodeViews(s.toString())
    }

    /**
     * Filled in initView in display order, so index i always shows character i of the typed text.
     */
    private val codeViews = ArrayList<TextView>()
    private var sercenConfig: SetScretConfig = SetScretConfig()

    override fun initView() {
        ToolbarUtils.initToolbar(binding.toolbar, activity)
        codeViews.clear()
        codeViews.add(binding.tvLabel1)
        codeViews.add(binding.tvLabel2)
        codeViews.add(binding.tvLabel3)
        codeViews.add(binding.tvLabel4)
        codeViews.add(binding.tvLabel5)
        codeViews.add(binding.tvLabel6)

        binding.presenter = this
        binding.config = sercenConfig


        val intent = activity.intent
        // The activity must carry a VerifyCodeConfig under "config", because casting to a non-null
        // type fails if the extra is absent. The value is kept for submitPassword, which reads its
        // type.
        verifyCodeConfig = intent.getSerializableExtra("config") as VerifyCodeConfig;


        // Changed before setup so that the dialog receives the modified config.
        verifyCodeConfig.cancleAble = false

        VerifyCodeDialog
                .create()
                .setListener(object : VerifyCodeDialog.OnVerifyListener {
                    // The keyboard opens only after verification, so the password field gets focus
                    // once the dialog has succeeded.
                    override fun onVerified() {
                        //验证成功后自动打开软键盘
                        KeyboardUtils.showKeyboard(context, binding.etCode)
                    }
                })
                .setup(verifyCodeConfig)
    }


    override fun initData() {
        binding.etCode.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * Labels past the text length are blanked, so typing "1234" shows 1, 2, 3 and 4, followed by
     * two empty labels.
     */
    private fun updateCodeViews(content: String) {
        val codeChars = content.toCharArray()
        for (i in codeViews.indices) {
            val view = codeViews[i]
            if (i >= codeChars.size) {
                view.text = ""
            } else {
                view.text = codeChars[i].toString()
            }
        }


        // At six characters, the text becomes the first entry if none is stored yet, and the
        // second entry otherwise. Any other length clears the first-entry flag and disables the
        // button, so after deleting one digit of a finished first entry, the next six digits count
        // as a first entry again.
        if (codeChars.size == 6) {
            //输入完毕
            if (!sercenConfig.isFirstInputOver()) {
                //第一次输入
                sercenConfig.setFirstInput(content)
                sercenConfig.setFirstInputOver(true)
                sercenConfig.isBtnEnable = true;
                binding.btnConfirm.setBackgroundResource(R.drawable.selector_text_red_click)
                //收起键盘
                KeyboardUtils.hideKeyboardFor(context, binding.etCode)
            } else {
                //第二次输入
                sercenConfig.setSecondInput(content)
                sercenConfig.setSecondInputOver(true)
            }
        } else {
            sercenConfig.setFirstInputOver(false);
            sercenConfig.isBtnEnable = false;
            binding.btnConfirm.setBackgroundResource(R.drawable.shape_text_black_shadow)
        }


        // The match message is set only when both entries are complete and equal, and unequal
        // entries change nothing here.
        if (sercenConfig.isFirstInputOver()) {
            //第一次输入已经完成
            if (sercenConfig.isSecondInputOver()) {
                //第二次输入 输入完成了
                if (sercenConfig.getFirstInput().equals(sercenConfig.getSecondInput())) {

                    sercenConfig.isBtnEnable = true;
                    sercenConfig.titleDesc = "两次输入的6位数字密码匹配"

                }
            }
        }

    }

    /**
     * 清空输入框
     */
    private fun clearInput() {
        if (codeViews != null) {
            for (view in codeViews) {
                view.text = ""
            }
            binding.etCode.setText("")
        }
    }


    /**
     * Only the first entry is submitted, and the value sent is the form returned by
     * SetScretConfig.getSecretEncode.
     */
    fun btnClick() {
        showToast("确定")
        val secret = SetScretConfig.getSecretEncode(sercenConfig.getFirstInput())
        Logger2.log("secret encode: ***")
        Logger2.log("secret  : ***")
        submitPassword(secret)
    }

    /**
     * Assigned in initView. Because it is lateinit, reading it in submitPassword before that
     * assignment throws.
     */
    private lateinit var verifyCodeConfig: VerifyCodeConfig


    private fun submitPassword(secretEncode: String) {
        // Only a reply whose issuccess is true finishes the activity. When the verification
        // config's type is 1, an EnabledFlagHolder(true) event is posted before finishing. A
        // failed reply or a request error only shows a toast.
        RequestHelper.executeWithLoading(context, PayPwdRequest(secretEncode), object : ResponseCallback<SuperPojo<Any>>() {
            override fun onSuccess(result: SuperPojo<Any>, status: Int) {
                if (result.issuccess) {
                    showToast(result.message)
                    if (verifyCodeConfig.type == 1) {
                        EventBus.getDefault().post(EnabledFlagHolder(true))
                    }
                    activity.finish()
                } else {
                    showToast(result.message)
                }
            }

            override fun onErrorMessage(errorInfo: String) {
                showToast(errorInfo)
            }
        }, SilentOptions())
    }

    class SilentOptions : LoadingConfig() {
        override fun shouldShowLoading(): Boolean {
            return true
        }
    }


    /**
     * Sends a JSON body holding the current user's guid and the password exactly as passed in,
     * which btnClick has already encoded.
     */
    class PayPwdRequest internal constructor(private val password: String) : BaseRequest() {

        override fun getUrl(): String
            = "https://v2api.community-service.example/api/app/Pocket/PostSetPayPwd"

        override fun getResponseClass(): Class<*>
            = SuperPojo::class.java

        override fun getRequestId(): Int
            = 154

        override fun getRequestType(): Int
            = 2

        override fun getEntityType(): Int
            = 7

        override fun getRawParams(): Any {
            val json = JSONObject()
            json.put("guid", UserUtils.getGuid())
            json.put("paypwd", password)
            return json
        }
    }
}
