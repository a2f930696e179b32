/*
 * Opens ct-1's notice list with no notices seeded, using the same navigator call the app makes,
 * and checks which message page appears. The empty-result text must be visible and the no-network
 * text must not. The recursive shows helper walks the window's view tree. It stops at any view
 * that is not VISIBLE, so a message inside a hidden container counts as absent.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A list the stand-in answers empty shows its empty page, not 没有网络. */
@RunWith(RobolectricTestRunner.class)
public class EmptyListTest extends ScreenTest {

    @Test
    public void communityWithoutNoticesShowsTheEmptyPage() throws Exception {
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCmntyNotice(home, "ct-1");
        CmntyNoticeActivity notices = Robolectric.buildActivity(CmntyNoticeActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        assertTrue(await(() -> shows(notices.getWindow().getDecorView(), "搜寻不到您的内容哦")));
        assertFalse(shows(notices.getWindow().getDecorView(), "没有网络,请检查网络情况"));
    }

    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        // The instanceof test in the loop condition comes before any cast, so for a leaf view the
        // loop ends without casting.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
        }
        return false;
    }
}
