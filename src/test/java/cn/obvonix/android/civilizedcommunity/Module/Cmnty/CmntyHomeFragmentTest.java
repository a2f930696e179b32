package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Business.activity.NearByBusinessActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyServiceMoreActivity;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.SurveryActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntySustainFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyServiceMoveBinding;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CmntyIdnfyAct;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.CommitIdnfyActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.NameAuthActivity;
import cn.obvonix.android.civilizedcommunity.Utils.cache.UserInfoDbHelper;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.ItemCmntyHomeOtherGroupBinding;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.ChatActivity;
import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.CreatGroupActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityNewGroupStep4Binding;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;



import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Browse my community's home (home tab page CmntyHomeFragment2, as MainFragment hosts it); more services. */
@RunWith(RobolectricTestRunner.class)
public class CmntyHomeFragmentTest extends ScreenTest {

    @Test
    public void chosenCommunityIsLoadedShownAndRemembered() throws Exception {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = screen.get();
        CmntyHomeFragment2 home = CmntyHomeFragment2.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        final CmntyHomeFragmentBinding2 binding = home.presenter.getMBinding();

        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"identity\":2,"
                + "\"congressinfo\":{\"status\":0},\"readstatus\":{},\"banners\":[]}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"Lake View\",\"identity\":0,"
                + "\"congressinfo\":{\"status\":0},\"readstatus\":{},\"banners\":[]}");
        // what the map or the switch screen posts when a community is chosen
        EventBus.getDefault().post(new InputHolder2("ct-1", true));

