/*
 * Shows the activity_auth_info_details layout and does little else: the presenter is attached to
 * this activity and the model, then started from initData. The callbacks below have empty bodies,
 * so calling them changes nothing on screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.activity;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthLoginContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthManagePresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthInfoDetailsFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class AuthInfoDetailsActivity extends BaseActivity<AuthInfoDetailsFragment, AuthManagePresenter> implements AuthLoginContract.AuthView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_auth_info_details;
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

    /**
     * Empty, so any error text handed to this view is discarded.
     */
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
