package cn.obvonix.android.civilizedcommunity.Module.Screens;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Shadows;

import java.util.ArrayDeque;

/** A finger on a 1080x1920 screen: it finds a word the window shows and taps there, so the tap reaches whatever view takes it at that spot. */
public final class Touch {
    private Touch() {
    }

    /** The text under the view that shows the word (laid out, visible, with a size); fails when none shows it. */
    public static TextView word(View view, String word) {
        TextView found = find(view, word);
        if (found == null) throw new AssertionError("no view shows " + word);
        return found;
    }

    /** The text under the view that shows the word as its text or hint (laid out, visible, with a size); null when none. */
    public static TextView find(View view, String word) {
        layOut(view.getRootView());
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(view);
        while (!views.isEmpty()) {
            View next = views.poll();
            if (next instanceof TextView && shows(next) && (word.contentEquals(((TextView) next).getText().toString())
                    || word.contentEquals(String.valueOf(((TextView) next).getHint())))) return (TextView) next;
            if (next instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) views.add(((ViewGroup) next).getChildAt(i));
        }
        return null;
    }

    /** Touches the middle of the shown view and lifts, dispatched from the root of its window; then runs what the tap posted. */
    public static void tap(View view) {
        tap(view, -1, -1);
    }

    /** Touches the point (x, y) of the shown view (its middle when x is negative) and lifts, as tap does. */
    public static void tap(View view, float inX, float inY) {
        View root = view.getRootView();
        layOut(root);
        if (!shows(view)) throw new AssertionError(view + " does not show");
        int[] at = new int[2];
        int[] origin = new int[2];
        view.getLocationInWindow(at);
        root.getLocationInWindow(origin);
        float x = at[0] - origin[0] + (inX < 0 ? view.getWidth() / 2f : inX);
        float y = at[1] - origin[1] + (inX < 0 ? view.getHeight() / 2f : inY);
        long t = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean shows(View view) {
        return view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
    }

    /** Lets the window draw what was posted (a new window is attached on its first pass), then lays it out on the screen. */
    private static void layOut(View root) {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
    }
}
