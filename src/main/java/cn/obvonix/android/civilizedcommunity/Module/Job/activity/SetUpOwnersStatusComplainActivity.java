package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ReportActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.OwnersStatusComplainContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.model.JobStubSource;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * The presenter type is named ReportActivity. All three view callbacks are empty, so text, errors
 * and finish from the presenter show nothing here.
 */
public class SetUpOwnersStatusComplainActivity extends BaseActivity<ReportActivity, JobStubSource> implements OwnersStatusComplainContract.JobView
{

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_set_up_owners_status_complain;
    }

    @Override
    public void initPresenter()
    {
        presenter.attach(this, model);
    }

    @Override
    public void initView()
    {
        // The presenter is started once the view is set up.
        presenter.onCreate();
    }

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
