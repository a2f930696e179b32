package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.support.v7.widget.RecyclerView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Utils.cache.SearchCmntyDbHelper;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySearchCmntyBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmnty3ItemBinding;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.answer;
import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A4.3: search communities, follow one, go to it (SerachCmntyActivity, as the map and SwitchCmnty start it). */
@RunWith(RobolectricTestRunner.class)
public class SerachCmntyActivityTest {
    private static final String FOUND = "[{\"cmntyid\":\"ct-5\",\"cmntyname\":\"Park Side(Road 5)\",\"cmntyaddr\":\"Road 5\",\"joinstatus\":0,\"isfocus\":false}]";
    private MockWebServer server;
    private SerachCmntyActivity activity;
    private ActivitySearchCmntyBinding binding;
    private InputHolder2 picked;

    @Subscribe
    public void onPicked(InputHolder2 event) {
        picked = event;
    }

    @Before
    public void setUp() throws Exception {
        server = CmntyTestSupport.startServer();
        server.enqueue(answer("[]"));
        activity = Robolectric.buildActivity(SerachCmntyActivity.class).setup().get();
        binding = (ActivitySearchCmntyBinding) activity.binding;
        server.takeRequest(5, TimeUnit.SECONDS); // the logged-in user's list
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private SwitchCmnty3ItemBinding firstResult() throws Exception {
        final RecyclerView list = binding.recyclerView.recyclerView;
        // until the answer arrives the list may still show its search-history header
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null && android.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView) instanceof SwitchCmnty3ItemBinding));
        return (SwitchCmnty3ItemBinding) android.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void searchedCommunityIsOpenedAndRemembered() throws Exception {
        server.enqueue(answer(FOUND));
        activity.presenter.onQueryTextSubmit("Park");
        HttpUrl search = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/api/app/CommunityV2/GetSearchCommunity", search.encodedPath());
        assertEquals("Park", search.queryParameter("communityname"));

        SwitchCmnty3ItemBinding row = firstResult();
        assertEquals("Park Side(Road 5)", row.tvCmntyName.getText().toString());
        row.getRoot().performClick();
        assertEquals("ct-5", picked.text);
        assertTrue(activity.isFinishing());
        assertEquals("ct-5", SearchCmntyDbHelper.getSearchHistory().get(0).cmntyid);
    }

    @Test
    public void followButtonSendsTheFollow() throws Exception {
        server.enqueue(answer(FOUND));
        activity.presenter.onQueryTextSubmit("Park");
        server.takeRequest(5, TimeUnit.SECONDS);
        server.enqueue(answer("{\"followed\":1}"));
        firstResult().tvFocus.performClick();
        RecordedRequest follow = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/Index/PostFollowCmnty", follow.getPath());
        String body = follow.getBody().readUtf8();
        assertTrue(body, body.contains("\"ctid\":\"ct-5\"") && body.contains("\"followed\":\"1\""));
    }
}
