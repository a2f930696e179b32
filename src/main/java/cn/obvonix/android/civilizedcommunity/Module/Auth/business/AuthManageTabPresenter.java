/*
 * Empty subclass of AuthRegisterContract.AuthRegisterModel, used as a type argument by
 * AuthManageFragment.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthRegisterContract;

public class AuthManageTabPresenter extends AuthRegisterContract.AuthRegisterModel {
}
