/*
 * Feeds fixed JSON envelopes straight into ResponseParser with a stub request, and checks through
 * Recorder which callback is chosen and what data it carries. request sets the response class that
 * data is mapped to, and the request id 4 that is reported back. Recorder keeps each call as a
 * labelled string, along with the last data it was given.
 */
package cn.obvonix.android.civilizedcommunity.callback;

import cn.obvonix.android.civilizedcommunity.Entity.SuperPojo;
import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.request.BaseRequest;
import cn.obvonix.android.civilizedcommunity.base.request.ResponseCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The envelope rules every RequestHelper answer goes through (status/issuccess/message/data). */
@RunWith(RobolectricTestRunner.class)
public class ResponseParserTest {

    @Test
    public void pagedListIsReadFromResultAndAnEmptyPageIsNoData() {
        // For a list request the items come from data.result, not from data itself; the two
        // entries map in order to two UserInfoPojo.
        Recorder page = new Recorder();
        ResponseParser.handleRequestList("{\"status\":200,\"issuccess\":true,\"data\":{\"result\":[{\"guid\":\"g-1\"},{\"guid\":\"g-2\"}]}}",
                request(UserInfoPojo.class, 9), page);
        assertEquals("g-2", ((List<UserInfoPojo>) page.data).get(1).guid);

        Recorder empty = new Recorder();
        ResponseParser.handleRequestList("{\"status\":200,\"issuccess\":true,\"data\":{\"result\":[]}}",
                request(UserInfoPojo.class, 9), empty);
        // An empty result reaches onNoData, recorded as "progress 4", and not onSuccess with an
        // empty list.
        assertEquals("[progress 4]", empty.calls.toString());
    }

    @Test
    public void refusalHandsOnItsStatusMessageAndData() {
        Recorder r = new Recorder();
        // issuccess false with data present goes to onErrorWithData, which carries the message,
        // the status and the parsed data.
        ResponseParser.handleRequest("{\"status\":400,\"issuccess\":false,\"message\":\"已被占用\",\"data\":{\"guid\":\"g-1\"}}",
                request(UserInfoPojo.class, 10), r);
        assertEquals("[error 已被占用 400]", r.calls.toString());
        assertEquals("g-1", ((UserInfoPojo) r.data).guid);
    }

    @Test
    public void superPojoRequestsGetTheWholeEnvelope() {
        Recorder r = new Recorder();
        // With SuperPojo as the response class the parser hands over the envelope itself, so
        // message and issuccess can be read even though data is null.
        ResponseParser.handleRequest("{\"status\":200,\"issuccess\":true,\"message\":\"发送成功\",\"data\":null}",
                request(SuperPojo.class, 10), r);
        SuperPojo pojo = (SuperPojo) r.data;
        assertEquals("发送成功", pojo.message);
        assertTrue(pojo.issuccess);
    }

    /**
     * The priority is returned as given; the tests pass 9 for the list request and 10 for the
     * single-object ones.
     */
    static BaseRequest request(final Class type, final int priority) {
        return new BaseRequest() {
            public String getUrl() { return "http://api.example/api/app/X/GetX"; }
            public Class getResponseClass() { return type; }
            public int getRequestId() { return 4; }
            public Object getRawParams() { return null; }
            public int getPriority() { return priority; }
        };
    }

    /**
     * Labels: success, progress for onNoData, error, code for session expiry, and status for
     * failures before an answer.
     */
    static class Recorder extends ResponseCallback<Object> {
        final List<String> calls = new ArrayList<>();
        Object data;

        public void onSuccess(Object data, int requestId) { this.data = data; calls.add("success " + requestId); }
        public void onNoData(int requestId) { calls.add("progress " + requestId); }
        public void onErrorWithData(Object data, String message, int status) { this.data = data; calls.add("error " + message + " " + status); }
        public void onSessionExpired(int requestId, String message) { calls.add("code " + requestId + " " + message); }
        public void onRequestFailed(int status, String message) { calls.add("status " + status + " " + message); }
    }
}
