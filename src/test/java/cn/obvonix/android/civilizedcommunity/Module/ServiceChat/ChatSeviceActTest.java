/*
 * Robolectric tests that follow the service desks from the list to a one-to-one chat, and from the
 * desk menu through the search to a service's details. Each test first seeds the backend records
 * it needs. It then builds an activity and acts on it, either through its presenter or by tapping
 * visible text. It reads the intent returned by nextScreen and builds the next activity from that
 * intent, so each screen runs in the order a user would reach it. Asynchronous loads are waited
 * out with await before their results are read.
 */
package cn.obvonix.android.civilizedcommunity.Module.ServiceChat;

import android.content.Intent;
import android.view.View;

import com.hyphenate.chat.EMClient;

import cn.obvonix.android.civilizedcommunity.Entity.ChatServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsInfolayoutBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SearchServiceChatBinding;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.ChatSeviceAct;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.activity.SearchServiceChatAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Open the community service desks, then one desk's owner, and chat with the owner (the chat shows only what its code shows). */
@RunWith(RobolectricTestRunner.class)
public class ChatSeviceActTest extends ScreenTest {

    /**
     * Lists the seeded desk, opens its owner's details from the click, then opens a chat from 发消息
     * and checks that the chat screen is a one-to-one screen.
     */
    @Test
    public void listsServicesAndOpensTheChosenDesk() throws Exception {
        // The seeded desk's uguid is the guid of the user seeded next, so the details page opened
        // from the desk can load that user.
        seed("Service/PostService", "{\"serviceid\":\"s-1\",\"servicename\":\"水电维修\",\"servicetype\":99,\"uguid\":\"owner-1\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"owner-1\",\"realname\":\"王师傅\",\"phone\":\"13900139000\"}");
        // setup() runs the activity through create, start and resume, which is where the
        // presenter's list request is started.
        final ChatSeviceAct activity = Robolectric.buildActivity(ChatSeviceAct.class, new Intent()).setup().get();

        // The list fills asynchronously, so item 0 is read only once the adapter holds at least
        // one item.
        assertTrue(await(() -> activity.presenter.getListAdapter().getItemCount() > 0));
        ChatServicePojo desk = (ChatServicePojo) activity.presenter.getListAdapter().getItems().get(0);
        assertEquals("水电维修", desk.getServicename());

        // One click should both record the desk id s-1 against the click endpoint and start the
        // owner's details page.
        activity.presenter.onItemClick(0, desk);
        stored("Service/GetClickService", "s-1");
        Intent next = nextScreen(activity);
        assertEquals(UserDetailsInfoActivity.class.getName(), next.getComponent().getClassName());
        // USER_GUID carries the desk's uguid rather than its serviceid, which links the seeded
        // service to the seeded user.
        assertEquals("owner-1", next.getStringExtra("USER_GUID"));

        // Signs in before the details page is built, so the chat opened from that page finds a
        // signed-in client.
        EMClient.getInstance().login("g-1", "", null); // as the app signs in to the chat
        UserDetailsInfoActivity owner = Robolectric.buildActivity(UserDetailsInfoActivity.class, next).setup().get();
        ActivityDetailsInfolayoutBinding page = shown(owner);
        // The user info is bound asynchronously, and the button is clicked only after the user
        // info has arrived.
        assertTrue(await(() -> page.getUserInfo() != null));
        page.button.performClick(); // 发消息
        Intent open = nextScreen(owner);
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        // The content root is the search root for Touch.find, so any view the chat adds under it
        // is found.
        View screen = chat.findViewById(android.R.id.content);
        assertNull(Touch.find(screen, "发布广告")); // a group of type 6 only
        // A one-to-one chat hides the join-community button and shows the input menu.
        assertFalse(chat.findViewById(R.id.btn_join_cmnty).isShown());
        assertTrue(chat.findViewById(R.id.input_menu).isShown());
    }

    /** The desk's 服务号 opens its menu, whose 搜索服务号 opens the search; a name lists only the services that hold it.
     *  A finger on the result row, away from the highlighted word, opens that service's details. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void deskMenuOpensTheSearchWhichListsTheServicesByName() throws Exception {
        // Two desks, of which only 水电维修 contains 维修, so a correct search returns exactly one row.
        seed("Service/PostService", "{\"serviceid\":\"s-1\",\"servicename\":\"水电维修\",\"servicetype\":99,\"uguid\":\"owner-1\"}");
        seed("Service/PostService", "{\"serviceid\":\"s-2\",\"servicename\":\"家政保洁\",\"servicetype\":99,\"uguid\":\"owner-2\"}");
        ChatSeviceAct desk = Robolectric.buildActivity(ChatSeviceAct.class, new Intent()).setup().get();

        Touch.tap(Touch.word(desk.findViewById(android.R.id.content), "服务号"));
        // The menu lives in its own popup window, outside the activity's view tree, so it is read
        // from the application's latest popup.
        View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // The menu is checked for 申请服务号 before 搜索服务号 is tapped, to confirm that the whole menu
        // opened.
        assertNotNull(Touch.find(menu, "申请服务号"));
        Touch.tap(Touch.word(menu, "搜索服务号"));
        Intent next = nextScreen(desk);
        assertEquals(SearchServiceChatAct.class.getName(), next.getComponent().getClassName());

        SearchServiceChatAct searchAct = Robolectric.buildActivity(SearchServiceChatAct.class, next).setup().get();
        SearchServiceChatBinding search = shown(searchAct);
        // Passing true submits the query, which starts the search.
        search.searchView.setQuery("维修", true);
        assertTrue(await(() -> !listed(search.getRoot()).isEmpty()));
        // An exact count of 1 shows that 家政保洁, which lacks 维修, was filtered out rather than merely
        // listed after.
        assertEquals(1, listed(search.getRoot()).size());
        assertEquals("水电维修", ((ChatServicePojo) listed(search.getRoot()).get(0)).getServicename());

        android.widget.TextView row = Touch.word(search.getRoot(), "水电维修");
        // With the wide screen set by the qualifiers, the word's first line is narrower than half
        // of the row. A tap at the row's middle therefore proves that the row itself handles
        // clicks.
        assertTrue(row.getLayout().getLineWidth(0) < row.getWidth() / 2f); // the tap, in the row's middle, is right of the word
        Touch.tap(row);
        Intent details = nextScreen(searchAct);
        assertEquals(UserDetailsInfoActivity.class.getName(), details.getComponent().getClassName());
        // The search result leads to the same owner guid as the desk list does.
        assertEquals("owner-1", details.getStringExtra("USER_GUID"));
    }
}
