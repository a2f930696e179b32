package cn.obvonix.android.civilizedcommunity.Module.Chat;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.activity.ToggledActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.CreatGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembers2Activity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupMembersActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupNotifyAct;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SelectLocationFromMapActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SendNotityTrendActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.SetsilenceActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.UserSelectActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyMoreGroupActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.MyGroupListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.fragment.GroupsFragment;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.UserFriendsActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatExtendMenu;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseTitleBar;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityNewGroupStep4Binding;
import cn.obvonix.android.civilizedcommunity.databinding.ToggledActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupDetailBinding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembersActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.GroupMembers2Binding;
import cn.obvonix.android.civilizedcommunity.databinding.UserFriendsBinding;
import cn.obvonix.android.civilizedcommunity.databinding.UserSelectBinding;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMLocationMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.android.controller.ServiceController;
import cn.obvonix.android.civilizedcommunity.Receiver.IMReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.CommunityUtils;
import cn.obvonix.android.civilizedcommunity.service.IMService;



import static cn.obvonix.android.civilizedcommunity.Module.Screen.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Chat, sharing a location, creating a group, managing a group, muting members, group notices, quitting or dissolving a group. */
@RunWith(RobolectricTestRunner.class)
public class ChatJobsTest extends ScreenTest {
    /** Group gr-1 as CreateGroupPresenter posts it: this user (an owner of the community by quick auth) its owner, two friends invited. */
    private void groupOnBackend() throws Exception {
        seed("Auth/PostQuickOwnerAuth", "{\"guid\":\"g-1\",\"phone\":\"13800138000\",\"cmntyid\":\"ct-1\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-7\",\"nickname\":\"老王\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-8\",\"nickname\":\"老赵\"}");
        seed("Group/PostGroup", "{\"gid\":\"gr-1\",\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"三号楼\",\"gtype\":1,\"checktype\":2,"
                + "\"members\":[\"u-7\",\"u-8\"],\"join\":0,\"needcheck\":2}");
    }

    private static ChatActivity openChatWithGuid2() {
        EMClient.getInstance().login("g-1", "", new EMCallBack() {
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
    public void typedTextIsSentToTheOtherUser() throws Exception {
        ChatActivity activity = openChatWithGuid2();
        assertNull(Touch.find(content(activity), "红包助手")); // the helper is the group chat's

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
    public void pickedLocationIsSentToTheOtherUser() throws Exception {
        ChatActivity activity = openChatWithGuid2();
        EaseChatExtendMenu extend = find(content(activity), EaseChatExtendMenu.class);
        extend.performItemClick(null, 1, 1); // 位置
        Intent pick = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SelectLocationFromMapActivity.class.getName(), pick.getComponent().getClassName());

        final SelectLocationFromMapActivity map = Robolectric.buildActivity(SelectLocationFromMapActivity.class, pick).setup().get();
        ((MapView) map.findViewById(R.id.mapview)).getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.5, 114.3))); // panned
        assertTrue(await(() -> "纬度30.50000 经度114.30000".contentEquals(((TextView) map.findViewById(R.id.tv_location)).getText())));
        map.findViewById(R.id.tv_finish).performClick();
        Shadows.shadowOf(activity).receiveResult(pick, Shadows.shadowOf(map).getResultCode(), Shadows.shadowOf(map).getResultIntent());

        EMMessage sent = EMClient.getInstance().chatManager().getConversation("guid-2").getLastMessage();
        assertEquals("纬度30.50000 经度114.30000", ((EMLocationMessageBody) sent.getBody()).getAddress());
        assertEquals(30.5, ((EMLocationMessageBody) sent.getBody()).getLatitude(), 0);
    }

