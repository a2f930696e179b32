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
        // the server's answer to Group/GetIdentyByGroup: this user is the group's admin
        seed("Group/PostIdentyByGroup", "{\"gid\":\"gr-1\",\"guid\":\"g-1\",\"identy\":4,\"isadmin\":true,\"gnickname\":\"老王\"}");
        EMClient.getInstance().login("g-1", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "gr-1").putExtra("chatType", 2).putExtra("GROUP_NAME", "三号楼");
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
