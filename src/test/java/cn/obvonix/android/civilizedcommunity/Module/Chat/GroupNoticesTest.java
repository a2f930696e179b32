/*
 * One end-to-end flow through group notices. It seeds a group under g-1, logs g-1 into the chat
 * client, opens the group's ChatActivity, and taps the title bar's 公告 entry. From the empty-notice
 * dialog it goes on to the compose screen and publishes, then reopens the notices to check the
 * row. Each screen is built from the intent its predecessor started (nextScreen), so the steps
 * must run in this order: the second GroupNotifyAct finds the notice only after
 * SendNotityTrendActivity has finished posting it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Chat;

import android.app.Dialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;

import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupNotifyAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SendNotityTrendActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseTitleBar;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.hyphenate.chat.EMClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screen.view;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The group chat's notices icon opens the notices on the first visit, which offers the owner to publish;
 * the published notice is listed with its author, avatar, date and the publisher's group role.
 */
@RunWith(RobolectricTestRunner.class)
public class GroupNoticesTest extends ScreenTest {

    @Test
    public void ownerPublishesTheFirstNoticeAndTheListShowsItsAuthorRoleAndDate() throws Exception {
        // The final assertion waits for the row's avatar to load as a GlideBitmapDrawable, so the
        // avatar is seeded before anything else.
        seedAvatar();
        // the group g-1 created, as CreateGroupPresenter posts it: its owner is its admin
        String gid = ((JSONObject) seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"三号楼\",\"gtype\":3,\"join\":0,\"needcheck\":2}")).getString("gid");
        // Logging in as g-1 makes the chat session the group's creator, which is why the notices
        // intent is expected to carry isAdmin true.
        EMClient.getInstance().login("g-1", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", gid).putExtra("chatType", 2).putExtra("GROUP_NAME", "三号楼");
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        EaseTitleBar title = find(chat.findViewById(android.R.id.content), EaseTitleBar.class);
        // The isAdmin extra checked below follows from this cached group standing, so the tap
        // waits until the cache is filled.
        assertTrue(await(() -> AppCacheUtils.GroupPrefs.getGroupBrifInfo(gid) != null)); // my standing in the group came back

        tap(word(title, "公告")); // the group's notices
        Intent open = nextScreen(chat);
        assertEquals(GroupNotifyAct.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isAdmin", false));
        // No notice exists yet, so this screen raises the publish offer; the dialog is awaited
        // because it appears after loading, not during setup.
        GroupNotifyAct empty = Robolectric.buildActivity(GroupNotifyAct.class, open).setup().get();
        assertTrue(await(() -> ShadowDialog.getLatestDialog() != null
                && Touch.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "本群暂无通知，是否现在去发布公告？") != null));
        Dialog offer = ShadowDialog.getLatestDialog();
        // Confirming the offer is what starts the compose screen read by the next nextScreen call.
        tap(word(offer.getWindow().getDecorView(), "确定"));

        Intent compose = nextScreen(empty);
        assertEquals(SendNotityTrendActivity.class.getName(), compose.getComponent().getClassName());
        SendNotityTrendActivity send = Robolectric.buildActivity(SendNotityTrendActivity.class, compose).setup().get();
        ((EditText) word(send.findViewById(android.R.id.content), "请输入内容")).setText("周日打扫楼道");
        tap(word(send.findViewById(android.R.id.content), "发布"));
        // Publishing finishes the compose screen, so waiting on isFinishing ensures the post has
        // reached storage before it is read back.
        assertTrue(await(send::isFinishing));
        // The lookup finds the stored notice under this group's id by its text; its guid shows it
        // was posted as g-1, and its time feeds the date check further down.
        JSONObject posted = stored("Group/GetNotice?gid=" + gid, "周日打扫楼道");
        assertEquals("g-1", posted.getString("guid"));

        tap(word(title, "公告")); // back in the chat, the notices again
        // A fresh GroupNotifyAct is built from the new intent; the first instance, still showing
        // its dialog, is left as it was.
        GroupNotifyAct notices = Robolectric.buildActivity(GroupNotifyAct.class, nextScreen(chat)).setup().get();
        assertTrue(await(() -> listed(notices.findViewById(R.id.pull_recylerview)).size() == 1));
        RecyclerView list = list(notices.findViewById(R.id.pull_recylerview));
        word(list, "周日打扫楼道");
        word(list, "张三");
        word(list, "群主"); // the publisher's role in the group
        // The row must carry the publisher's group role (群主), not the system role label.
        assertNull(Touch.find(list, "系统管理员"));
        // The expected date is formatted from the server's stored time with the same pattern and
        // locale, so the row must show the posted time to the minute.
        word(list, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(posted.getLongValue("time"))));
        // The avatar is reached through the first row's data binding by its binding name rather
        // than by a view id.
        ImageView avatar = (ImageView) view(DataBindingUtil.getBinding(list.getLayoutManager().findViewByPosition(0)), "avatarView");
        assertTrue(await(() -> avatar.getDrawable() instanceof GlideBitmapDrawable));
        // Logging out ends the chat client's session so it does not carry into later tests.
        EMClient.getInstance().logout(true);
    }
}
