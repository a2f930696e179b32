/*
 * Hosts a screen driven by its presenter: initView attaches the presenter to this view and the
 * model, and initData starts it with onCreate. The three view callbacks are empty, so errors,
 * messages and finish signals from the presenter produce no visible effect here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobBaseModel;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateDetailContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.PreWorkMatterFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PreWorkMatterActivity
        extends BaseActivity<PreWorkMatterFragment, JobBaseModel>
        implements CandidateDetailContract.CandidateDetailView {

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_pre_work_matterlayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String message) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String message) {

    }

}
