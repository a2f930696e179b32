package cn.obvonix.android.civilizedcommunity.Module.ServiceChat;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.ChatServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.ApiServer;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.ChatSeviceAct;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** Job A7.1: open the community service desks, then one desk's owner. */
@RunWith(RobolectricTestRunner.class)
public class ChatSeviceActTest {
    private final ApiServer api = new ApiServer();

    @Before
    public void setUp() throws Exception {
        api.start();
        ApiServer.signIn("guid-1");
    }

    @After
    public void tearDown() throws Exception {
        api.stop();
    }

    @Test
    public void listsServicesAndOpensTheChosenDesk() {
        api.answer("Service/GetServiceList", "{\"result\":[{\"serviceid\":\"s-1\",\"servicename\":\"水电维修\",\"uguid\":\"owner-1\"}]}")
                .answer("Service/PostClickService", "null");
        final ChatSeviceAct activity = Robolectric.buildActivity(ChatSeviceAct.class, new Intent()).setup().get();

        RecordedRequest list = api.request("Service/GetServiceList");
        assertTrue(list.getPath(), list.getPath().contains("servicetype=99"));
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.presenter.onAddClicked().getItemCount() > 0;
            }
        }));
        ChatServicePojo desk = (ChatServicePojo) activity.presenter.onAddClicked().getItems().get(0);
        assertEquals("水电维修", desk.getServicename());

        activity.presenter.onItemClick(0, desk);
        assertTrue(api.request("Service/PostClickService").getBody().readUtf8().contains("s-1"));
        final Intent[] next = new Intent[1];
        ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = Shadows.shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertNotNull(next[0]);
        assertEquals(UserDetailsInfoActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals("owner-1", next[0].getStringExtra("USER_GUID"));
    }
}
