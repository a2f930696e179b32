/*
 * Screen for launching a congress, driven by LaunchCongressPresenter over a SaveConfrStringApi
 * model. The presenter is attached in initView and started in initData. Activity results go to the
 * presenter before the base class, and every pause calls the presenter's onStart2 after the base
 * onPause.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Right.model.SaveConfrStringApi;
import cn.obvonix.android.civilizedcommunity.Module.Right.congress.LaunchCongressPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Right.contract.RightTagContract;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CommitConfrenceActivity extends BaseActivity<LaunchCongressPresenter, SaveConfrStringApi> implements RightTagContract.View {


    @Override
    public int getLayoutId() {
        return R.layout.activity_commit_confrence;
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
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void onError2(String message) {
        showMessage(message);
    }

    @Override
    public void onFinish() {
        hideProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        presenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Called on each pause, after super.onPause, so the presenter runs this step every time
        // the screen loses the foreground.
        presenter.onStart2();
    }
}
