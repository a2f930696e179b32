/*
 * Empty subclass that inherits everything from AuthEmailContract.AuthEmailModel unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthEmailContract;

public class AuthStatusPresenter extends AuthEmailContract.AuthEmailModel {
}
