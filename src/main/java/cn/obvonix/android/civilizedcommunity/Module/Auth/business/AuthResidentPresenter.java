/*
 * Empty subclass that inherits everything from AuthTokenContract.AuthTokenModel unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthTokenContract;

public class AuthResidentPresenter extends AuthTokenContract.AuthTokenModel {
}
