package cn.obvonix.android.civilizedcommunity.base.base;

import android.app.Activity;
import android.support.v7.app.AppCompatDelegate;

/**
 * Picks the day or night theme of a screen from the app's night mode.
 */
public class ThemeManager {

    /** Must run before the screen's content view is set. */
    public static void applyTheme(Activity activity, int dayTheme, int nightTheme) {
        boolean night = AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES;
        activity.setTheme(night ? nightTheme : dayTheme);
    }
}
