/*
 * Checks under Robolectric that the master home tab fills its list from seeded server records once
 * it is hosted in a plain AppCompatActivity and announced through a sticky EventBus event. The
 * subject rows carry their attitude counts, a header row holds the hot masters, and a banner
 * button opens the top list. The recycler helper walks the view tree to reach the tab's list. The
 * test then lays that list out at a fixed size so that view holders exist for adapter positions 0
 * to 2 before they are read. The tab's presenter subscription and the sticky event are
 * EventBus-wide state, so the finally block removes both and destroys the host for later tests.
 */
package cn.obvonix.android.civilizedcommunity.Module.master;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.MasterListTopPojo;
import cn.obvonix.android.civilizedcommunity.Entity.MasterSubjectListPojo;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Screens.Touch;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.SubjectDetailsActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.activity.MasterTopActivity;
import cn.obvonix.android.civilizedcommunity.Module.master.fragment.MasterHomeFragment;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.DataBindingViewHolder;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RecyclerAdapter;
import cn.obvonix.android.civilizedcommunity.databinding.HeadMasterHomeTopBinding;
import cn.obvonix.android.civilizedcommunity.databinding.MasterHotSubjectBinding;
import cn.obvonix.android.civilizedcommunity.event.IndexFlagHolder;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The master tab shows the hot masters and the subjects with their attitudes counted, and opens the top list. */
@RunWith(RobolectricTestRunner.class)
public class MasterTabTest extends ScreenTest {

    /**
     * Depth-first, pre-order search that returns the first RecyclerView met, or null when the
     * subtree has none. A non-ViewGroup fails the loop condition at once, so a leaf that is not a
     * RecyclerView falls straight through to null.
     */
    private static RecyclerView recycler(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        // The instanceof test sits in the loop condition rather than before the loop, so the cast
        // in the bound is only evaluated for ViewGroups.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView r = recycler(((ViewGroup) v).getChildAt(i));
            if (r != null) return r;
        }
        return null;
    }

    @Test
    public void masterTabShowsHotMastersAndSubjectsAndOpensTheTopList() throws Exception {
        // One top master and one subject, plus one attitude on that subject; the single attitude
        // is what makes the row read 态度  1 below.
        seed("Actor/PostActorTop", "{\"actorid\":\"a-1\",\"name\":\"王老师\"}");
        seed("Actor/PostSubject", "{\"actsubjectid\":\"s-1\",\"title\":\"垃圾分类\"}");
        seed("Actor/PostActAttitude", "{\"guid\":\"u-5\",\"subjectid\":\"s-1\",\"content\":\"支持分类\"}"); // as the attitude form posts it
        // setup() drives the host through create, start and resume, so the fragment added next is
        // attached to a resumed activity.
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity main = host.get();
        MasterHomeFragment tab = MasterHomeFragment.newInstance();
        // commitNow makes the fragment's view exist synchronously; with a plain commit,
        // findViewById at the next steps could still find no list.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        try {
            // As MainFragment.switchTab(2) announces the master tab.
            EventBus.getDefault().postSticky(new IndexFlagHolder(2));
            // The tab's list is the first RecyclerView under the content frame, so the nested
            // hot-master list inside a header row is not picked.
            RecyclerView list = recycler(main.findViewById(android.R.id.content));
            // The items reference is taken once, so the wait below depends on the adapter filling
            // this same list instance after the event arrives.
            List<?> items = ((RecyclerAdapter<?>) list.getAdapter()).getItems();
            assertTrue(await(() -> !items.isEmpty()));
            // Item 0 of the adapter's data is the subject, while adapter position 2 shows it, so
            // the two header rows are not part of getItems().
            assertEquals("垃圾分类", ((MasterSubjectListPojo) items.get(0)).title);
            // measure(0, 0) passes an UNSPECIFIED spec, and the explicit layout then gives the
            // list a 1080 x 5000 frame; without a layout, findViewHolderForAdapterPosition returns
            // null for every position.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            // Position 1 is the hot-master header; its inner list must be visible and hold one
            // master, matching the one seeded top master.
            HeadMasterHomeTopBinding hot = ((DataBindingViewHolder<HeadMasterHomeTopBinding>) list.findViewHolderForAdapterPosition(1)).getBinding();
            assertEquals(View.VISIBLE, hot.recyclerView.getVisibility());
            assertEquals(1, hot.recyclerView.getAdapter().getItemCount());
            MasterHotSubjectBinding subject = ((DataBindingViewHolder<MasterHotSubjectBinding>) list.findViewHolderForAdapterPosition(2)).getBinding();
            assertEquals("态度  1", subject.titleCount.getText().toString());
            Touch.tap(Touch.word(list, "垃圾分类")); // the subject row opens its subject, below the two header rows
            // nextScreen yields the intent the host started. Robolectric records it without
            // launching, so only its target and extras are checked.
            Intent opened = nextScreen(main);
            assertEquals(SubjectDetailsActivity.class.getName(), opened.getComponent().getClassName());
            // The subject page is keyed by the extra id, carrying the subject's actsubjectid s-1.
            assertEquals("s-1", opened.getStringExtra("id"));

            // The banner row's first button (binding_1).
            ((ViewGroup) list.findViewHolderForAdapterPosition(0).itemView).getChildAt(0).performClick();
            // The banner's first button starts the top-list screen, which is checked by class name
            // only.
            Intent top = nextScreen(main);
            assertEquals(MasterTopActivity.class.getName(), top.getComponent().getClassName());
        } finally {
            EventBus.getDefault().unregister(tab.presenter);  // the tab lives as long as the app and never unregisters
            // Without removing the sticky event, any subscriber registered in a later test would
            // at once receive index 2.
            EventBus.getDefault().removeStickyEvent(IndexFlagHolder.class);
            // Destroying the host ends the activity started by setup() so it does not outlive the
            // test.
            host.destroy();
        }
    }
}
