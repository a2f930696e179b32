package cn.obvonix.android.civilizedcommunity.Module.Redpacket;

import android.content.Intent;
import android.databinding.DataBindingUtil;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MapFragment;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.activity.CtRedPacketSortActivity;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.CtRedPacketSortConfig;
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

import static org.junit.Assert.assertEquals;

/** A11.4: the map tab's red-packet control opens the community red-packet ranking. */
@RunWith(RobolectricTestRunner.class)
public class RankEntryTest extends ScreenTest {

    @Test
    public void mapTabControlOpensTheRedPacketRanking() throws Exception {
        // Robolectric does not bind services itself: hand out the binder InitAppDataService returns.
        bindAppDataService();
        ActivityController<MapActtivity> main = Robolectric.buildActivity(MapActtivity.class).setup();
        try {
            MapFragment map = (MapFragment) main.get().getSupportFragmentManager().getFragments().get(0);
            ActivityMapBinding binding = DataBindingUtil.getBinding(map.getView());
            assertEquals("抢小区红包", binding.redPacketButton.getText().toString());

            binding.redPacketButton.performClick();
            Intent rank = nextScreen(main.get());
            assertEquals(CtRedPacketSortActivity.class.getName(), rank.getComponent().getClassName());
            CtRedPacketSortConfig config = rank.getParcelableExtra(CtRedPacketSortActivity.CONFIG);
            assertEquals(0, config.type);
            ActivityController<CtRedPacketSortActivity> screen = Robolectric.buildActivity(CtRedPacketSortActivity.class, rank).setup();
            RedPacketSortBinding shown = shown(screen.get());
            assertEquals("小区红包", shown.getConfig().title);
            screen.destroy();
        } finally {
            main.destroy();
        }
    }
}
