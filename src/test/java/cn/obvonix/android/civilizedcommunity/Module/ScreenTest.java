package cn.obvonix.android.civilizedcommunity.Module;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.App;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A logged-in, real-name owner (with a phone) of community ct-1; the app's host points at a local server answering by endpoint. */
public abstract class ScreenTest {
    protected final MockWebServer server = new MockWebServer();
    /** "Controller/Action" -> whole answer body (answer() stores data as ok(data)); other endpoints answer success without data. */
    protected final Map<String, String> answers = new LinkedHashMap<>();
    protected final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    @Before
    public void startServer() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                requests.add(request);
                for (Map.Entry<String, String> a : answers.entrySet()) {
                    if (request.getPath().contains("/api/app/" + a.getKey())) {
                        return new MockResponse().setBody(a.getValue());
                    }
                }
                return new MockResponse().setBody(ok("{}"));
            }
        });
        server.start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(server.url("/").toString());
        AppCacheUtils.UserPrefs.setUserGuid("g-1");
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-1";
        user.realname = "张三";
        user.phone = "13800138000";
        user.isauth = 1;
        Integer authStatus = authStatus();
        App.setCurrentUser(user);
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-1");
        if (authStatus != null) AppCacheUtils.UserAuthPrefs.setUserAuthStatus(authStatus, "ct-1");
    }

    /** The signed-in owner's auth status in ct-1; null stores none. */
    protected Integer authStatus() {
        return 5;
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected static String ok(String data) {
        return "{\"status\":200,\"issuccess\":true,\"message\":\"\",\"data\":" + data + "}";
    }

    /** Answers the endpoint with success carrying this data. */
    protected void answer(String action, String data) {
        answers.put(action, ok(data));
    }

    /** Runs the main looper until a request to the endpoint has been answered and handled. */
    protected RecordedRequest request(String action) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            for (RecordedRequest r : requests) {
                if (r.getPath().contains("/api/app/" + action)) {
                    for (int j = 0; j < 5; j++) idle();
                    return r;
                }
            }
        }
        return null;
    }

    protected static void idle() throws InterruptedException {
        Thread.sleep(30);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            if (condition.call()) return true;
        }
        return false;
    }

    /** The binding of the layout the screen shows now (some screens set their content view again). */
    protected static <B extends ViewDataBinding> B shown(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        android.view.View last = content.getChildAt(content.getChildCount() - 1);
        B binding = DataBindingUtil.getBinding(last);
        // a PageManager wraps the layout's root together with its status view
        if (binding == null && last instanceof ViewGroup) binding = DataBindingUtil.getBinding(((ViewGroup) last).getChildAt(0));
        return binding;
    }

    /** Runs the main looper until the activity starts another screen. */
    protected static Intent nextScreen(Activity activity) throws Exception {
        for (int i = 0; i < 100; i++) {
            idle();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }
}
