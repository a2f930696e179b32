/*
 * Shows the property entry screen. It inflates activity_property_enter, attaches an
 * AddPropertyFragment presenter to this activity and the PropertyModel in initView, and starts
 * that presenter in initData. The three view callbacks are empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.activity

import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract
import cn.obvonix.android.civilizedcommunity.Module.property.home.AddPropertyFragment
import cn.obvonix.android.civilizedcommunity.Module.property.model.PropertyModel
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class PropertyEnterActivity : BaseActivity<AddPropertyFragment, PropertyModel>(), PropertyContract.PropertyView {

    override fun onError2(msg: String?) {

    }

    override fun onTextReady(content: String?) {

    }

    override fun onFinish() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_property_enter
    }

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        // Starts the presenter that initView attached to this view and model.
        presenter.onCreate()
    }
}
