/*
 * Drives the community search screen under Robolectric and checks what a pick leaves behind. setUp
 * seeds two search records, builds the screen, and registers this test on the default EventBus so
 * that the InputHolder2 a picked row posts lands in picked. Each test reaches results in one of
 * two ways: through the presenter's onQueryTextSubmit, or through the search field's IME action.
 * firstResult then waits for the answering row. The checks cover the posted id, the screen
 * finishing, the stored history, and the bottom apply bar leading to ApplyCmntyActivity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.ApplyCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Screen;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.cache.SearchCmntyDbHelper;
import cn.obvonix.android.civilizedcommunity.databinding.ActivitySearchCmntyBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmnty3ItemBinding;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;



import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Search communities, follow one, go to it or apply for a missing one (SerachCmntyActivity, as the map and SwitchCmnty start it). */
@RunWith(RobolectricTestRunner.class)
public class SerachCmntyActivityTest extends ScreenTest {
    private SerachCmntyActivity activity;
    private ActivitySearchCmntyBinding binding;
    /**
     * Holds the last InputHolder2 posted on the default bus while this test is registered, and
     * stays null until a row is picked.
     */
    private InputHolder2 picked;

    @Subscribe
    public void onPicked(InputHolder2 event) {
        picked = event;
    }

    @Before
    public void setUp() throws Exception {
        // Only the first seeded name contains "Park" and only the second contains "Lake", so each
        // firstResult match singles out one community.
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-5\",\"cmntyname\":\"Park Side(Road 5)\",\"cmntyaddr\":\"Road 5\",\"joinstatus\":0,\"isfocus\":false}");
        seed("CommunityV2/PostSearchCommunity", "{\"cmntyid\":\"ct-6\",\"cmntyname\":\"Lake View\",\"cmntyaddr\":\"Road 6\",\"joinstatus\":0,\"isfocus\":false}");
        // setup() takes the screen through create, start, resume and visible, so its opening load
        // has begun before the test body runs.
        activity = Robolectric.buildActivity(SerachCmntyActivity.class).setup().get();
        // The cast fails with ClassCastException if the screen inflates a different layout.
        binding = (ActivitySearchCmntyBinding) activity.binding;
        // Registering after the build means events posted while the screen is created are not
        // captured.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // The default bus outlives each test; without this, old instances would keep receiving
        // later tests' events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Polls until adapter position 0 holds a result row whose name contains the text, then returns
     * its binding. An answer that never arrives fails the assertTrue instead of returning null.
     */
    private SwitchCmnty3ItemBinding firstResult(String name) throws Exception {
        final RecyclerView list = binding.recyclerView.recyclerView;
        // until the answer arrives the list may still show its search-history header
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(0) != null && android.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView) instanceof SwitchCmnty3ItemBinding
                && ((SwitchCmnty3ItemBinding) android.databinding.DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(0).itemView))
                .tvCmntyName.getText().toString().contains(name)));
        // The holder is looked up again because the one seen inside the wait is not kept.
        return (SwitchCmnty3ItemBinding) android.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(0).itemView);
    }

    @Test
    public void searchedCommunityIsOpenedAndRemembered() throws Exception {
        // Waits until the opening load's request is recorded before sending the query.
        assertTrue(await(() -> WRITTEN.stream().anyMatch(url -> url.contains("/CommunityV2/GetSearchCommunity")))); // the list the opening loads
        assertTrue(written("CommunityV2/GetSearchCommunity").startsWith("https://"));
        // Submits through the presenter, skipping the search field, which the next test uses.
        activity.presenter.onQueryTextSubmit("Park");

        SwitchCmnty3ItemBinding row = firstResult("Park");
        assertTrue(written("CommunityV2/GetSearchCommunity").startsWith("https://"));
        assertEquals("Park Side(Road 5)", row.tvCmntyName.getText().toString());
        row.getRoot().performClick();
        assertEquals("ct-5", picked.text);
        assertTrue(activity.isFinishing());
        // The pick sits at index 0, so the newest history entry comes first.
        assertEquals("ct-5", SearchCmntyDbHelper.getSearchHistory().get(0).cmntyid);
    }

    /** A typed search's row picked by finger goes to the history, which the next opening shows by the name cut at "(". */
    @Test
    public void pickedTypedResultIsNamedInTheHistoryOfTheNextOpening() throws Exception {
        EditText field = Screen.find(binding.searchView, EditText.class);
        // Text goes into the real EditText inside the search view and is sent with the keyboard's
        // search action.
        field.setText("Lake");
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        tap(firstResult("Lake").getRoot());
        assertEquals("ct-6", picked.text);
        // A fresh instance is built, so the history it shows comes from storage, not from the
        // first instance.
        View again = Robolectric.buildActivity(SerachCmntyActivity.class).setup().get().findViewById(android.R.id.content);
        assertTrue(await(() -> find(again, "Lake View") != null));
    }

    @Test
    public void applyShowsOnceASearchHasAnsweredAndOpensTheForm() throws Exception {
        assertEquals(View.GONE, binding.llBottom.getVisibility());
        activity.presenter.onQueryTextSubmit("Hill"); // no such community
        // isShown also requires every ancestor to be visible, so this waits for the bar to be
        // really on screen.
        assertTrue(await(() -> binding.llBottom.isShown()));
        tap(word(binding.llBottom, "向平台申请添加小区信息"));
        assertEquals(ApplyCmntyActivity.class.getName(), nextScreen(activity).getComponent().getClassName());
    }
}
