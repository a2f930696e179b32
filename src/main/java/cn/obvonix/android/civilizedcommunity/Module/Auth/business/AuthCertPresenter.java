package cn.obvonix.android.civilizedcommunity.Module.Auth.business;

import cn.obvonix.android.civilizedcommunity.Module.Auth.contract.BriefConfigContract;

/**
 * Declares no members; it implements BriefConfigContract.BriefConfigModel as inherited.
 */
public class AuthCertPresenter implements BriefConfigContract.BriefConfigModel {
}
