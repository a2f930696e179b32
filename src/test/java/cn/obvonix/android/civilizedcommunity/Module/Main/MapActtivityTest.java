package cn.obvonix.android.civilizedcommunity.Module.Main;

import android.databinding.DataBindingUtil;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ContextMenu;
import android.view.Menu;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.parser.Feature;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.xiaomi.mipush.sdk.MiPushClient;
import com.xiaomi.mipush.sdk.MiPushMessage;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.AuthManageActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CityActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCityActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MapFragment;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MsgFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.MoneyDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Receiver.MiMessageReceiver;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.tagcloud.TagCloudLayout;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.Widget.webview.CustomX5WebViewActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebPresenter;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.CustomActivityX5WebviewBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyItemBinding2;
import cn.obvonix.android.civilizedcommunity.databinding.TagviewBinding;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

import org.greenrobot.eventbus.EventBus;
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
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import rx.Scheduler;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import java.util.concurrent.Callable;

import backend.BackendServer;

import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Main hub: MapActtivity opens on the map tab; the tab bar and a chosen community switch pages; city picker
 * and province switch move the map; a home set in the switch screen opens at the next start; push binding. */
@RunWith(RobolectricTestRunner.class)
public class MapActtivityTest extends ScreenTest {
    private ActivityController<MapActtivity> controller;

    @Before
    public void setUp() throws Exception {
        // Robolectric does not bind services itself: hand out the binder InitAppDataService returns.
        bindAppDataService();
    }

    @After
    public void tearDown() {
        // leaves no page on the (static) EventBus and no MapActtivity on the ActivityStack for later tests
        if (controller != null) controller.destroy();
    }

