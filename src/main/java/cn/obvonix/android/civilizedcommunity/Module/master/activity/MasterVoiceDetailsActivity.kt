/*
 * Hosts the master voice-details screen on BaseActivity with MasterVoiceDetailsModel, serving as
 * the presenter's MasterVoiceDetailsContract.View2. Besides the usual attach-and-start setup, it
 * also notifies the presenter whenever the activity pauses.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.MasterVoiceDetailsModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.MasterVoiceDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterVoiceDetailFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * The presenter slot holds MasterVoiceDetailFragment; initView passes this activity as its View2
 * callback.
 */
class MasterVoiceDetailsActivity : BaseActivity<MasterVoiceDetailFragment, MasterVoiceDetailsModel>(), MasterVoiceDetailsContract.View2{
    override fun getLayoutId(): Int = R.layout.activity_master_voice_details

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    override fun onTextReady(s: String?) {
    }

    override fun onFinish() {
    }

    override fun onError2(s: String?) {
    }

    /**
     * Calls the presenter's onStart2 on every pause, after super.onPause has finished the base
     * class's own pause handling.
     */
    override fun onPause() {
        super.onPause()
        presenter.onStart2()
    }
}
