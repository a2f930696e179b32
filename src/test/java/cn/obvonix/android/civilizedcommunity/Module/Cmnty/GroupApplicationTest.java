/*
 * Follows a group join application from the request list to membership and then to the applicant's
 * own view of the community's groups. The test seeds the applicant, two groups owned by g-1 in
 * ct-1, and an application to the second group. It pushes a MessageType 501 message naming that
 * group and accepts it through the row lookup borrowed from FriendRequestsTest. It then waits
 * until the group's member list contains the applicant's name. Finally it signs the applicant in
 * with the code the backend issued and opens ct-1's group list, where only the applied-for group
 * may be marked joined.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import backend.BackendServer;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyFriendMessagesActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyMoreGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.LoginBinding;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Receiver.MiMessageReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.cache.MessageUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyVotesMessageBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A neighbour's application to the owner's group, agreed from the request list, makes him a member;
 * signed in on the device, he sees that group as joined and the owner's other group as not (his own session's marks).
 */
@RunWith(RobolectricTestRunner.class)
public class GroupApplicationTest extends ScreenTest {

    /** The requests stored on this device (kept across tests): none before and after this one. */
    @org.junit.Before
    @org.junit.After
    public void clearRequests() {
        // Only page 1 of type-4 messages is cleared; the later wait for exactly one stored message
        // relies on the store starting empty.
        for (Object message : MessageUtils.loadMessagesByTypePage(4, 1)) {
            MessageUtils.deleteMessage((cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo) message);
        }
    }

    @Test
    public void agreedApplicantIsAMemberOfTheGroup() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"guid-9\",\"realname\":\"老李\",\"phone\":\"13900139000\"}");
        // Another group of the same owner, never applied to, so it must end up not joined.
        seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"遛狗群\",\"gtype\":3,\"join\":0,\"needcheck\":1}");
        // the owner's group checks applicants (needcheck 1); guid-9 applies as CmntyGroupFragment sends it
        String gid = ((JSONObject) seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"三号楼\",\"gtype\":3,\"join\":0,\"needcheck\":1}")).getString("gid");
        seed("Group/PostJoinGroup", "{\"guid\":\"guid-9\",\"gid\":\"" + gid + "\",\"desc\":\"我是邻居\",\"type\":\"1\"}");
        // One member before the push is handled, so the later membership check can only pass after
        // the request is accepted.
        assertEquals(1, ((java.util.List<?>) read("Group/GetGroupMember?gid=" + gid + "&page=1")).size()); // the owner alone

        // The Id is the group id rather than a request id, and FromGuid names the applicant.
        MiPushMessage push = JSON.parseObject("{'title':'入群申请','content':'{\"MessageType\":501,\"PayloadType\":4,\"Id\":\"" + gid
                + "\",\"UniqueId\":\"u-501\",\"guid\":\"g-1\",\"FromGuid\":\"guid-9\",\"FromName\":\"老李\"}'}", MiPushMessage.class, Feature.SupportNonPublicField);
        Intent requests = new Intent(RuntimeEnvironment.getApplication(), CmntyFriendMessagesActivity.class).putExtra("dataType", 4);
        Robolectric.buildActivity(CmntyFriendMessagesActivity.class, requests).setup(); // the app is open
        new MiMessageReceiver().onReceivePassThroughMessage(RuntimeEnvironment.getApplication(), push);
        assertTrue(await(() -> MessageUtils.loadMessagesByTypePage(4, 1).size() == 1)); // stored
        CmntyFriendMessagesActivity list = Robolectric.buildActivity(CmntyFriendMessagesActivity.class, requests).setup().get();
        RecyclerView rows = ((CmntyVotesMessageBinding) shown(list)).recyclerView.getRecyclerView();
        // The group request row is looked up with the friend-row binding, so this test depends on
        // both kinds of request sharing that row layout.
        assertTrue(await(() -> FriendRequestsTest.row(rows) != null));
        FriendRequestsTest.row(rows).actionView.performClick();

        // Converting the member list to a string lets the check find the applicant's name anywhere
        // in it.
        assertTrue(await(() -> String.valueOf(read("Group/GetGroupMember?gid=" + gid + "&page=1")).contains("老李")));

        // on this device the applicant signs in with his code; the community's groups are then his: member of the one, not the other
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        LoginBinding form = (LoginBinding) login.binding;
        form.usernameInput.setText("13900139000");
        // Tapping registerLayout asks the backend for a code for the typed phone; the test waits
        // until BackendServer.codeFor returns it and submits it through the presenter.
        form.registerLayout.performClick();
        assertTrue(await(() -> BackendServer.codeFor("13900139000") != null));
        form.passwordInput.setText(BackendServer.codeFor("13900139000"));
        login.presenter.verifyPhoneCode();
        // The device's signed-in guid must become the applicant's before the group list is opened,
        // because the list's join marks come from that session.
        assertTrue(await(() -> "guid-9".equals(UserUtils.getGuid())));
        Intent more = new Intent(RuntimeEnvironment.getApplication(), CmntyMoreGroupActivity.class)
                .putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "幸福小区").putExtra("type", 0);
        CmntyMoreGroupActivity groups = Robolectric.buildActivity(CmntyMoreGroupActivity.class, more).setup().get();
        // Exactly two groups must be listed for ct-1, the two seeded.
        assertTrue(await(() -> groups.presenter.getListAdapter().getItemCount() == 2));
        for (Object group : groups.presenter.getListAdapter().getItems()) {
            // The group name is the assertion message, and the expected value is true only for the
            // group applied to, so isjoin must be true there and false for the other group.
            assertEquals(((CmntyGroupPojo) group).groupname, "三号楼".equals(((CmntyGroupPojo) group).groupname), ((CmntyGroupPojo) group).isjoin);
        }
    }
}
