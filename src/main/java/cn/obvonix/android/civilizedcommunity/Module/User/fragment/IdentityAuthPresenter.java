package cn.obvonix.android.civilizedcommunity.Module.User.fragment;

import cn.obvonix.android.civilizedcommunity.Module.User.contract.VerifyContract;

public class IdentityAuthPresenter extends VerifyContract.Presenter {

}
