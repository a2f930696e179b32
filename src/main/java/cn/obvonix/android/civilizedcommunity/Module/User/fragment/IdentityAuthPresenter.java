/*
 * Gives the verify contract a concrete presenter and adds no members.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Module.User.common.VerifyContract;

public class IdentityAuthPresenter extends VerifyContract.Presenter {

}
