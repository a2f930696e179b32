package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AppCompatActivity;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyServiceMoreActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntySustainFragment;
import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.SquareActivity;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeSustainFragmentBinding;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyServiceMoveBinding;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeFragmentBinding2;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.answer;
import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Jobs A4.1: browse my community's home (home tab page CmntyHomeFragment2, as MainFragment hosts it); A4.9: more services. */
@RunWith(RobolectricTestRunner.class)
public class CmntyHomeFragmentTest {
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
    public void chosenCommunityIsLoadedShownAndRemembered() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CmntyHomeFragment2 home = CmntyHomeFragment2.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        final CmntyHomeFragmentBinding2 binding = (CmntyHomeFragmentBinding2) home.presenter.getMBinding();

        for (int i = 0; i < 4; i++) {
            server.enqueue(answer("{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"identity\":2,"
                    + "\"congressinfo\":{\"status\":0},\"readstatus\":{},\"banners\":[]}"));
        }
        // what the map or the switch screen posts when a community is chosen
        EventBus.getDefault().post(new InputHolder2("ct-1", true));

        RecordedRequest detail = server.takeRequest(5, TimeUnit.SECONDS);
        HttpUrl url = detail.getRequestUrl();
        assertEquals("/api/app/CommunityV2/GetCommunityDetailV3", url.encodedPath());
        assertEquals("ct-1", url.queryParameter("cmntyid"));
        assertTrue(await(() -> "Green Park".contentEquals(binding.cmntyNameText.getText())));
        assertEquals("ct-1", AppCacheUtils.CmntyPrefs.getCmntyId());
        assertEquals("Green Park", AppCacheUtils.CmntyPrefs.getCmntyName());
        List<String> paths = new ArrayList<>();
        for (RecordedRequest r; (r = server.takeRequest(1, TimeUnit.SECONDS)) != null; ) {
            paths.add(r.getRequestUrl().encodedPath());
        }
        assertTrue(paths.toString(), paths.contains("/api/app/CommunityV2/GetMineGroup"));
    }

    @Test
    public void moreTileOpensTheServiceHubWhoseTilesOpenTheirScreens() throws Exception {
        AppCacheUtils.CmntyPrefs.setCmntyId("ct-1");
        AppCacheUtils.CmntyPrefs.setCmntyName("Green Park");
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        ActivityController<CmntyServiceMoreActivity> hub = null;
        try {
            CmntySustainFragment tab = CmntySustainFragment.newInstance(1); // the common tab of the home pager
            host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
            RecyclerView grid = ((CmntyHomeSustainFragmentBinding) tab.presenter.getMBinding()).recyclerView;
            click(grid, grid.getAdapter().getItemCount() - 1); // "more" ends the tab
            Intent more = Shadows.shadowOf(host.get()).getNextStartedActivity();
            assertEquals(CmntyServiceMoreActivity.class.getName(), more.getComponent().getClassName());

            hub = Robolectric.buildActivity(CmntyServiceMoreActivity.class, more).setup();
            RecyclerView sections = hub.get().presenter.getMBinding().recyclerView;
            assertEquals(6, sections.getAdapter().getItemCount());
            assertTrue(await(() -> sections.findViewHolderForAdapterPosition(2) != null));
            CmntyServiceMoveBinding owners = DataBindingUtil.getBinding(sections.findViewHolderForAdapterPosition(2).itemView);
            assertEquals("业主服务", owners.title.getText().toString());
            click(owners.contentList, 1); // second-hand goods, shown in the square
            Intent square = Shadows.shadowOf(hub.get()).getNextStartedActivity();
            assertEquals(SquareActivity.class.getName(), square.getComponent().getClassName());
            assertEquals("ct-1", square.getStringExtra("CMNTY_ID"));
        } finally {
            if (hub != null) hub.destroy();
            host.destroy();
        }
    }

    private static void click(RecyclerView list, int position) throws Exception {
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(position) != null)); // laid out
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}