    @Test
    public void tabsSwitchPagesAndChosenCommunityOpensHome() throws Exception {
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-3\",\"cmntyname\":\"三号小区\"}");
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MapActtivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp);
        ActivityMapMainBinding binding = DataBindingUtil.findBinding(pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(binding.messageIcon.isShown()); // the tab bar is on screen
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MapFragment);

        // a community picked on the map (its marker posts the id) opens the home tab, built now, on it
        EventBus.getDefault().post(new InputHolder2("ct-3", true));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(await(() -> "三号小区".contentEquals(homePage(pager).cmntyNameText.getText())));

        binding.getPresenter().switchTab(4);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(binding.messageIcon.isSelected());
        assertTrue(pagerItem(pager) instanceof MsgFragment);
        assertEquals(4, EventBus.getDefault().getStickyEvent(IndexFlagHolder.class).index);
    }

    @Test
    public void homeSetInTheSwitchScreenOpensAtTheNextStart() throws Exception {
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-1");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"一号小区\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"二号小区\"}");
        // the user's communities, newest first: the home ct-1, then ct-2
        seed("CommunityV2/PostSearchCommunity", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-2\",\"cmntyname\":\"二号小区\",\"cmntyaddr\":\"二号路\"}");
        seed("CommunityV2/PostSearchCommunity", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"cmntyname\":\"一号小区\",\"cmntyaddr\":\"一号路\"}");
        seed("CommunityV2/PostSetHome", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\"}");
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        homeTab("一号小区").cmntySwitchLayout.performClick();
        Intent next = shadowOf(controller.get()).getNextStartedActivity();
        ActivityController<SwitchCmntyActivity> switcher = Robolectric.buildActivity(SwitchCmntyActivity.class, next).setup();
        RecyclerView list = ((SwitchCmntyActivityBinding) switcher.get().binding).recyclerView.recyclerView;
        assertTrue(await(() -> list.getAdapter().getItemCount() > 1));
        assertEquals("二号小区(二号路)", switchRow(list, 1).tvName.getText().toString());
        switchRow(list, 1).tvSetHome.performClick();
        stored("CommunityV2/GetHome?guid=g-1", "ct-2");
        assertTrue(await(() -> "ct-2".equals(AppCacheUtils.HomeIdPrefs.getCmntyHomeId())));
        // the list is reloaded so the home marker follows the server
        assertTrue(await(() -> "已设为首页".contentEquals(switchRow(list, 1).tvSetHome.getText())));
        switcher.destroy();
        controller.destroy();

        // the next start: the bar's community-home entry opens the new home
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        homeTab("二号小区");
    }

    /**
     * On the map, the home tab shows 一号小区; 我的 → 退出登录; 个人资料 then asks for a sign-in, and
     * another account, whose home is 二号小区, signs in by SMS code. The one map is left, its 地图 shows 搜索小区 and its
     * home tab the new account's home.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void signInAfterSignOutBringsBackTheOneMapWithTheNewHome() throws Exception {
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-1");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"一号小区\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"二号小区\"}");
        String guid = ((JSONObject) seed("UserInfo/Register", "{\"phone\":\"13800138009\"}")).getString("guid");
        seed("CommunityV2/PostSetHome", "{\"guid\":\"" + guid + "\",\"cmntyid\":\"ct-2\"}");
        ActivityController<LoginActivity> login = signOutThenSignIn("13800138009");
        ActivityController<MapActtivity> second = null;
        try {
            Intent map = nextScreen(login.get());
            assertTrue(login.get().isFinishing());

            // as the system starts the map: a singleTask map already open takes the intent, else a new map opens
            if (controller.get().getPackageManager().getActivityInfo(map.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                controller.newIntent(map);
            } else {
                second = Robolectric.buildActivity(MapActtivity.class, map).setup().visible();
            }
            View shown = (second != null ? second : controller).get().findViewById(android.R.id.content);
            tap(word(shown, "地图"));
            word(shown, "搜索小区");
            assertEquals(1, ActivityStack.getInstance().getActivityStack().stream().filter(a -> a instanceof MapActtivity).count());
            homeTab("二号小区");
        } finally {
            login.destroy();
            if (second != null) second.destroy();
        }
    }

    /** The map opens on 一号小区's home; 我的 → 退出登录, then 个人资料 asks for a sign-in, which the account of this phone passes by SMS code. */
    private ActivityController<LoginActivity> signOutThenSignIn(String phone) throws Exception {
        controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        View screen = controller.get().findViewById(android.R.id.content);
        homeTab("一号小区");
        tap(word(screen, "我的"));
        tap(word(screen, "退出登录"));
        assertTrue(await(() -> "退出成功！".equals(ShadowToast.getTextOfLatestToast())));
        tap(word(screen, "个人资料"));
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, nextScreen(controller.get())).setup();
        View form = login.get().findViewById(android.R.id.content);
        word(form, "请输入手机号码").setText(phone);
        tap(word(form, "获取验证码"));
        assertTrue(await(() -> BackendServer.codeFor(phone) != null));
        word(form, "请输入验证码").setText(BackendServer.codeFor(phone));
        tap(word(form, "登录"));
        return login;
    }

    /**
     * As above, but the new account has no home: the home guide opens, 搜索小区 finds 二号小区, 设为首页.
     * The one map's home tab and its 我的 card show 二号小区, not the last account's 一号小区.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void homeSetInTheGuideAfterSignOutReachesTheOneMap() throws Exception {
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-1");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"一号小区\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"二号小区\"}");
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"二号小区\",\"cmntyaddr\":\"二号路\"}");
        seed("UserInfo/Register", "{\"phone\":\"13800138009\"}");
        ActivityController<LoginActivity> login = signOutThenSignIn("13800138009");
        ActivityController<CmntyHomeGuideActivity> guide = null;
        try {
            guide = Robolectric.buildActivity(CmntyHomeGuideActivity.class, nextScreen(login.get())).setup().visible();
            CmntyHomeGuideActivity steps = guide.get();
            tap(word(steps.findViewById(android.R.id.content), "搜索小区"));
            View search = Robolectric.buildActivity(SerachCmntyActivity.class, nextScreen(steps)).setup().get().findViewById(android.R.id.content);
            EditText field = Screen.find(search, EditText.class);
            field.setText("二号");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(await(() -> find(search, "二号小区(二号路)") != null));
            tap(find(search, "二号小区(二号路)"));
            tap(word(steps.findViewById(android.R.id.content), "设为首页"));
            assertTrue(await(steps::isFinishing));
            TextView mine = controller.get().findViewById(R.id.tv_cmnty); // the 我的 card's 我的小区, the tab 退出登录 left on screen
            assertTrue(await(() -> mine.isShown() && "二号小区".contentEquals(mine.getText())));
            homeTab("二号小区");
        } finally {
            login.destroy();
            if (guide != null) guide.destroy();
        }
    }

    /**
     * The map's 搜索小区 finds a community the owner has neither joined nor followed; its row shows 加入
     * and 关注. 关注 is kept and leaves 加入 alone on the row; 加入 opens the identity management on that community.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void searchedRowOnTheMapFollowsAndJoins() throws Exception {
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-7\",\"cmntyname\":\"枫林苑(枫林路7号)\",\"cmntyaddr\":\"枫林路7号\"}");
        controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        tap(word(controller.get().findViewById(android.R.id.content), "搜索小区"));
        ActivityController<SerachCmntyActivity> search = Robolectric.buildActivity(SerachCmntyActivity.class, nextScreen(controller.get())).setup().visible();
        try {
            View screen = search.get().findViewById(android.R.id.content);
            EditText field = Screen.find(screen, EditText.class);
            field.setText("枫林");
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
            assertTrue(await(() -> find(screen, "加入") != null)); // the results' rows
            View row = (View) word(screen, "枫林苑(枫林路7号)").getParent();
            word(row, "加入");
            tap(word(row, "关注"));
            stored("Index/GetFollowCmnty", "\"ctid\":\"ct-7\"", "\"followed\":\"1\"");
            assertTrue(await(() -> find(screen, "关注") == null)); // followed: 加入 alone stays
            tap(word(screen, "加入"));
            Intent next = nextScreen(search.get());
            assertEquals(AuthManageActivity.class.getName(), next.getComponent().getClassName());
            assertEquals("ct-7", next.getStringExtra("CMNTY_ID"));
        } finally {
            search.destroy();
        }
    }

    /**
     * The map's 分享 opens the type-4 share page at its own address, though the stand-in holds a
     * newer type-6 page; that page (TYPE 0) shows neither the toolbar nor the 去投放 button it hides.
     * The map's 分享地图 opens that page too and is gone once used. The page calls the app through
     * its bridge; a site it links to does not.
     */
    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void mapShareControlOpensTheTypeFourPageWithoutWhatItHides() throws Exception {
        seed("Common/PostShareInfo", "{\"type\":4,\"url\":\"http://sharing.community.example/map.html\"}");
        seed("Common/PostShareInfo", "{\"type\":6,\"url\":\"http://sharing.community.example/temp-packet.html\"}");
        controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        View map = controller.get().findViewById(android.R.id.content);
        tap(word(map, "分享地图"));
        assertEquals("http://sharing.community.example/map.html", nextScreen(controller.get()).getStringExtra("url"));
        assertNull(find(map, "分享地图"));
        tap(word(map, "分享"));
        Intent next = nextScreen(controller.get());
        assertEquals(CustomX5WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://sharing.community.example/map.html", next.getStringExtra("url"));
        ActivityController<CustomX5WebViewActivity> page = Robolectric.buildActivity(CustomX5WebViewActivity.class, next).setup().visible();
        try {
            View screen = page.get().findViewById(android.R.id.content);
            assertEquals("http://sharing.community.example/map.html", shadowOf(Screen.find(screen, android.webkit.WebView.class)).getLastLoadedUrl());
            assertNull(find(screen, "去投放"));
            assertFalse(((CustomActivityX5WebviewBinding) shown(page.get())).toolbar.isShown());
            // the page calls the app through its bridge (tel dials the service line); a site it links to does not
            android.webkit.WebView web = Screen.find(screen, android.webkit.WebView.class);
            X5WebPresenter bridge = (X5WebPresenter) shadowOf(web).getJavascriptInterface("WebViewJavascriptBridge");
            bridge.sendMessage("tel");
            assertEquals(Intent.ACTION_DIAL, shadowOf(page.get()).getNextStartedActivity().getAction());
            web.loadUrl("http://www.example.org/");
            bridge.sendMessage("tel");
            assertNull(shadowOf(page.get()).getNextStartedActivity());
        } finally {
            page.destroy();
        }
    }

    @Test
    public void signedInStartBindsThisDeviceForPush() throws Exception {
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        String regId = MiPushClient.getRegId(controller.get());
        assertNotNull(regId); // the register result's id
        JSONObject[] binding = new JSONObject[1];
        assertTrue(await(() -> (binding[0] = newest("Push/GetBinding?guid=g-1")) != null));
        assertEquals(regId, binding[0].getString("regid"));
        assertEquals("Android", binding[0].getString("devicetype"));
    }

    @Test
    public void messageTabListsSummariesAndChatsAndDeletesAChat() throws Exception {
        EMClient.getInstance().logout(true); // chats other tests left in the in-memory store
        EMMessage sent = EMMessage.createTxtSendMessage("see you at the meeting", "13800000007");
        EMClient.getInstance().chatManager().saveMessage(sent);
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MapActtivity activity = controller.get();
        ActivityMapMainBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.vp));
        binding.getPresenter().switchTab(4);
        assertTrue(await(() -> activity.findViewById(R.id.recylerview) != null && activity.<RecyclerView>findViewById(R.id.recylerview).getAdapter() != null));
        RecyclerView list = activity.findViewById(R.id.recylerview);
        assertEquals(3, list.getAdapter().getItemCount());
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        TextView chat = list.getChildAt(2).findViewById(R.id.tv_description);
        assertEquals("see you at the meeting", chat.getText().toString());

        // long press on the chat -> "delete conversation"
        Menu menu = (Menu) Class.forName("com.android.internal.view.menu.ContextMenuBuilder")
                .getConstructor(Context.class).newInstance(activity);
        list.getChildAt(2).createContextMenu((ContextMenu) menu);
        menu.performIdentifierAction(R.id.delete_conversation, 0);
        assertTrue("the deleted chat's row stays laid out", await(() -> { // laid out again as at first; its row's removal animation ended at once
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            list.getItemAnimator().endAnimations();
            return list.getChildCount() == 2;
        }));
        assertEquals(2, list.getAdapter().getItemCount());
        assertNull(EMClient.getInstance().chatManager().getConversation("13800000007"));
    }

    @Test
    public void clickedPushNotificationOpensItsScreen() throws Exception {
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MiPushMessage push = JSON.parseObject("{'title':'零钱到账','content':'{\"MessageType\":306,\"Id\":\"rec-5\",\"UniqueId\":\"u-5\"}'}",
                MiPushMessage.class, Feature.SupportNonPublicField);
        new MiMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), push);
        Intent next = nextScreen(controller.get());
        assertEquals(MoneyDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("rec-5", next.getStringExtra(MoneyDetailsActivity.RECORDID));
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void mapTitleOpensCityPickerAndPickingACityMovesTheMapThere() throws Exception {
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MapFragment map = (MapFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        ActivityMapBinding mapBinding = DataBindingUtil.getBinding(map.getView());
        mapBinding.adTitle.performClick();
        Intent pick = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), pick.getComponent().getClassName());

        seed("CommunityV2/PostHotCity", "{\"areaname\":\"长沙市\"}");
        // the cities are sorted on the opening thread while the stand-in holds its answer (it answers under its
        // own lock): the hot cities come in after the sorting has ended
        RxJavaHooks.setOnIOScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return Schedulers.immediate();
            }
        });
        ActivityController<CityActivity> picker;
        synchronized (backend) {
            picker = Robolectric.buildActivity(CityActivity.class, pick).setup();
            assertNotNull(((RecyclerView) picker.get().findViewById(R.id.recylerview)).getAdapter()); // the cities show before the hot cities come
        }
        try {
            RecyclerView list = picker.get().findViewById(R.id.recylerview);
            assertTrue(await(() -> list.getAdapter() != null));
            assertEquals(37, list.getAdapter().getItemCount()); // the header (city.json's "#" entry) + every city of assets/city.json
            assertEquals(pick.getStringExtra("CITY"), ((TextView) list.getChildAt(0).findViewById(R.id.tag_btn)).getText().toString());
            // B on the letter bar finds 北京市, first by pinyin initial, right under the header
            touchLetter(picker.get(), 1);
            TextView city = word(picker.get().findViewById(android.R.id.content), "北京市");
            assertEquals(city, list.getChildAt(1).findViewById(R.id.tv_name));
            word(list.getChildAt(1), "B"); // its row heads the letter's section, the position the bar's B scrolls to
            tap(city);
            assertTrue(picker.get().isFinishing());
            assertTrue(await(() -> "北京市".contentEquals(mapBinding.adTitle.getText())));
            assertEquals(new LatLng(39.90469, 116.40717), mapBinding.mapView.getMap().getCameraPosition().target); // 北京市's centre
        } finally {
            picker.destroy();
            RxJavaHooks.reset();
        }
    }

    /** A finger on the city picker's letter bar at the letter of that index (A-Z, then #), lifted again. */
    private static void touchLetter(android.app.Activity picker, int index) throws InterruptedException {
        View bar = picker.findViewById(R.id.sidebar);
        bar.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        bar.getRootView().layout(0, 0, 1080, 1920); // the screen Touch lays the window out on
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        float x = at[0] + bar.getWidth() / 2f;
        float y = at[1] + bar.getHeight() * (index + 0.5f) / 27;
        long t = android.os.SystemClock.uptimeMillis();
        bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        bar.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    @Test
    public void provinceSwitchMovesTheMapToThePickedCity() throws Exception {
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MapFragment map = (MapFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
        ActivityMapBinding mapBinding = DataBindingUtil.getBinding(map.getView());
        mapBinding.titleText.performClick();
        Intent pick = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SwitchCityActivity.class.getName(), pick.getComponent().getClassName());
        ActivityController<SwitchCityActivity> picker = Robolectric.buildActivity(SwitchCityActivity.class, pick).setup();
        try {
            TagCloudLayout cities = picker.get().findViewById(R.id.container);
            assertEquals("益阳市", ((TagviewBinding) DataBindingUtil.getBinding(cities.getChildAt(1))).tagText.getText().toString());
            cities.getChildAt(1).performClick();
            assertTrue(picker.get().isFinishing());
            assertTrue(await(() -> "益阳市".contentEquals(mapBinding.adTitle.getText())));
            assertEquals(new LatLng(28.554973, 112.355131), mapBinding.mapView.getMap().getCameraPosition().target);
        } finally {
            picker.destroy();
        }
    }

    /**
     * The map, located in 长沙市, asks for the communities within 2000 m of the device (lat, lon,
     * distance) and marks those alone: not one 2.5 km away, nor one in 成都市, though the stand-in holds all three.
     */
    @Test
    public void mapMarksOnlyTheCommunitiesNearTheDevice() throws Exception {
        locate(28.2282, 112.9388); // 长沙市, 5.8 km east of the launcher's default point
        // the communities the operator lists, under the map's reader's names (CmntyInfoPojo ctid, ctname, lat, lon)
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-7\",\"ctname\":\"岳麓小区\",\"lat\":28.2417,\"lon\":112.9388}"); // 1.5 km north
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-8\",\"ctname\":\"星沙小区\",\"lat\":28.2507,\"lon\":112.9388}"); // 2.5 km north
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-9\",\"ctname\":\"成都小区\",\"lat\":30.5728,\"lon\":104.0668}");

        boolean debug = Logger2.isDebug;
        Logger2.isDebug = true; // the app's log switch: its HTTP log shows what the map asks
        try {
            controller = Robolectric.buildActivity(MapActtivity.class).setup();
            MapFragment map = (MapFragment) controller.get().getSupportFragmentManager().getFragments().get(0);
            AMap aMap = ((ActivityMapBinding) DataBindingUtil.getBinding(map.getView())).mapView.getMap();
            assertTrue(await(() -> aMap.getCameraPosition().target.equals(new LatLng(28.2282, 112.9388)))); // on the device
            aMap.moveCamera(CameraUpdateFactory.zoomTo(4f)); // the user pinches out: the whole country is on screen
            View root = map.getView().getRootView();
            assertTrue(await(() -> !titles(root, aMap).isEmpty()));
            for (int i = 0; i < 10; i++) idle(); // any later answer lands too
            assertEquals(java.util.Collections.singletonList("岳麓小区"), titles(root, aMap));
            String asked = ShadowLog.getLogsForTag("Logger2").stream().map(log -> log.msg)
                    .filter(msg -> msg.startsWith("--> GET") && msg.contains("Index/GetNearCmntyInfo")).findFirst().orElse("");
            assertTrue(asked, asked.contains("?lat=28.2282&lon=112.9388&") && asked.contains("&distance=2000"));
        } finally {
            Logger2.isDebug = debug;
        }
    }

    /** The titles of the community markers the map shows on a 1080x1920 screen (the device's own marker has none). */
    private static java.util.List<String> titles(View root, AMap aMap) {
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        java.util.List<String> titles = new java.util.ArrayList<>();
        for (Marker marker : aMap.getMapScreenMarkers()) if (marker.getTitle() != null) titles.add(marker.getTitle());
        return titles;
    }

    /** Taps the bar's community-home entry (switchTab(3); the binding names its view masterTab) and waits for the community. */
    private CmntyHomeFragmentBinding2 homeTab(String cmntyName) throws Exception {
        ViewPager pager = controller.get().findViewById(R.id.vp);
        ActivityMapMainBinding binding = DataBindingUtil.findBinding(pager);
        java.lang.reflect.Field homeTab = ActivityMapMainBinding.class.getDeclaredField("masterTab");
        homeTab.setAccessible(true);
        binding.executePendingBindings(); // the first frame
        ((View) homeTab.get(binding)).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(await(() -> cmntyName.contentEquals(homePage(pager).cmntyNameText.getText())));
        return homePage(pager);
    }

    /** The switch screen's row at the position, laid out on a tall screen. */
    private static SwitchCmntyItemBinding2 switchRow(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static CmntyHomeFragmentBinding2 homePage(ViewPager pager) {
        return DataBindingUtil.getBinding(((CmntyHomeFragment2) pagerItem(pager)).rootView);
    }

    private static Object pagerItem(ViewPager pager) {
        return ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
