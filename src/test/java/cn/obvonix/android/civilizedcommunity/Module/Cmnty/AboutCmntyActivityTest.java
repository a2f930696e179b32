package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.AboutCmntyActivity;
import cn.obvonix.android.civilizedcommunity.databinding.AboutCmntyBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.answer;
import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A4.6: read a community's intro and follow/unfollow it (AboutCmntyActivity, as ActivityNavigator.openAboutCmnty starts it). */
@RunWith(RobolectricTestRunner.class)
public class AboutCmntyActivityTest {
    private MockWebServer server;
    private AboutCmntyActivity activity;
    private AboutCmntyBinding binding;

    @Before
    public void setUp() throws Exception {
        server = CmntyTestSupport.startServer();
        server.enqueue(answer("{\"ctname\":\"Green Park\",\"isfocus\":false,\"cteinfo\":{\"cteid\":\"cte-9\"}}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutCmntyActivity.class).putExtra("CMNTY_ID", "ct-1");
        activity = Robolectric.buildActivity(AboutCmntyActivity.class, intent).setup().get();
        binding = CmntyTestSupport.shownBinding(activity);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void introIsShownAndFollowIsSentThenShown() throws Exception {
        RecordedRequest intro = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/Index/GetCmntyIntroduce", intro.getRequestUrl().encodedPath());
        assertEquals("ct-1", intro.getRequestUrl().queryParameter("ctid"));
        assertTrue(await(() -> "未关注".contentEquals(binding.tvFollowed.getText())));
        assertEquals("关注该小区", binding.btnJoin.getText().toString());

        server.enqueue(answer("null"));
        activity.btnClick(binding.btnJoin);
        RecordedRequest follow = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/Index/PostFollowCmnty", follow.getPath());
        String body = follow.getBody().readUtf8();
        assertTrue(body, body.contains("\"ctid\":\"ct-1\"") && body.contains("\"followed\":\"1\""));
        assertTrue(await(() -> "已关注".contentEquals(binding.tvFollowed.getText())));
        assertEquals("取消关注该小区", binding.btnJoin.getText().toString());
    }

    @Test
    public void refusedFollowKeepsStateAndShowsServerText() throws Exception {
        server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(await(() -> "未关注".contentEquals(binding.tvFollowed.getText())));
        server.enqueue(new MockResponse().setBody("{\"status\":500,\"issuccess\":false,\"info\":\"稍后再试\"}"));
        activity.btnClick(binding.btnJoin);
        server.takeRequest(5, TimeUnit.SECONDS);
        assertTrue(await(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("未关注", binding.tvFollowed.getText().toString());
    }
}
