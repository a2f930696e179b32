/*
 * Shows the activity_auth_manage layout and otherwise only connects its presenter: the presenter
 * is attached to this activity and the model, then started from initData. The
 * AuthCodeContract.View2 callbacks below have empty bodies, so nothing is displayed when they are
 * called.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.activity;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthCodeContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthInfoPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthManageActivity2;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class AuthManageActivity extends BaseActivity<AuthManageActivity2, AuthInfoPresenter> implements AuthCodeContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_manage;
    }

    @Override
    public void initView() {
        // Hands this view and the model to the presenter; onCreate() in initData relies on the
        // presenter already being attached.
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

    /**
     * Empty, so text meant for display here is never shown.
     */
    @Override
    public void onTextReady(String message) {

    }
}
