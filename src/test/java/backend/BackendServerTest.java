/*
 * Drives the app's own request path, RequestHelper with a BaseRequest and a ResponseCallback,
 * against a local BackendServer that is started fresh for each test. setUp points
 * AppCacheUtils.EnvironmentPrefs at that server; this is the value ApiEndpoint.INTERCEPTOR reads
 * to replace the scheme, host and port of API. Each test goes through the blocking call helper. It
 * builds an anonymous BaseRequest, gathers whichever callback fires into a Result, and pumps the
 * main looper until one does. tearDown stops the server after every test.
 */
package backend;

import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.Entity.MomentPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.RequestHelper;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The backend stand-in, reached through the app's RequestHelper and ResponseParser. */
@RunWith(RobolectricTestRunner.class)
public class BackendServerTest {
    /**
     * Only the path after this prefix picks the endpoint; the host is replaced at request time by
     * the environment set in setUp.
     */
    private static final String API = "http://api.community.example/api/app/";
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Port 0 normally lets the system pick a free port, which is why url() is read back
        // afterwards instead of assuming an address.
        backend = new BackendServer(0).start();
        // Must happen before any call, since requests reach this server only once the environment
        // names it.
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void postedMomentIsReadBack() throws Exception {
        // Request type 2 with callback type 5 is the pair used here for writes that answer one
        // object. The id the server assigns must come back so the list read below can be matched
        // to it.
        Result<MomentPojo> saved = call(API + "Circle/PostCircle", 2, 5, MomentPojo.class,
                params("guid", "g-1", "cmntyid", "7", "content", "电梯修好了"));
        assertNotNull(saved.data.getCircleid());

        // Reads community 7 under a different guid, so a single entry shows the post was stored
        // and is readable by another user, not just echoed.
        Result<List<MomentPojo>> list = call(API + "Circle/GetCircleList", 1, 6, MomentPojo.class,
                params("guid", "g-2", "cmntyid", "7"));
        assertEquals(1, list.data.size());
        assertEquals("电梯修好了", list.data.get(0).getContent());
        assertEquals(saved.data.getCircleid(), list.data.get(0).getCircleid());
    }

    @Test
    public void wrongCodeTakesTheErrorPathAndIssuedCodeLogsIn() throws Exception {
        String phone = "13800138000";
        // Asking for a code makes the server keep it per phone; codeFor reads it back, so the test
        // knows the right answer without parsing an SMS.
        call(API + "UserInfo/GetVerifyCode", 1, 5, Object.class, params("phone", phone));
        String code = BackendServer.codeFor(phone);
        assertNotNull(code);

        // Builds a code that can never equal the issued one: 000000 is sent unless that was
        // issued, in which case 111111 is sent.
        Result<UserInfoPojo> refused = call(API + "UserInfo/PostPhoneAndCode", 2, 5, UserInfoPojo.class,
                params("phone", phone, "verifyCode", code.equals("000000") ? "111111" : "000000"));
        // A refusal arrives through onError. status starts at 200, so reading 400 here proves the
        // error path ran rather than onSuccess or onNoData.
        assertEquals(400, refused.status);
        assertEquals("验证码错误", refused.message);
        assertNull(refused.data);

        Result<UserInfoPojo> user = call(API + "UserInfo/PostPhoneAndCode", 2, 5, UserInfoPojo.class,
                params("phone", phone, "verifyCode", code));
        assertNotNull(user.message, user.data);
        assertEquals(phone, user.data.phone);
        assertNotNull(user.data.guid);
    }

