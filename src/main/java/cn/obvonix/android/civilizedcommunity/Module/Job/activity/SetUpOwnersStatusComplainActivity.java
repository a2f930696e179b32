/*
 * Shows the owners-status complaint layout, with ReportActivity in the presenter slot and
 * JobStubSource as the model. initData starts the presenter after initView has attached it to this
 * view.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ReportActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.JobContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobStubSource;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class SetUpOwnersStatusComplainActivity extends BaseActivity<ReportActivity, JobStubSource> implements JobContract.JobView
{

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_set_up_owners_status_complain;
    }

    @Override
    public void initView()
    {
        presenter.attach(this, model);
    }

    @Override
    public void initData()
    {
        presenter.onCreate();
    }

    /**
     * All three view callbacks are empty, so presenter text, errors and finish signals have no
     * visible effect on this screen.
     */
    @Override
    public void onTextReady(String txt)
    {

    }

    @Override
    public void onError2(String msg)
    {

    }

    @Override
    public void onFinish()
    {

    }

}
