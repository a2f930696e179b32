/*
 * Opens the committee setup layout, attaches and starts OwnersCommitteePresenter, and logs the
 * stored auth status for the cached community id. Presenter errors and text appear as toasts, and
 * onFinish hides progress.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnersCommitteePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.NoticeContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobEmptySource;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class SetUpCmteeActivity extends BaseActivity<OwnersCommitteePresenter, JobEmptySource> implements NoticeContract.NoticeView
{

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_setupcmtee;
    }

    @Override
    public void initView()
    {
        presenter.attach(this, model);
    }

    @Override
    public void initData()
    {
        // The presenter is started from initData, after attach has run in initView.
        presenter.onCreate();
        // Reads the community id from CmntyPrefs and looks up the user's stored auth status for
        // it. The trailing dashes only make the line easy to spot in the log.
        Logger2.log(AppCacheUtils.UserAuthPrefs.getUserAuthStatus(AppCacheUtils.CmntyPrefs.getCmntyId()) + "-----------------------------");


    }


    @Override
    public void onError2(String msg)
    {
        // Errors and text messages from the presenter both end up as toasts.
        showToast(msg);
    }

    @Override
    public void onFinish()
    {
        hideProgress();
    }

    @Override
    public void onTextReady(String txt)
    {
        showToast(txt);
    }
}
