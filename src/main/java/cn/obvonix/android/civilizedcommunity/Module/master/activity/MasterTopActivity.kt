/*
 * Hosts the master-top screen, pairing MasterTopModel with BaseActivity and implementing
 * MasterTopContract.View2 so the activity can be handed to its presenter. Beyond the layout id, it
 * only forwards lifecycle setup to the presenter, and onTextReady, onFinish and onError2 are where
 * presenter results arrive.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterTopModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterTopContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterTabFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The presenter slot holds MasterTabFragment; initView passes this activity as its View2 callback.
 */
class MasterTopActivity : BaseActivity<MasterTabFragment, MasterTopModel>(), MasterTopContract.View2{
    override fun getLayoutId(): Int = R.layout.activity_master_top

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
