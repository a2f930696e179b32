/*
 * Covers three paths: the community notice list for one community, the detail request sent for a
 * tapped notice, and the two message lists filled from push messages. Notices are seeded per
 * community, and each list is opened through ActivityNavigator from a host activity whose started
 * intent is then used to build the screen. The push helper hands a pass-through message to
 * MiMessageReceiver, which stores it by payload type. tap and tapRow share one path: tap waits for
 * a word, taps it and checks that NoticeGeneralActivity was started. tapRow then reads the notice
 * id out of that intent's map extra.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyPublicMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownermeet.activity.NoticeGeneralActivity;
import cn.obvonix.android.civilizedcommunity.Receiver.MiMessageReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Read community notices (CmntyNoticeActivity, as the home page's openCmntyNotice starts it), and the notice and public message lists. */
@RunWith(RobolectricTestRunner.class)
public class CmntyNoticeActivityTest extends ScreenTest {

    @Test
    public void noticesOfTheCommunityAreListed() throws Exception {
        seed("CommunityV2/PostCommunityNotices", "{\"ctitile\":\"Water off\",\"content\":\"Friday 9-12\",\"type\":1,\"cmntyid\":\"ct-1\"}");
        // A notice of another community; the list for ct-1 must leave it out, so the count below
        // must be exactly 1.
        seed("CommunityV2/PostCommunityNotices", "{\"ctitile\":\"Lift\",\"content\":\"elsewhere\",\"type\":1,\"cmntyid\":\"ct-2\"}");
        // A bare Activity serves as the caller, so the intent openCmntyNotice starts can be read
        // back through its shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCmntyNotice(home, "ct-1");
        final CmntyNoticeActivity activity = Robolectric.buildActivity(CmntyNoticeActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        // The list fills asynchronously, so the count is awaited before the item is read.
        assertTrue(await(() -> activity.presenter.getListAdapter().getItems().size() == 1));
        assertEquals("Friday 9-12", ((MsgNewPojo) activity.presenter.getListAdapter().getItems().get(0)).content);
    }

    /** A message pushed to g-1 (as the push service passes it through) of payload type 1 (notice) or 3 (public), naming its notice. */
    private static void push(String noticeId, int payloadType, String title) {
        // The outer JSON uses single quotes, which fastjson accepts, and SupportNonPublicField
        // lets it fill MiPushMessage fields that are not public. The content field is itself a
        // JSON string holding MessageType 110, the payload type, the notice id as Id, a UniqueId
        // of "u-" plus that id, guid g-1 and CmntyId ct-1. For example, push("nt-1", 1, "停水通知")
        // gives Id nt-1 and UniqueId u-nt-1.
        new MiMessageReceiver().onReceivePassThroughMessage(RuntimeEnvironment.getApplication(), JSON.parseObject("{'title':'" + title + "','content':'{\"MessageType\":110,"
                + "\"PayloadType\":" + payloadType + ",\"Id\":\"" + noticeId + "\",\"UniqueId\":\"u-" + noticeId + "\",\"guid\":\"g-1\",\"CmntyId\":\"ct-1\"}'}", MiPushMessage.class, Feature.SupportNonPublicField));
    }

    /** Taps the word in the list (a row's title, or its 查看详情): the notice screen it opens. */
    private static Intent tap(Activity list, String word) throws Exception {
        // Waiting for the word first keeps the tap from failing while the list is still loading.
        assertTrue(await(() -> Touch.find(list.findViewById(android.R.id.content), word) != null));
        Touch.tap(Touch.word(list.findViewById(android.R.id.content), word));
        Intent next = nextScreen(list);
        // Every tap through this helper must open NoticeGeneralActivity; any other target fails
        // here.
        assertEquals(NoticeGeneralActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    /** Taps the list's row by its title: the notice id of the notice screen it opens. */
    private static Object tapRow(Activity list, String title) throws Exception {
        // The map extra is read as a Serializable Map, and its noticeid entry is returned for the
        // caller to compare with the pushed id.
        return ((Map<?, ?>) tap(list, title).getSerializableExtra("map")).get("noticeid");
    }

    /** A community notice of type 99 tapped in the list: its screen asks for it by its id (sendtype 2) as a notice of type 3. */
    @Test
    public void tappedNoticeOfType99IsAskedForByItsId() throws Exception {
        // The notice has type 99 and cid nt-9; the request checked below must carry that cid as
        // noticeid.
        seed("CommunityV2/PostCommunityNotices", "{\"ctitile\":\"Fire drill\",\"content\":\"Sat 10\",\"type\":99,\"cid\":\"nt-9\",\"cmntyid\":\"ct-1\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCmntyNotice(home, "ct-1");
        Activity list = Robolectric.buildActivity(CmntyNoticeActivity.class, nextScreen(home)).setup().get();
        // Setting up the detail screen from the tapped intent is what sends the GetNotice request.
        Robolectric.buildActivity(NoticeGeneralActivity.class, tap(list, "查看详情")).setup();

        // WRITTEN is scanned until a GetNotice URL appears, since the request can go out after
        // setup returns.
        assertTrue(await(() -> WRITTEN.stream().anyMatch(url -> url.contains("/CongressV2/GetNotice"))));
        String asked = written("CongressV2/GetNotice");
        // The URL doubles as the failure message, so a failed check shows the whole query.
        assertTrue(asked, asked.contains("noticeid=nt-9") && asked.contains("sendtype=2") && asked.contains("noticetype=3"));
    }

    @Test
    public void tappedNoticeAndPublicMessagesOpenTheirNotices() throws Exception {
        CmntyNoticeMessagesActivity open = Robolectric.buildActivity(CmntyNoticeMessagesActivity.class).setup().get(); // the app is open
        push("nt-1", 1, "停水通知");
        push("nt-2", 3, "电梯检修");
        // Each payload type is loaded on its own on page 1; one message under each shows that the
        // two pushes were stored apart, under types 1 and 3.
        assertTrue(await(() -> MessageUtils.loadMessagesByTypePage(1, 1).size() == 1 && MessageUtils.loadMessagesByTypePage(3, 1).size() == 1)); // stored

        ActivityNavigator.openCmntyNoticeMessages(open);
        // The notice list is built from the intent started on open; tapping 停水通知 must open the
        // notice pushed as nt-1.
        assertEquals("nt-1", tapRow(Robolectric.buildActivity(CmntyNoticeMessagesActivity.class, nextScreen(open)).setup().get(), "停水通知"));
        ActivityNavigator.openCmntyPublicMessages(open);
        // Same path for the public list, whose row 电梯检修 must open the notice pushed as nt-2.
        assertEquals("nt-2", tapRow(Robolectric.buildActivity(CmntyPublicMessagesActivity.class, nextScreen(open)).setup().get(), "电梯检修"));
    }
}
