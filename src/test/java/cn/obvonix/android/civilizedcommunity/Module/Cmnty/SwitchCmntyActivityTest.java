package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyItemBinding2;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.answer;
import static cn.obvonix.android.civilizedcommunity.Module.Cmnty.CmntyTestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A4.2: switch the current community (SwitchCmntyActivity, started as the home page's changeCmnty starts it). */
@RunWith(RobolectricTestRunner.class)
public class SwitchCmntyActivityTest {
    private static final String LIST = "[{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"cmntyaddr\":\"Road 1\",\"ishome\":true},"
            + "{\"cmntyid\":\"ct-2\",\"cmntyname\":\"Lake View\",\"cmntyaddr\":\"Road 2\"}]";
    private MockWebServer server;
    private SwitchCmntyActivity activity;
    private SwitchCmntyActivityBinding binding;
    private InputHolder2 switched;

    @Subscribe
    public void onSwitched(InputHolder2 event) {
        switched = event;
    }

    @Before
    public void setUp() throws Exception {
        server = CmntyTestSupport.startServer();
        server.enqueue(answer(LIST));
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchCmntyActivity.start(home, "Green Park", "ct-1", true, false, "Road 1");
        activity = Robolectric.buildActivity(SwitchCmntyActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        binding = (SwitchCmntyActivityBinding) activity.binding;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.shutdown();
    }

    private SwitchCmntyItemBinding2 row(int position) throws Exception {
        final RecyclerView list = binding.recyclerView.recyclerView;
        assertTrue(await(() -> list.getAdapter().getItemCount() > position));
        list.scrollToPosition(position); // the screen is short: later rows are laid out only when scrolled to
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return (SwitchCmntyItemBinding2) android.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void listsCommunitiesAndSetsAnotherAsHome() throws Exception {
        assertEquals("已加入", binding.followedText.getText().toString());
        HttpUrl first = server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl();
        assertEquals("/api/app/CommunityV2/GetSearchCommunity", first.encodedPath());
        assertEquals("3", first.queryParameter("type"));
        assertEquals("1", first.queryParameter("page"));
        assertEquals("Lake View", row(1).tvName.getText().toString());

        server.enqueue(answer("{\"isfirsthome\":false}"));
        server.enqueue(answer(LIST));
        row(1).tvSetHome.performClick();
        RecordedRequest setHome = server.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("/api/app/CommunityV2/PostSetHome", setHome.getPath());
        assertTrue(setHome.getBody().readUtf8().contains("\"cmntyid\":\"ct-2\""));
        // the list is reloaded (once the answer is handled on the main thread) so the home marker follows the server
        assertTrue(await(() -> server.getRequestCount() == 3));
        assertEquals("/api/app/CommunityV2/GetSearchCommunity", server.takeRequest(5, TimeUnit.SECONDS).getRequestUrl().encodedPath());
    }

    @Test
    public void confirmingARowSwitchesTheHomePageToIt() throws Exception {
        server.takeRequest(5, TimeUnit.SECONDS);
        row(1).getRoot().performClick();
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> switched != null)); // the dialog hands the click on through the main looper
        assertEquals("ct-2", switched.text);
        assertTrue(activity.isFinishing());
    }
}
