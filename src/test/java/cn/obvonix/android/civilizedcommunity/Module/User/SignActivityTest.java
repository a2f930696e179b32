package cn.obvonix.android.civilizedcommunity.Module.User;

import android.content.Intent;
import android.os.Looper;

import cn.obvonix.android.civilizedcommunity.Module.User.activity.SignActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;
import cn.obvonix.android.civilizedcommunity.databinding.SignActivityBinding;

import android.databinding.DataBindingUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job A2.2: log in again on SignActivity (session expired): code login, then profile, then home community. */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = path.contains("CommunityV2/GetHome") ? "{\"ctid\":\"ct-5\",\"ctname\":\"A\"}"
                        : "{\"guid\":\"g-9\",\"phone\":\"13900139000\",\"business\":[]}";
                return new MockResponse().setBody("{\"status\":200,\"issuccess\":true,\"message\":\"\",\"data\":" + data + "}");
            }
        });
        server.start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void reLoginLoadsProfileAndHomeThenCloses() throws Exception {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, new Intent()).setup().get();
        SignActivityBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_signin));
        binding.editPhone.setText("13900139000");
        binding.editCode.setText("5678");
        binding.btnSignin.performClick();

        RecordedRequest login = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/UserInfo/PostPhoneAndCode", login.getPath());
        assertTrue(login.getBody().readUtf8().contains("13900139000"));
        for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(activity.isFinishing());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals("g-9", UserUtils.getGuid());
        RecordedRequest profile = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("/api/app/UserInfo/GetUserInfo", profile.getRequestUrl().encodedPath());
        assertEquals("g-9", profile.getRequestUrl().queryParameter("guid"));
        assertEquals("/api/app/CommunityV2/GetHome", server.takeRequest(1, TimeUnit.SECONDS).getPath());
    }

    @Test
    public void shortCodeIsRefusedBeforeAnyRequest() throws Exception {
        SignActivity activity = Robolectric.buildActivity(SignActivity.class, new Intent()).setup().get();
        SignActivityBinding binding = DataBindingUtil.findBinding(activity.findViewById(R.id.btn_signin));
        binding.editPhone.setText("13900139000");
        binding.editCode.setText("56");
        binding.btnSignin.performClick();
        assertEquals("验证码个数有误", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
        assertFalse(activity.isFinishing());
    }
}