    @Test
    public void friendPickerReadsAnArrayAndAddressBookAPage() throws Exception {
        call(API + "UserInfo/PostUserInfo", 2, 5, Object.class, params("guid", "u-2", "nickname", "邻居"));
        call(API + "UserInfo/PostUserInfo", 2, 5, Object.class, params("guid", "g-1", "nickname", "我"));
        // The answer to PostFriend holds the request record. Its id is the friendcode that
        // ConfirmFriend needs, so the request must be made before the confirm.
        Result<com.alibaba.fastjson.JSONObject> asked = call(API + "UserInfo/PostFriend", 2, 5, com.alibaba.fastjson.JSONObject.class,
                params("guid", "g-1", "uid", "u-2")); // as FriendApplyPresenter asks
        call(API + "UserInfo/ConfirmFriend", 2, 5, Object.class,
                params("guid", "u-2", "status", "1", "friendcode", asked.data.getString("id"))); // as FriendRequestPresenter agrees
        // A request that has not been agreed must not count as a friend; this is why the picker
        // below expects exactly one entry.
        call(API + "UserInfo/PostFriend", 2, 5, Object.class, params("guid", "u-3", "uid", "g-1")); // asked, not agreed yet
        // FriendSelectPresenter (idnfy 1) parses the data as the list; FriendListPresenter (priority 9) its "result".
        Result<List<UserInfoPojo>> picker = call(API + "UserInfo/GetMyFriend", 1, 6, 10, UserInfoPojo.class,
                params("guid", "g-1", "type", "0", "idnfy", "1"));
        Result<List<UserInfoPojo>> book = call(API + "UserInfo/GetMyFriend", 1, 6, 9, UserInfoPojo.class,
                params("guid", "g-1", "type", "0", "idnfy", "2"));
        // Both shapes must yield only u-2: the pending request from u-3 is absent from the
        // picker's array and from the address book's page.
        assertEquals(picker.message, 1, picker.data.size());
        assertEquals(book.message, "邻居", book.data.get(0).nickname);
        // The entry must carry the friend's guid, not the asker's g-1, even though the friendship
        // was requested by g-1.
        assertEquals("the friend's own guid", "u-2", book.data.get(0).guid);
    }

    /**
     * Pairs each key with the argument after it. An odd count throws
     * ArrayIndexOutOfBoundsException at the last key; a repeated key keeps its last value.
     */
    private static Map<String, String> params(String... pairs) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) map.put(pairs[i], pairs[i + 1]);
        return map;
    }

    /**
     * Exactly one callback fills it, and done is what ends the wait loop in call.
     */
    private static class Result<T> {
        boolean done;
        T data;
        String message;
        /**
         * Starts at 200, so a success or a no-data answer reads as 200 and only onError or
         * onRequestFailed changes it.
         */
        int status = 200;
    }

    /** Runs the request through RequestHelper and waits for its callback on the main looper. */
    private static <T> Result<T> call(String url, int requestType, int callbackType, Class<?> type,
                                      Map<String, String> params) throws InterruptedException {
        // Priority 10 is the default for every call that is not checking a particular way of
        // parsing.
        return call(url, requestType, callbackType, 10, type, params);
    }

    private static <T> Result<T> call(final String url, final int requestType, final int callbackType, final int priority,
                                      final Class<?> type, final Map<String, String> params) throws InterruptedException {
        final Result<T> result = new Result<>();
        // The request id is always 1; each call waits for its own answer before returning, so two
        // answers never need telling apart.
        RequestHelper.execute(RuntimeEnvironment.getApplication(), new BaseRequest() {
            @Override
            public String getUrl() {
                return url;
            }

            @Override
            public Class getResponseClass() {
                return type;
            }

            @Override
            public int getRequestId() {
                return 1;
            }

            @Override
            public Object getRawParams() {
                return params;
            }

            @Override
            public int getRequestType() {
                return requestType;
            }

            @Override
            public int getCallbackType() {
                return callbackType;
            }

            @Override
            public int getPriority() {
                return priority;
            }
        }, new ResponseCallback<T>() {
            @Override
            public void onSuccess(T data, int requestId) {
                result.data = data;
                result.done = true;
            }

            // An empty answer still ends the wait, with data left null.
            @Override
            public void onNoData(int requestId) {
                result.done = true;
            }

            @Override
            public void onError(String message, int status) {
                result.message = message;
                result.status = status;
                result.done = true;
            }

            @Override
            public void onRequestFailed(int status, String message) {
                // Transport failures fill the same fields as server refusals, so callers check one
                // status whichever way the request failed.
                onError(message, status);
            }
        });
        // Polls for up to 20 seconds. Each round runs the main looper's pending tasks, where the
        // callback is delivered, then sleeps 20 ms to give the network thread time.
        for (long end = System.currentTimeMillis() + 20_000; System.currentTimeMillis() < end && !result.done; ) { // a loaded machine answers late
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Fails with the URL if no callback came in time, instead of returning an empty Result
        // that later asserts would misread.
        assertTrue("no answer from " + url, result.done);
        return result;
    }
}
