/*
 * Activity for the service-chat list screen, which shows the activity_chat_sevice layout. It
 * connects itself and its model to ChatPresenter and then starts the presenter.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity;

import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract.ChatContract;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.model.ChatModel;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class ChatSeviceAct extends BaseActivity<ChatPresenter, ChatModel> implements ChatContract.ChatView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_sevice;
    }

    @Override
    public void initView() {
        // Passes this activity to the presenter as its view, so any onTextReady text from the
        // presenter is shown as a toast.
        presenter.attach(this, model);
    }

    @Override
    public void onFinish() {

    }

    @Override
    public void onError2(String error) {

    }

    @Override
    public void initData() {
        // Starts the presenter's onCreate, which reads the view and model given to it by attach in
        // initView.
        presenter.onCreate();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }
}
