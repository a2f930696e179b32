package cn.obvonix.android.civilizedcommunity.Module;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import backend.BackendServer;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.DrawActivity;
import cn.obvonix.android.civilizedcommunity.Module.Right.activity.commitIssueActivity;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.ownerassembly.activity.OwnerAssemblyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.BaseDataBindingAdapter;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A logged-in, real-name owner (with a phone) of community ct-1; the app's host points at the backend stand-in. */
public abstract class ScreenTest {
    protected BackendServer backend;
    private static final OkHttpClient HTTP = new OkHttpClient();
    /** The URLs the app's OkGo requests were written with in the code (before the host setting sends them here). */
    protected static final List<String> WRITTEN = new java.util.concurrent.CopyOnWriteArrayList<>();
    private static final okhttp3.Interceptor RECORD_WRITTEN = chain -> {
        WRITTEN.add(chain.call().request().url().toString());
        return chain.proceed(chain.request());
    };

    @Before
    public void startServer() throws Exception {
        // a fresh install's database: App keeps its session open for the whole JVM, across tests
        for (org.greenrobot.greendao.AbstractDao<?, ?> dao : App.dataManager.getAllDaos()) dao.deleteAll();
        backend = new BackendServer(0).start();
        WRITTEN.clear();
        if (!com.lzy.okgo.OkGo.getInstance().getOkHttpClient().interceptors().contains(RECORD_WRITTEN)) com.lzy.okgo.OkGo.getInstance().addInterceptor(RECORD_WRITTEN);
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
        AppCacheUtils.UserPrefs.setUserGuid("g-1");
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"realname\":\"张三\",\"phone\":\"13800138000\",\"isauth\":1}");
        // the session cookie his sign-in leaves in the app's cookie store (OkGo's and ServiceApi's)
        App.cookieStore.clear();
        okhttp3.HttpUrl host = okhttp3.HttpUrl.parse(backend.url());
        App.cookieStore.saveCookie(host, java.util.Collections.singletonList(okhttp3.Cookie.parse(host, "guid=g-1; Path=/")));
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-1";
        user.realname = "张三";
        user.phone = "13800138000";
        user.isauth = 1;
        Integer authStatus = authStatus();
        App.setCurrentUser(user);
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-1");
        PreferenceHelper.getInstance().put("LATITUDE", Double.valueOf(28.226894)); // as the launcher stores them
        PreferenceHelper.getInstance().put("LONGITUDU", Double.valueOf(112.879248));
        PreferenceHelper.getInstance().put("CMNTY_ID", null); // the home tab stores its community here; the map outlives a test
        PreferenceHelper.getInstance().put("CMNTY_NAME", null);
        if (authStatus != null) AppCacheUtils.UserAuthPrefs.setUserAuthStatus(authStatus, "ct-1");
    }

    /** The signed-in owner's auth status in ct-1; null stores none. */
    protected Integer authStatus() {
        return 5;
    }

    @After
    public void stopServer() throws Exception {
        // answers still on their way reach this test's screens, not the next test's
        okhttp3.Dispatcher okGo = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        okhttp3.Dispatcher api = serviceApiClient().dispatcher();
        await(() -> okGo.runningCallsCount() + api.runningCallsCount() == 0);
        for (int i = 0; i < 5; i++) idle();
        // and timers still running (a screen's countdown marks its item read 10 s on) end with it
        rx.schedulers.Schedulers.shutdown();
        rx.schedulers.Schedulers.start();
        backend.stop();
    }

    /** The client behind ServiceApi: the Retrofit that its proxy calls through. */
    private static okhttp3.OkHttpClient serviceApiClient() throws Exception {
        Object handler = java.lang.reflect.Proxy.getInvocationHandler(cn.obvonix.android.civilizedcommunity.base.kotlin.api.ServiceApi.getInstance());
        for (java.lang.reflect.Field field : handler.getClass().getDeclaredFields()) {
            if (field.getType() != retrofit2.Retrofit.class) continue;
            field.setAccessible(true);
            return (okhttp3.OkHttpClient) ((retrofit2.Retrofit) field.get(handler)).callFactory();
        }
        throw new AssertionError("no Retrofit behind ServiceApi");
    }

    /** The owner's avatar: a picture in the stand-in's file store, saved on his account under the code's image host. */
    protected void seedAvatar() throws Exception {
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 8, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", png);
        new OkHttpClient().newCall(new Request.Builder().url(backend.url() + "files/avatar/g-1/me.png") // as the uploader puts it
                .post(RequestBody.create(MediaType.parse("image/png"), png.toByteArray())).build()).execute().close();
        seed("UserInfo/PostUserInfo", "{\"guid\":\"g-1\",\"avatar\":\"http://img.cdn.example/avatar/g-1/me.png\"}"); // as the settings save it
    }

    /** A finger's stroke on the drawing page's pad (DrawActivity), as an owner signs. */
    protected static void sign(Activity draw) {
        View pad = ((ViewGroup) draw.findViewById(cn.obvonix.android.civilizedcommunity.R.id.tablet_view)).getChildAt(0);
        long t = android.os.SystemClock.uptimeMillis();
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 100, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 10, android.view.MotionEvent.ACTION_MOVE, 300, 200, 0));
        pad.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 20, android.view.MotionEvent.ACTION_UP, 300, 200, 0));
    }

    /** The main screen, started as the launcher starts it, on its 我的 tab tapped by its word; the caller destroys it. */
    protected static ActivityController<MapActtivity> mineTab() {
        bindAppDataService();
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        Touch.tap(Touch.word(controller.get().findViewById(android.R.id.content), "我的"));
        return controller;
    }

    /** Robolectric binds no service itself: the main screen (MapActtivity) gets the binder InitAppDataService returns. */
    protected static void bindAppDataService() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InitAppDataService.class),
                Robolectric.buildService(InitAppDataService.class).create().get().onBind(null));
    }

    /**
     * The owner assembly of ct-1, as ActivityNavigator.openOwnerAssembly opens it (the intent), launches an issue by finger:
     * 发起业主大会 → 确认 → the form (the first type, 更换电梯) → 提交 → 确认. Answers the form, which opens the issue's detail.
     */
    protected static commitIssueActivity launchIssue(Intent assembly) throws Exception {
        OwnerAssemblyActivity seats = Robolectric.buildActivity(OwnerAssemblyActivity.class, assembly).setup().get();
        Touch.tap(Touch.word(seats.findViewById(android.R.id.content), "发起业主大会"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        commitIssueActivity form = Robolectric.buildActivity(commitIssueActivity.class, nextScreen(seats)).setup().get();
        View fields = form.findViewById(android.R.id.content);
        Touch.tap(Touch.word(fields, "选择信誉"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        Touch.word(fields, "请输入议题标题").setText("更换电梯");
        Touch.word(fields, "请输入议题内容").setText("电梯老化");
        Touch.tap(Touch.word(fields, "提交"));
        Touch.tap(Touch.word(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认"));
        return form;
    }

    /** Taps 点击签名 on the screen, signs on the drawing page it opens, taps 确定 there and hands the signature back to the screen. */
    protected static void signOnDrawingPage(Activity activity, View screen) {
        signOnDrawingPage(activity, screen, "点击签名");
    }

    /** Taps the word on the screen, signs on the drawing page it opens, taps 确定 there and hands the signature back: its file. */
    protected static java.io.File signOnDrawingPage(Activity activity, View screen, String word) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Touch.tap(Touch.word(screen, word));
        Intent open = Shadows.shadowOf(activity).getNextStartedActivity();
        Activity draw = Robolectric.buildActivity(DrawActivity.class, open).setup().get();
        sign(draw);
        Touch.tap(Touch.word(draw.findViewById(android.R.id.content), "确定"));
        Shadows.shadowOf(activity).receiveResult(open, Shadows.shadowOf(draw).getResultCode(), Shadows.shadowOf(draw).getResultIntent());
        return new java.io.File(Shadows.shadowOf(draw).getResultIntent().getStringExtra("signatrue"));
    }

    /** Another account, real-name verified, signed in on the app, as the sign-in leaves it. */
    protected void signInVerified(String guid, String realname) throws Exception {
        seed("UserInfo/PostUserInfo", "{\"guid\":\"" + guid + "\",\"realname\":\"" + realname + "\",\"isauth\":1}");
        AppCacheUtils.UserPrefs.setUserGuid(guid);
        UserInfoPojo user = new UserInfoPojo();
        user.guid = guid;
        user.realname = realname;
        user.isauth = 1;
        App.setCurrentUser(user);
        okhttp3.HttpUrl host = okhttp3.HttpUrl.parse(backend.url()); // and the session cookie his sign-in leaves
        App.cookieStore.saveCookie(host, java.util.Collections.singletonList(okhttp3.Cookie.parse(host, "guid=" + guid + "; Path=/")));
    }

    /** The last URL the app wrote for the action ("Controller/Action"), as the code wrote it. */
    protected static String written(String action) {
        for (int i = WRITTEN.size() - 1; i >= 0; i--) if (WRITTEN.get(i).contains("/" + action)) return WRITTEN.get(i);
        throw new AssertionError("the app sent no " + action);
    }

    /** Posts the JSON to one of the stand-in's write actions ("Controller/Action") and answers its data. */
    protected Object seed(String action, String json) throws Exception {
        return call(new Request.Builder().url(backend.url() + "api/app/" + action)
                .post(RequestBody.create(MediaType.parse("application/json"), json)));
    }

    /** What the stand-in answers to a read ("Controller/Action?query") now. */
    protected Object read(String actionAndQuery) throws Exception {
        return call(new Request.Builder().url(backend.url() + "api/app/" + actionAndQuery));
    }

    /** The newest record a read answers now: its data, its "result", or the first of either list; null when none. */
    protected JSONObject newest(String actionAndQuery) throws Exception {
        Object data = read(actionAndQuery);
        if (data instanceof JSONObject && ((JSONObject) data).containsKey("result")) data = ((JSONObject) data).get("result");
        if (data instanceof java.util.List) data = ((java.util.List<?>) data).isEmpty() ? null : ((java.util.List<?>) data).get(0);
        return data instanceof JSONObject && !((JSONObject) data).isEmpty() ? (JSONObject) data : null;
    }

    /** Runs the main looper until the newest record of the read holds all these texts. */
    protected JSONObject stored(String actionAndQuery, String... texts) throws Exception {
        JSONObject[] found = new JSONObject[1];
        await(() -> {
            JSONObject record = newest(actionAndQuery);
            for (String t : texts) if (!String.valueOf(record).contains(t)) return false;
            return (found[0] = record) != null;
        });
        if (found[0] == null) throw new AssertionError("nothing stored for " + actionAndQuery + " with " + String.join(", ", texts) + ": " + read(actionAndQuery));
        return found[0];
    }

    private static Object call(Request.Builder request) throws Exception {
        try (okhttp3.Response response = HTTP.newCall(request.build()).execute()) {
            return JSON.parseObject(response.body().string()).get("data");
        }
    }

    protected static void idle() throws InterruptedException {
        Thread.sleep(30);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean await(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end; ) { // a loaded machine answers late
            idle();
            if (condition.call()) return true;
        }
        return false;
    }

    /** The binding of the layout the screen shows now (some screens set their content view again). */
    protected static <B extends ViewDataBinding> B shown(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            View child = content.getChildAt(i);
            B binding = DataBindingUtil.getBinding(child);
            // a PageManager wraps the layout's root together with its status view
            if (binding == null && child instanceof ViewGroup) binding = DataBindingUtil.getBinding(((ViewGroup) child).getChildAt(0));
            if (binding != null) return binding;
        }
        return null;
    }

    /** The items of the first list (RecyclerView) under the view; its item count as blanks when its adapter holds no item list. */
    protected static List<?> listed(View root) {
        RecyclerView list = list(root);
        RecyclerView.Adapter<?> adapter = list == null ? null : list.getAdapter();
        if (adapter instanceof BaseDataBindingAdapter) return ((BaseDataBindingAdapter<?>) adapter).getItems();
        return adapter == null ? java.util.Collections.emptyList() : java.util.Collections.nCopies(adapter.getItemCount(), "");
    }

    /** The first RecyclerView under the view (itself included), laid out on a 1080x1920 screen; null when none. */
    protected static RecyclerView list(View root) {
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(root));
        while (!views.isEmpty()) {
            View view = views.poll();
            if (view instanceof RecyclerView) {
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 1920);
                return (RecyclerView) view;
            }
            if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) views.add(((ViewGroup) view).getChildAt(i));
        }
        return null;
    }

    /** Runs the main looper until the activity starts another screen. */
    protected static Intent nextScreen(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        await(() -> (next[0] = Shadows.shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The device's last fix at the point, location permission granted. */
    protected static void locate(double lat, double lon) {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location fix = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        fix.setLatitude(lat);
        fix.setLongitude(lon);
        fix.setTime(System.currentTimeMillis());
        Shadows.shadowOf((android.location.LocationManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    /** The device in 长沙市, three communities within 1 km of it (the map's nearby list), 星沙小区 3 km north. */
    protected void nearCommunities() throws Exception {
        locate(28.2282, 112.9388);
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-7\",\"ctname\":\"岳麓小区\",\"lat\":28.2309,\"lon\":112.9388}"); // 300 m north
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-8\",\"ctname\":\"枫林小区\",\"lat\":28.2228,\"lon\":112.9388}"); // 600 m south
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-9\",\"ctname\":\"桃子湖小区\",\"lat\":28.2363,\"lon\":112.9388}"); // 900 m north
        seed("Index/PostNearCmntyInfo", "{\"ctid\":\"ct-10\",\"ctname\":\"星沙小区\",\"lat\":28.2552,\"lon\":112.9388}");
    }
}
