package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.AttitudeModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudeDetailsPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class AttitudeDetailsActivity : BaseActivity<AttitudeDetailsPresenter, AttitudeModel>(), AttitudeDetailsContract.View2 {
    override val layoutId: Int = R.layout.activity_attitude_details

    override fun loadData() {
        // Passes this activity, which implements the View2 callbacks below, with the inherited
        // request.
        presenter.loadWithCallback(this, request)
    }

    /**
     * A reload restarts the presenter through onCreate instead of calling loadWithCallback again.
     */
    override fun reloadData() {
        presenter.onCreate()
    }

    /**
     * Left empty, so text, finish and error events have no effect on this screen.
     */
    override fun onTextReady(s: String?) {
    }

    override fun onFinish() {

    }

    override fun onError2(s: String?) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
