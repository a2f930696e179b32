/*
 * Hosts the attitude-publishing screen and hands activity results to its AttitudePublishFragment
 * presenter. It turns the presenter's finish and error callbacks into hideProgress and showMessage
 * calls.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import android.content.Intent
import cn.obvonix.android.civilizedcommunity.Module.master.alias.PublishAttitudeModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.PublishAttitudeContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.AttitudePublishFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class PublishAttitudeActivity : BaseActivity<AttitudePublishFragment, PublishAttitudeModel>(), PublishAttitudeContract.View2{
    override fun getLayoutId(): Int = R.layout.activity_publish_attitude

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The if has no braces, so only the presenter call depends on data being non-null. Results
        // without an Intent are not forwarded to the presenter, while super.onActivityResult still
        // runs for every result.
        if(data!=null)
        presenter.handleActivityResult(requestCode,resultCode,data)
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onTextReady(s: String?) {
    }

    override fun onFinish() {
        hideProgress()
    }

    override fun onError2(s: String?) {
        showMessage(s)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        // Pausing calls the presenter's onStart2 after the base class's own pause handling has
        // run.
        super.onPause()
        presenter.onStart2()
    }

}
