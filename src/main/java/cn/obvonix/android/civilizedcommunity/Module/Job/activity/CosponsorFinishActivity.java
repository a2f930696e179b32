/*
 * Completion screen after a recommendation is submitted. initData binds the layout and toolbar.
 * confirmClick, whose public (View) signature fits a layout click handler, starts
 * InitSetUpCmntyDecActivity and closes this screen. The presenter is attached, but all three of
 * its view callbacks have empty bodies.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.ConferenceAuthApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BareContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.NoticeBasePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CosponsorFinishBinding;

/**
 * 提交推荐人选申请完成
 */
public final class CosponsorFinishActivity extends BaseActivity<NoticeBasePresenter,ConferenceAuthApi> implements BareContract.BareContractView {

    private CosponsorFinishBinding binding;
    @Override
    public int getLayoutId() {
        return R.layout.activity_cosponsor_finish;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
        // Data binding sets the content view and gives the toolbar reference for setupToolbar.
        binding = DataBindingUtil.setContentView(this,getLayoutId());
        setupToolbar(binding.toolbar);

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

    /*
    * 确定
    * */
    public void confirmClick(View view) {
        // The next screen is started first. finish then removes this one, so pressing back from
        // the flow screen does not return here.
        startActivity(InitSetUpCmntyDecActivity.class);
        finish();
    }
}
