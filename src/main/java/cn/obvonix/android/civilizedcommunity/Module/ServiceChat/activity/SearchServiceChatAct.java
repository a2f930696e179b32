/*
 * Activity for searching service accounts. It connects itself and SearchModel to SearchPresenter,
 * starts that presenter, and shows the presenter's text messages as toasts.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.contract.SearchContract;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.model.SearchModel;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.SearchPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class SearchServiceChatAct extends BaseActivity<SearchPresenter, SearchModel> implements SearchContract.SearchChatView {
    @Override
    public int getLayoutId() {
        return R.layout.activity_search_service_chat;
    }

    @Override
    public void initView() {
        // The presenter calls onTextReady through this view link, for example to ask for a query
        // when the user submits an empty search.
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
        presenter.onCreate();
    }

    @Override
    public void onTextReady(String text) {
        showToast(text);
    }

    /**
     * Launches the screen with a bare intent and no extras. ChatPresenter calls this when it gets
     * menu code -4.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SearchServiceChatAct.class);
        context.startActivity(starter);
    }
}
