/*
 * Flow screen for starting the founding of an owners' committee. initView attaches the presenter,
 * initData calls presenter.onCreate, and activity results reach the presenter after the base class
 * has handled them. Pressing back deletes the saved signature directory on external storage. Other
 * ways of leaving, such as finish() or onDestroy, leave that directory in place.
 * CosponsorFinishActivity returns the user here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Job.activity;

import android.content.Intent;
import android.os.Environment;

import cn.obvonix.android.civilizedcommunity.Module.Job.api.PreCmeetTempletBaseApi;
import cn.obvonix.android.civilizedcommunity.Module.Job.contract.BaseCountContract;
import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ConferenceDeclarationPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.SpUtils;
import cn.obvonix.android.civilizedcommunity.Utils.FileUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * @Description: 发起成立业委会流程
 */
public final class InitSetUpCmntyDecActivity
        extends BaseActivity<ConferenceDeclarationPresenter, PreCmeetTempletBaseApi>
        implements BaseCountContract.BaseCountContractView {
    @Override
    public int getLayoutId() {
        return R.layout.content_activity_init_set_up_cmnty_declayout;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void onError2(String msg) {
        showMessage(msg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (SpUtils.isLogin()) {
        }
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    public void onTextReady(String s) {
        showToast(s);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Here the base class runs first and the presenter second, the reverse of the sibling
        // screens.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        //返回时删除签名
        super.onBackPressed();
        // The delete runs after super.onBackPressed has started closing the screen. The path is
        // the external storage root plus /coo/signature.
        FileUtils.deleteDir(Environment.getExternalStorageDirectory() + "/coo/signature");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
