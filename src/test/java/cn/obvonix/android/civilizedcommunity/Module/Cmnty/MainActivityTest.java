package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Job.activity.SetUpCmteeActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.SendRedPacketActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MeetDataActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.MyAdceListActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.activity.StartOwnerMeetActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.databinding.SetupCmteeBinding;

import com.alibaba.fastjson.JSONObject;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;
import java.util.Map;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * A community picked in the map's 搜索小区 and entered (温馨提示 是否进入…, 进入) opens the 主页面 on its 小区
 * page (CmntyHomeFragment): its name, follow state, identity and groups; its menu's follow, its bottom navigation and a
 * group's 加入 do what they say, and the stand-in keeps the follow and the application.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1080dp-h1920dp")
public class MainActivityTest extends ScreenTest {

    /** Two communities the map's 搜索小区 finds: 枫林苑 (ct-7) with its committee in place, 桃园 (ct-8) founding its committee. */
    @Before
    public void seedCommunities() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-7\",\"cmntyname\":\"枫林苑(枫林路7号)\",\"addr\":\"枫林路7号\",\"lat\":28.22,\"lon\":112.88,"
                + "\"committeein\":true,\"committeename\":\"枫林苑业委会\",\"committeenumber\":5,\"classnum\":1,\"starttime\":\"1577836800000\","
                + "\"endtime\":\"1672531200000\",\"cmntymoney\":\"100\",\"communitystatus\":99,\"statusid\":\"st-7\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-8\",\"cmntyname\":\"桃园(桃园路8号)\",\"addr\":\"桃园路8号\",\"lat\":28.23,\"lon\":112.87,"
                + "\"committeein\":false,\"communitystatus\":1,\"statusid\":\"st-8\"}");
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-8\",\"cmntyname\":\"桃园(桃园路8号)\",\"cmntyaddr\":\"桃园路8号\"}");
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-7\",\"cmntyname\":\"枫林苑(枫林路7号)\",\"cmntyaddr\":\"枫林路7号\"}");
    }

    @Test
    public void enteredCommunityShowsItsPageWhoseControlsAct() throws Exception {
        String gid = ((JSONObject) seed("Group/PostGroup", "{\"guid\":\"g-2\",\"ctid\":\"ct-7\",\"gname\":\"遛狗群\",\"gtype\":3,\"join\":0,\"needcheck\":2}")).getString("gid");
        seed("Group/PostGroup", "{\"guid\":\"g-1\",\"ctid\":\"ct-7\",\"gname\":\"跑步群\",\"gtype\":3,\"join\":0,\"needcheck\":2}");
        MainActivity main = enter("枫林苑(枫林路7号)");
        View page = main.findViewById(android.R.id.content);
        assertTrue(await(() -> find(page, "枫林苑(枫林路7号)") != null && find(page, "遛狗群") != null && find(page, "跑步群") != null));
        assertNull("his own group offers no 加入", find((View) onScreen(page, "跑步群").getParent(), "加入"));
        word(page, "未关注");
        word(page, "游客");
        word(page, "枫林苑业委会(5人)");

        tap(word(page, "菜单"));
        tap(word(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "关注小区"));
        assertTrue(await(() -> ((JSONObject) read("Index/GetCmntyDetail?ctid=ct-7&guid=g-1")).getIntValue("followed") == 1));
        assertTrue("the page shows the follow at once", await(() -> find(page, "已关注") != null));
        tap(word(page, "菜单"));
        word(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "取消关注");
        tap(word(page, "菜单")); // closed again

        tap(onScreen(page, "会议资料"));
        assertEquals(MeetDataActivity.class.getName(), nextScreen(main).getComponent().getClassName());
        tap(onScreen(page, "建议"));
        View prompt = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        word(prompt, "本次操作需要认证业主权限，请在身份管理认证成为业主");
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());
        tap(word(prompt, "不是业主"));

        tap(onScreen(page, "加入"));
        View apply = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        word(apply, "申请加入");
        tap(word(apply, "发送"));
        stored("Group/GetMyGroup?type=0&guid=g-1&pageindex=1&pagesize=20", gid); // a joiner of it
        opened.pop().destroy(); // the page

        // an owner now (as quick auth posts it): the page, opened again, names him so, keeps his follow, and 建议 opens the advices
        seed("Auth/PostQuickOwnerAuth", "{\"guid\":\"g-1\",\"phone\":\"13800138000\",\"cmntyid\":\"ct-7\"}");
        MainActivity again = open(MainActivity.class, main.getIntent());
        View owner = again.findViewById(android.R.id.content);
        assertTrue(await(() -> find(owner, "业主") != null));
        word(owner, "已关注");
        tap(onScreen(owner, "建议"));
        assertEquals(MyAdceListActivity.class.getName(), nextScreen(again).getComponent().getClassName());
    }

    /**
     * An owner's tap on the committee row of either community (its committee's name, or 查看成立完整流程
     * while founding it; also the founding one's 成立业委会) opens the committee's stages of that very community, with its name.
     * Those show the banner above the column of the three stages and their rows, scrolled to the current
     * stage (the registered committee's order 12: the bottom; the founding one's order 0: the top), where a finger on the
     * reached 业主签名 opens its signing for that community.
     */
    @Test
    public void committeeRowOpensTheOwnCommunitysStages() throws Exception {
        String[][] rows = {{"ct-7", "枫林苑(枫林路7号)", "已备案", "12", "枫林苑业委会(5人)"}, {"ct-8", "桃园(桃园路8号)", "公示中", "0", "查看成立完整流程", "成立业委会"}};
        for (String[] row : rows) {
            String stage = "{\"statusstr\":\"" + row[2] + "\",\"details\":[{\"status\":1}," + String.join(",", Collections.nCopies(8, "{}")) + "]}"; // a row a step, the first reached
            seed("communityV2/PostCmntyStatus", "{\"cmntyid\":\"" + row[0] + "\",\"order\":" + row[3] + ",\"publish\":" + stage + ",\"meeting\":" + stage + ",\"register\":" + stage + "}");
        }
        for (String[] row : rows) {
            seed("Auth/PostQuickOwnerAuth", "{\"guid\":\"g-1\",\"phone\":\"13800138000\",\"cmntyid\":\"" + row[0] + "\"}");
            MainActivity main = enter(row[1]);
            View page = main.findViewById(android.R.id.content);
            assertTrue(await(() -> find(page, row[4]) != null));
            for (int i = 4; i < row.length; i++) {
                tap(onScreen(page, row[i]));
                Intent stages = nextScreen(main);
                assertEquals(row[i], row[1], stages.getStringExtra("CMNTY_NAME"));
                SetUpCmteeActivity screen = open(SetUpCmteeActivity.class, stages);
                SetupCmteeBinding shown = shown(screen);
                assertTrue(row[i], await(() -> row[2].contentEquals(shown.actionText.getText())));
                for (String word : new String[]{"步骤一", "步骤二", "步骤三", row[2], "业主签名", "组建筹备组", "结果公示", "备案", "业委会已成立"}) {
                    word(shown.contentScroll, word); // laid out in the scrolling column
                }
                Rect banner = new Rect(), column = new Rect();
                assertTrue(row[i] + ": the banner, then the column, on screen", shown.mboundView7.getGlobalVisibleRect(banner) && banner.height() == shown.mboundView7.getHeight()
                        && banner.height() > 0 && shown.contentScroll.getGlobalVisibleRect(column) && column.top >= banner.bottom && column.height() > 0);
                if (Integer.parseInt(row[3]) >= 2) {
                    int bottom = shown.activityMain.getHeight() - shown.contentScroll.getHeight();
                    Screen.drawFrames(shown.contentScroll); // its scroll slides there
                    assertTrue(row[i] + ": scrolled to " + bottom, bottom > 0 && shown.contentScroll.getScrollY() == bottom);
                } else {
                    tap(word(shown.contentScroll, "业主签名"));
                    Intent sign = nextScreen(screen);
                    assertEquals(StartOwnerMeetActivity.class.getName(), sign.getComponent().getClassName());
                    assertEquals(row[0], ((Map<?, ?>) sign.getSerializableExtra("map")).get("CMNTY_ID"));
                }
            }
            close();
        }
    }

    /**
     * The page's 红包 tells of a paid packet left in the community, or of none; its 发红包 opens the send
     * page for the community.
     */
    @Test
    public void packetControlsTellOfThePacketsAndSendForTheCommunity() throws Exception {
        seed("UserInfo/PostUserWallet", "{\"guid\":\"g-1\",\"remain\":\"50.00\"}");
        JSONObject order = (JSONObject) seed("Pocket/PostRedPocket", "{\"guid\":\"g-1\",\"objectid\":\"ct-7\",\"area\":1,\"pockettype\":1,"
                + "\"pocketnumber\":\"2\",\"pocketmoney\":\"2\",\"totalmoney\":4,\"title\":\"恭喜发财\",\"tipid\":\"1\"}");
        seed("Pocket/PostPayRedPocket", "{\"guid\":\"g-1\",\"paytype\":1,\"pocketid\":\"" + order.getString("pocketid") + "\",\"orderid\":\"" + order.getString("orderid") + "\"}");
        String[][] tips = {{"ct-7", "枫林苑(枫林路7号)", "有红包可以领取哦！"}, {"ct-8", "桃园(桃园路8号)", "本小区活跃度不够哦，暂无可领取的红包，快去活跃小区气氛吧！"}};
        for (String[] tip : tips) {
            MainActivity main = enter(tip[1]);
            View page = main.findViewById(android.R.id.content);
            assertTrue(await(() -> find(page, tip[1]) != null));
            tap(onScreen(page, "红包"));
            word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), tip[2]);
            tap(word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "知道了"));
            tap(onScreen(page, "发红包"));
            Intent send = nextScreen(main);
            assertEquals(SendRedPacketActivity.class.getName(), send.getComponent().getClassName());
            assertEquals(tip[0], ((RedPacketConfig) send.getSerializableExtra(SendRedPacketActivity.REDCONFIG)).objId);
            close();
        }
    }

    private final Deque<ActivityController<?>> opened = new ArrayDeque<>();

    /** Destroys the screens the test opened, the newest first: no 主页面 stays on the ActivityStack for later tests. */
    @After
    public void close() {
        while (!opened.isEmpty()) opened.pop().destroy();
    }

    /** The screen the intent opens, shown; close() destroys it. */
    private <A extends Activity> A open(Class<A> screen, Intent intent) {
        opened.push(Robolectric.buildActivity(screen, intent).setup().visible());
        return screen.cast(opened.peek().get());
    }

    /** The 主页面 as the map's 搜索小区 opens it on the community picked by its name (温馨提示 是否进入…, 进入). */
    private MainActivity enter(String name) throws Exception {
        bindAppDataService();
        MapActtivity launcher = open(MapActtivity.class, null);
        tap(word(launcher.findViewById(android.R.id.content), "搜索小区")); // on the map tab
        Intent searching = nextScreen(launcher);
        assertEquals(SerachCmntyActivity.class.getName(), searching.getComponent().getClassName());
        SerachCmntyActivity search = open(SerachCmntyActivity.class, searching);
        View listed = search.findViewById(android.R.id.content);
        assertTrue(await(() -> find(listed, name) != null));
        tap(word(listed, name));
        View ask = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        word(ask, "是否进入" + name);
        tap(word(ask, "进入"));
        Intent open = nextScreen(search);
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        return open(MainActivity.class, open);
    }

    /** The word's view, the page scrolled up by a finger drawn slowly up the pager (no fling) until the view lies wholly on screen. */
    private static TextView onScreen(View page, String text) throws InterruptedException {
        View pager = page.findViewById(R.id.vp);
        int[] at = new int[2];
        for (int i = 0; ; i++) {
            TextView view = word(page.findViewById(R.id.ns_content), text); // the 小区 page's (业主圈 also shows 会议资料)
            Rect shown = new Rect();
            if (view.getGlobalVisibleRect(shown) && shown.height() == view.getHeight() || i == 5) return view;
            pager.getLocationInWindow(at);
            float x = at[0] + pager.getWidth() / 2f, from = at[1] + pager.getHeight() - 10, to = at[1] + 10;
            long t = SystemClock.uptimeMillis();
            pager.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, from, 0));
            for (int step = 1; step <= 15; step++) { // held still at the top for the last steps
                pager.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + step * 100, MotionEvent.ACTION_MOVE, x, from + (to - from) * Math.min(step, 10) / 10, 0));
            }
            pager.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 1600, MotionEvent.ACTION_UP, x, to, 0));
            idle();
        }
    }
}
