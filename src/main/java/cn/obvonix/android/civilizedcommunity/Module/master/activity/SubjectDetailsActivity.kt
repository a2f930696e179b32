package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.master.alias.SubjectDetailsModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.SubjectDetailsContract
import cn.obvonix.android.civilizedcommunity.Module.master.detail.SubjectDetailFragment
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

/**
 * Paired with SubjectDetailFragment as presenter; loadData passes this activity as its View2
 * callback.
 */
class SubjectDetailsActivity : BaseActivity<SubjectDetailFragment, SubjectDetailsModel>(), SubjectDetailsContract.View2 {
    override val layoutId: Int = R.layout.activity_subject_details

    override fun loadData() {
        presenter.loadWithCallback(this, request)
    }

    override fun reloadData() {
        presenter.onCreate()
    }

    override fun onTextReady(s: String?) {
    }

    /**
     * Hides the loading indicator when loading completes.
     */
    override fun onFinish() {
        hideLoading()
    }

    /**
     * Shows the error text to the user; s may be null.
     */
    override fun onError2(s: String?) {
        showMessage(s)
    }

    /**
     * Runs on the first resume and every later return to the foreground, after the base onResume.
     */
    override fun onResume() {
        super.onResume()
        presenter.ensureActivity()
    }


}
