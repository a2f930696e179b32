/*
 * Hosts a list screen that hands loading to its presenter: initView attaches the presenter to this
 * view and the model, and initData starts it with onCreate. Unlike the sibling screens with empty
 * callbacks, this one reacts: errors and text messages become toasts and onFinish hides the
 * progress indicator.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.JobListBaseApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.CandidateInfoContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.PublicityInfoPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class PublicListActivity
        extends BaseActivity<PublicityInfoPresenter, JobListBaseApi>
        implements CandidateInfoContract.CandidateInfoView {

    /**
     * Key for a type extra whose values are TYPE_FIRST (0) and TYPE_SECOND (1).
     */
    public static final String EXTRA_PUBLIC_TYPE = "PUBLIC_TYPE";
    public static final int TYPE_FIRST = 0;
    public static final int TYPE_SECOND = 1;

    @Override
    public int getLayoutId() {
        return R.layout.content_activity_public_listlayout;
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
        showToast(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

}
