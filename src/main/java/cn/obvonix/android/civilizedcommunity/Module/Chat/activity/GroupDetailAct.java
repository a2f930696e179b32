/*
 * Group details screen. initView attaches the presenter and model, and initData starts the
 * presenter. Both errors and plain messages are shown as toasts, onFinish calls clearStack, and
 * activity results go to the presenter after the superclass.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatMemberContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupHistoryApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class GroupDetailAct extends BaseActivity<GroupInfoPresenter, GroupHistoryApi> implements ChatMemberContract.View2 {



    @Override
    public int getLayoutId() {
        return R.layout.em_activity_group_details;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onError2(String message) {
        showToast(message);
    }

    @Override
    public void onTextReady(String message) {
        showToast(message);
    }

    @Override
    public void onFinish() {
        clearStack();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode,resultCode,data);
    }

}
