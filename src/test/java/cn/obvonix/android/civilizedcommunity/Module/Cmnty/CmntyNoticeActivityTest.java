package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.app.Activity;

import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyNoticeActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Utils.ActivityNavigator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job A4.7: read community notices (CmntyNoticeActivity, as the home page's openCmntyNotice starts it). */
@RunWith(RobolectricTestRunner.class)
public class CmntyNoticeActivityTest extends ScreenTest {

    @Test
    public void noticesOfTheCommunityAreListed() throws Exception {
        seed("CommunityV2/PostCommunityNotices", "{\"ctitile\":\"Water off\",\"content\":\"Friday 9-12\",\"type\":1,\"cmntyid\":\"ct-1\"}");
        seed("CommunityV2/PostCommunityNotices", "{\"ctitile\":\"Lift\",\"content\":\"elsewhere\",\"type\":1,\"cmntyid\":\"ct-2\"}");
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityNavigator.openCmntyNotice(home, "ct-1");
        final CmntyNoticeActivity activity = Robolectric.buildActivity(CmntyNoticeActivity.class,
                Shadows.shadowOf(home).getNextStartedActivity()).setup().get();

        assertTrue(await(() -> activity.presenter.onAddClicked().getItems().size() == 1));
        assertEquals("Friday 9-12", ((MsgNewPojo) activity.presenter.onAddClicked().getItems().get(0)).content);
    }
}
