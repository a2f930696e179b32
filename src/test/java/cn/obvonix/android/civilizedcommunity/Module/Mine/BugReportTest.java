package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;

import cn.obvonix.android.civilizedcommunity.Module.ScreenTest;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PushBugsActivity;
import cn.obvonix.android.civilizedcommunity.databinding.PushBugsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;

/** Issue 27 case 7: screenshots picked for a bug report go into its grid and with the mail. */
@RunWith(RobolectricTestRunner.class)
public class BugReportTest extends ScreenTest {

    @Test
    public void pickedScreenshotGoesWithTheReport() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        Files.write(shot.toPath(), "screen".getBytes());
        PushBugsActivity report = Robolectric.buildActivity(PushBugsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushBugsActivity.class)).setup().get();
        PushBugsBinding form = shown(report);
        RecyclerView grid = list(form.recyclerView);
        grid.getChildAt(0).findViewById(R.id.btn_add).performClick();
        Intent picker = Shadows.shadowOf(report).getNextStartedActivityForResult().intent;
        Shadows.shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        assertEquals(2, list(form.recyclerView).getAdapter().getItemCount()); // the screenshot and the add cell

        report.findViewById(R.id.bug_type).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 前台bug
        form.bugDescription.setEdit_text("首页打不开");
        form.bugStep.setEdit_text("启动后点首页");
        report.findViewById(R.id.tv_jumpnext).performClick();

        Intent mail = Shadows.shadowOf(report).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, attached.size());
        assertEquals("content://cn.obvonix.android.civilizedcommunity.fileprovider/cache/shot.png", attached.get(0).toString());
    }
}
