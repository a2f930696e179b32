/*
 * Shows a list of messages whose kind comes from the caller's dataType extra. initData gives that
 * type to the MessageListPresenter before calling onCreate, so the presenter knows which messages
 * to load when it starts. A missing extra is passed as -1.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyTaskContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyTaskRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CmntyFriendMessagesActivity extends BaseActivity<MessageListPresenter, CmntyTaskRepo> implements CmntyTaskContract.View2 {


    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_votes_message;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.setMessageType(getIntent().getIntExtra("dataType", -1));
        presenter.onCreate();
    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onTextReady(String text) {

    }
}
