package cn.obvonix.android.civilizedcommunity.Module.Screens;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.App;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import backend.BackendServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** A signed-in real-name owner (g-1) of community ct-1, the app pointed at the backend stand-in. */
public abstract class BackendScreenTest {
    protected BackendServer backend;

    @Before
    public void startBackend() throws Exception {
        backend = new BackendServer(0).start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
        AppCacheUtils.UserPrefs.setUserGuid("g-1");
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-1";
        user.realname = "张三";
        user.nickname = "小张";
        user.phone = "13800138000";
        user.isauth = 1;
        App.setCurrentUser(user);
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-1");
    }

    @After
    public void stopBackend() {
        backend.stop();
    }

    /** Sends a JSON body to an action of the stand-in (its own write or read) and returns the answer's data. */
    protected Object call(String action, String json) throws Exception {
        Request request = new Request.Builder().url(backend.url() + "api/app/" + action)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        String body = new OkHttpClient().newCall(request).execute().body().string();
        return JSON.parseObject(body).get("data");
    }

    protected JSONObject record(String action, String json) throws Exception {
        return (JSONObject) call(action, json);
    }

    protected static void idle() throws InterruptedException {
        Thread.sleep(30);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    protected static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 150; i++) {
            idle();
            if (condition.call()) return true;
        }
        return false;
    }

    protected static Intent nextScreen(Activity activity) throws Exception {
        for (int i = 0; i < 150; i++) {
            idle();
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
        }
        return null;
    }

    /** Lays the view out at a phone's size, so lists create their rows. */
    protected static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** A view the binding keeps to itself (a tagged view of its layout). */
    protected static View view(Object binding, String field) throws Exception {
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(field);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    protected static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
