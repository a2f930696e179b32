package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;

import com.alibaba.fastjson.JSONObject;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The backend stand-in the app is pointed at, seeded and read through its own actions over HTTP. */
public class StandIn {
    public final BackendServer backend;
    private final OkHttpClient http = new OkHttpClient();

    public StandIn() throws Exception {
        backend = new BackendServer(0).start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
    }

    /** Posts the JSON body to "Controller/Action" and answers the envelope's data (null on a refusal). */
    public JSONObject post(String action, String json) throws Exception {
        return call(new Request.Builder().url(backend.url() + "api/app/" + action)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build());
    }

    public JSONObject get(String actionAndQuery) throws Exception {
        return call(new Request.Builder().url(backend.url() + "api/app/" + actionAndQuery).build());
    }

    /** The data a read answers, as JSON text (whatever shape the list has). */
    public String list(String actionAndQuery) throws Exception {
        return String.valueOf(data(new Request.Builder().url(backend.url() + "api/app/" + actionAndQuery).build()));
    }

    private JSONObject call(Request request) throws Exception {
        Object data = data(request);
        return data instanceof JSONObject ? (JSONObject) data : null;
    }

    private Object data(Request request) throws Exception {
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return JSONObject.parseObject(response.body().string()).get("data");
        }
    }

    /** An account of the stand-in (with a wallet holding the balance) signed in on the app. */
    public void signIn(String guid, String phone, String balance) throws Exception {
        post("UserInfo/PostUserInfo", "{\"guid\":\"" + guid + "\",\"phone\":\"" + phone + "\",\"nickname\":\"" + guid + "\"}");
        if (balance != null) post("UserInfo/PostUserWallet", "{\"guid\":\"" + guid + "\",\"remain\":\"" + balance + "\"}");
        AppCacheUtils.UserPrefs.setUserGuid(guid);
        UserInfoPojo user = new UserInfoPojo();
        user.guid = guid;
        user.nickname = "Lin";
        user.phone = phone;
        App.setCurrentUser(user);
    }

    public void stop() {
        backend.stop();
    }
}
