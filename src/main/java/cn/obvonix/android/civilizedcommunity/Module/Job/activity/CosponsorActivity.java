/*
 * Screen for the notice on submitting a recommended candidate, run by ClaimPresenter. initView
 * attaches this view and the model, and initData calls presenter.onCreate. All three view
 * callbacks have empty bodies, so presenter errors, completion and text produce no message, toast
 * or change to the progress indicator here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.PreCmeetBaseApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseRefreshContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ClaimPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 提交推荐人选申请公告
 */
public final class CosponsorActivity extends BaseActivity<ClaimPresenter, PreCmeetBaseApi> implements BaseRefreshContract.BaseRefreshContractView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_cosponsor;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String s) {

    }


}
