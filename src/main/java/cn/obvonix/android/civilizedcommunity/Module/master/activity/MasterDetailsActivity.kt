package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterDetailsModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterDetailActivity
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The presenter slot holds MasterDetailActivity; loadData passes this activity as its View2
 * callback.
 */
class MasterDetailsActivity : BaseActivity<MasterDetailActivity, MasterDetailsModel>(), MasterDetailsContract.View2{
    override val layoutId: Int=R.layout.activity_master_details

    override fun loadData() {
        presenter.loadWithCallback(this,request)
    }

    /**
     * A reload goes through onCreate rather than loadWithCallback.
     */
    override fun reloadData() {
        presenter.onCreate()
    }

    override fun onTextReady(s: String?) {
    }

    override fun onFinish() {
    }

    override fun onError2(s: String?) {
    }

}
