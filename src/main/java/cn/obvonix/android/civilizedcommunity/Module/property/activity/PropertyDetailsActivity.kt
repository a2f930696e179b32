/*
 * Shows the property detail screen: it inflates activity_property_details, attaches
 * PropertyDetailPresenter to itself and the PropertyModel in initView, and starts the presenter in
 * initData. Its three view callbacks do nothing.
 */
package cn.obvonix.android.civilizedcommunity.Module.property.activity

import cn.obvonix.android.civilizedcommunity.Module.property.contract.PropertyContract
import cn.obvonix.android.civilizedcommunity.Module.property.home.PropertyDetailPresenter
import cn.obvonix.android.civilizedcommunity.Module.property.model.PropertyModel
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class PropertyDetailsActivity : BaseActivity<PropertyDetailPresenter, PropertyModel>(), PropertyContract.PropertyView {

    override fun onError2(msg: String?) {

    }

    override fun onTextReady(content: String?) {

    }

    override fun onFinish() {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_property_details
    }

    override fun initView() {
        // The presenter receives this activity as its view and the model here, before initData
        // calls onCreate on it.
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }



}
