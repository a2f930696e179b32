/*
 * Empty subclass that inherits everything from AuthCodeContract.AuthCodeModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthCodeContract;

public class AuthInfoPresenter extends AuthCodeContract.AuthCodeModel {
}
