// Stand-in for the unserved window helper com.compat.reflect.WindowHelper, also standing for the
// status-bar helper the project calls under the shrunk name com.a.a.a.e (same use: a window and a
// flag, before the window's attributes are set). It switches the status bar to dark icons (light
// status-bar flag on API 23+, and Flyme's meizuFlags where that field exists) or back.
package com.compat.reflect;

import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class WindowHelper {

    /** Dark (true) or light (false) status-bar icons for this window. (com.a.a.a.e.a) */
    public static void setStatusBarDarkIcon(Window window, boolean dark) {
        if (window == null) return;
        try {
            setFlymeStatusBarDarkIcon(window, dark);
        } catch (Exception notFlyme) {
            // only Flyme windows have meizuFlags
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = window.getDecorView();
            int flags = decor.getSystemUiVisibility();
            decor.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /** Flyme's own switch; throws when the window is not a Flyme one. (com.a.a.a.e.b) */
    public static void setFlymeStatusBarDarkIcon(Window window, boolean dark) throws Exception {
        WindowManager.LayoutParams lp = window.getAttributes();
        Field bit = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
        Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
        bit.setAccessible(true);
        flags.setAccessible(true);
        int b = bit.getInt(null);
        int v = flags.getInt(lp);
        flags.setInt(lp, dark ? v | b : v & ~b);
        window.setAttributes(lp);
    }

    public static void apply(Window window, boolean dark) {
        setStatusBarDarkIcon(window, dark);
    }

    public static void applyStyle(Window window, boolean dark) {
        setStatusBarDarkIcon(window, dark);
    }

    public static void configure(Window window, boolean dark) {
        setStatusBarDarkIcon(window, dark);
    }

    public static void setTranslucent(Window window, boolean dark) {
        setStatusBarDarkIcon(window, dark);
    }
}
