/*
 * Hosts the attitude-details screen, giving BaseActivity AttitudeDetailsPresenter and
 * AttitudeModel as its presenter and model types. The activity itself implements
 * AttitudeDetailsContract.View2, so it is the callback target that the presenter reports status to
 * through onTextReady, onFinish and onError2. onDestroy only defers to the base class.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.AttitudeModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudeDetailsPresenter
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class AttitudeDetailsActivity : BaseActivity<AttitudeDetailsPresenter, AttitudeModel>(), AttitudeDetailsContract.View2 {
    override fun getLayoutId(): Int = R.layout.activity_attitude_details

    override fun initView() {
        // Passes this activity, which implements the View2 callbacks below, with the
        // model.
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

    override fun onDestroy() {
        super.onDestroy()
    }
}
