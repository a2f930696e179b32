/*
 * Static helpers that recolor, restore or hide an activity window's status bar; the two color
 * calls do nothing before Lollipop.
 */
package cn.obvonix.android.civilizedcommunity.Widget.commonwidget;

import android.app.Activity;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

/**
 * The system title (status) bar of an activity: its color and whether it shows.
 */
public class TitleBar {

    public static void setColor(Activity activity, int colorRes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor only takes effect while the window draws its own system bar
            // backgrounds.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, colorRes));
        }
    }

    /**
     * Back to the status bar color of the activity's theme.
     */
    public static void reset(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            TypedArray array = activity.getTheme().obtainStyledAttributes(new int[]{android.R.attr.statusBarColor});
            // A theme without the attribute gives 0, and the array is recycled after the single
            // read.
            activity.getWindow().setStatusBarColor(array.getColor(0, 0));
            array.recycle();
        }
    }

    public static void setVisible(Activity activity, boolean visible) {
        if (visible) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            // FLAG_FULLSCREEN hides the status bar, and clearing it shows the bar again.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }
}
