/*
 * Hosts the attitude-list screen on BaseActivity, with AttitudeListModel as its model and
 * AttitudeListContract.View2 implemented by the activity. Both init hooks only delegate: one
 * attaches the presenter and the other starts it. Status reports from the presenter arrive through
 * the onTextReady, onFinish and onError2 overrides.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.AttitudeListModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeListContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudeActivity
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The presenter slot holds AttitudeActivity; initView passes this activity as its View2 callback.
 */
class AttitudeListActivity : BaseActivity<AttitudeActivity, AttitudeListModel>(), AttitudeListContract.View2{
    override fun getLayoutId(): Int = R.layout.activity_attitude_list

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
