package cn.obvonix.android.civilizedcommunity.Module.Chat;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.CreatGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembersActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupNotifyAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SelectLocationFromMapActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SendNotityTrendActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SetsilenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatExtendMenu;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityNewGroupStep4Binding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembersActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembersBinding;
import cn.obvonix.android.civilizedcommunity.databinding.UserSelectBinding;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ServiceController;
import cn.obvonix.android.civilizedcommunity.Receiver.IMReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.service.IMService;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Jobs A6.1 (chat), A6.2 (share a location), A6.3 (create a group), A6.5 (manage a group), A6.6 (mute members), A6.7 (group notices). */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest {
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

    private static ChatActivity openChatWithGuid2() {
        EMClient.getInstance().login("guid-1", "", new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { }
            @Override public void onProgress(int progress, String status) { }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "guid-2");
        intent.putExtra("chatType", 1);
        intent.putExtra("GROUP_NAME", "邻居");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    @Test
    public void typedTextIsSentToTheOtherUser() {
        ChatActivity activity = openChatWithGuid2();

        EaseChatInputMenu.PrimaryMenu menu = ((EaseChatInputMenu) activity.findViewById(R.id.input_menu)).getPrimaryMenu();
        menu.getEditText().setText("晚上好");
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof Button && "发送".contentEquals(((Button) child).getText())) child.performClick();
        }

        EMMessage sent = EMClient.getInstance().chatManager().getConversation("guid-2").getLastMessage();
        assertEquals("晚上好", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals("guid-2", sent.getTo());
    }

    @Test
    public void pickedLocationIsSentToTheOtherUser() {
        ChatActivity activity = openChatWithGuid2();
        EaseChatExtendMenu extend = find(content(activity), EaseChatExtendMenu.class);
        extend.performItemClick(null, 1, 1); // 位置
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectLocationFromMapActivity.class.getName(), pick.getComponent().getClassName());

        Intent picked = new Intent().putExtra("latitude", 30.5).putExtra("longitude", 114.3).putExtra("address", "幸福小区3号楼");
        Shadows.shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, picked);

        EMMessage sent = EMClient.getInstance().chatManager().getConversation("guid-2").getLastMessage();
        assertEquals("幸福小区3号楼", ((EMLocationMessageBody) sent.getBody()).getAddress());
        assertEquals(30.5, ((EMLocationMessageBody) sent.getBody()).getLatitude(), 0);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void friendsPickedForANewGroupJoinItsMemberList() {
        api.answer("Group/GetMyCreateGroup", "{\"normalcount\":1,\"opencount\":0}")
                .answer("UserInfo/GetMyFriend", "[{\"uid\":\"u-7\",\"realname\":\"张三\"},{\"uid\":\"u-8\",\"realname\":\"李四\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatGroupActivity.class);
        intent.putExtra("CMNTY_ID", "ct-1");
        intent.putExtra("type", 1);
        intent.putExtra("CMNTY_NAME", "幸福小区");
        final CreatGroupActivity create = Robolectric.buildActivity(CreatGroupActivity.class, intent).setup().get();
        assertTrue(api.request("Group/GetMyCreateGroup").getPath().contains("cmntyid=ct-1"));

        create.presenter.onAddClicked();
        Intent pick = Shadows.shadowOf(create).getNextStartedActivity();
        final UserSelectActivity select = Robolectric.buildActivity(UserSelectActivity.class, pick).setup().get();
        final UserSelectBinding list = (UserSelectBinding) ((BaseActivity) select).binding;
        api.request("UserInfo/GetMyFriend");
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.recyclerView.getAdapter().getItemCount() == 2;
            }
        }));
        UserInfoPojo first = ((BaseDataBindingAdapter<UserInfoPojo>) list.recyclerView.getAdapter()).getItems().get(0);
        select.presenter.onItemClick(0, first);
        select.presenter.comfirmClick();

        assertTrue(select.isFinishing());
        ContentActivityNewGroupStep4Binding form = (ContentActivityNewGroupStep4Binding) create.binding;
        assertEquals("(1)", form.sizeText.getText().toString());
        // No avatar yet: the group is not created.
        form.nameEditText.setText("三号楼");
        create.presenter.validateAndCreate();
        assertEquals("请选择群头像", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupDetailShowsTheGroupAndTurnsOnDoNotDisturb() {
        api.answer("Group/GetGroupInfo", "{\"gid\":\"g-1\",\"gname\":\"三号楼\",\"gidnfy\":3,\"checktype\":2,\"membercount\":12,\"isdistb\":false,\"avatar\":[]}")
                .answer("Group/PostMessageState", "{\"groupid\":\"g-1\",\"status\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailAct.class);
        intent.putExtra("userId", "g-1");
        GroupDetailAct activity = Robolectric.buildActivity(GroupDetailAct.class, intent).setup().get();
        final GroupDetailBinding detail = (GroupDetailBinding) activity.binding;

        assertTrue(api.request("Group/GetGroupInfo").getPath().contains("gid=g-1"));
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "（12）".contentEquals(detail.memberCountView.getText());
            }
        }));
        assertEquals("退出", detail.quitGroupButton.getText().toString());

        activity.presenter.handleMenuAction(8);
        RecordedRequest state = api.request("Group/PostMessageState");
        assertTrue(state.getBody().readUtf8().contains("\"status\":true"));
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.topSwitch.isChecked();
            }
        }));
        assertEquals("免打扰已开启", ShadowToast.getTextOfLatestToast());
    }

    private static ViewGroup content(android.app.Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void adminMutesAMemberPickedFromTheMemberList() {
        api.answer("Group/GetGroupMute", "{\"result\":[]}")
                .answer("Group/GetGroupMember", "{\"result\":[{\"uid\":\"u-7\",\"gnickname\":\"老王\",\"gidnfy\":1}]}")
                .answer("Group/PostMute", "null");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetsilenceActivity.class);
        intent.putExtra("gid", "g-1");
        ActivityController<SetsilenceActivity> silence = Robolectric.buildActivity(SetsilenceActivity.class, intent).setup();
        assertTrue(api.request("Group/GetGroupMute").getPath().contains("groupid=g-1"));
        content(silence.get()).getChildAt(0).performClick();
        Intent pick = Shadows.shadowOf(silence.get()).getNextStartedActivity();
        silence.pause().stop(); // covered by the member list, as on a device

        GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class, pick).setup().get();
        final GroupMembersActivityBinding list = DataBindingUtil.getBinding(content(members));
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                RecyclerView rows = list.recyclerView.getRecyclerView();
                for (int i = 0; i < rows.getChildCount(); i++) {
                    View row = rows.getChildAt(i);
                    if (DataBindingUtil.getBinding(row) instanceof GroupMembersBinding) return row.performClick();
                }
                return false;
            }
        }));
        list.tvSend.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        DialogFragment times = (DialogFragment) members.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog");
        ((ViewGroup) times.getView()).getChildAt(0).performClick(); // about 5 minutes

        String body = api.request("Group/PostMute").getBody().readUtf8();
        assertTrue(body, body.contains("\"silencetype\":1") && body.contains("u-7"));
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "禁言成功！".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        EMMessage tip = EMClient.getInstance().chatManager().getConversation("g-1").getLastMessage();
        assertTrue(((EMTextMessageBody) tip.getBody()).getMessage().startsWith("【老王】被群主"));
    }

    @Test
    public void adminReadsNoticesAndPublishesOne() {
        api.answer("Group/GetNotice", "[{\"nid\":\"n-1\",\"content\":\"周六停水\",\"isread\":true}]")
                .answer("Group/PostNotice", "{\"noticeid\":\"n-2\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupNotifyAct.class);
        intent.putExtra("gid", "g-1");
        intent.putExtra("isAdmin", true);
        GroupNotifyAct notices = Robolectric.buildActivity(GroupNotifyAct.class, intent).setup().get();
        assertTrue(api.request("Group/GetNotice").getPath().contains("gid=g-1"));
        final PullRecyclerView list = notices.findViewById(R.id.pull_recylerview);
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter() != null && list.getAdapter().getItemCount() == 1;
            }
        }));

        notices.findViewById(R.id.tv_send).performClick();
        Intent compose = Shadows.shadowOf(notices).getNextStartedActivity();
        SendNotityTrendActivity send = Robolectric.buildActivity(SendNotityTrendActivity.class, compose).setup().get();
        ((EditText) send.findViewById(R.id.et_content)).setText("周日打扫楼道");
        send.findViewById(R.id.tv_send).performClick();

        String body = api.request("Group/PostNotice").getBody().readUtf8();
        assertTrue(body, body.contains("\"gid\":\"g-1\"") && body.contains("周日打扫楼道"));
        assertTrue(ApiServer.waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "发布成功".equals(ShadowToast.getTextOfLatestToast());
            }
        }));
        assertTrue(send.isFinishing());
        EMMessage tip = EMClient.getInstance().chatManager().getConversation("g-1").getLastMessage();
        assertEquals("周日打扫楼道", ((EMTextMessageBody) tip.getBody()).getMessage());
        assertEquals("n-2", tip.getStringAttribute("message_attr_notify_id", ""));
    }

    /** §0 IMReceiver: another device signs in on this account; codes 206/207 are left unhandled, so the screen and the sign-in stay. */
    @Test
    public void kickedOffByAnotherDeviceKeepsTheScreen() throws Exception {
        EMClient.getInstance().login("guid-1", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "guid-2");
        intent.putExtra("chatType", 1);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        Intent kicked = new Intent("cn.obvonix.android.civilizedcommunity");
        assertTrue(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(kicked).get(0) instanceof IMReceiver);

        ServiceController<IMService> im = Robolectric.buildService(IMService.class).create();
        im.get().onDisconnected(206);
        Thread.sleep(200);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertFalse(chat.get().isFinishing());
        assertTrue(CommunityUtils.isLoggedIn());
        im.destroy();
        chat.pause().stop().destroy();
        EMClient.getInstance().logout(true);
    }
}
