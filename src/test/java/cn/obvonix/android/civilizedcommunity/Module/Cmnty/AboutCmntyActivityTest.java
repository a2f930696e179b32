package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.AboutCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.AboutCmntyBinding;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A4.6: read a community's intro and follow/unfollow it (AboutCmntyActivity, as ActivityNavigator.openAboutCmnty starts it). */
@RunWith(RobolectricTestRunner.class)
public class AboutCmntyActivityTest extends ScreenTest {
    private AboutCmntyActivity activity;
    private AboutCmntyBinding binding;

    @Before
    public void setUp() throws Exception {
        seed("Index/PostCmntyIntroduce", "{\"ctid\":\"ct-1\",\"ctname\":\"Green Park\",\"isfocus\":false,\"cteinfo\":{\"cteid\":\"cte-9\"}}");
        seed("Index/PostCmntyIntroduce", "{\"ctid\":\"ct-2\",\"ctname\":\"Lake View\",\"isfocus\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutCmntyActivity.class).putExtra("CMNTY_ID", "ct-1");
        activity = Robolectric.buildActivity(AboutCmntyActivity.class, intent).setup().get();
        binding = shown(activity);
        assertTrue(await(() -> "未关注".contentEquals(binding.tvFollowed.getText())));
    }

    @Test
    public void introIsShownAndFollowIsSentThenShown() throws Exception {
        assertEquals("关注该小区", binding.btnJoin.getText().toString());
        activity.btnClick(binding.btnJoin);
        stored("Index/GetFollowCmnty", "\"ctid\":\"ct-1\"", "\"followed\":\"1\"");
        assertTrue(await(() -> "已关注".contentEquals(binding.tvFollowed.getText())));
        assertEquals("取消关注该小区", binding.btnJoin.getText().toString());
    }

    @Test
    public void refusedFollowKeepsStateAndShowsServerText() throws Exception {
        MockWebServer refusing = new MockWebServer();
        refusing.enqueue(new MockResponse().setBody("{\"status\":500,\"issuccess\":false,\"info\":\"稍后再试\"}"));
        refusing.start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(refusing.url("/").toString());
        activity.btnClick(binding.btnJoin);
        assertTrue(await(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        assertEquals("未关注", binding.tvFollowed.getText().toString());
        refusing.shutdown();
    }
}
