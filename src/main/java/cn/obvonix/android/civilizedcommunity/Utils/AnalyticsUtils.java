/*
 * Sends Umeng event counts and builds short Snackbars. track, trackClick and trackEvent all report
 * the same event through the view's context. showMessage shows plain text at once, while make
 * wraps a Snackbar in a SnackbarBuilder so a caller can set a color and then show it with an icon
 * and an optional click action.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

/**
 * Counts user events with Umeng analytics, and shows short messages as Snackbars.
 */
public class AnalyticsUtils {

    public static void track(View view, String event) {
        // Only the view's context is used; the event name is reported as given.
        MobclickAgent.onEvent(view.getContext(), event);
    }

    public static void trackClick(View view, String event) {
        track(view, event);
    }

    public static void trackEvent(View view, String event) {
        track(view, event);
    }

    public static void showMessage(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
    }

    public static SnackbarBuilder make(View view, String message) {
        return new SnackbarBuilder(Snackbar.make(view, message, Snackbar.LENGTH_SHORT));
    }

    public static class SnackbarBuilder {
        private final Snackbar snackbar;

        SnackbarBuilder(Snackbar snackbar) {
            this.snackbar = snackbar;
        }

        /** Background color. */
        public SnackbarBuilder color(int color) {
            snackbar.getView().setBackgroundColor(color);
            return this;
        }

        /** Shows it with the icon before the text; a click on it runs onClick (may be null). */
        public Snackbar showWithIcon(int iconRes, View.OnClickListener onClick) {
            // The id belongs to the support design library's Snackbar layout; putting iconRes in
            // the left slot places the icon before the text, and the 0s leave the other sides
            // empty.
            TextView text = (TextView) snackbar.getView().findViewById(android.support.design.R.id.snackbar_text);
            text.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
            // An 8 dp gap between the icon and the text, converted to pixels.
            text.setCompoundDrawablePadding(ScreenUtils.dp2px(8));
            if (onClick != null) {
                snackbar.getView().setOnClickListener(onClick);
            }
            snackbar.show();
            return snackbar;
        }
    }
}
