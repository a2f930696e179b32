/*
 * Hosts the home-community guide and hands its work to CmntyHomeGuidePresenter. initView attaches
 * this view and the model, then initData starts the presenter, and a back press pauses it.
 * Messages from the presenter reach the View2 callbacks such as onTextReady.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeGuidePresenter
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyQuitContract
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyQuitRepo
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class CmntyHomeGuideActivity :
        BaseActivity<CmntyHomeGuidePresenter, CmntyQuitRepo>(), CmntyQuitContract.View2 {
    override fun onError2(msg: String?) {

    }

    override fun onFinish() {

    }

    override fun onTextReady(msg: String?) {

    }

    override fun getLayoutId() = R.layout.activity_cmnty_home_guide

    /**
     * Hands this view and the model to the presenter before initData starts it.
     */
    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This runs after super.onBackPressed. If that call has finished the activity, the
        // presenter's onPause sees isFinishing and goes on to the map.
        presenter.onPause()
    }
}
