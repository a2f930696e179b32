/*
 * Empty subclass that inherits everything from AuthResetContract.AuthResetModel unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthResetContract;

public class AuthInfoDetailsPresenter extends AuthResetContract.AuthResetModel {
}
