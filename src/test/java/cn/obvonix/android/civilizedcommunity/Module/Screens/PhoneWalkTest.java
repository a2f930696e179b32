package cn.obvonix.android.civilizedcommunity.Module.Screens;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.User.activity.LoginActivity;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.GuidActivity;
import cn.obvonix.android.civilizedcommunity.Module.Welcome.StartupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;

import static org.junit.Assert.assertEquals;

/**
 * The first run on a 360x740 dp phone, by finger from the launcher: the guide's 跳过, the five tabs, the map's 客服
 * dialog and its sign-in card. Each screen's shown controls have a size and lie on the screen (or in a scrolling
 * page), and each word tapped is the control a finger reaches at that spot.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhoneWalkTest extends ScreenTest {

    @Test
    public void firstRunReachesEachTabDialogAndTheSignIn() throws Exception {
        bindAppDataService();
        Activity splash = Robolectric.buildActivity(StartupActivity.class).setup().visible().get();
        Activity guide = Robolectric.buildActivity(GuidActivity.class, nextScreen(splash)).setup().visible().get();
        check(guide);
        tap(guide, "跳过");
        Intent opened = nextScreen(guide);
        assertEquals(MapActtivity.class.getName(), opened.getComponent().getClassName());
        Activity map = Robolectric.buildActivity(MapActtivity.class, opened).setup().visible().get();
        for (String tab : new String[]{"态度", "首页", "消息", "我的", "地图"}) {
            tap(map, tab);
            check(map);
        }
        tap(map, "客服");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        await(() -> dialog.getWidth() > 0);
        check(dialog);
        ShadowDialog.getLatestDialog().dismiss();
        idle();
        tap(map, "登录");
        Activity signIn = Robolectric.buildActivity(LoginActivity.class, nextScreen(map)).setup().visible().get();
        check(signIn);
        for (String word : new String[]{"请输入手机号码", "获取验证码", "请输入验证码", "登录"}) reach(signIn.getWindow().getDecorView(), word);
    }

    /** Taps the middle of the word on the activity's window, where a finger reaches it. */
    private static void tap(Activity activity, String word) throws Exception {
        View target = reach(activity.getWindow().getDecorView(), word);
        int[] at = new int[2];
        target.getLocationInWindow(at);
        float x = at[0] + target.getWidth() / 2f, y = at[1] + target.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        View root = target.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        for (int i = 0; i < 10; i++) idle();
    }

    /** The shown text or hint that reads the word, on the screen and the topmost touchable view at its middle. */
    private static View reach(View root, String word) throws Exception {
        await(() -> shown(root, word) != null);
        TextView view = shown(root, word);
        if (view == null) throw new AssertionError("no shown view reads " + word);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        int x = at[0] + view.getWidth() / 2, y = at[1] + view.getHeight() / 2;
        if (x < 0 || y < 0 || x >= root.getWidth() || y >= root.getHeight()) throw new AssertionError(word + " lies off the screen at " + x + "," + y);
        View top = touched(root, view, x, y);
        for (View p = view; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) if (p == top) return view;
        throw new AssertionError(word + " is covered by " + top);
    }

    private static TextView shown(View root, String word) {
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View next = views.poll();
            if (next instanceof TextView && next.isShown() && next.getWidth() > 0 && onScreen(next, root)
                    && (word.contentEquals(((TextView) next).getText()) || word.contentEquals(String.valueOf(((TextView) next).getHint())))) return (TextView) next;
            if (next instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) views.add(((ViewGroup) next).getChildAt(i));
        }
        return null;
    }

    /**
     * The topmost view at the point, in drawing order, that takes touches or paints a background, or the word's own view
     * when none lies above it (a word laid over its button lets the touch through to the button).
     */
    private static View touched(View view, View word, int x, int y) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + view.getWidth() || y >= at[1] + view.getHeight()) return null;
        if (view == word) return view;
        if (view instanceof ViewGroup) {
            for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                View hit = touched(((ViewGroup) view).getChildAt(i), word, x, y);
                if (hit != null) return hit;
            }
        }
        return view.isClickable() || view.getBackground() != null ? view : null;
    }

    /** Every shown control of the window (outside pages a pager keeps aside) has a size and lies on the screen or in a scrolling page. */
    private static void check(Activity activity) throws Exception {
        for (int i = 0; i < 10; i++) idle();
        check(activity.getWindow().getDecorView());
    }

    private static void check(View root) {
        StringBuilder faults = new StringBuilder();
        ArrayDeque<View> views = new ArrayDeque<>();
        views.add(root);
        while (!views.isEmpty()) {
            View next = views.poll();
            if (!next.isShown() || aside(next, root)) continue;
            if (next.isClickable() && (next.getWidth() == 0 || next.getHeight() == 0)) faults.append(describe(next)).append(" is 0 px\n");
            else if (!onScreen(next, root) && !scrolls(next)) {
                if (next.isClickable()) faults.append(describe(next)).append(" lies off the screen\n");
                continue;
            }
            if (next instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) next).getChildCount(); i++) views.add(((ViewGroup) next).getChildAt(i));
        }
        if (faults.length() > 0) throw new AssertionError(faults.toString());
    }

    private static boolean onScreen(View view, View root) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] < root.getWidth() && at[1] < root.getHeight() && at[0] + view.getWidth() > 0 && at[1] + view.getHeight() > 0;
    }

    /** In a page that a pager keeps beside the shown one. */
    private static boolean aside(View view, View root) {
        for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) if (p.getParent() instanceof ViewPager) return !onScreen(p, root);
        return false;
    }

    /** Inside a view the finger scrolls (a scroll view or list), so it comes on the screen by a swipe. */
    private static boolean scrolls(View view) {
        for (View p = view; p.getParent() instanceof View; p = (View) p.getParent()) {
            View parent = (View) p.getParent();
            if (parent instanceof ScrollView || parent instanceof android.support.v4.widget.NestedScrollView || parent instanceof android.support.v7.widget.RecyclerView) return true;
        }
        return false;
    }

    private static String describe(View view) {
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " '" + ((TextView) view).getText() + "'" : "";
        return view.getClass().getSimpleName() + " " + id + text + " in " + ((View) view.getParent()).getClass().getSimpleName();
    }
}
