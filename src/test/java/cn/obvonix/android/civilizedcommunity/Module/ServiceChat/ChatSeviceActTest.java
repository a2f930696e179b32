package cn.obvonix.android.civilizedcommunity.Module.ServiceChat;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.ChatServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.ChatSeviceAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A7.1: open the community service desks, then one desk's owner. */
@RunWith(RobolectricTestRunner.class)
public class ChatSeviceActTest extends ScreenTest {

    @Test
    public void listsServicesAndOpensTheChosenDesk() throws Exception {
        seed("Service/PostService", "{\"serviceid\":\"s-1\",\"servicename\":\"水电维修\",\"servicetype\":99,\"uguid\":\"owner-1\"}");
        final ChatSeviceAct activity = Robolectric.buildActivity(ChatSeviceAct.class, new Intent()).setup().get();

        assertTrue(await(() -> activity.presenter.onAddClicked().getItemCount() > 0));
        ChatServicePojo desk = (ChatServicePojo) activity.presenter.onAddClicked().getItems().get(0);
        assertEquals("水电维修", desk.getServicename());

        activity.presenter.onItemClick(0, desk);
        stored("Service/GetClickService", "s-1");
        Intent next = nextScreen(activity);
        assertEquals(UserDetailsInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("owner-1", next.getStringExtra("USER_GUID"));
    }
}