    /** Once the panned map's address and places show, the loading dialog of their lookup is gone. */
    @Test
    public void locationPickerClosesItsLoadingOnceTheAddressShows() throws Exception {
        ChatActivity activity = openChatWithGuid2();
        find(content(activity), EaseChatExtendMenu.class).performItemClick(null, 1, 1); // 位置
        final SelectLocationFromMapActivity map = Robolectric.buildActivity(SelectLocationFromMapActivity.class, nextScreen(activity)).setup().get();
        ((MapView) map.findViewById(R.id.mapview)).getMap().moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(30.5, 114.3))); // panned
        assertTrue(await(() -> "纬度30.50000 经度114.30000".contentEquals(((TextView) map.findViewById(R.id.tv_location)).getText())));
        idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * A friend picked (添加 opens the picker) joins the new group's members; its avatar is picked by finger and 创建 creates the group with it.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void friendsPickedForANewGroupJoinItsMemberList() throws Exception {
        // two friend requests of g-1, agreed to (as FriendApplyPresenter and FriendRequestPresenter send them)
        for (String friend : new String[]{"u-8", "u-7"}) {
            seed("UserInfo/PostUserInfo", "{\"guid\":\"" + friend + "\"}");
            String id = ((JSONObject) seed("UserInfo/PostFriend", "{\"guid\":\"g-1\",\"uid\":\"" + friend + "\",\"mark\":\"\",\"type\":\"0\"}")).getString("id");
            seed("UserInfo/ConfirmFriend", "{\"guid\":\"" + friend + "\",\"status\":\"1\",\"friendcode\":\"" + id + "\"}");
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreatGroupActivity.class);
        intent.putExtra("CMNTY_ID", "ct-1");
        intent.putExtra("type", 1);
        intent.putExtra("CMNTY_NAME", "幸福小区");
        final CreatGroupActivity create = Robolectric.buildActivity(CreatGroupActivity.class, intent).setup().get();

        tap(word(content(create), "可建群数")); // the open groups this user may still make (a type-1 form shows no others)
        word(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "最多可建1个(0/1)");
        tap(word(content(create), "添加"));
        Intent pick = nextScreen(create);
        final UserSelectActivity select = Robolectric.buildActivity(UserSelectActivity.class, pick).setup().get();
        final UserSelectBinding list = (UserSelectBinding) ((BaseActivity) select).binding;
        assertTrue(await(() -> list.recyclerView.getAdapter().getItemCount() == 2));
        List<UserInfoPojo> friends = new java.util.ArrayList<>(((BaseDataBindingAdapter<UserInfoPojo>) list.recyclerView.getAdapter()).getItems());
        tap(word(content(select), "确定")); // the button reads 确定 before a friend is picked
        assertEquals("请至少选择一个对象", ShadowToast.getTextOfLatestToast());
        tap(word(list.bottomLayout, "全选")); // the bottom bar's 全选 picks every friend, its 取消全选 none
        word(content(select), "确定(2)");
        tap(word(list.bottomLayout, "取消全选"));
        word(content(select), "确定");
        for (int i = 0; i < 2; i++) tap(word(list.recyclerView.getLayoutManager().findViewByPosition(i), "选择")); // each friend's row
        tap(word(content(select), "确定(2)"));

        assertTrue(select.isFinishing());
        ContentActivityNewGroupStep4Binding form = (ContentActivityNewGroupStep4Binding) create.binding;
        word(content(create), "(2)");
        for (int i = 0; i < 2; i++) { // both picked members' avatars lie side by side on the screen
            View row = form.memberRecyclerView.getLayoutManager().findViewByPosition(i);
            View avatar = row == null ? null : row.findViewById(R.id.iv_avatar);
            int[] at = new int[2];
            if (avatar != null) avatar.getLocationInWindow(at);
            assertTrue("member " + (i + 1) + "'s avatar " + (avatar == null ? "is not laid out" : "lies at " + at[0] + "," + at[1]),
                    avatar != null && avatar.isShown() && avatar.getWidth() > 0 && at[0] >= 0 && at[0] + avatar.getWidth() <= 1080 && at[1] + avatar.getHeight() <= 1920);
        }
        // No avatar yet: the group is not created.
        form.nameEditText.setText("三号楼");
        tap(word(content(create), "创建"));
        assertEquals("请选择群头像", ShadowToast.getTextOfLatestToast());

        word(content(create), "选择群头像");
        avatarAndAnyone(create);
        assertNull(Touch.find(content(create), "选择群头像")); // the picture shows instead
        word(content(create), "加群审核");
        tap(form.hideNameSwitch); // joiners wait for the owner's yes

        assertTrue(new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "group.png").delete()); // the picked picture gone: its upload fails
        tap(word(content(create), "创建"));
        assertTrue(await(() -> "上传头像失败".equals(ShadowToast.getTextOfLatestToast())));
        avatarAndAnyone(create); // picked again, 创建 tries again
        tap(word(content(create), "创建"));

        JSONObject group = stored("Group/GetMyGroup?type=1&guid=g-1&pageindex=1&pagesize=20", "三号楼", "\"ctid\":\"ct-1\""); // as 我创建的 asks
        assertTrue(group.toString(), group.getString("gavatar").startsWith("GroupAvatar/") && group.getIntValue("needcheck") == 1);
        for (UserInfoPojo friend : friends) assertTrue(group.toString(), group.getJSONArray("members").contains(friend.guid)); // the friends picked
        assertTrue(await(create::isFinishing));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The form's 可建群数 counts the groups the account made in the form's community, by type (an ordinary one
     * is not a public one), none of another community's or another account's; with five public groups made there, 创建 of another
     * is refused and nothing is stored. The form as the program opens it (the community's 更多群组 → 创建群组) is a public-group form.
     * 所属小区 opens the community map, which marks the communities near the device and names the nearest; a marker
     * tapped names its own, and 确定 hands it to the form. The counts follow it: moved from a community without the
     * account's groups to one with five public groups, the form reads 5/1 and refuses 创建; moved on to one with none, 创建 makes the group there.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void groupsMadeInTheCommunityCountTowardsTheFormsLimits() throws Exception {
        // as CreateGroupPresenter posts them: g-1's ordinary (gtype 3) and public (gtype 4) group in ct-1, u-7's public one in ct-2
        String group = "{\"guid\":\"%s\",\"ctid\":\"%s\",\"gavatar\":\"\",\"gname\":\"%s\",\"groupdesc\":\"\",\"gtype\":%d,\"members\":[],\"join\":0,\"needcheck\":2}";
        seed("Group/PostGroup", String.format(group, "g-1", "ct-1", "三号楼", 3));
        seed("Group/PostGroup", String.format(group, "g-1", "ct-1", "四号楼", 4));
        seed("Group/PostGroup", String.format(group, "u-7", "ct-2", "五号楼", 4));
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        CreatGroupActivity create = null;
        for (String[] community : new String[][]{{"ct-1", "幸福小区", "最多可建1个(1/1)", "最多可建5个(1/5)"}, {"ct-2", "桂花小区", "最多可建1个(0/1)", "最多可建5个(0/5)"}}) {
            CmntyMoreGroupActivity groups = Robolectric.buildActivity(CmntyMoreGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(), CmntyMoreGroupActivity.class)
                    .putExtra("CMNTY_ID", community[0]).putExtra("CMNTY_NAME", community[1]).putExtra("type", 0)).setup().get(); // as the community home's 更多群组 opens it
            tap(word(content(groups), "创建群组"));
            create = Robolectric.buildActivity(CreatGroupActivity.class, nextScreen(groups)).setup().get();
            assertTrue(await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0)); // the form's counts answered
            countsShown(create, community[2], community[3]);
        }

        // ct-2's form, still open: four more public groups make five of g-1 in ct-1, which lies 500 m north on the map
        for (String name : new String[]{"六号楼", "八号楼", "九号楼", "十号楼"}) seed("Group/PostGroup", String.format(group, "g-1", "ct-1", name, 4));
        nearCommunities();
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-1\",\"ctname\":\"幸福小区\",\"lat\":28.2327,\"lon\":112.9388}");
        ((ContentActivityNewGroupStep4Binding) create.binding).nameEditText.setText("七号楼");
        avatarAndAnyone(create);
        for (String chosen : new String[]{"幸福小区", "枫林小区"}) {
            tap(word(content(create), "所属小区"));
            ToggledActivity map = Robolectric.buildActivity(ToggledActivity.class, nextScreen(create)).setup().get();
            View shownMap = content(map);
            com.amap.api.maps.MapView mapView = ((ToggledActivityBinding) shown(map)).mapView;
            AMap aMap = mapView.getMap();
            java.util.function.Supplier<java.util.Set<String>> marked = () -> aMap.getMapScreenMarkers().stream()
                    .map(Marker::getTitle).filter(java.util.Objects::nonNull).collect(java.util.stream.Collectors.toSet());
            assertTrue(await(() -> Touch.find(shownMap, "岳麓小区") != null // the nearest, under the map
                    && marked.get().equals(new java.util.HashSet<>(java.util.Arrays.asList("岳麓小区", "枫林小区", "桃子湖小区", "幸福小区")))));
            android.graphics.Point point = aMap.getProjection().toScreenLocation(aMap.getMapScreenMarkers().stream()
                    .filter(m -> chosen.equals(m.getTitle())).findFirst().get().getPosition());
            tap(mapView, point.x, point.y); // a finger on the chosen community's marker
            word(shownMap, chosen);
            tap(word(shownMap, "确定"));
            assertTrue(map.isFinishing());
            word(content(create), chosen);
            assertTrue(await(() -> calls.runningCallsCount() + calls.queuedCallsCount() == 0)); // the new community's counts answered
            if (chosen.equals("枫林小区")) break; // none of g-1's groups in ct-8
            tap(word(content(create), "可建群数")); // closes the popup still open from ct-2 (no finger touched outside it)
            countsShown(create, "最多可建1个(5/1)", "最多可建5个(1/5)");
            tap(word(content(create), "创建"));
            assertEquals("您可建的公开群已达到上限", ShadowToast.getTextOfLatestToast());
            String mine = String.valueOf(read("Group/GetMyGroup?type=1&guid=g-1&pageindex=1&pagesize=20")); // as 我创建的 asks
            assertTrue(mine, mine.contains("十号楼") && !mine.contains("七号楼"));
        }
        tap(word(content(create), "创建"));
        stored("Group/GetMyGroup?type=1&guid=g-1&pageindex=1&pagesize=20", "七号楼", "\"ctid\":\"ct-8\"");
        assertTrue(await(create::isFinishing));
        assertEquals("创建成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void groupDetailShowsTheGroupWithItsMembersAndTurnsOnDoNotDisturb() throws Exception {
        groupOnBackend();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupDetailAct.class);
        intent.putExtra("userId", "gr-1");
        GroupDetailAct activity = Robolectric.buildActivity(GroupDetailAct.class, intent).setup().get();
        final GroupDetailBinding detail = (GroupDetailBinding) activity.binding;

        assertTrue(await(() -> "（3）".equals(detail.memberCountView.getText().toString()))); // Group/GetGroupInfo answered
        assertEquals(View.VISIBLE, detail.moreButton.getVisibility()); // the owner sees the members' control
        assertEquals("删除并退出", detail.quitGroupButton.getText().toString());

        activity.presenter.handleMenuAction(8);
        assertTrue(await(() -> detail.topSwitch.isChecked()));
        assertEquals("免打扰已开启", ShadowToast.getTextOfLatestToast());
        assertEquals(Boolean.TRUE, newest("Group/GetMessageState?groupid=gr-1").getBoolean("status"));

        // the member row opens the members, each with the level in the community and the owner marked as the group's
        activity.presenter.handleMenuAction(2);
        GroupMembers2Activity members = Robolectric.buildActivity(GroupMembers2Activity.class, Shadows.shadowOf(activity).getNextStartedActivity()).setup().get();
        assertTrue(await(() -> listed(members.findViewById(android.R.id.content)).size() == 3));
        RecyclerView rows = list(members.findViewById(android.R.id.content));
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < rows.getChildCount(); i++) {
            GroupMembers2Binding row = DataBindingUtil.getBinding(rows.getChildAt(i));
            shown.append(row.tvNickname.getText()).append(':')
                    .append(row.tvIdentity.getText()).append(row.tvNotify.getVisibility() == View.VISIBLE ? "*" : "").append(' ');
        }
        assertTrue(shown.toString(), shown.toString().contains("张三:业主*") && shown.toString().contains("老王:客户 ") && shown.toString().contains("老赵:客户 "));
    }

    /** 可建群数 tapped: its popup shows the public line and holds the ordinary line, which a type-1 form hides. */
    private static void countsShown(CreatGroupActivity create, String open, String ordinary) {
        tap(word(content(create), "可建群数"));
        View popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        word(popup, open);
        assertEquals(ordinary, ((TextView) popup.findViewById(R.id.tv_putong)).getText().toString());
    }

    /** The form's group picture picked (the picker's answer: a file of the app's cache) and 全部 chosen under 加群身份要求, by finger. */
    private static void avatarAndAnyone(CreatGroupActivity create) throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        java.io.File avatar = new java.io.File(RuntimeEnvironment.getApplication().getCacheDir(), "group.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", avatar);
        tap(((ContentActivityNewGroupStep4Binding) create.binding).backImage);
        Intent picker = Shadows.shadowOf(create).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(avatar)));
        tap(word(content(create), "加群身份要求"));
        TextView all = word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部");
        ((android.widget.ListView) all.getParent()).performItemClick(all, 0, 0); // a list row takes its tap after the press shows
    }

    /** Groups 三号楼 and 四号楼 of ct-1, owned by g-1, each joined by 老王 (u-7), then 老赵 (u-8), as CmntyGroupFragment joins. Answers 三号楼's gid. */
    private String twoGroupsJoined() throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-7\",\"realname\":\"老王\"}");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"u-8\",\"realname\":\"老赵\"}");
        String first = null;
        for (String name : new String[]{"三号楼", "四号楼"}) {
            JSONObject group = (JSONObject) seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"" + name + "\",\"gtype\":3,\"checktype\":2,\"join\":0,\"needcheck\":2}");
            if (first == null) first = group.getString("gid");
            for (String member : new String[]{"u-7", "u-8"}) {
                seed("Group/PostJoinGroup", "{\"guid\":\"" + member + "\",\"gid\":\"" + group.getString("groupid") + "\",\"type\":\"1\"}");
            }
        }
        return first;
    }

    /** The group's details (as the chat's 详情 opens them): the row tapped, 我意已决 in its warning; the details close on the answer. */
    private static void confirmOnDetails(String gid, String row) throws Exception {
        ActivityController<GroupDetailAct> details = Robolectric.buildActivity(GroupDetailAct.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailAct.class).putExtra("userId", gid)).setup();
        GroupDetailAct group = details.get();
        assertTrue(await(() -> Touch.find(content(group), row) != null));
        tap(word(content(group), row));
        tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我意已决"));
        assertTrue(await(group::isFinishing));
        details.pause().stop().destroy();
    }

    /** The group's members the stand-in keeps, each as uid:gidnfy (1 owner, 3 member). */
    private String members(String gid) throws Exception {
        StringBuilder members = new StringBuilder();
        for (Object member : (List<?>) read("Group/GetGroupMember?gid=" + gid)) {
            members.append(((JSONObject) member).getString("uid")).append(':').append(((JSONObject) member).getIntValue("gidnfy")).append(' ');
        }
        return members.toString().trim();
    }

    /** What 我的群组 shows on its tab (0 我创建的, 1 我加入的) once it shows the awaited group. */
    private static String myGroups(int tab, String awaited) throws Exception {
        ActivityController<MyGroupListActivity> groups = Robolectric.buildActivity(MyGroupListActivity.class).setup();
        List<Fragment> tabs = new java.util.ArrayList<>();
        for (Fragment f : groups.get().getSupportFragmentManager().getFragments()) if (f instanceof GroupsFragment) tabs.add(f);
        return shownWith(groups, () -> tabs.get(tab).getView(), awaited);
    }

    /** What 好友 → 群组 shows (我创建的 and 我加入的 with their groups) once it shows the awaited group. */
    private static String friendsGroups(String awaited) throws Exception {
        ActivityController<UserFriendsActivity> friends = Robolectric.buildActivity(UserFriendsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserFriendsActivity.class).putExtra("position", 3)).setup();
        ViewPager pager = ((UserFriendsBinding) shown(friends.get())).viewPager;
        Fragment groups = (Fragment) pager.getAdapter().instantiateItem(pager, 3);
        return shownWith(friends, groups::getView, awaited);
    }

    /** What the community's 更多群组 shows once it shows the awaited group. */
    private static String moreGroups(String awaited) throws Exception {
        ActivityController<CmntyMoreGroupActivity> more = Robolectric.buildActivity(CmntyMoreGroupActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CmntyMoreGroupActivity.class).putExtra("CMNTY_ID", "ct-1").putExtra("CMNTY_NAME", "幸福小区").putExtra("type", 0)).setup();
        return shownWith(more, () -> content(more.get()), awaited);
    }

    /** What the screen's page shows once it shows the awaited word; the screen is closed then. */
    private static String shownWith(ActivityController<?> screen, Callable<View> page, String awaited) throws Exception {
        String[] shown = {""};
        boolean seen = await(() -> page.call() != null && (shown[0] = texts(page.call())).contains(awaited));
        screen.pause().stop().destroy();
        assertTrue(awaited + " is not in: " + shown[0], seen);
        return shown[0];
    }

    /** A member's 退出 takes him off the group's members and out of his lists; the other members keep it. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void memberWhoQuitsLeavesTheGroupTheOthersKeep() throws Exception {
        String gid = twoGroupsJoined();
        signInVerified("u-7", "老王");
        confirmOnDetails(gid, "退出");
        assertEquals("u-8:3 g-1:1", members(gid)); // newest first
        String joined = myGroups(1, "四号楼");
        assertFalse(joined, joined.contains("三号楼"));
        String groups = friendsGroups("四号楼");
        assertTrue(groups, groups.contains("我加入的(1)") && !groups.contains("三号楼"));
        signInVerified("u-8", "老赵"); // who keeps it among the groups he joined
        assertTrue(myGroups(1, "三号楼").contains("四号楼"));
    }

    /** The owner's 删除并退出 (退出群聊并转让群主身份) hands the group to 老王, who joined first: it is under his 我创建的, not the owner's. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void ownerWhoQuitsHandsTheGroupToTheFirstMember() throws Exception {
        String gid = twoGroupsJoined();
        confirmOnDetails(gid, "删除并退出");
        assertEquals("u-8:3 u-7:1", members(gid)); // 老王 joined first: the owner now
        String mine = myGroups(0, "四号楼");
        assertFalse(mine, mine.contains("三号楼"));
        signInVerified("u-7", "老王");
        assertFalse(myGroups(0, "三号楼").contains("四号楼"));
        assertFalse(myGroups(1, "四号楼").contains("三号楼")); // no longer among the groups he joined
    }

    /** 解散群聊 takes the group off the stand-in and out of every member's lists: 我的群组, 好友 → 群组, 更多群组. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void dissolvedGroupLeavesEveryMembersLists() throws Exception {
        String gid = twoGroupsJoined();
        confirmOnDetails(gid, "解散群聊");
        assertEquals("", members(gid));
        String mine = myGroups(0, "四号楼");
        assertFalse(mine, mine.contains("三号楼"));
        String more = moreGroups("四号楼");
        assertFalse(more, more.contains("三号楼"));
        signInVerified("u-7", "老王");
        String joined = myGroups(1, "四号楼");
        assertFalse(joined, joined.contains("三号楼"));
        String groups = friendsGroups("四号楼");
        assertTrue(groups, groups.contains("我加入的(1)") && !groups.contains("三号楼"));
    }

    /** The texts the view shows, in order, laid out on the screen. */
    private static String texts(View view) {
        if (view instanceof RecyclerView) list(view);
        if (view instanceof TextView) return view.getVisibility() == View.VISIBLE ? ((TextView) view).getText().toString().trim() + " " : "";
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) all.append(texts(((ViewGroup) view).getChildAt(i)));
        return all.toString();
    }

    private static ViewGroup content(android.app.Activity activity) {
        return (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The group details' 群禁言 opens the muted list; 设置禁言 picks a member, each duration shows, the one tapped is sent and the list shows him muted. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void adminMutesAMemberPickedFromTheMemberList() throws Exception {
        groupOnBackend(); // the members have no group nickname: the tip names them by their own
        // 老赵 is muted first in a second group of his, gr-2 (5分钟); each group keeps its own mute of him
        seed("Group/PostGroup", "{\"gid\":\"gr-2\",\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"四号楼\",\"gtype\":1,\"checktype\":2,\"members\":[\"u-8\"],\"join\":0,\"needcheck\":2}");
        ActivityController<SetsilenceActivity> other = silenceOf("gr-2");
        GroupMembersActivity picked = pickMembers(other);
        tap(word(content(picked), "  老赵"));
        tap(word(content(picked), "完成"));
        tap(word(((DialogFragment) picked.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog")).getView(), "5分钟"));
        stored("Group/GetGroupMute?groupid=gr-2", "u-8");
        picked.finish();
        other.destroy();

        ActivityController<SetsilenceActivity> silence = silenceOf("gr-1");
        GroupMembersActivity members = pickMembers(silence);
        final GroupMembersActivityBinding list = DataBindingUtil.getBinding(content(members));
        // the owner sits under 群主, the members under 群成员, each with the level in the community
        String shown = texts(list.recyclerView.getRecyclerView());
        assertTrue(shown, shown.matches(".*群主 .* 张三 业主 .*群成员 .* 老赵 游客 .*"));
        tap(word(content(members), "  老赵")); // the row shows the name after its two spaces
        tap(word(content(members), "完成"));
        View times = ((DialogFragment) members.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog")).getView();
        for (String time : new String[]{"5分钟", "1小时", "1天", "7天", "取消"}) word(times, time);
        tap(word(times, "30天"));

        assertEquals(5, stored("Group/GetGroupMute?groupid=gr-1", "u-8").getIntValue("silencetype"));
        assertTrue(await(() -> "禁言成功！".equals(ShadowToast.getTextOfLatestToast())));
        EMMessage tip = EMClient.getInstance().chatManager().getConversation("gr-1").getLastMessage();
        assertTrue(((EMTextMessageBody) tip.getBody()).getMessage().startsWith("【老赵】被群主"));
        members.finish();
        silence.restart().resume(); // back on the muted list, reloaded after the mute
        assertTrue("the muted list shows 老赵", await(() -> Touch.find(content(silence.get()), "老赵") != null));
        word(content(silence.get()), "30天"); // his row names the length he was muted for
        GroupMembersActivity again = pickMembers(silence); // muted, he cannot be picked again
        tap(word(content(again), "  老赵"));
        assertEquals("该成员已经被禁言，请选择其他成员", ShadowToast.getTextOfLatestToast());
        again.finish();
        silence.restart().resume();

        tap(word(content(silence.get()), "取消禁言")); // lifted by finger
        assertTrue("the stand-in no longer lists him", await(() -> newest("Group/GetGroupMute?groupid=gr-1") == null));
        assertTrue(await(() -> "取消禁言！".equals(ShadowToast.getTextOfLatestToast()) && Touch.find(content(silence.get()), "老赵") == null));
        GroupMembersActivity lifted = pickMembers(silence); // lifted, he can be picked: 完成 offers the lengths
        tap(word(content(lifted), "  老赵"));
        tap(word(content(lifted), "完成"));
        assertTrue(lifted.getSupportFragmentManager().findFragmentByTag("base_bottom_dialog") != null);
        assertEquals("gr-2 keeps its own mute of him", 1, stored("Group/GetGroupMute?groupid=gr-2", "u-8").getIntValue("silencetype"));
    }

    /** The group's muted list, as its details' 群禁言 opens it (the details as the chat's 详情 opens them). */
    private static ActivityController<SetsilenceActivity> silenceOf(String gid) throws Exception {
        GroupDetailAct group = Robolectric.buildActivity(GroupDetailAct.class,
                new Intent(RuntimeEnvironment.getApplication(), GroupDetailAct.class).putExtra("userId", gid)).setup().get();
        assertTrue(await(() -> Touch.find(content(group), "群禁言") != null));
        tap(word(content(group), "群禁言"));
        return Robolectric.buildActivity(SetsilenceActivity.class, nextScreen(group)).setup();
    }

    /** 设置禁言 on the muted list: the group's members, to pick from (the muted list covered, as on a device). */
    private static GroupMembersActivity pickMembers(ActivityController<SetsilenceActivity> silence) throws Exception {
        tap(word(content(silence.get()), "设置禁言"));
        Intent pick = nextScreen(silence.get());
        silence.pause().stop();
        GroupMembersActivity members = Robolectric.buildActivity(GroupMembersActivity.class, pick).setup().get();
        assertTrue(await(() -> Touch.find(content(members), "  老赵") != null));
        return members;
    }

    @Test
    public void groupChatKnowsTheOwnerOnceTheGroupIsLoadedAndItsNoticesArePublished() throws Exception {
        groupOnBackend();
        seed("Group/PostNotice", "{\"gid\":\"gr-1\",\"content\":\"周六停水\",\"isread\":true}");
        EMClient.getInstance().login("g-1", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "gr-1");
        intent.putExtra("chatType", 2);
        intent.putExtra("GROUP_NAME", "三号楼");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        EaseTitleBar title = find(content(chat.get()), EaseTitleBar.class);
        word(content(chat.get()), "红包助手"); // the group's red-packet helper
        tap(word(title, "详情")); // the group's details
        Intent details = Shadows.shadowOf(chat.get()).getNextStartedActivity();
        chat.pause().stop();
        final GroupDetailAct group = Robolectric.buildActivity(GroupDetailAct.class, details).setup().get();
        assertTrue(await(() -> "三号楼".equals(((GroupDetailBinding) group.binding).searchButton.getSubTitleText())));
        group.finish();
        chat.restart().resume();

        EaseChatInputMenu.PrimaryMenu menu = ((EaseChatInputMenu) chat.get().findViewById(R.id.input_menu)).getPrimaryMenu();
        menu.getEditText().setText("大家好");
        for (int i = 0; i < menu.getChildCount(); i++) {
            View child = menu.getChildAt(i);
            if (child instanceof Button && "发送".contentEquals(((Button) child).getText())) child.performClick();
        }
        EMMessage said = EMClient.getInstance().chatManager().getConversation("gr-1").getLastMessage();
        assertEquals(4, JSON.parseObject(said.getStringAttribute("MESSAGE_ATTR", "{}")).getIntValue("uidnfy"));

        tap(word(title, "公告")); // the group's notices
        Intent open = Shadows.shadowOf(chat.get()).getNextStartedActivity();
        assertTrue(open.getBooleanExtra("isAdmin", false));
        GroupNotifyAct notices = Robolectric.buildActivity(GroupNotifyAct.class, open).setup().get();
        final PullRecyclerView list = notices.findViewById(R.id.pull_recylerview);
        assertTrue(await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1));

        notices.findViewById(R.id.tv_send).performClick();
        Intent compose = Shadows.shadowOf(notices).getNextStartedActivity();
        final SendNotityTrendActivity send = Robolectric.buildActivity(SendNotityTrendActivity.class, compose).setup().get();
        ((EditText) send.findViewById(R.id.et_content)).setText("周日打扫楼道");
        send.findViewById(R.id.tv_send).performClick();
        assertTrue(await(() -> send.isFinishing()));
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        JSONObject posted = newest("Group/GetNotice?gid=gr-1");
        assertEquals("周日打扫楼道", posted.getString("content"));
        EMMessage tip = EMClient.getInstance().chatManager().getConversation("gr-1").getLastMessage();
        assertEquals("周日打扫楼道", ((EMTextMessageBody) tip.getBody()).getMessage());
        assertEquals(posted.getString("noticeid"), tip.getStringAttribute("message_attr_notify_id", ""));
        chat.pause().stop().destroy();
        EMClient.getInstance().logout(true);
    }

    /** A link typed in the group chat shows its page's card (layout_html), the page's title in its content, and 发送 sends the link. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void linkTypedInTheGroupChatShowsItsCardWhichSendsIt() throws Exception {
        groupOnBackend();
        String page = backend.url() + "files/pages/notice.html"; // a page on this machine
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(page).post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("text/html"),
                "<html><head><title>停水通知</title></head><body>周六停水</body></html>")).build()).execute().close();
        EMClient.getInstance().login("g-1", "", null);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "gr-1").putExtra("chatType", 2).putExtra("GROUP_NAME", "三号楼");
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        ((EaseChatInputMenu) chat.get().findViewById(R.id.input_menu)).getPrimaryMenu().getEditText().setText(page);
        assertTrue(await(() -> Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null));
        // as the popup's own window lays the card out (ChatFragment's CustomPopup), not laid out by the test
        View window = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().getRootView();
        seenInPopup(window, "停水通知");
        seenInPopup(window, "周六停水");
        fingerOn(seenInPopup(window, "发送"));

        EMMessage sent = EMClient.getInstance().chatManager().getConversation("gr-1").getLastMessage();
        assertEquals(page, ((EMTextMessageBody) sent.getBody()).getMessage());
        assertTrue(sent.getBooleanAttribute("message_attr_html_5_web", false));
        chat.pause().stop().destroy();
        EMClient.getInstance().logout(true);
    }

    /** The view that shows the word in a popup's window, as that window laid it out: shown, with a size, on the 1080x1920 screen. */
    private static View seenInPopup(View window, String word) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(window));
        while (!views.isEmpty()) {
            View view = views.poll();
            int[] at = new int[2];
            view.getLocationOnScreen(at);
            if (view instanceof TextView && word.contentEquals(((TextView) view).getText())) {
                assertTrue(word + " is seen: " + view.getWidth() + "x" + view.getHeight() + " at " + at[0] + "," + at[1], view.isShown()
                        && view.getWidth() > 0 && view.getHeight() > 0 && at[0] + view.getWidth() <= 1080 && at[1] + view.getHeight() <= 1920);
                return view;
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        throw new AssertionError("the popup shows no " + word);
    }

    /** A finger's tap on the middle of the view where its window laid it, dispatched from the window's root. */
    private static void fingerOn(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        for (int action : new int[]{android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, action, at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f, 0));
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** §0 IMReceiver: another device signs in on this account; codes 206/207 are left unhandled, so the screen and the sign-in stay. */
    @Test
    public void kickedOffByAnotherDeviceKeepsTheScreen() throws Exception {
        EMClient.getInstance().login("g-1", "", null);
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

    /** §0 IMReceiver: the user leaves the chat screen; its sign-in watcher is let go by the event bus too, not only by the context. */
    @Test
    public void leavingTheScreenReleasesItsSignInWatcher() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class);
        intent.putExtra("userId", "guid-2");
        intent.putExtra("chatType", 1);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, intent).setup();
        Object watcher = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("cn.obvonix.android.civilizedcommunity")).get(0);
        chat.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(watcher));
    }
}
