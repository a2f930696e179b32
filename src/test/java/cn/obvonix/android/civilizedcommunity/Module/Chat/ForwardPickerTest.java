/*
 * Robolectric tests for the forward picker. Each test seeds server records through the ScreenTest
 * helpers and opens ConversationListActivity with the EXTRA_TYPE value the picker would pass. It
 * then waits until the RecyclerView's adapter holds rows and reads them back as ConversationPojo.
 * The group test seeds two groups and expects one of them. The contact test builds a confirmed
 * friendship before launching.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import cn.obvonix.android.civilizedcommunity.Entity.ConversationPojo;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ConversationListActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;

import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The forward picker's group list shows the groups Group/GetMyGroup answers, its contact list my friends. */
@RunWith(RobolectricTestRunner.class)
public class ForwardPickerTest extends ScreenTest {

    @Test
    public void groupPickerListsMyGroups() throws Exception {
        // Both groups share community ct-1 but are posted under different guids; the single-row
        // assertion below expects only the one posted under g-1, the guid the contact test also
        // posts its friend request from.
        seed("Group/PostGroup", "{\"gid\":\"grp-1\",\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"业主群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        seed("Group/PostGroup", "{\"gid\":\"grp-2\",\"guid\":\"g-2\",\"ctid\":\"ct-1\",\"gname\":\"别人的群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        // as the picker's group entry opens it (ConversationListActivity.startWithConversations, DEFAULT_TYPE)
        Intent intent = new Intent(RuntimeEnvironment.application, ConversationListActivity.class)
                .putExtra(ConversationListActivity.EXTRA_TYPE, ConversationListActivity.DEFAULT_TYPE);
        ConversationListActivity picker = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.reclerview);
        // The adapter may be attached before its items load, so the condition checks both a
        // non-null adapter and a non-empty item list; the test fails if await gives up first.
        assertTrue(await(() -> list.getAdapter() != null && !((BaseDataBindingAdapter<?>) list.getAdapter()).getItems().isEmpty()));
        List<?> rows = ((BaseDataBindingAdapter<?>) list.getAdapter()).getItems();
        // Two groups were seeded, so a count of 1 shows grp-2 was filtered out, not merely that
        // loading happened.
        assertEquals("only the groups I am in", 1, rows.size());
        assertEquals("业主群", ((ConversationPojo) rows.get(0)).getName());
        assertEquals("grp-1", ((ConversationPojo) rows.get(0)).getId());
    }

    /** The contact picker asks for my friends with my phone as the guid (ConversationLoader): still my session's friends. */
    @Test
    public void contactPickerListsMyFriends() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-2\",\"nickname\":\"邻居\",\"phone\":\"13900139000\"}");
        // seed hands back the stored friend request; its id becomes the friendcode that
        // ConfirmFriend needs, and status 1 there turns the request into a friendship with u-2.
        String asked = ((com.alibaba.fastjson.JSONObject) seed("UserInfo/PostFriend", "{\"guid\":\"g-1\",\"uid\":\"u-2\"}")).getString("id");
        seed("UserInfo/ConfirmFriend", "{\"guid\":\"u-2\",\"status\":\"1\",\"friendcode\":\"" + asked + "\"}");
        // This phone differs from u-2's (13900139000), so the row below can only come from the
        // session's friend list, not from a match on the friend's phone.
        AppCacheUtils.UserPrefs.setUserPhone("13800138000"); // as his login keeps it
        Intent intent = new Intent(RuntimeEnvironment.application, ConversationListActivity.class)
                .putExtra(ConversationListActivity.EXTRA_TYPE, ConversationListActivity.TYPE_SINGLE); // the picker's 选择联系人
        ConversationListActivity picker = Robolectric.buildActivity(ConversationListActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.reclerview);
        assertTrue(await(() -> list.getAdapter() != null && !((BaseDataBindingAdapter<?>) list.getAdapter()).getItems().isEmpty()));
        List<?> rows = ((BaseDataBindingAdapter<?>) list.getAdapter()).getItems();
        // Exactly one confirmed friend was seeded, so exactly one row is expected.
        assertEquals(1, rows.size());
        assertEquals("邻居", ((ConversationPojo) rows.get(0)).getName());
    }
}
