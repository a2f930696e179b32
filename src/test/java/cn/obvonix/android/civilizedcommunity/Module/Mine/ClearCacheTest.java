package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.ClearCacheActivity;
import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityIdentityResidentsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.tap;
import static cn.obvonix.android.civilizedcommunity.Module.Screens.Touch.word;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Clearing the cache from the Mine tab's entry empties the cache directory; 完成 shows once it is done. */
@RunWith(RobolectricTestRunner.class)
public class ClearCacheTest extends ScreenTest {

    @Test
    public void clearingEmptiesTheCache() throws Exception {
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[300 * 1024]); // a countdown of about six seconds: still counting when the screen has opened on a loaded machine
        }
        ClearCacheActivity activity = Robolectric.buildActivity(ClearCacheActivity.class).setup().get();
        ActivityIdentityResidentsBinding binding = shown(activity);
        assertFalse(binding.readButton.isShown()); // counting down
        assertFalse(binding.tvSucceed.isShown());

        assertTrue(await(() -> binding.circleProgressBar.getVisibility() == View.GONE));
        assertFalse(cached.exists());
        tap(word(binding.getRoot(), "完成"));
        assertTrue(activity.isFinishing());
    }
}
