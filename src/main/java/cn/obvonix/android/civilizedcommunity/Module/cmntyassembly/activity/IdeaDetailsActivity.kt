/*
 * Activity with layout activity_idea_details, whose presenter is an IdeaDetailFragment paired with
 * an AttitudeModel. initView attaches the two, and initData then starts the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.activity

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.IdeaDetailFragment
import cn.obvonix.android.civilizedcommunity.Module.master.alias.AttitudeModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.AttitudeDetailsContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class IdeaDetailsActivity : BaseActivity<IdeaDetailFragment, AttitudeModel>(), AttitudeDetailsContract.View2 {
    /**
     * The three View2 callbacks are empty, so errors, text-ready and finish signals from the
     * presenter change nothing on this screen.
     */
    override fun onError2(msg: String?) {
    }

    override fun onTextReady(msg: String?) {
    }

    override fun onFinish() {
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_idea_details
    }


    /**
     * The presenter receives this activity and the model here. initData then starts it through
     * onCreate.
     */
    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    /**
     * Only defers to the base class and adds no cleanup of its own.
     */
    override fun onDestroy() {
        super.onDestroy()
    }


}
