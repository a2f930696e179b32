/*
 * Gives the agreement contract a concrete presenter and adds no members of its own.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Module.User.common.AgreementContract;

public class LoginStubPresenter extends AgreementContract.Presenter {
}
