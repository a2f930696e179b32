package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;

import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;

import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.answer;
import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A4.7: read community notices (CmntyNoticeActivity, as the home page's openCmntyNotice starts it). */
@RunWith(RobolectricTestRunner.class)
public class CmntyNoticeActivityTest {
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
    public void noticesOfTheCommunityAreListed() throws Exception {
        server.enqueue(answer("[{\"ctitile\":\"Water off\",\"content\":\"Friday 9-12\",\"type\":1,\"cmntyid\":\"ct-1\"}]"));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCmntyNotice(home, "ct-1");
        final CmntyNoticeActivity activity = Robolectric.buildActivity(CmntyNoticeActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        HttpUrl url = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/api/app/CommunityV2/GetCommunityNotices", url.encodedPath());
        assertEquals("ct-1", url.queryParameter("cmntyid"));
        assertEquals("1", url.queryParameter("page"));
        assertTrue(await(() -> activity.presenter.onAddClicked().getItems().size() == 1));
        assertEquals("Friday 9-12", ((MsgNewPojo) activity.presenter.onAddClicked().getItems().get(0)).content);
    }
}
