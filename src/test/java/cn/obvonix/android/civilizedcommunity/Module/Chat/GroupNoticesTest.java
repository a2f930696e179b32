package cn.obvonix.android.civilizedcommunity.Module.Chat;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupNotifyAct;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseTitleBar;

import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Issue 27 case 5: the group chat's notices icon opens the notices on the first visit. */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticesTest extends ScreenTest {

    @Test
    public void noticesOpenOnTheFirstVisit() throws Exception {
        // the group g-1 created, as CreateGroupPresenter posts it: its owner is its admin
        String gid = ((com.alibaba.fastjson.JSONObject) seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"三号楼\",\"gtype\":3,\"join\":0,\"needcheck\":2}")).getString("gid");
        EMClient.getInstance().login("g-1", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", gid).putExtra("chatType", 2).putExtra("GROUP_NAME", "三号楼");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        EaseTitleBar title = find(chat.findViewById(android.R.id.content), EaseTitleBar.class);
        settle();

        title.getChildAt(title.getChildCount() - 1).performClick(); // the group's notices
        Intent open = nextScreen(chat);

        assertEquals(GroupNotifyAct.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isAdmin", false));
        EMClient.getInstance().logout(true);
    }
}
