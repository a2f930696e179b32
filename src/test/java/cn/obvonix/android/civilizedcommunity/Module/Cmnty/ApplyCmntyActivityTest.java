package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.ApplyCmntyActivity;
import cn.obvonix.android.civilizedcommunity.databinding.ContentActivityApplyCmntylayoutBinding;
import cn.obvonix.android.civilizedcommunity.event.PlaceInfo;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.answer;
import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Job A4.5: apply to add a missing community (ApplyCmntyActivity; the place comes back from MapSearchActivity). */
@RunWith(RobolectricTestRunner.class)
public class ApplyCmntyActivityTest {
    private MockWebServer server;
    private ApplyCmntyActivity activity;
    private ContentActivityApplyCmntylayoutBinding binding;

    @Before
    public void setUp() throws Exception {
        server = CmntyTestSupport.startServer();
        activity = Robolectric.buildActivity(ApplyCmntyActivity.class).setup().get();
        binding = (ContentActivityApplyCmntylayoutBinding) activity.binding;
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void filledFormWithMapPlaceIsSubmitted() throws Exception {
        binding.sbs1.setEdit_text("Green Park");
        // what MapSearchActivity posts when a place is picked
        EventBus.getDefault().post(new PlaceInfo(28.2, 112.9, "Road 1", null, null, true));
        assertEquals("Road 1", binding.sbs2.getEditText());
        binding.sbs3.setEdit_text("Li Lei");
        binding.sbs4.setEdit_text("13800138000");

        server.enqueue(answer("{\"id\":1}"));
        binding.btnCommit.performClick();
        RecordedRequest post = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/Community/PostCmntyEnter", post.getPath());
        String body = post.getBody().readUtf8();
        assertTrue(body, body.contains("\"cmntyname\":\"Green Park\"") && body.contains("\"cmntyaddr\":\"Road 1\"")
                && body.contains("\"lat\":28.2") && body.contains("\"phone\":\"13800138000\"") && body.contains("\"identity\":0"));
        assertTrue(await(activity::isFinishing));
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(9, next.getIntExtra("PUBLIC_TYPE", -1));
    }

    @Test
    public void missingFieldsOrBadPhoneSendNothing() throws Exception {
        binding.btnCommit.performClick();
        assertEquals("请输入小区名称", ShadowToast.getTextOfLatestToast());
        binding.sbs1.setEdit_text("Green Park");
        binding.sbs2.setEdit_text("Road 1");
        binding.sbs3.setEdit_text("Li Lei");
        binding.sbs4.setEdit_text("12345");
        binding.btnCommit.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
    }
}
