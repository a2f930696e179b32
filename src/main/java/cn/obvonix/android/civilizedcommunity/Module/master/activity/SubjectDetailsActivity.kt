/*
 * Hosts the subject-details screen on BaseActivity with SubjectDetailsModel, acting as the
 * presenter's SubjectDetailsContract.View2. The finish and error callbacks drive the base class's
 * hideProgress and showMessage, and every resume re-runs the presenter's ensureActivity.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.SubjectDetailsModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.SubjectDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * Paired with SubjectDetailFragment as presenter; initView passes this activity as its View2
 * callback.
 */
class SubjectDetailsActivity : BaseActivity<SubjectDetailFragment, SubjectDetailsModel>(), SubjectDetailsContract.View2 {
    override fun getLayoutId(): Int = R.layout.activity_subject_details

    override fun initView() {
        presenter.attach(this, model)
    }

    override fun initData() {
        presenter.onCreate()
    }

    override fun onTextReady(s: String?) {
    }

    override fun onFinish() {
        hideProgress()
    }

    override fun onError2(s: String?) {
        showMessage(s)
    }

    override fun onResume() {
        // ensureActivity follows super.onResume, so it runs only once the base class has handled
        // the resume, on every return to the foreground.
        super.onResume()
        presenter.ensureActivity()
    }


}
