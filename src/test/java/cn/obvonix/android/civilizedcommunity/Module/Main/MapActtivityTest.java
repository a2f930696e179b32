package cn.obvonix.android.civilizedcommunity.Module.Main;

import android.app.Application;
import android.content.ComponentName;
import android.databinding.DataBindingUtil;
import android.support.v4.view.ViewPager;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.home.CmntyHomeFragment2;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MapFragment;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.MsgFragment;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityMapMainBinding;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A0 main hub: MapActtivity opens on the map tab; the tab bar and a chosen community switch pages. */
@RunWith(RobolectricTestRunner.class)
public class MapActtivityTest {

    private BackendServer backend;
    private ActivityController<MapActtivity> controller;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0).start();
        AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
        // Robolectric does not bind services itself: hand out the binder InitAppDataService returns.
        Application app = RuntimeEnvironment.getApplication();
        InitAppDataService service = Robolectric.buildService(InitAppDataService.class).create().get();
        Shadows.shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, InitAppDataService.class), service.onBind(null));
    }

    @After
    public void tearDown() {
        // leaves no page on the (static) EventBus and no MapActtivity on the ActivityStack for later tests
        if (controller != null) controller.destroy();
        backend.stop();
    }

    @Test
    public void tabsSwitchPagesAndChosenCommunityOpensHome() {
        controller = Robolectric.buildActivity(MapActtivity.class).setup();
        MapActtivity activity = controller.get();
        ViewPager pager = activity.findViewById(R.id.vp);
        ActivityMapMainBinding binding = DataBindingUtil.findBinding(pager);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(binding.messageIcon.isShown()); // the tab bar is on screen
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof MapFragment);

        binding.getPresenter().switchTab(4);
        assertEquals(3, pager.getCurrentItem());
        assertTrue(binding.messageIcon.isSelected());
        assertTrue(pagerItem(pager) instanceof MsgFragment);
        assertEquals(4, EventBus.getDefault().getStickyEvent(IndexFlagHolder.class).index);

        EventBus.getDefault().post(new InputHolder2("ct-3", true));
        assertEquals(2, pager.getCurrentItem());
        assertTrue(pagerItem(pager) instanceof CmntyHomeFragment2);
    }

    private static Object pagerItem(ViewPager pager) {
        return ((android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem());
    }
}
