package cn.obvonix.android.civilizedcommunity.Module.Main;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Test helper: writes to and reads from the backend stand-in over HTTP, through its own actions. */
public final class Backend {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    private Backend() {
    }

    /** POSTs the JSON object to api/app/{action}; answers the envelope's data. */
    public static Object post(BackendServer backend, String action, String json) throws IOException {
        return call(new Request.Builder().url(backend.url() + "api/app/" + action)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build());
    }

    /** GETs api/app/{action}?{query}; answers the envelope's data. */
    public static Object get(BackendServer backend, String action, String query) throws IOException {
        return call(new Request.Builder().url(backend.url() + "api/app/" + action + "?" + query).build());
    }

    private static Object call(Request request) throws IOException {
        try (Response response = CLIENT.newCall(request).execute()) {
            return JSON.parseObject(response.body().string()).get("data");
        }
    }

    /** The record a GET answers, as a JSON object (null when none). */
    public static JSONObject record(BackendServer backend, String action, String query) throws IOException {
        return (JSONObject) get(backend, action, query);
    }
}
