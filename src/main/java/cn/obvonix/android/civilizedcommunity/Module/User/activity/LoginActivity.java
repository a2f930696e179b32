/*
 * Provides a login screen whose only own work is naming the layout and attaching
 * PhoneRegisterPresenter before calling its onCreate. Every view callback is empty.
 */
package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import cn.obvonix.android.civilizedcommunity.Module.User.common.BaseContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.BaseRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.PhoneRegisterPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class LoginActivity extends
        BaseActivity<PhoneRegisterPresenter, BaseRepository> implements
        BaseContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        presenter.attach(this, model);
        // onCreate reads the binding and the intent, which the presenter has only from here on.
        presenter.onCreate();
    }

    @Override
    public void initView() {
    }

    /**
     * Errors, finish events and text the presenter reports through View2 are not shown by this
     * activity.
     */
    @Override
    public void onError2(String text) {
    }

    @Override
    public void onFinish() {
    }

    @Override
    public void onTextReady(String text) {
    }

}
