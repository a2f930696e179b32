/*
 * Empty subclass that inherits everything from AuthPhoneContract.AuthPhoneModel.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthPhoneContract;

public class AuthHeadPresenter extends AuthPhoneContract.AuthPhoneModel {
}
