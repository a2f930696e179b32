package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.ShowCmntyHomeGuideEvent;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeGuideBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.answer;
import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A1.3: pick the home community the first time (CmntyHomeGuideActivity, as ActivityNavigator.openCmntyHomeGuide starts it). */
@RunWith(RobolectricTestRunner.class)
public class CmntyHomeGuideActivityTest {
    private MockWebServer server;

    @Before
    public void setUp() throws Exception {
        server = CmntyTestSupport.startServer();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void pickedCommunityIsSetAsHomeThenTheMapOpens() throws Exception {
        final CmntyHomeGuideActivity activity = Robolectric.buildActivity(CmntyHomeGuideActivity.class).setup().get();
        CmntyHomeGuideBinding binding = (CmntyHomeGuideBinding) activity.binding;

        binding.nextLayout.performClick();
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SerachCmntyActivity.class.getName(), search.getComponent().getClassName());
        assertEquals(3, search.getIntExtra("TYPE", -1));

        // what the search screen posts when a community is picked in TYPE 3
        EventBus.getDefault().post(new ShowCmntyHomeGuideEvent("ct-3", "Lake View"));
        assertEquals("Lake View", binding.bodyText.getText().toString());
        assertEquals(View.VISIBLE, binding.skipText.getVisibility());

        server.enqueue(answer("{\"isfirsthome\":true}"));
        binding.skipText.performClick();
        RecordedRequest setHome = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/CommunityV2/PostSetHome", setHome.getPath());
        assertTrue(setHome.getBody().readUtf8().contains("\"cmntyid\":\"ct-3\""));
        assertTrue(await(() -> "ct-3".equals(AppCacheUtils.HomeIdPrefs.getCmntyHomeId())));
        Intent map = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActtivity.class.getName(), map.getComponent().getClassName());
    }
}
