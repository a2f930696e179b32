/*
 * Tests for a community's introduction screen, opened with the CMNTY_ID extra. setUp seeds two
 * introductions, opens ct-1, and waits until the loaded intro shows it as not followed. The first
 * test follows the community and checks the stored record and the scheme of the request URL. It
 * then checks that a fresh intro screen and SwitchCmntyActivity's list both read the followed
 * state back. The second test points the app at a server that refuses, and expects the server's
 * text in a toast with the state unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.AboutCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.AboutCmntyBinding;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyItemBinding2;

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

/** Read a community's intro and follow/unfollow it (AboutCmntyActivity, as ActivityNavigator.openAboutCmnty starts it). */
@RunWith(RobolectricTestRunner.class)
public class AboutCmntyActivityTest extends ScreenTest {
    /**
     * Shared by both tests; setUp fills them only after the intro has loaded.
     */
    private AboutCmntyActivity activity;
    private AboutCmntyBinding binding;

    @Before
    public void setUp() throws Exception {
        seed("Index/PostCmntyIntroduce", "{\"ctid\":\"ct-1\",\"ctname\":\"Green Park\",\"isfocus\":false,\"cteinfo\":{\"cteid\":\"cte-9\"}}");
        seed("Index/PostCmntyIntroduce", "{\"ctid\":\"ct-2\",\"ctname\":\"Lake View\",\"isfocus\":true}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutCmntyActivity.class).putExtra("CMNTY_ID", "ct-1");
        activity = Robolectric.buildActivity(AboutCmntyActivity.class, intent).setup().get();
        binding = shown(activity);
        // isfocus false in the seeded ct-1 record yields 未关注; clicking before this appears would
        // act on an unloaded screen.
        assertTrue(await(() -> "未关注".contentEquals(binding.tvFollowed.getText())));
    }

    @Test
    public void introIsShownAndFollowIsSentThenShown() throws Exception {
        assertEquals("关注该小区", binding.btnJoin.getText().toString());
        activity.btnClick(binding.btnJoin);
        // The follow record must name ct-1 and carry followed "1"; stored checks the fragments,
        // not the whole JSON.
        stored("Index/GetFollowCmnty", "\"ctid\":\"ct-1\"", "\"followed\":\"1\"");
        // The follow post must have gone over https.
        assertTrue(written("Index/PostFollowCmnty").startsWith("https://"));
        assertTrue(await(() -> "已关注".contentEquals(binding.tvFollowed.getText())));
        assertEquals("取消关注该小区", binding.btnJoin.getText().toString());

        // the server keeps it: the introduction opened again, and the community lists, show it followed
        AboutCmntyBinding again = shown(Robolectric.buildActivity(AboutCmntyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AboutCmntyActivity.class).putExtra("CMNTY_ID", "ct-1")).setup().get());
        // A new activity has no state from the first one, so 已关注 here must come from the stored
        // follow.
        assertTrue(await(() -> "已关注".contentEquals(again.tvFollowed.getText())));
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\"}");
        android.app.Activity home = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // Started from a bare host activity so that the intent it fires can be picked up below and
        // used to build the switcher.
        SwitchCmntyActivity.start(home, "Green Park", "ct-1", true, false, "Road 1");
        SwitchCmntyActivity switcher = Robolectric.buildActivity(SwitchCmntyActivity.class,
                org.robolectric.Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        android.support.v7.widget.RecyclerView rows = ((SwitchCmntyActivityBinding) switcher.binding).recyclerView.recyclerView;
        // The first row's holder may not exist until the list lays out, so the wait covers both
        // its creation and its followed label.
        assertTrue(await(() -> list(rows).findViewHolderForAdapterPosition(0) != null && "已关注".contentEquals(((SwitchCmntyItemBinding2)
                android.databinding.DataBindingUtil.getBinding(rows.findViewHolderForAdapterPosition(0).itemView)).tvFollowed.getText())));
    }

    @Test
    public void refusedFollowKeepsStateAndShowsServerText() throws Exception {
        MockWebServer refusing = new MockWebServer();
        // A single queued reply with issuccess false and an info text; that info text is what the
        // toast must show.
        refusing.enqueue(new MockResponse().setBody("{\"status\":500,\"issuccess\":false,\"info\":\"稍后再试\"}"));
        refusing.start();
        // Switching the environment's base URL sends the follow request to the mock server instead
        // of the seeded backend.
        AppCacheUtils.EnvironmentPrefs.setEnvironment(refusing.url("/").toString());
        activity.btnClick(binding.btnJoin);
        assertTrue(await(() -> "稍后再试".equals(ShadowToast.getTextOfLatestToast())));
        // After the refusal the label keeps its loaded value 未关注.
        assertEquals("未关注", binding.tvFollowed.getText().toString());
        // Shuts the mock server down; without this the test would leave it running.
        refusing.shutdown();
    }
}
