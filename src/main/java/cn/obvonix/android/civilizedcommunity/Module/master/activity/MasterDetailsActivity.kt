/*
 * Hosts the master-details screen, binding MasterDetailsModel into BaseActivity and acting as the
 * MasterDetailsContract.View2 that the presenter reports to. The activity declares no state of its
 * own. Its init hooks hand control to the presenter, and presenter status arrives through
 * onTextReady, onFinish and onError2.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterDetailsModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailActivity
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The presenter slot holds MasterDetailActivity; initView passes this activity as its View2
 * callback.
 */
class MasterDetailsActivity : BaseActivity<MasterDetailActivity, MasterDetailsModel>(), MasterDetailsContract.View2{
    override fun getLayoutId(): Int = R.layout.activity_master_details

    override fun initView() {
        presenter.attach(this, model)
    }

    /**
     * initData starts the presenter through onCreate.
     */
    override fun initData() {
        presenter.onCreate()
    }

    override fun onTextReady(s: String?) {
    }

    override fun onFinish() {
    }

    override fun onError2(s: String?) {
    }

}
