/*
 * Hosts the title-details screen by reusing the subject-details pieces, SubjectDetailsModel and
 * SubjectDetailsContract.View2, while taking its presenter type, AssemblyDetailPresenter, from the
 * cmntyassembly module. Like SubjectDetailsActivity, it hides progress on finish, shows error text
 * through showMessage and calls the presenter's ensureActivity after each onResume.
 */
package cn.obvonix.android.civilizedcommunity.Module.master.activity

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.AssemblyDetailPresenter
import cn.obvonix.android.civilizedcommunity.Module.master.alias.SubjectDetailsModel
import cn.obvonix.android.civilizedcommunity.Module.master.contract.SubjectDetailsContract
import cn.obvonix.android.civilizedcommunity.R
import cn.obvonix.android.civilizedcommunity.base.BaseActivity

class TitleDetailsActivity : BaseActivity<AssemblyDetailPresenter, SubjectDetailsModel>(), SubjectDetailsContract.View2 {
    override fun getLayoutId(): Int = R.layout.activity_title_details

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
        super.onResume()
        presenter.ensureActivity()
    }

}
