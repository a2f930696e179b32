/*
 * Shows the screen laid out by activity_property_top. It attaches a PropertyPagerFragment
 * presenter to this activity and the PropertyModel in initView, and starts it in initData. The
 * three view callbacks are empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.activity

import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract
import cn.obvonix.android.civilizedcommunity.Module.property.home.PropertyPagerFragment
import cn.obvonix.android.civilizedcommunity.Module.property.model.PropertyModel
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class PropertyTopActivity : BaseActivity<PropertyPagerFragment, PropertyModel>(), PropertyContract.PropertyView {

    override fun onError2(msg: String?) {

    }

    override fun onTextReady(content: String?) {

    }

    override fun onFinish() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_property_top
    }

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        // Starts the presenter attached to this view and model in initView.
        presenter.onCreate()
    }
}
