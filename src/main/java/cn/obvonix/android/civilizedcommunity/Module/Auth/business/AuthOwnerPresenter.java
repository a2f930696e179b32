package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.AuthResultContract;

/**
 * Declares no members; it implements AuthResultContract.AuthResultModel as inherited.
 */
public class AuthOwnerPresenter implements AuthResultContract.AuthResultModel {
}
