/*
 * Exercises the switch-community screen, started the way the home page starts it. setUp seeds two
 * communities and a home, then calls SwitchCmntyActivity.start from a bare Activity. It builds the
 * screen from the intent that call fired and registers on the default EventBus, so the
 * InputHolder2 posted on a switch lands in switched. row() waits for, scrolls to and returns one
 * list row's binding. One test confirms a row through the dialog; the other follows the search
 * control through SerachCmntyActivity and its 进入 dialog into MainActivity.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.MainActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SerachCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.SwitchCmntyActivity;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyActivityBinding;
import cn.obvonix.android.civilizedcommunity.databinding.SwitchCmntyItemBinding2;
import cn.obvonix.android.civilizedcommunity.event.InputHolder2;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;



import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.find;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Switch the current community (SwitchCmntyActivity, started as the home page's changeCmnty starts it). */
@RunWith(RobolectricTestRunner.class)
public class SwitchCmntyActivityTest extends ScreenTest {
    private SwitchCmntyActivity activity;
    private SwitchCmntyActivityBinding binding;
    /**
     * The last InputHolder2 posted on the default bus; null until a switch is confirmed.
     */
    private InputHolder2 switched;

    @Subscribe
    public void onSwitched(InputHolder2 event) {
        switched = event;
    }

    @Before
    public void setUp() throws Exception {
        // the user's communities, newest first: the home ct-1, then ct-2
        seed("CommunityV2/PostSearchCommunity", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-2\",\"cmntyname\":\"Lake View\",\"cmntyaddr\":\"Road 2\"}");
        seed("CommunityV2/PostSearchCommunity", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\",\"cmntyname\":\"Green Park\",\"cmntyaddr\":\"Road 1\"}");
        // Marks ct-1 as the home, which row 0 shows as 已设为首页.
        seed("CommunityV2/PostSetHome", "{\"guid\":\"g-1\",\"cmntyid\":\"ct-1\"}");
        // A bare Activity gives start() a real context, and its shadow records the intent start()
        // fires.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        SwitchCmntyActivity.start(home, "Green Park", "ct-1", true, false, "Road 1");
        // Building from the recorded intent gives the screen exactly the extras that start() put
        // in.
        activity = Robolectric.buildActivity(SwitchCmntyActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();
        binding = (SwitchCmntyActivityBinding) activity.binding;
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Waits until the adapter holds more than position items, brings that row into layout and
     * returns its binding; for example, row(1) needs at least two items.
     */
    private SwitchCmntyItemBinding2 row(int position) throws Exception {
        final RecyclerView list = binding.recyclerView.recyclerView;
        assertTrue(await(() -> list.getAdapter().getItemCount() > position));
        list.scrollToPosition(position); // the screen is short: later rows are laid out only when scrolled to
        // scrollToPosition lays the row out on a later pass, hence the second wait.
        assertTrue(await(() -> list.findViewHolderForAdapterPosition(position) != null));
        return (SwitchCmntyItemBinding2) android.databinding.DataBindingUtil.getBinding(
                list.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void listsCommunitiesAndConfirmingARowSwitchesTheHomePageToIt() throws Exception {
        assertEquals("已加入", binding.followedText.getText().toString());
        assertEquals("已设为首页", row(0).tvSetHome.getText().toString());
        // A row's name joins name and address: "Lake View" and "Road 2" give "Lake View(Road 2)".
        assertEquals("Lake View(Road 2)", row(1).tvName.getText().toString());
        // setting another home: MapActtivityTest (the next start opens it)
        row(1).getRoot().performClick();
        // getLatestDialog returns the last dialog shown, here the confirmation raised by the row
        // click. The cast assumes the support-library AlertDialog.
        android.support.v7.app.AlertDialog dialog = (android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(await(() -> switched != null)); // the dialog hands the click on through the main looper
        assertEquals("ct-2", switched.text);
        // A confirmed switch closes the screen.
        assertTrue(activity.isFinishing());
    }

    /** The search control shows its word 搜索, big enough for a finger, and leads through the search's row and 进入 to that community's 主页面. */
    @Test
    public void searchControlByItsWordEntersACommunityOnItsHomeTab() throws Exception {
        // The control is found by its visible text within the content view, the way a user finds
        // it.
        View search = word(activity.findViewById(android.R.id.content), "搜索");
        // The failure message carries the measured size, such as "40x40", and both sides must be
        // at least 48 pixels.
        assertTrue(search.getWidth() + "x" + search.getHeight(), search.getWidth() >= 48 && search.getHeight() >= 48);
        tap(search);
        Intent open = nextScreen(activity);
        assertEquals(SerachCmntyActivity.class.getName(), open.getComponent().getClassName());
        // The search screen is built from the intent the tap fired, so it runs with the extras the
        // switch screen passed.
        SerachCmntyActivity searching = Robolectric.buildActivity(SerachCmntyActivity.class, open).setup().get();
        View results = searching.findViewById(android.R.id.content);
        // Results come from the same seeded records as this class's list and use the same
        // name(address) form.
        assertTrue(await(() -> find(results, "Lake View(Road 2)") != null));
        tap(word(results, "Lake View(Road 2)"));
        // The confirmation is searched through the latest dialog's decor view, because it is not
        // part of either activity's content.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        word(dialog, "温馨提示");
        word(dialog, "是否进入Lake View(Road 2)");
        tap(word(dialog, "进入"));
        Intent main = nextScreen(searching);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The entered community's id travels in the CMNTY_ID extra.
        assertEquals("ct-2", main.getStringExtra("CMNTY_ID"));
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, main).setup();
        try {
            // Tab positions are zero-based, so 1 is the second tab of tablayout_user.
            assertEquals(1, ((TabLayout) home.get().findViewById(R.id.tablayout_user)).getSelectedTabPosition());
            idle(); // its pages load without throwing
        } finally {
            home.destroy(); // leaves no 主页面 on the ActivityStack, whose back from a notice later tests start
        }
    }
}
