/*
 * Thin candidate-detail screen that hands its lifecycle to the presenter. initView attaches this
 * view and the model to the presenter, initData calls presenter.onCreate, and activity results are
 * forwarded to presenter.onSignResult. The presenter reports back through the three view
 * callbacks, which show a message, hide the progress indicator, or show a toast. The presenter is
 * attached in initView and is only called from initData onward.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.VotesApiImpl;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.GenericContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.CandidateDetailPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * @Description: 候选人详情
 */
public final class CandateInfoActivity extends BaseActivity<CandidateDetailPresenter, VotesApiImpl>
        implements GenericContract.GenericContractView {


    /**
     * The key is "PUBLICTYPE" with no underscore, unlike CandidateActivity.PUBLIC_TYPE_KEY
     * ("PUBLIC_TYPE"), so an extra put under one key is not found under the other.
     */
    public static final String PUBLIC_TYPE_KEY = "PUBLICTYPE";
    public static final int PUBLIC_TYPE_NOTICE = 0;
    public static final int PUBLIC_TYPE_CANDIDATE = 1;
    public static final int PUBLIC_TYPE_RESULT = 2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cadate_infolayout;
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result before the base class does.
        presenter.onSignResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String s) {
        showToast(s);
    }
}
