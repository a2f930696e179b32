/*
 * Checks that the home-community guide refuses a community id the backend does not know. An event
 * carrying ct-9 is posted on the default EventBus and skipText is clicked. The test waits until
 * the latest dialog is no longer showing. It then requires g-1's home record on the backend to be
 * empty and no screen to have been started.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import cn.obvonix.android.civilizedcommunity.Entity.ShowCmntyHomeGuideEvent;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmntyHomeGuideActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.databinding.CmntyHomeGuideBinding;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A home community that no community list holds is not set, and the guide stays. */
@RunWith(RobolectricTestRunner.class)
public class HomeCommunityRefusedTest extends ScreenTest {

    @Test
    public void unknownCommunityIsNotSetAsHome() throws Exception {
        CmntyHomeGuideActivity activity = Robolectric.buildActivity(CmntyHomeGuideActivity.class).setup().get();
        // Posted before the click, so the guide already holds ct-9 when skipText is handled.
        EventBus.getDefault().post(new ShowCmntyHomeGuideEvent("ct-9", "Nowhere"));
        ((CmntyHomeGuideBinding) activity.binding).skipText.performClick();

        assertTrue(await(() -> !ShadowDialog.getLatestDialog().isShowing())); // the refusal came back: its loading dialog closed; the guide shows no message
        assertTrue(((com.alibaba.fastjson.JSONObject) read("CommunityV2/GetHome?guid=g-1")).isEmpty());
        assertNull(Shadows.shadowOf(activity).getNextStartedActivity());
    }
}
