package cn.obvonix.android.civilizedcommunity.Module.User.activity;

import cn.obvonix.android.civilizedcommunity.Module.User.common.GenericContract;
import cn.obvonix.android.civilizedcommunity.Module.User.model.GenericRepository;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.WechatBindPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

/**
 * Screen with no logic of its own: the presenter starts in initData. Text, finish and error
 * callbacks are ignored, so presenter messages and errors are not shown.
 */
public final class WeChatLoginBindPhoneActivity extends BaseActivity<WechatBindPresenter, GenericRepository>
        implements GenericContract.View2 {


    @Override
    public int getLayoutId() {
        return R.layout.activity_we_chat_login_bind_phone;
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

    @Override
    public void onTextReady(String content) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String error) {

    }
}
