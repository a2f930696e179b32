/*
 * Screen tied to a user-selection presenter and a group member model. initView attaches them and
 * initData starts the presenter, while every view callback is left empty. start passes a user list
 * and a "multy" flag as extras.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.SelectUserPresenter;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group.ChatListContract;
import cn.obvonix.android.civilizedcommunity.Module.Chat.group2.GroupMemberApi;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

import java.io.Serializable;
import java.util.List;

public final class DleUserActivity extends BaseActivity<SelectUserPresenter, GroupMemberApi> implements ChatListContract.View2 {

    @Override
    public int getLayoutId() {
        return R.layout.activity_dle_user;
    }

    @Override
    public void initView() {
        presenter.attach(this, model);
    }

    @Override
    public void initData() {
        presenter.onCreate();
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

    public static void start(Context context, boolean multy, List<UserInfoPojo> pojo) {
        Intent starter = new Intent(context, DleUserActivity.class);
        // The cast selects the Serializable putExtra overload. It throws ClassCastException if the
        // caller's List type is not serializable, and every UserInfoPojo must be serializable too.
        starter.putExtra("POJO", (Serializable) pojo);
        starter.putExtra("multy", multy);
        context.startActivity(starter);
    }
}
