/*
 * Checks the map tab's red-packet button: its label, the ranking screen it opens with type 0, and
 * that tapping a ranked community closes the ranking and shows that community on the home screen.
 * Two communities are seeded and given paid packets through the backend's order and pay actions,
 * so the ranking has rows to tap. The data service binder is handed out before the map activity
 * starts, since the activity binds to it.
 */
package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MapFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.CtRedPacketSortActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapBinding;
import cn.obvonix.android.civilizedcommunity.databinding.RedPacketSortBinding;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The map tab's red-packet control opens the community red-packet ranking; a row tapped there shows its community. */
@RunWith(RobolectricTestRunner.class)
public class RankEntryTest extends ScreenTest {

    /** A community packet g-1 ordered and paid from his balance, through the stand-in's own actions. */
    private void paidPacket(String cmntyid) throws Exception {
        // Gives g-1 a balance of 50.00, enough to pay the order below, whose totalmoney is 2.
        seed("UserInfo/PostUserWallet", "{\"guid\":\"g-1\",\"remain\":\"50.00\"}");
        // The order must come first: its answer carries the pocketid and orderid that the pay call
        // needs.
        com.alibaba.fastjson.JSONObject order = (com.alibaba.fastjson.JSONObject) seed("Pocket/PostRedPocket", "{\"guid\":\"g-1\",\"objectid\":\""
                + cmntyid + "\",\"area\":1,\"pockettype\":1,\"pocketnumber\":\"1\",\"pocketmoney\":\"2\",\"totalmoney\":2,\"title\":\"恭喜发财\",\"tipid\":\"1\"}");
        // Pays the order just placed, naming it by both ids from the order's answer.
        seed("Pocket/PostPayRedPocket", "{\"guid\":\"g-1\",\"paytype\":1,\"pocketid\":\"" + order.getString("pocketid")
                + "\",\"orderid\":\"" + order.getString("orderid") + "\"}");
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void mapTabControlOpensTheRedPacketRanking() throws Exception {
        // Both communities are seeded by name, so their ranking rows can be found by the words Sun
        // and Moon.
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-5\",\"cmntyname\":\"Sun\",\"cityname\":\"长沙市\"}");
        seed("CommunityV2/PostCommunityDetailV3", "{\"cmntyid\":\"ct-6\",\"cmntyname\":\"Moon\",\"cityname\":\"长沙市\"}");
        paidPacket("ct-5");
        paidPacket("ct-6");
        paidPacket("ct-6"); // Moon ranks first, Sun second
        // Robolectric does not bind services itself: hand out the binder InitAppDataService returns.
        bindAppDataService();
        ActivityController<MapActtivity> main = Robolectric.buildActivity(MapActtivity.class).setup();
        try {
            // The map fragment is expected to be the first fragment attached; the cast fails
            // otherwise.
            MapFragment map = (MapFragment) main.get().getSupportFragmentManager().getFragments().get(0);
            ActivityMapBinding binding = DataBindingUtil.getBinding(map.getView());
            assertEquals("抢小区红包", binding.redPacketButton.getText().toString());

            binding.redPacketButton.performClick();
            Intent rank = nextScreen(main.get());
            assertEquals(CtRedPacketSortActivity.class.getName(), rank.getComponent().getClassName());
            // The config arrives as a Parcelable extra; type 0 is expected, and the built screen
            // must show the title 小区红包.
            CtRedPacketSortConfig config = rank.getParcelableExtra(CtRedPacketSortActivity.CONFIG);
            assertEquals(0, config.type);
            ActivityController<CtRedPacketSortActivity> screen = Robolectric.buildActivity(CtRedPacketSortActivity.class, rank).setup();
            RedPacketSortBinding shown = shown(screen.get());
            assertEquals("小区红包", shown.getConfig().title);
            // the second row tapped: the ranking closes and the home tab shows that row's community
            View rows = screen.get().findViewById(android.R.id.content);
            // The rows come from a network load, so the test waits for Sun before tapping it.
            assertTrue(await(() -> Touch.find(rows, "Sun") != null));
            Touch.tap(Touch.word(rows, "Sun"));
            // Checked right after the tap, so the row click must finish the ranking at once.
            assertTrue(screen.get().isFinishing());
            View home = main.get().findViewById(android.R.id.content);
            // The still-living map activity must come to show Sun, which means the pick was
            // carried back to it.
            assertTrue(await(() -> Touch.find(home, "Sun") != null));
            screen.destroy();
        } finally {
            main.destroy();
        }
    }
}
