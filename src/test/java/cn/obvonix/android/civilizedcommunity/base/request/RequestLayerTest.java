/*
 * Sends requests through RequestHelper to a MockWebServer, set as the environment in setUp, and
 * records which ResponseCallback method fires. call issues one request and waits until a callback
 * lands in calls, so each test enqueues its answer first and clears calls between requests.
 * tearDown shuts the server and clears the user, so later tests start signed out.
 */
package cn.obvonix.android.civilizedcommunity.base.request;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.SignActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.base.App;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** RequestHelper + ResponseParser against an HTTP server: session expiry and failures before an answer. */
@RunWith(RobolectricTestRunner.class)
public class RequestLayerTest {
    private static final String URL = "https://v2api.community-app.example/api/app/UserInfo/GetUserInfo";
    private final MockWebServer server = new MockWebServer();
    /**
     * Each callback appends one labelled line; the assertions compare the whole list, so an extra
     * callback fails them too.
     */
    private final List<String> calls = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        server.start();
        // The recorded callbacks reflect the responses enqueued on this server, so requests go to
        // this environment and not to the host written in URL.
        AppCacheUtils.EnvironmentPrefs.setEnvironment(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        App.clearUser();
    }

    @Test
    public void expiredSessionSignsTheUserOutAndOffersSignIn() throws Exception {
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-7";
        App.setCurrentUser(user);
        AppCacheUtils.UserPrefs.setUserGuid("g-7");
        // A running SignActivity gives the expiry dialog an activity to appear in, and it is the
        // activity the sign-in screen is started from.
        ActivityController<SignActivity> controller = Robolectric.buildActivity(SignActivity.class, new Intent()).setup();
        // Status 203 makes the parser call onSessionExpired with request id 3 and the message.
        server.enqueue(new MockResponse().setBody("{\"status\":203,\"issuccess\":false,\"message\":\"登录过期\",\"data\":null}"));

        call();
        assertEquals("[code 3 登录过期]", calls.toString());
        // The sign-out and the dialog come after the callback, so the main looper is run until the
        // dialog exists and the guid is cleared, for up to 20 seconds.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end
                && !(ShadowDialog.getLatestDialog() instanceof AlertDialog && App.getCurrentUser().guid == null); ) {
            idle();
        }
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("您的账号信息已过期,请重新登录", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNull(App.getCurrentUser().guid);
        // The stored guid is cleared as well, not just the in-memory user.
        assertEquals("", UserUtils.getGuid());

        // Confirming the dialog starts LoginActivity with type 1.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        Intent next = Shadows.shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(1, next.getIntExtra("type", 0));
        // Takes the activity down through pause, stop and destroy in lifecycle order.
        controller.pause().stop().destroy();
    }

    @Test
    public void httpErrorAndLostConnectionReachTheStatusPath() throws Exception {
        // An HTTP 500 with no envelope goes to onRequestFailed with the status and 服务器错误(500).
        server.enqueue(new MockResponse().setResponseCode(500));
        call();
        assertEquals("[status 500 服务器错误(500)]", calls.toString());

        // Cleared because call returns as soon as calls is non-empty.
        calls.clear();
        // With the server gone the connection fails before any answer, and this is reported as
        // status -1.
        server.shutdown();
        call();
        assertEquals("[status -1 网络连接失败,请检查网络]", calls.toString());
    }

    /**
     * Runs what is queued on the main looper, then sleeps 20 ms so the network thread can make
     * progress.
     */
    private static void idle() throws InterruptedException {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(20);
    }

    /** One GET through RequestHelper; waits for its callback on the main looper. */
    private void call() throws InterruptedException {
        RequestHelper.execute(RuntimeEnvironment.getApplication(), new BaseRequest() {
            public String getUrl() { return URL; }
            public Class getResponseClass() { return UserInfoPojo.class; }
            public int getRequestId() { return 3; }
            public Object getRawParams() { return null; }
        }, new ResponseCallback<UserInfoPojo>() {
            public void onSuccess(UserInfoPojo data, int requestId) { calls.add("success"); }
            public void onError(String message, int status) { calls.add("error " + message + " " + status); }
            public void onSessionExpired(int requestId, String message) { calls.add("code " + requestId + " " + message); }
            public void onRequestFailed(int status, String message) { calls.add("status " + status + " " + message); }
        });
        // Polls for up to 20 seconds and returns at the first callback, so a later second callback
        // is not waited for.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && calls.isEmpty(); ) { // a loaded machine answers late
            idle();
        }
    }
}
