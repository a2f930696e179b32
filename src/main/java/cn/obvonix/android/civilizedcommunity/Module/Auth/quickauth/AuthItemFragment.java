/*
 * Hands an AuthManagePojo to its binding. The owner must call setAuthManagePojo before creation,
 * and onCreate then copies it into the layout with data.setAuthManage. The fragment returns no
 * content view and ignores loaded data.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthResetContract;
import cn.obvonix.android.civilizedcommunity.databinding.FragmentAuthManageTabBinding;

public class AuthItemFragment extends AuthResetContract.AuthItemBaseFragment<Object, FragmentAuthManageTabBinding>{
    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    public void onDataLoaded(Object item) {

    }

    @Override
    public void onCreate() {
        super.onCreate();
        data.setAuthManage(authManagePojo);
    }

    private AuthManagePojo authManagePojo;

    /**
     * Takes effect only if called before onCreate, because onCreate is the only place the value is
     * pushed to the binding.
     */
    public void setAuthManagePojo(AuthManagePojo authManagePojo) {
        this.authManagePojo = authManagePojo;
    }
}
