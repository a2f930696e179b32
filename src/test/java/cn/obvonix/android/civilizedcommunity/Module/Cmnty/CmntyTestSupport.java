package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.base.App;

import org.robolectric.Shadows;

import java.util.concurrent.Callable;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/** Shared set-up for the Module/Cmnty screen tests: local server, logged-in user, waiting for answers. */
final class CmntyTestSupport {
    private CmntyTestSupport() {
    }

    /** Points every request of the app at the server and logs a user in. */
    static MockWebServer startServer() throws Exception {
        MockWebServer server = new MockWebServer();
        server.start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(server.url("/").toString());
        AppCacheUtils.UserPrefs.setUserGuid("g-1");
        UserInfoPojo user = new UserInfoPojo();
        user.guid = "g-1";
        App.setCurrentUser(user);
        return server;
    }

    static MockResponse answer(String data) {
        return new MockResponse().setBody("{\"status\":200,\"issuccess\":true,\"message\":\"\",\"data\":" + data + "}");
    }

    /** Runs the main looper until the condition holds (answers arrive from OkHttp threads). */
    static boolean await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) return true;
            Thread.sleep(50);
        }
        return false;
    }

    /** The binding of the layout the screen shows now (status pages of PageManager lie above it). */
    @SuppressWarnings("unchecked")
    static <B extends ViewDataBinding> B shownBinding(Activity activity) {
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            ViewDataBinding binding = DataBindingUtil.getBinding(content.getChildAt(i));
            if (binding != null) return (B) binding;
        }
        return null;
    }
}
