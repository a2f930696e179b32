/*
 * Group member screen tied to its presenter and model. initView attaches them, initData starts the
 * presenter, and every view callback is empty. start passes the group id as an extra.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupMembersPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatNoticeContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupFileApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public final class GroupMembers2Activity extends BaseActivity<GroupMembersPresenter, GroupFileApi> implements ChatNoticeContract.View2 {

    public static void start(Context context, String groupId) {
        Intent starter = new Intent(context, GroupMembers2Activity.class);
        // The group id travels under the key "userId", so any code that reads it must use that
        // key.
        starter.putExtra("userId", groupId);
        context.startActivity(starter);
    }

    @Override
    public void onError2(String message) {

    }

    @Override
    public void onTextReady(String message) {

    }

    @Override
    public void onFinish() {

    }

    @Override
    public void initData() {
        presenter.onCreate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_group_members2;
    }

    @Override
    public void initView() {
        presenter.attach(this,model);
    }
}
