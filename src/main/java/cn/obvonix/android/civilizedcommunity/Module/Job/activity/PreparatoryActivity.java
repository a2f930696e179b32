/*
 * Hosts a list screen whose loading is left to the presenter: initView attaches the presenter to
 * this view and the model, and initData starts it with onCreate. The callbacks are empty, so
 * presenter errors, messages and finish signals change nothing here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.VotesApiBaseImpl;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.GenericListContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.JobRegistrationActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PreparatoryActivity
        extends BaseActivity<JobRegistrationActivity, VotesApiBaseImpl>
        implements GenericListContract.GenericListContractView {

    /**
     * Intent extra key with its two values, TYPE_FIRST (0) and TYPE_SECOND (1).
     */
    public static final String EXTRA_PUBLIC_TYPE = "PUBLIC_TYPE";
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_candidate2layout;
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
