/*
 * Fragment that hands an auth type and an AuthManagePojo to its presenter and then starts the
 * presenter. newInstance stores the type and the status in the arguments under keys prefixed with
 * the current community id. initData reads back only the type from the arguments. initView
 * attaches the presenter; initData then pushes the values and calls presenter.onCreate.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthRegisterContract;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.AuthManageTabPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthManagePermissionFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.BaseFragment;

/**
 * Hosts the permission view and its presenter. authManage reaches the presenter only if setAuthInfo
 * runs before loadData; authType falls back to the arguments when setAuthInfo left it unset.
 */
public final class AuthManageFragment extends BaseFragment<AuthManagePermissionFragment, AuthManageTabPresenter> implements AuthRegisterContract.AuthRegisterView {
    private int authType;
    private AuthManagePojo authManage;

    public static AuthManageFragment newInstance(int authType, int authStatus) {
        AuthManageFragment fragment = new AuthManageFragment();
        fragment.setArguments(createArguments(authType, authStatus));
        return fragment;
    }

    @NonNull
    public static Bundle createArguments(int authType, int authStatus) {
        final Bundle bundle = new Bundle();
        bundle.putInt(AppCacheUtils.CmntyPrefs.getCmntyId() + "authType", authType);
        bundle.putInt(AppCacheUtils.CmntyPrefs.getCmntyId() + "authStatus", authStatus);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auth_manage;
    }

    /**
     * The three view callbacks are empty, so text, finish and error notifications have no effect
     * in this fragment.
     */
    @Override
    public void onTextReady(String text) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String text) {

    }

    /**
     * Call this before loadData. Otherwise the presenter receives the authType from the arguments,
     * if any, and a null authManage.
     */
    public void setAuthInfo(int authType, AuthManagePojo authManage) {
        this.authType = authType;
        this.authManage = authManage;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }
    @Override
    public void initData() {
        final Bundle args = getArguments();
        // 0 counts as unset. A type of 0 passed to setAuthInfo is therefore also replaced by the
        // argument value, and with no matching key the type stays 0.
        if (authType == 0 && args != null) {
            authType = args.getInt(AppCacheUtils.CmntyPrefs.getCmntyId() + "authType", 0);
        }
        // setAuthInfo runs before onCreate, so the presenter already holds the type and the pojo
        // when it starts.
        presenter.setAuthInfo(authType, authManage);
        presenter.onCreate();
    }
}
