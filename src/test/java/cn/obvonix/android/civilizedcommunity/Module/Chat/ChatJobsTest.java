package cn.obvonix.android.civilizedcommunity.Module.Chat;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.CreatGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityNewGroupStep4Binding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.UserSelectBinding;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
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
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A6.1 (chat), A6.3 (create a group), A6.5 (manage a group). */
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

    @Test
    public void typedTextIsSentToTheOtherUser() {
        EMClient.getInstance().login("guid-1", "", new EMCallBack() {
            @Override public void onSuccess() { }
            @Override public void onError(int code, String error) { }
            @Override public void onProgress(int progress, String status) { }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "guid-2");
        intent.putExtra("chatType", 1);
        intent.putExtra("GROUP_NAME", "邻居");
        ChatActivity activity = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();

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
}
