/*
 * Exercises a friend request arriving through both MiMessageReceiver paths, a pass-through message
 * and a clicked notification. setUp seeds the requester's profile and a pending request from
 * guid-9 to g-1, keeps the id the seed returns, and opens the request list. push() embeds that id
 * in the message content, so every test acts on this one request. The first test waits until the
 * push is stored, then accepts from the list row. The other two follow the started Intent to the
 * details screen and accept or decline there. Results are read back from the backend's friend
 * lists and the request's status.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.xiaomi.mipush.sdk.MiPushMessage;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyFriendMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserAddFriendDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Receiver.MiMessageReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyVotesMessageBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCmntyMessageFriendBinding;
import cn.obvonix.android.civilizedcommunity.databinding.UserAddFriendDetailsBinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;


import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A friend request that came by push is accepted from the request list and from its details screen. */
@RunWith(RobolectricTestRunner.class)
public class FriendRequestsTest extends ScreenTest {
    /**
     * Built in setUp and destroyed in tearDown. The notification tests look for the started
     * details screen on this activity's shadow.
     */
    private ActivityController<CmntyFriendMessagesActivity> open;
    /** The request guid-9 sent to g-1, as FriendApplyPresenter posts it; the push names it by its id. */
    private String friendcode;

    @Before
    public void setUp() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"guid-9\",\"realname\":\"老李\",\"phone\":\"13800000009\"}");
        // The seed's reply is a JSON object whose id names the created request; without it the
        // push could not point at that request.
        friendcode = ((com.alibaba.fastjson.JSONObject) seed("UserInfo/PostFriend", "{\"guid\":\"guid-9\",\"uid\":\"g-1\",\"mark\":\"\",\"type\":\"0\"}")).getString("id");
        open = Robolectric.buildActivity(CmntyFriendMessagesActivity.class, requests()).setup(); // the app is open
    }

    @After
    public void tearDown() {
        open.destroy();
    }

    /**
     * The extra dataType 4 matches the PayloadType 4 in push() and the type the tests load stored
     * messages by.
     */
    private static Intent requests() {
        return new Intent(RuntimeEnvironment.getApplication(), CmntyFriendMessagesActivity.class).putExtra("dataType", 4);
    }

    private MiPushMessage push() {
        // The outer single-quoted JSON is parsed into MiPushMessage with SupportNonPublicField so
        // fastjson can set its non-public fields. The content is itself a JSON string carrying
        // MessageType 401, the request id and both users' guids.
        return JSON.parseObject("{'title':'新的好友','content':'{\"MessageType\":401,\"PayloadType\":4,\"Id\":\"" + friendcode + "\",\"UniqueId\":\"u-401\","
                + "\"Phone\":\"13800000009\",\"guid\":\"g-1\",\"FromGuid\":\"guid-9\",\"FromName\":\"老李\"}'}", MiPushMessage.class, Feature.SupportNonPublicField);
    }

    /** The accepted requester is among g-1's friends, as the address book reads them. */
    private void friendsIncludeTheRequester() throws Exception {
        // Passes the address-book query for g-1 and the requester's guid; the entry returned must
        // carry the requester's realname.
        assertEquals("老李", stored("UserInfo/GetMyFriend?guid=g-1&type=0&idnfy=0", "guid-9").getString("realname"));
    }

    @Test
    public void requestThatArrivedIsListedAndAccepted() throws Exception {
        new MiMessageReceiver().onReceivePassThroughMessage(RuntimeEnvironment.getApplication(), push());
        // Exactly one type-4 message on page 1 shows the push was stored once.
        assertTrue(await(() -> MessageUtils.loadMessagesByTypePage(4, 1).size() == 1)); // stored
        CmntyFriendMessagesActivity list = Robolectric.buildActivity(CmntyFriendMessagesActivity.class, requests()).setup().get();
        final RecyclerView rows = ((CmntyVotesMessageBinding) shown(list)).recyclerView.getRecyclerView();
        assertTrue(await(() -> row(rows) != null));
        assertEquals("同意", row(rows).actionView.getText().toString());
        // row() is called afresh after the click rather than kept, so the check below reads
        // whichever child currently holds the request row.
        row(rows).actionView.performClick();
        assertTrue(await(() -> "已同意".contentEquals(row(rows).actionView.getText())));
        friendsIncludeTheRequester();
    }

    /** The list's friend request row, laid out as on screen. */
    static ItemCmntyMessageFriendBinding row(RecyclerView rows) {
        // RecyclerView creates child views only in layout, so measuring and laying out at 1080 by
        // 1920 makes the rows exist before the search. The method returns null when no child
        // carries a friend-row binding, and the polling callers treat that as not ready yet.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        for (int i = 0; i < rows.getChildCount(); i++) {
            ViewDataBinding binding = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (binding instanceof ItemCmntyMessageFriendBinding) return (ItemCmntyMessageFriendBinding) binding;
        }
        return null;
    }

    @Test
    public void tappedRequestOpensItsDetailsAndIsAccepted() throws Exception {
        new MiMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), push());
        Intent[] next = new Intent[1];
        // The one-element array lets the lambda hand the Intent it found back to the test, since a
        // lambda may capture only effectively final locals.
        assertTrue(await(() -> (next[0] = Shadows.shadowOf(open.get()).getNextStartedActivity()) != null));
        assertEquals(UserAddFriendDetailsActivity.class.getName(), next[0].getComponent().getClassName());
        UserAddFriendDetailsActivity details = Robolectric.buildActivity(UserAddFriendDetailsActivity.class, next[0]).setup().get();
        UserAddFriendDetailsBinding shown = shown(details);
        assertEquals("老李", shown.fromNameText.getText().toString());
        assertEquals("拒绝", shown.secondaryButton.getText().toString());
        // Only the decline button has a named field, so the agree button is found as any other
        // Button in the layout.
        agreeButton(shown.getRoot(), shown.secondaryButton).performClick();
        assertTrue(await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(details.isFinishing());
        friendsIncludeTheRequester();
    }

    @Test
    public void declinedRequestMakesNoFriends() throws Exception {
        new MiMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), push());
        Intent[] next = new Intent[1];
        assertTrue(await(() -> (next[0] = Shadows.shadowOf(open.get()).getNextStartedActivity()) != null));
        UserAddFriendDetailsActivity details = Robolectric.buildActivity(UserAddFriendDetailsActivity.class, next[0]).setup().get();
        tap(word(details.findViewById(android.R.id.content), "拒绝"));
        assertTrue(await(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast())));
        // Status 2 on the request records the decline, and newest must return null for both users'
        // friend lists, so no friendship was made in either direction.
        assertEquals(2, newest("UserInfo/GetFriend?id=" + friendcode).getIntValue("status"));
        assertNull("g-1 declined", newest("UserInfo/GetMyFriend?guid=g-1&type=0&idnfy=0"));
        assertNull("guid-9 was declined", newest("UserInfo/GetMyFriend?guid=guid-9&type=0&idnfy=0"));
    }

    /**
     * Depth-first search that returns the first Button other than the excluded one, so with
     * several others the earliest in layout order wins; returns null if there is none.
     */
    private static Button agreeButton(View view, Button other) {
        if (view instanceof Button && view != other) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = agreeButton(((ViewGroup) view).getChildAt(i), other);
                if (found != null) return found;
            }
        }
        return null;
    }
}
