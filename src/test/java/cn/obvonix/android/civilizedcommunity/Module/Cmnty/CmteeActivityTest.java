/*
 * Checks that opening the committee from a community's introduction shows that community's
 * committee and its members. The test seeds an introduction for ct-1 pointing at committee cte-1,
 * then seeds two committees: cte-1 with two members, and cte-2 with another name and no members.
 * It opens the introduction screen and clicks its committee row. It then builds CmteeActivity from
 * the Intent that the click started. The name and two-member checks would fail if the committee
 * screen showed cte-2 instead of the id carried from the introduction.
 */
package cn.obvonix.android.civilizedcommunity.Module.Cmnty;

import android.content.Intent;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.AboutCmntyActivity;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.activity.CmteeActivity;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.databinding.AboutCmntyBinding;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityCmteeBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A community's intro opens its own committee with the members (CmteeActivity from AboutCmntyActivity). */
@RunWith(RobolectricTestRunner.class)
public class CmteeActivityTest extends ScreenTest {

    @Test
    public void introOpensTheCommunitysOwnCommittee() throws Exception {
        seed("Index/PostCmntyIntroduce", "{\"ctid\":\"ct-1\",\"ctname\":\"幸福小区\",\"cteinfo\":{\"cteid\":\"cte-1\"}}");
        seed("ComntyInfo/PostCMTEInfo", "{\"cteid\":\"cte-1\",\"ctename\":\"幸福小区业委会\",\"cmteemeber\":"
                + "[{\"uid\":\"u-1\",\"name\":\"张三\"},{\"uid\":\"u-2\",\"name\":\"李四\"}]}");
        seed("ComntyInfo/PostCMTEInfo", "{\"cteid\":\"cte-2\",\"ctename\":\"别的业委会\",\"cmteemeber\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AboutCmntyActivity.class).putExtra("CMNTY_ID", "ct-1");
        AboutCmntyActivity about = Robolectric.buildActivity(AboutCmntyActivity.class, intent).setup().get();
        final AboutCmntyBinding intro = shown(about);
        // The row is clicked only once the binding holds the introduction's details, so the click
        // acts on loaded data.
        assertTrue(await(() -> intro.getDetails() != null));

        intro.rlCmtee.performClick();
        // The shadow returns the Intent the click started without launching it, so the committee
        // screen receives exactly the extras the introduction put there.
        Intent open = Shadows.shadowOf(about).getNextStartedActivity();
        CmteeActivity cmtee = Robolectric.buildActivity(CmteeActivity.class, open).setup().get();
        final ActivityCmteeBinding shown = shown(cmtee);
        assertTrue(await(() -> "幸福小区业委会".contentEquals(shown.cmteeName.getText())));
        assertEquals(2, shown.recyclerView.getAdapter().getItemCount());
    }
}
