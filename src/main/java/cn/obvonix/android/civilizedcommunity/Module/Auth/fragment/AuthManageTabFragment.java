/*
 * Fragment that passes an AuthManagePojo to its presenter and starts it. setAuthManage must be
 * called before initData. initData hands the stored pojo to presenter.setAuthManagePojo and then
 * calls presenter.onCreate; without that earlier call the presenter gets null. initView attaches
 * the presenter first. The view callbacks are left empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.fragment;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthResetContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthInfoDetailsPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthItemFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

public final class AuthManageTabFragment extends BaseFragment<AuthItemFragment, AuthInfoDetailsPresenter> implements AuthResetContract.AuthResetView {
    private AuthManagePojo authManage;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_manage_tab;
    }

    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String text) {

    }

    public void setAuthManage(AuthManagePojo authManage) {
        this.authManage = authManage;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }
    @Override
    public void initData() {
        presenter.setAuthManagePojo(authManage);
        presenter.onCreate();
    }
}
