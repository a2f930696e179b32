package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Module.User.contract.AgreementContract;

public class LoginStubPresenter extends AgreementContract.Presenter {
}
