package cn.obvonix.android.civilizedcommunity.Module;

import com.alibaba.fastjson.JSON;

import backend.BackendServer;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;

import org.junit.After;
import org.junit.Before;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** A ScreenTest whose app is pointed at the backend stand-in; data is seeded and read back through the stand-in's own actions. */
public abstract class BackendScreenTest extends ScreenTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Sends the JSON parameters to the stand-in's action (e.g. "Actor/PostActorTop") and answers its data. */
    protected Object call(String action, String json) throws IOException {
        Request request = new Request.Builder().url(backend.url() + "api/app/" + action)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string()).get("data");
        }
    }
}
