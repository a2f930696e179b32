/*
 * Runs the app's start-up path under Robolectric. A BackendServer is started and set as the
 * environment, the splash's permissions are granted, and the data service's binder is registered;
 * then the splash is driven until it starts another activity. That activity is built from the
 * started Intent, and its visible texts are printed. The server is stopped in finally whatever
 * happens on the way.
 */
package cn.obvonix.android.civilizedcommunity;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import backend.BackendServer;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.StartupActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.service.InitAppDataService;

/**
 * The README's start command (not part of the test suite): starts the backend stand-in, runs the
 * launcher StartupActivity under Robolectric through its countdown, then opens the activity it
 * routes to and prints that activity's name and the texts its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartProgram {

    @Test
    public void start() throws Exception {
        BackendServer backend = new BackendServer(0).start();
        try {
            AppCacheUtils.EnvironmentPrefs.setEnvironment(backend.url());
            // The user allows what the splash asks for.
            Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
            // Robolectric binds no service itself: the main screen gets the binder InitAppDataService returns.
            Application app = RuntimeEnvironment.getApplication();
            // Binds InitAppDataService to the binder its own onBind returns, so a bindService call
            // from the next screen gets a connection.
            Shadows.shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, InitAppDataService.class),
                    Robolectric.buildService(InitAppDataService.class).create().get().onBind(null));
            Activity splash = Robolectric.buildActivity(StartupActivity.class).setup().get();
            Intent next = null;
            // Polls up to 100 times with 100 ms sleeps, about ten seconds in all, running queued
            // main-looper work each round so the splash countdown's posted steps execute.
            for (int i = 0; i < 100 && next == null; i++) {
                Thread.sleep(100);
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                next = Shadows.shadowOf(splash).getNextStartedActivity();
            }
            if (next == null) throw new AssertionError("the splash started nothing");
            // asSubclass throws ClassCastException if the started component is not an Activity.
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity screen = Robolectric.buildActivity(type, next).setup().get();
            // Gives background loads half a second to post their results, then runs them on the
            // main looper before the texts are read.
            Thread.sleep(500);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            StringBuilder texts = new StringBuilder();
            collectTexts(screen.getWindow().getDecorView(), texts);
            System.out.println("Started: " + type.getName() + "\nTexts: " + texts);
        } finally {
            backend.stop();
        }
    }

    /**
     * Walks the view tree depth first and appends each visible TextView's non-empty text in
     * brackets. A view that is not VISIBLE is skipped together with its whole subtree, so texts
     * under a hidden parent never appear.
     */
    private static void collectTexts(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
