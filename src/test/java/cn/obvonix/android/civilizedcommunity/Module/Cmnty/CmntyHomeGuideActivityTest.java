/*
 * Drives the first-time pick of a home community through three screens in order, each built from
 * the intent the one before it started. The guide opens the community search with the extra TYPE
 * set to 3. A typed query there lists the seeded community, and tapping its row fills the guide's
 * body text. The guide's 设为首页 then records the home through the server calls and the local
 * preference before the map screen starts. The single test checks every step, so a change to any
 * screen's started intent shows up here.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Main.activity.MapActtivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeGuideBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;



import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Pick the home community the first time (CmntyHomeGuideActivity, as ActivityNavigator.openCmntyHomeGuide starts it). */
@RunWith(RobolectricTestRunner.class)
public class CmntyHomeGuideActivityTest extends ScreenTest {

    @Test
    public void pickedCommunityIsSetAsHomeThenTheMapOpens() throws Exception {
        // Seeded before the guide is built, so the later search for "Lake" has one match, shown as
        // the name followed by the address in parentheses.
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-3\",\"cmntyname\":\"Lake View\",\"cmntyaddr\":\"Road 3\"}"); // what the search answered
        final CmntyHomeGuideActivity activity = Robolectric.buildActivity(CmntyHomeGuideActivity.class).setup().get();
        CmntyHomeGuideBinding binding = (CmntyHomeGuideBinding) activity.binding;

        assertEquals(View.GONE, binding.skipText.getVisibility()); // no 设为首页 before a pick
        tap(word(binding.getRoot(), "搜索小区"));
        Intent search = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(SerachCmntyActivity.class.getName(), search.getComponent().getClassName());
        // Pins the mode the search is opened in; the assertions below expect rows in this mode to
        // carry neither 加入 nor 关注.
        assertEquals(3, search.getIntExtra("TYPE", -1));

        // Built from the guide's own intent, so the search screen sees the same extras, TYPE
        // included.
        View results = Robolectric.buildActivity(SerachCmntyActivity.class, search).setup().get().findViewById(android.R.id.content);
        EditText field = Screen.find(results, EditText.class);
        field.setText("Lake");
        // Setting the text alone does not search; the editor action starts it, and the rows can
        // appear later, hence the await.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(await(() -> find(results, "Lake View(Road 3)") != null));
        assertNull(find(results, "加入")); // the guide's rows only pick a community
        assertNull(find(results, "关注"));
        tap(find(results, "Lake View(Road 3)"));
        // The guide's body text must read exactly the row label that was tapped, name plus
        // address.
        assertEquals("Lake View(Road 3)", binding.bodyText.getText().toString());
        tap(word(binding.getRoot(), "设为首页"));
        // After the tap, the home lookup for g-1 is checked to answer ct-3, and the set-home
        // request must have been written to an https URL.
        stored("CommunityV2/GetHome?guid=g-1", "ct-3");
        assertTrue(written("CommunityV2/PostSetHome").startsWith("https://"));
        // The local home preference can change after the request, so it is awaited rather than
        // read once.
        assertTrue(await(() -> "ct-3".equals(AppCacheUtils.HomeIdPrefs.getCmntyHomeId())));
        // getNextStartedActivity already handed out the search intent above, so the next intent it
        // returns must be the map screen's.
        Intent map = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(MapActtivity.class.getName(), map.getComponent().getClassName());
    }
}
