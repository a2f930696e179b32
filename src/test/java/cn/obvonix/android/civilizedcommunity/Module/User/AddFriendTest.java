/*
 * Drives a neighbour's details screen end to end and checks what each of its controls does. The
 * helper seeds user u-7 and a group of g-1's that lists him. It then walks from the group's
 * members list to his details screen, and each test starts from that screen. The first test taps
 * follow and message and checks the stored follow, the toast and the chat intent. The second opens
 * the toolbar's overflow menu, sends a friend request from the form it opens and checks the stored
 * request. The last builds the request form directly for an account that has no phone.
 */
package cn.obvonix.android.civilizedcommunity.Module.User;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.ActionMenuView;
import android.view.View;
import android.widget.PopupWindow;

import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembers2Activity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.RecomSucceedActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserAddFriendActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDetailsInfolayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.settle;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * A neighbour's details → 加为好友 → the request is sent with its reason.
 * The details, opened from the group's members, show 关注, 发消息 and the toolbar's menu, each taking its tap.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class AddFriendTest extends ScreenTest {

    /** 老王's details, opened by a tap on his row in the members of g-1's group (as CreateGroupPresenter posts it). */
    private UserDetailsInfoActivity detailsFromTheGroupMembers() throws Exception {
        // u-7's phone is seeded because the chat intent carries it as userId.
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-7\",\"nickname\":\"老王\",\"phone\":\"13900139007\"}");
        // u-7 is the group's only member, so his row is the only one the members list can show for
        // this name.
        seed("Group/PostGroup", "{\"gid\":\"gr-1\",\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"三号楼\",\"gtype\":1,\"members\":[\"u-7\"],\"join\":0,\"needcheck\":2}");
        // A bare activity stands in as the caller so that GroupMembers2Activity.start has a
        // context whose next started intent nextScreen can read back.
        Activity group = Robolectric.buildActivity(Activity.class).setup().get();
        GroupMembers2Activity.start(group, "gr-1"); // as the group details' members row opens them
        GroupMembers2Activity members = Robolectric.buildActivity(GroupMembers2Activity.class, nextScreen(group)).setup().get();
        View list = members.findViewById(android.R.id.content);
        // The members list fills in only after its request is answered, so the row is awaited
        // before the tap.
        assertTrue(await(() -> Touch.find(list, "老王") != null));
        tap(word(list, "老王"));
        // The details screen is built from the intent the tap on the row started, so it gets
        // whatever extras the members list passes on.
        UserDetailsInfoActivity details = Robolectric.buildActivity(UserDetailsInfoActivity.class, nextScreen(members)).setup().get();
        assertTrue(await(() -> Touch.find(details.findViewById(android.R.id.content), "老王") != null));
        // Looking up the 全部 tab means the posts' tabs must already be laid out before the screen
        // is handed to a test.
        word(details.findViewById(android.R.id.content), "全部"); // the first tab of his posts
        return details;
    }

    @Test
    public void followAndMessageFromTheUserDetails() throws Exception {
        UserDetailsInfoActivity details = detailsFromTheGroupMembers();
        View screen = details.findViewById(android.R.id.content);
        tap(word(screen, "关注"));
        // The follow is stored under the signed-in account g-1's neighbours with type=2, keyed by
        // u-7, and it keeps his nickname as name.
        assertEquals("老王", stored("UserInfoV2/GetNeighbors?guid=g-1&type=2", "u-7").getString("name")); // the accounts g-1 follows
        assertTrue(await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));

        tap(word(screen, "发消息"));
        Intent chat = nextScreen(details);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat is addressed by u-7's seeded phone, not by his guid.
        assertEquals("13900139007", chat.getStringExtra("userId"));
    }

    @Test
    public void friendRequestFromTheUserDetailsMenuIsStored() throws Exception {
        UserDetailsInfoActivity details = detailsFromTheGroupMembers();
        ActionMenuView actions = find(((ActivityDetailsInfolayoutBinding) details.binding).toolbar, ActionMenuView.class);
        // The overflow button is taken to be the last child of the toolbar's ActionMenuView, after
        // any visible action items.
        tap(actions.getChildAt(actions.getChildCount() - 1)); // the toolbar's overflow button
        PopupWindow menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        word(menu.getContentView(), "投诉");
        word(menu.getContentView(), "加入黑名单");
        tap(word(menu.getContentView(), "加为好友"));
        // Without settling, the list inside the popup would not yet have handled the tap, and no
        // screen would have been started.
        settle(); // the list takes the tap once the tap timeout has passed

        Intent next = nextScreen(details);
        assertEquals(UserAddFriendActivity.class.getName(), next.getComponent().getClassName());
        UserAddFriendActivity form = Robolectric.buildActivity(UserAddFriendActivity.class, next).setup().get();
        // The reason is prefilled as 我是 followed by the signed-in account's name.
        assertEquals("我是张三", String.valueOf(word(form.findViewById(android.R.id.content), "我是张三").getText()));
        tap(word(form.findViewById(android.R.id.content), "发送"));

        // The stored request is keyed by u-7 and its reason, and its guid shows it came from g-1.
        assertEquals("g-1", stored("UserInfo/GetFriend?uid=u-7", "我是张三").getString("guid"));
        assertEquals(RecomSucceedActivity.class.getName(), nextScreen(form).getComponent().getClassName());
        // After sending, the form opens RecomSucceedActivity and closes itself.
        assertTrue(form.isFinishing());
    }

    /** An account signed in without a phone (as a WeChat sign-in leaves it) opens the request form under its name. */
    @Test
    public void friendRequestFormOpensForAnAccountWithoutPhone() throws Exception {
        // g-2 signs in with a name but no phone, and the form still builds its reason from that
        // name.
        signInVerified("g-2", "李四");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserAddFriendActivity.class).putExtra("uid", "u-7");
        UserAddFriendActivity form = Robolectric.buildActivity(UserAddFriendActivity.class, intent).setup().get();
        word(form.findViewById(android.R.id.content), "我是李四");
    }
}
