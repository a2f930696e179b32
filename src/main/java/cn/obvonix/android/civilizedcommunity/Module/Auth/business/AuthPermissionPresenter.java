/*
 * Empty subclass that inherits everything from AuthBindContract.AuthBindModel unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthBindContract;

public class AuthPermissionPresenter extends AuthBindContract.AuthBindModel {
}
