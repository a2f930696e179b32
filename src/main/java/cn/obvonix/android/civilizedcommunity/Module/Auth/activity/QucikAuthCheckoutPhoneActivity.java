/*
 * Screen for switching the phone number. It attaches AuthPhonePresenter with an
 * AuthStatusPresenter model and lets the presenter set up the rest. The AuthEmailContract
 * callbacks are empty, so messages, errors and finish signals from the presenter change nothing on
 * this screen.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.activity;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthEmailContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthStatusPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthPhonePresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 切换手机号码
 */
public final class QucikAuthCheckoutPhoneActivity extends BaseActivity<AuthPhonePresenter, AuthStatusPresenter>
        implements AuthEmailContract.AuthEmailView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_qucik_auth_checkout_phone;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // Runs after initView has attached the view and model, so the presenter can use both.
        presenter.onCreate();
    }

    @Override
    public void onTextReady(String msg) {

    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }
}
