package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterTopModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterTopContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterTabFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The presenter slot holds MasterTabFragment; loadData passes this activity as its View2 callback.
 */
class MasterTopActivity : BaseActivity<MasterTabFragment, MasterTopModel>(), MasterTopContract.View2{
    override val layoutId: Int=R.layout.activity_master_top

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
