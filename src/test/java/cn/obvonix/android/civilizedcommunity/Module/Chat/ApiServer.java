package cn.obvonix.android.civilizedcommunity.Module.Chat;

import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.App;

import org.robolectric.Shadows;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/** Test helper: a local server the app's host setting points at; answers app endpoints with JSON envelopes. */
public class ApiServer extends Dispatcher {
    private final MockWebServer server = new MockWebServer();
    private final Map<String, String> answers = new HashMap<>();
    private final List<RecordedRequest> requests = new CopyOnWriteArrayList<>();

    public ApiServer start() throws IOException {
        server.setDispatcher(this);
        server.start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(server.url("/").toString());
        return this;
    }

    /** Signs the user in as the app does after login: the current user and the guid preference. */
    public static void signIn(String guid) {
        AppCacheUtils.UserPrefs.setUserGuid(guid);
        UserInfoPojo user = new UserInfoPojo();
        user.guid = guid;
        App.setCurrentUser(user);
    }

    public void stop() throws IOException {
        server.shutdown();
    }

    /** Answers api/app/{endpoint} with {status:200, issuccess:true, data:...}. */
    public ApiServer answer(String endpoint, String data) {
        answers.put("/api/app/" + endpoint, "{\"status\":200,\"issuccess\":true,\"message\":\"ok\",\"data\":" + data + "}");
        return this;
    }

    @Override
    public MockResponse dispatch(RecordedRequest request) {
        requests.add(request);
        String path = request.getPath();
        String body = answers.get(path.contains("?") ? path.substring(0, path.indexOf('?')) : path);
        return body == null ? new MockResponse().setResponseCode(404) : new MockResponse().setBody(body);
    }

    /** The first request made to api/app/{endpoint}, waiting for it while the main looper runs. */
    public RecordedRequest request(final String endpoint) {
        final RecordedRequest[] found = new RecordedRequest[1];
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                for (RecordedRequest r : requests) {
                    if (r.getPath().startsWith("/api/app/" + endpoint)) {
                        found[0] = r;
                        return true;
                    }
                }
                return false;
            }
        });
        return found[0];
    }

    /** Runs the main looper until the condition holds (5 s at most). */
    public static boolean waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 100; i++) {
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return true;
                Thread.sleep(50);
            }
            return false;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
