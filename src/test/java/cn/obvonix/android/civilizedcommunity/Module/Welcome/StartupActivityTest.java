/*
 * Robolectric tests for where the splash screen sends the user once its countdown ends, and for
 * the first-run guide's exit buttons. setUp replaces RxJava's computation scheduler with the
 * shared TestScheduler, so timers move only when the test advances them. It also makes main-thread
 * work run immediately, grants the storage and location permissions, and clears the first-run flag
 * for the current guid. splashRoute runs one launch and returns the intent the splash started.
 * tearDown resets the scheduler hooks so later tests get real schedulers again.
 */
package cn.obvonix.android.civilizedcommunity.Module.Welcome;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.PreferenceHelper;
import cn.obvonix.android.civilizedcommunity.Utils.UserUtils;

import android.app.Application;
import android.support.v4.view.ViewPager;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.concurrent.TimeUnit;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;
import rx.android.schedulers.AndroidSchedulers;
import rx.android.plugins.RxAndroidSchedulersHook;
import rx.functions.Func1;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import rx.schedulers.TestScheduler;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The splash routes after its countdown; the guide's exits, each shown on its page only, clear the first-run flag. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {
    /**
     * Nothing scheduled on the computation scheduler runs until advanceTimeBy moves this clock.
     */
    private final TestScheduler clock = new TestScheduler();

    @Before
    public void setUp() {
        // Every request for the computation scheduler gets the test clock, so any delay or
        // interval placed on it waits for the test.
        RxJavaHooks.setOnComputationScheduler(new Func1<Scheduler, Scheduler>() {
            @Override
            public Scheduler call(Scheduler scheduler) {
                return clock;
            }
        });
        // Clears any hook left by an earlier test first, because RxAndroidPlugins refuses to
        // register a second schedulers hook.
        RxAndroidPlugins.getInstance().reset();
        RxAndroidPlugins.getInstance().registerSchedulersHook(new RxAndroidSchedulersHook() {
            @Override
            public Scheduler getMainThreadScheduler() {
                // Work observed on the main thread runs at once on the calling thread, so its
                // results land inside advanceTimeBy.
                return Schedulers.immediate();
            }
        });
        // mainThread() is cached at first use, possibly by an earlier test: take it from the hook.
        AndroidSchedulers.reset();
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // The flag's key is the current guid followed by "isFirstin". Writing null makes every
        // test begin as a first run, and a different signed-in guid reads a different flag.
        PreferenceHelper.getInstance().put(UserUtils.getGuid() + "isFirstin", null);
    }

    @After
    public void tearDown() {
        // The hooks are process-wide, so they are reset here to keep the fake clock and immediate
        // main thread out of other test classes.
        RxJavaHooks.reset();
        RxAndroidPlugins.getInstance().reset();
        AndroidSchedulers.reset();
    }

    /** Runs the splash through its two-second countdown and returns what it started. */
    private Intent splashRoute() {
        Activity splash = Robolectric.buildActivity(StartupActivity.class).setup().get();
        // Three seconds covers the two-second countdown with a second to spare, so the routing
        // step has already run.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertTrue(splash.isFinishing());
        return Shadows.shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstRunShowsGuideWhoseSkipClearsFlagAndOpensLogin() {
        Intent next = splashRoute();
        assertEquals(GuidActivity.class.getName(), next.getComponent().getClassName());

        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, next).setup().get();
        ViewPager pager = guide.findViewById(R.id.vPager);
        // The guide has 4 pages, and the start button is hidden on the first one.
        assertEquals(4, pager.getAdapter().getCount());
        assertEquals(View.GONE, guide.pageViews.get(0).findViewById(R.id.start_now).getVisibility());
        tap(word(guide.pageViews.get(0), "跳过"));

        Intent login = Shadows.shadowOf(guide).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The guide hands LoginActivity a type extra of 3; the default of 0 in getIntExtra makes a
        // missing extra fail the check.
        assertEquals(3, login.getIntExtra("type", 0));
        // The default is true, so false proves the skip wrote the flag as false rather than
        // leaving it absent.
        assertFalse(PreferenceHelper.getInstance().getBoolean(UserUtils.getGuid() + "isFirstin", true));
        assertTrue(guide.isFinishing());
        // The next launch skips the guide.
        assertEquals(MapActtivity.class.getName(), splashRoute().getComponent().getClassName());
    }

    @Test
    public void guideLastPageShowsItsStartWordAndStartsOnATap() {
        // The flag was cleared in setUp, so this splash run routes to the guide.
        GuidActivity guide = Robolectric.buildActivity(GuidActivity.class, splashRoute()).setup().get();
        ((ViewPager) guide.findViewById(R.id.vPager)).setCurrentItem(3, false); // swiped to the last page
        // On the last page the skip word is hidden, and only the start word leads out.
        assertEquals(View.GONE, guide.pageViews.get(3).findViewById(R.id.jump_last).getVisibility());
        tap(word(guide.pageViews.get(3), "立即体验"));

        assertEquals(LoginActivity.class.getName(), Shadows.shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertFalse(PreferenceHelper.getInstance().getBoolean(UserUtils.getGuid() + "isFirstin", true));
    }

    @Test
    public void loggedInUserWithoutHomeCommunityIsSentToHomeSetup() {
        AppCacheUtils.UserPrefs.setUserGuid("guid-1");
        // Writes a false first-run flag under guid-1's key, so the splash skips the guide for this
        // user.
        PreferenceHelper.getInstance().putBoolean("guid-1isFirstin", false);
        // An empty home-community id sends a signed-in user to home setup. Once an id such as ct-9
        // is stored, the same launch goes to the map instead.
        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("");
        assertEquals(CmntyHomeGuideActivity.class.getName(), splashRoute().getComponent().getClassName());

        AppCacheUtils.HomeIdPrefs.setCmntyHomeId("ct-9");
        assertEquals(MapActtivity.class.getName(), splashRoute().getComponent().getClassName());
    }
}
