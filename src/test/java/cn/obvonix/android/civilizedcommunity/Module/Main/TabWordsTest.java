/*
 * Checks the main screen's bottom tab bar. MapActtivity is built visible and the main looper
 * drained, then the first five children of the bar are read: each must be clickable and laid out,
 * and their labels are collected in order. The Mine tab is then tapped, and the pager must land on
 * page 4, whose adapter item is a UserFragment.
 */
package cn.obvonix.android.civilizedcommunity.Module.Main;

import android.os.Looper;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.fragment.UserFragment;
import cn.obvonix.android.civilizedcommunity.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The main screen's tab bar names its five entries, and the one named 我的 opens the Mine tab. */
@RunWith(RobolectricTestRunner.class)
public class TabWordsTest extends ScreenTest {

    @Test
    public void tabBarShowsWordsAndMineOpensTheMineTab() throws Exception {
        bindAppDataService();
        // As the launcher opens it for a signed-in user (startActivity(MapActtivity.class), no extras).
        ActivityController<MapActtivity> controller = Robolectric.buildActivity(MapActtivity.class).setup().visible();
        try {
            // Idling the main looper runs posted work, so the tab views carry measured sizes
            // before their heights and widths are checked.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            ViewPager pager = controller.get().findViewById(R.id.vp);
            // The bar is located by structure, two parents up from the tv_map view; nesting that
            // view deeper or shallower in the layout changes which ViewGroup this is.
            ViewGroup bar = (ViewGroup) controller.get().findViewById(R.id.tv_map).getParent().getParent(); // the row of tabs under the pager
            List<String> words = new ArrayList<>();
            ViewGroup mine = null;
            // Exactly the first five children are read; each must itself be a ViewGroup whose
            // second child (index 1) is a TextView label, or the casts throw.
            for (int i = 0; i < 5; i++) {
                ViewGroup tab = (ViewGroup) bar.getChildAt(i);
                TextView word = (TextView) tab.getChildAt(1); // under the tab's icon
                assertTrue(tab.hasOnClickListeners());
                // A tab with zero height, or a label with zero width, fails with the label text in
                // the message.
                assertTrue(word.getText() + " has no height", tab.getHeight() > 0 && word.getWidth() > 0);
                words.add(word.getText().toString());
                // contentEquals compares the label's CharSequence directly; if no tab matches,
                // mine stays null and the click below throws.
                if ("我的".contentEquals(word.getText())) mine = tab;
            }
            // The list's toString renders the labels bracketed and comma-separated, so order
            // matters: 我的 is expected last, at index 4.
            assertEquals("[地图, 态度, 首页, 消息, 我的]", words.toString());

            mine.performClick();
            // Clicking 我的 must move the pager to item 4, the same index at which the adapter's
            // getItem is expected to return a UserFragment.
            assertEquals(4, pager.getCurrentItem());
            assertTrue(((FragmentStatePagerAdapter) pager.getAdapter()).getItem(4) instanceof UserFragment);
        } finally {
            controller.destroy();
        }
    }
}
