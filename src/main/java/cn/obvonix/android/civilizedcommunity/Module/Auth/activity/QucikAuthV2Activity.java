/*
 * Alternative quick verification screen whose behaviour lives in QuickAuthV2Presenter. initView
 * attaches it with an AuthResidentPresenter model and initData starts it, while the
 * AuthTokenContract callbacks are left empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.activity;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthTokenContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthResidentPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.QuickAuthV2Presenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * 快速认证 另一种认证方式
 */
public final class QucikAuthV2Activity extends BaseActivity<QuickAuthV2Presenter, AuthResidentPresenter>
        implements AuthTokenContract.AuthTokenView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_qucik_auth_v2;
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
    public void onTextReady(String msg) {

    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onBackPressed() {
        // Back first asks the presenter to hide its phone dialog, and the screen closes as usual
        // only when the presenter reports it hid nothing.
        if (!presenter.hidePhoneDialog()) {
            super.onBackPressed();
        }
    }
}
