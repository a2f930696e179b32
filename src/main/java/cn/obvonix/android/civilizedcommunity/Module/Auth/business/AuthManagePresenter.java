/*
 * Empty subclass that inherits everything from AuthLoginContract.AuthModel unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthLoginContract;

public class AuthManagePresenter extends AuthLoginContract.AuthModel {
}
