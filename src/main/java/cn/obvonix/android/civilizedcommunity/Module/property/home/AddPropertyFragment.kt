/*
 * A form screen for applying to register a property under a community. onCreate fills the
 * community-name field from the launching intent and locks it, and sets this fragment as the
 * binding's presenter. submit checks each field in turn and stops at the first failure with a
 * toast. Only when every check passes does it send the six values through
 * ServiceApi.applyProperty, and on success it shows a toast and finishes the host activity.
 * getContentView returns null and onDataLoaded is empty, because nothing is loaded into this
 * screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.home

import android.text.InputType
import android.text.TextUtils
import android.view.View
import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract.PropertyPresenter
import cn.obvonix.android.civilizedcommunity.Utils.PhoneUtils2
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils
import cn.obvonix.android.civilizedcommunity.Utils.ToolbarUtils
import cn.obvonix.android.civilizedcommunity.base.subscriber.ResultSubscriber
import cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi
import cn.obvonix.android.civilizedcommunity.Widget.http.transformer.ResultTransformer
import cn.obvonix.android.civilizedcommunity.databinding.PropertyEnterBinding
import cn.obvonix.android.civilizedcommunity.kotlin.http.transformers.ObservableSchedulers

class AddPropertyFragment : PropertyPresenter<Any, PropertyEnterBinding>() {
    var cmntyName: String = ""
    override fun getContentView(): View? {
        return null
    }

    override fun onDataLoaded(data: Any?) {
    }

    override fun onCreate() {
        super.onCreate()
        ToolbarUtils.initToolbar(mBinding.toolbar, mActivity)
        mBinding.presenter = this
        // The launching intent must carry a CMNTY_NAME extra. Without it, the !! throws before any
        // field is set up.
        cmntyName = mActivity.intent.getStringExtra("CMNTY_NAME")!!
        mBinding.inputCmntyName.setInputContent(cmntyName)
        // The field is disabled, so the name that submit sends is always the one taken from the
        // intent.
        mBinding.inputCmntyName.isEnabled = false
        // The phone field uses a numeric keypad. The format check still happens in submit.
        mBinding.inputContactPhone.setInputType(InputType.TYPE_CLASS_NUMBER)
    }

    fun submit() {
        val propertyName = mBinding.inputPropertyName.inputContent
        if (TextUtils.isEmpty(propertyName)) {
            ToastUtils.show("请填写物业名称")
            return
        }
        // The emptiness check runs first, so this only sees non-empty input. length counts UTF-16
        // chars, so an 11-character name is rejected and a 10-character one passes.
        if (propertyName.length > 10) {
            ToastUtils.show("物业名称不能超过十个字")
            return
        }
        val propertyAddress = mBinding.inputLocation.inputContent
        if (TextUtils.isEmpty(propertyAddress)) {
            ToastUtils.show("请填写物业地址")
            return
        }
        if (propertyAddress.length > 50) {
            ToastUtils.show("物业地址不能超过50个字")
            return
        }
        val contactName = mBinding.inputContactName.inputContent
        if (TextUtils.isEmpty(contactName)) {
            ToastUtils.show("请填写物业联系人姓名")
            return
        }
        if (contactName.length > 10) {
            ToastUtils.show("物业联系人姓名不能超过十个字")
            return
        }
        val phone = mBinding.inputContactPhone.inputContent
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show("请填写物业联系人电话")
            return
        }
        // The number is refused only when both checks fail, so either a mobile or a landline
        // format is accepted.
        if (!PhoneUtils2.isMobile(phone) && !PhoneUtils2.isPhone(phone)) {
            ToastUtils.show("请输入正确的手机号或者是固定电话")
            return
        }
        // mCmntyId is inherited from the presenter base. The map keys are the parameter names sent
        // with the application.
        ServiceApi.getInstance().applyProperty(mapOf("cmntyid" to mCmntyId,
                "cmntyname" to cmntyName,
                "propertyname" to propertyName,
                "address" to propertyAddress,
                "name" to contactName,
                "phone" to phone))
                .compose(ResultTransformer.responseTransformer<Any>())
                .compose(ObservableSchedulers.getTransformer<Any>())
                .subscribe(object : ResultSubscriber<Any>(mActivity, true) {
                    override fun onSuccess(t: Any?) {
                        ToastUtils.show("提交申请成功")
                        // The activity closes only on success. Every earlier return leaves the
                        // form open with its input intact.
                        mActivity.finish()
                    }

                })
    }
}
