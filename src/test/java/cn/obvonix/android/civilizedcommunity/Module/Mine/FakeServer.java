package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.sp.SpWrapper;
import cn.obvonix.android.civilizedcommunity.base.App;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A local server the app's host setting points at (answers by endpoint, an empty success
 * otherwise), plus a signed-in user. Shared by the Mine, Wallet and Redpacket tests.
 */
public class FakeServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new ConcurrentHashMap<>();
    private final List<RecordedRequest> seen = new ArrayList<>();

    public FakeServer start() throws Exception {
        server.setDispatcher(this);
        server.start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(server.url("/").toString());
        return this;
    }

    public static UserInfoPojo signIn(String guid) {
        SpWrapper.putString("USER_GUID", guid);
        UserInfoPojo user = new UserInfoPojo();
        user.guid = guid;
        user.nickname = "Lin";
        user.phone = "13800138000";
        App.setCurrentUser(user);
        return user;
    }

    /** Answers requests to the endpoint (e.g. "Pocket/GetPoundage") with this data JSON. */
    public void answer(String endpoint, String data) {
        answer(endpoint, data, "ok");
    }

    /** The same with this envelope message (GetVerifyCode hands the SMS code back in it). */
    public void answer(String endpoint, String data, String message) {
        answers.put(endpoint, "{\"status\":200,\"issuccess\":true,\"message\":\"" + message + "\",\"data\":" + data + "}");
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        synchronized (seen) {
            seen.add(request);
            seen.notifyAll();
        }
        String path = request.getPath();
        for (Map.Entry<String, String> e : answers.entrySet()) {
            if (path.contains("/api/app/" + e.getKey())) return new MockResponse().setBody(e.getValue());
        }
        return new MockResponse().setBody("{\"status\":200,\"issuccess\":true,\"message\":\"\",\"data\":null}");
    }

    /** The first not yet taken request to the endpoint; fails after 5 s. */
    public RecordedRequest take(String endpoint) throws InterruptedException {
        RecordedRequest r = find(endpoint, 5000);
        if (r == null) throw new AssertionError("no request to " + endpoint);
        return r;
    }

    /** True when a request to the endpoint arrives within 300 ms. */
    public boolean sent(String endpoint) throws InterruptedException {
        return find(endpoint, 300) != null;
    }

    private RecordedRequest find(String endpoint, long waitMs) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMs;
        synchronized (seen) {
            while (true) {
                for (RecordedRequest r : seen) {
                    if (r.getPath().contains("/api/app/" + endpoint)) {
                        seen.remove(r);
                        return r;
                    }
                }
                long left = end - System.currentTimeMillis();
                if (left <= 0) return null;
                seen.wait(left);
            }
        }
    }

    /** Lets answers travel back and runs what they post on the main thread. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }

    public void stop() throws Exception {
        server.shutdown();
    }
}
