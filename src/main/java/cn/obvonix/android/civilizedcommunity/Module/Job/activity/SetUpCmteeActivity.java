package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnersCommitteePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.SetUpCmteeContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.model.JobEmptySource;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Binds OwnersCommitteePresenter to a JobEmptySource. The view only relays errors, hides loading
 * on finish and toasts text.
 */
public class SetUpCmteeActivity extends BaseActivity<OwnersCommitteePresenter, JobEmptySource> implements SetUpCmteeContract.NoticeView
{

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_setupcmtee;
    }

    @Override
    public void initPresenter()
    {
        presenter.attach(this, model);
    }

    @Override
    public void initView()
    {
        // The presenter is started from initView, after attach has run in initPresenter.
        presenter.onCreate();
        // Log only: the auth status for the cached community id, which has no effect on the
        // screen.
        Logger2.log(AppCacheUtils.UserAuthPrefs.getUserAuthStatus(AppCacheUtils.CmntyPrefs.getCmntyId()) + "-----------------------------");


    }


    @Override
    public void onError2(String msg)
    {
        showError(msg);
    }

    @Override
    public void onFinish()
    {
        hideLoading();
    }

    @Override
    public void onTextReady(String txt)
    {
        showToast(txt);
    }
}
