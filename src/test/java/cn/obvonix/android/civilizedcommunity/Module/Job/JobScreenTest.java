package cn.obvonix.android.civilizedcommunity.Module.Job;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.sp.SpWrapper;
import cn.obvonix.android.civilizedcommunity.base.App;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** A logged-in owner, the app's host pointed at a local server that answers by endpoint. */
public abstract class JobScreenTest {
    protected final MockWebServer server = new MockWebServer();
    /** "Controller/Action" -> data of the answer; other endpoints answer success without data. */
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
                        return new MockResponse().setBody(ok(a.getValue()));
                    }
                }
                return new MockResponse().setBody("{\"status\":200,\"issuccess\":true,\"message\":\"\",\"data\":{}}");
            }
        });
        server.start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(server.url("/").toString());
        SpWrapper.putString("USER_GUID", "g-1");
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-1";
        user.realname = "张三";
        user.phone = "13800138000";
        App.setCurrentUser(user);
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-1");
        AppCacheUtils.UserAuthPrefs.setUserAuthStatus(4, "ct-1");
    }

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    protected static String ok(String data) {
        return "{\"status\":200,\"issuccess\":true,\"message\":\"\",\"data\":" + data + "}";
    }

    /** Runs the main looper until a request to the endpoint has been answered. */
    protected RecordedRequest request(String action) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Thread.sleep(30);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            for (RecordedRequest r : requests) {
                if (r.getPath().contains("/api/app/" + action)) {
                    for (int j = 0; j < 5; j++) {
                        Thread.sleep(30);
                        Shadows.shadowOf(Looper.getMainLooper()).idle();
                    }
                    return r;
                }
            }
        }
        return null;
    }

    /** The binding of the layout the screen shows now (some screens set their content view again). */
    protected static <B extends ViewDataBinding> B shown(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** Runs the main looper until the activity starts another screen. */
    protected Intent nextScreen(Activity activity) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(30);
        }
        return null;
    }
}