        assertTrue(await(() -> "Green Park".contentEquals(binding.cmntyNameText.getText())));
        assertEquals("ct-1", AppCacheUtils.CmntyPrefs.getCmntyId());
        assertEquals("Green Park", AppCacheUtils.CmntyPrefs.getCmntyName());
        assertEquals(2, AppCacheUtils.UserAuthPrefs.getUserAuthStatus("ct-1"));
        screen.destroy(); // the home leaves the event bus: a later test's community pick reloads no home of this one
    }

    /**
     * With a community on the home tab from the program's start, a verified user's real-name page hands
     * him on to the identity choice in that community, which loads his status there, so 居民 opens its proof form.
     */
    @Test
    public void verifiedUsersRealNamePageOpensTheIdentityChoiceInTheHomesCommunity() throws Exception {
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-1"); // the home the sign-in stored
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\"}");
        seed("UserInfo/PostIdentStatus", "{\"cmntyid\":\"ct-1\",\"owerstatus\":-1,\"livestatus\":-1,\"buserstatus\":-1}");
        UserInfoDbHelper.saveUser(App.getCurrentUser()); // the verified user (isauth 1), as the login stores him
        bindAppDataService();
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        try {
            MapActtivity main = controller.get();
            Touch.tap(Touch.word(main.findViewById(android.R.id.content), "首页"));
            assertTrue(await(() -> Touch.find(main.findViewById(android.R.id.content), "Green Park") != null));

            NameAuthActivity.start(main, false); // as 去认证 opens it once quick auth gives up
            NameAuthActivity realName = Robolectric.buildActivity(NameAuthActivity.class, nextScreen(main)).setup().get();
            Intent choice = nextScreen(realName);
            assertEquals(CmntyIdnfyAct.class.getName(), choice.getComponent().getClassName());
            CmntyIdnfyAct identity = Robolectric.buildActivity(CmntyIdnfyAct.class, choice).setup().visible().get();
            android.app.Dialog asked = ShadowDialog.getLatestDialog();
            assertFalse(asked != null && asked.isShowing() && Touch.find(asked.getWindow().getDecorView(), "未识别到小区,是否立刻选择小区进行认证操作?") != null);
            View page = identity.findViewById(android.R.id.content);
            assertTrue(await(() -> Touch.find(page, "Green Park") != null));
            Touch.tap(Touch.word(page, "我已阅读并同意"));
            Touch.tap(Touch.word(page, "居民"));
            Intent proof = nextScreen(identity);
            assertEquals(CommitIdnfyActivity.class.getName(), proof.getComponent().getClassName());
            assertEquals("ct-1", proof.getStringExtra("CMNTY_ID"));
            assertEquals(2, proof.getIntExtra("IDNFY_TYPE", -1));
        } finally {
            controller.destroy();
        }
    }

    /**
     * The home's 菜单 follows the community by its 关注小区; reopened, the menu offers
     * the follower 取消关注 and another account 关注小区.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void homeMenuFollowsTheCommunityAndOffersTheFollowerItsUnfollow() throws Exception {
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-1"); // the home the sign-in stored
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\"}");
        bindAppDataService();
        assertEquals("关注小区", homeMenuOffers(true));
        assertEquals("取消关注", homeMenuOffers(false));
        signInVerified("g-2", "李四");
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-1"); // and the home it stored for him
        assertEquals("关注小区", homeMenuOffers(false));
    }

    /** Opens the main screen's 首页, taps its 菜单 and answers the follow word the menu offers; tap: taps it, followed. */
    private static String homeMenuOffers(boolean tap) throws Exception {
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        try {
            View page = controller.get().findViewById(android.R.id.content);
            Touch.tap(Touch.word(page, "首页"));
            assertTrue(await(() -> Touch.find(page, "搜寻不到您的内容哦") != null)); // the home loaded: its empty group list
            Touch.tap(Touch.word(page, "菜单"));
            View menu = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            android.widget.TextView offer = Touch.find(menu, "取消关注") != null ? Touch.word(menu, "取消关注") : Touch.word(menu, "关注小区");
            String word = offer.getText().toString();
            if (tap) {
                Touch.tap(offer);
                assertTrue(await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast())));
                assertTrue(written("Index/PostFollowCmnty").startsWith("https://"));
            }
            return word;
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void moreTileOpensTheServiceHubWhoseTilesOpenTheirScreens() throws Exception {
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-1");
        AppCacheUtils.CmntyPrefs.setCmntyName("Green Park");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<CmntyServiceMoreActivity> hub = null;
        try {
            CmntySustainFragment tab = CmntySustainFragment.newInstance(1); // the common tab of the home pager
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            RecyclerView grid = tab.presenter.getMBinding().recyclerView;
            click(grid, grid.getAdapter().getItemCount() - 1); // "more" ends the tab
            Intent more = Shadows.shadowOf(host.get()).getNextStartedActivity();
            assertEquals(CmntyServiceMoreActivity.class.getName(), more.getComponent().getClassName());

            hub = Robolectric.buildActivity(CmntyServiceMoreActivity.class, more).setup();
            RecyclerView sections = hub.get().presenter.getMBinding().recyclerView;
            assertEquals(6, sections.getAdapter().getItemCount());
            assertTrue(await(() -> sections.findViewHolderForAdapterPosition(2) != null));
            CmntyServiceMoveBinding owners = DataBindingUtil.getBinding(sections.findViewHolderForAdapterPosition(2).itemView);
            assertEquals("业主服务", owners.title.getText().toString());
            click(owners.contentList, 1); // second-hand goods, shown in the square
            Intent square = Shadows.shadowOf(hub.get()).getNextStartedActivity();
            assertEquals(SquareActivity.class.getName(), square.getComponent().getClassName());
            assertEquals("ct-1", square.getStringExtra("CMNTY_ID"));
        } finally {
            if (hub != null) hub.destroy();
            host.destroy();
        }
    }

    /** A community without groups shows the empty group list below the home's entries, which stay seen and open their screens. */
    @Test
    public void homeEntriesOpenTheirScreensAboveAnEmptyGroupList() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"identity\":2,"
                + "\"congressinfo\":{\"status\":0},\"readstatus\":{},\"banners\":[]}");
        ActivityController<AppCompatActivity> screen = openHome();
        AppCompatActivity host = screen.get();
        View page = host.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(page, "搜寻不到您的内容哦") != null)); // no group in ct-1
        String[][] entries = {{"小区公告", CmntyNoticeActivity.class.getName()}, {"广场", SquareActivity.class.getName()},
                {"周边商家", NearByBusinessActivity.class.getName()}, {"问卷调查", SurveryActivity.class.getName()}};
        for (String[] entry : entries) {
            Touch.tap(Touch.word(page, entry[0]));
            Intent next = nextScreen(host);
            assertEquals(entry[0], entry[1], next == null ? null : next.getComponent().getClassName());
        }
        screen.destroy(); // the home leaves the event bus: a later test's community pick reloads no home of this one
    }

    /**
     * The 首页 tab lists the community's groups, 已入驻 for their members, 未入驻 to the others; a
     * reader's tap on one row's 未入驻 asks (counting the community's 公共大群), joins him at once and marks that row only.
     */
    @Test
    public void homeGroupRowsShowMembershipAndAJoinMarksItsRowOnly() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"identity\":3,"
                + "\"congressinfo\":{\"status\":0},\"readstatus\":{},\"banners\":[]}");
        for (String[] group : new String[][]{{"邻里大群", "1"}, {"同乐大群", "1"}, {"业主群", "2"}}) // by g-1, as the app posts a group
            seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"" + group[0] + "\",\"groupdesc\":\"\",\"gtype\":"
                    + group[1] + ",\"members\":[],\"join\":0,\"needcheck\":0}");
        ActivityController<AppCompatActivity> screen = openHome();
        View page = screen.get().findViewById(android.R.id.content);
        assertTrue("ct-1's groups listed", await(() -> row(page, "业主群") != null));
        for (String group : new String[]{"邻里大群", "同乐大群", "业主群"}) {
            assertEquals(group, "已入驻", status(page, group)); // the creator's
            assertEquals(group + "（1名成员）", shownName(page, group)); // its creator
        }
        screen.destroy();

        signInVerified("g-2", "李四");
        screen = openHome();
        AppCompatActivity host = screen.get();
        View other = host.findViewById(android.R.id.content);
        assertTrue("ct-1's groups listed", await(() -> row(other, "业主群") != null));
        for (String group : new String[]{"邻里大群", "同乐大群", "业主群"}) assertEquals(group, "未入驻", status(other, group));
        String tapped = "同乐大群"; // the middle row: the newest group shows first
        Touch.tap(Touch.word(row(other, tapped), "未入驻"));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue("asked, counting 2 公共大群", Touch.find(ask, "本小区共有2个公共大群(各群组的聊天消息不互通),您已加入过其中1个\n是否确认加入本群?") != null);
        Touch.tap(Touch.word(ask, "确认加入"));
        Intent chat = nextScreen(host);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertTrue("the joined row marked", await(() -> "已入驻".equals(status(other, tapped))));
        for (String group : new String[]{"邻里大群", "同乐大群", "业主群"}) if (!group.equals(tapped)) assertEquals(group, "未入驻", status(other, group));
        assertTrue("g-2 stored a member", String.valueOf(read("Group/GetGroupMember?gid=" + chat.getStringExtra("userId"))).contains("\"uid\":\"g-2\""));
        screen.destroy();
        screen = openHome(); // again: the joined group counted one more
        View again = screen.get().findViewById(android.R.id.content);
        assertTrue("counted, one more", await(() -> row(again, tapped) != null && shownName(again, tapped).equals(tapped + "（2名成员）")));
        screen.destroy();
    }

    /** On the home of a community without groups, the first group made by 菜单's 创建群组 shows, and a finger on it opens its chat. */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void theFirstGroupMadeOnAnEmptyHomeOpensItsChat() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"identity\":3,"
                + "\"congressinfo\":{\"status\":0},\"readstatus\":{},\"banners\":[]}");
        ActivityController<AppCompatActivity> screen = openHome();
        AppCompatActivity host = screen.get();
        View page = host.findViewById(android.R.id.content);
        assertTrue(await(() -> Touch.find(page, "搜寻不到您的内容哦") != null));
        Touch.tap(Touch.word(page, "菜单"));
        Touch.tap(Touch.word(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "创建群组"));
        CreatGroupActivity create = Robolectric.buildActivity(CreatGroupActivity.class, nextScreen(host)).setup().get();
        View form = create.findViewById(android.R.id.content);
        Touch.word(form, "请输入群名称").setText("三号楼");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
        java.io.File avatar = new java.io.File(create.getCacheDir(), "group.png");
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", avatar);
        Touch.tap(((ContentActivityNewGroupStep4Binding) create.binding).backImage);
        Intent picker = nextScreen(create);
        Shadows.shadowOf(create).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(avatar)));
        Touch.tap(Touch.word(form, "加群身份要求"));
        android.widget.TextView all = Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "全部");
        ((android.widget.ListView) all.getParent()).performItemClick(all, 0, 0);
        Touch.tap(Touch.word(form, "创建"));
        assertTrue(await(create::isFinishing));
        assertTrue("the new group listed", await(() -> row(page, "三号楼") != null));
        Touch.tap(row(page, "三号楼"));
        Intent chat = nextScreen(host);
        assertEquals(ChatActivity.class.getName(), chat == null ? null : chat.getComponent().getClassName());
        screen.destroy();
    }

    /** A reader's 确认加入 on a row counts him among its members at once. */
    @Test
    public void aDirectJoinCountsTheRowOneMore() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"identity\":3,"
                + "\"congressinfo\":{\"status\":0},\"readstatus\":{},\"banners\":[]}");
        seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-1\",\"gname\":\"邻里大群\",\"groupdesc\":\"\",\"gtype\":1,\"members\":[],\"join\":0,\"needcheck\":0}");
        signInVerified("g-2", "李四");
        ActivityController<AppCompatActivity> screen = openHome();
        View page = screen.get().findViewById(android.R.id.content);
        assertTrue("ct-1's group listed", await(() -> row(page, "邻里大群") != null));
        assertEquals("邻里大群（1名成员）", shownName(page, "邻里大群"));
        Touch.tap(Touch.word(row(page, "邻里大群"), "未入驻"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认加入"));
        assertTrue("joined", await(() -> "已入驻".equals(status(page, "邻里大群"))));
        assertEquals("邻里大群（2名成员）", shownName(page, "邻里大群"));
        screen.destroy();
    }

    /** The home tab (CmntyHomeFragment2) of the signed-in account on community ct-1, as the map's pick opens it. */
    private static ActivityController<AppCompatActivity> openHome() {
        ActivityController<AppCompatActivity> screen = Robolectric.buildActivity(AppCompatActivity.class).setup();
        screen.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, CmntyHomeFragment2.newInstance()).commitNow();
        EventBus.getDefault().post(new InputHolder2("ct-1", true));
        return screen;
    }

    /** The shown group row whose text starts with the group's name; null when none. */
    private static View row(View page, String group) {
        RecyclerView rows = list(page);
        for (int i = 0; rows != null && i < rows.getChildCount(); i++) {
            Object row = DataBindingUtil.getBinding(rows.getChildAt(i));
            if (row instanceof ItemCmntyHomeOtherGroupBinding && ((ItemCmntyHomeOtherGroupBinding) row).infoText.getText().toString().startsWith(group + "（"))
                return rows.getChildAt(i);
        }
        return null;
    }

    /** The group row's name and member count as it reads. */
    private static String shownName(View page, String group) {
        return ((ItemCmntyHomeOtherGroupBinding) DataBindingUtil.getBinding(row(page, group))).infoText.getText().toString();
    }

    /** What the group's row shows of its member: 已入驻 or 未入驻 (the join control); null when neither. */
    private static String status(View page, String group) {
        View row = row(page, group);
        return row == null ? null : Touch.find(row, "已入驻") != null ? "已入驻" : Touch.find(row, "未入驻") != null ? "未入驻" : null;
    }

    private static void click(RecyclerView list, int position) throws Exception {
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(position) != null)); // laid out
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
