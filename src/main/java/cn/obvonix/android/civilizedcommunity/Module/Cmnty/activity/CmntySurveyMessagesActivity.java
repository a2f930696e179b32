/*
 * Message list screen on MessageListPresenter and CmntyTaskRepo. It shares the
 * activity_cmnty_votes_message layout with three sibling activities and differs from them only in
 * the message type it passes in initData, here 6.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmntyTaskContract;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.remote.CmntyTaskRepo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class CmntySurveyMessagesActivity extends BaseActivity<MessageListPresenter,CmntyTaskRepo> implements CmntyTaskContract.View2 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_cmnty_votes_message;
    }

    @Override
    public void onError2(String msg) {

    }

    @Override
    public void onTextReady(String msg) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        // The type is set before onCreate so the presenter already holds it when it starts. The
        // sibling screens pass 1, 3 and 2.
        presenter.setMessageType(6);
        presenter.onCreate();

    }
}
