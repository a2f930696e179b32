/*
 * Launches the group member screen, which is built on BaseAct with a binding class and a selection
 * presenter. Three start overloads chain together, each shorter one passing false for the flags it
 * leaves out, and the longest puts the group id and all four flags into the intent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat.activity;

import android.content.Context;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Chat.select.GroupMemberSelectPresenter;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembersActivityBinding;
import cn.obvonix.android.civilizedcommunity.base.kotlin.base.BaseAct;

public final class GroupMembersActivity extends BaseAct<GroupMembersActivityBinding,GroupMemberSelectPresenter> {

    public static void start(final Context context, final String groupId,
                             final boolean selectUser,
                             final boolean multy) {
        // Example: start(ctx, "g", true, false) ends up with setSilence false and atUser false.
        start(context, groupId, selectUser, multy,false);
    }

    public static void start(final Context context, final String groupId,
                             final boolean selectUser, final boolean multy,boolean setSilence) {
        start(context, groupId, selectUser, multy, setSilence,false);
    }

    public static void start(final Context context, final String groupId,
                             final boolean selectUser,
                             final boolean multy, boolean setSilence,boolean atUser) {
        final Intent starter = new Intent(context, GroupMembersActivity.class);
        // As in the other group screens, the group id is stored under "userId", not under a group
        // key.
        starter.putExtra("userId", groupId);
        starter.putExtra("selectUser", selectUser);
        starter.putExtra("multy", multy);
        starter.putExtra("setSilence",setSilence);
        starter.putExtra("atUser",atUser);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_group_members;
    }
}
