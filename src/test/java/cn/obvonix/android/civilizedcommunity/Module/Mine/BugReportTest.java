/*
 * Exercises the bug-report screen. Camera and storage permissions are granted on the application,
 * screenshot files are written into the cache directory, the form's add cell is clicked to start a
 * picker, and that picker's result is fed back with file URIs. The first test also picks a bug
 * type, fills in the description and steps, sends the report, and reads the URIs attached to the
 * started mail intent. The second test checks that the grid stops at nine screenshots and then
 * drops its add cell. The base class's shown and list helpers supply the form's binding and its
 * grid.
 */
package cn.obvonix.android.civilizedcommunity.Module.Mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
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
import static org.junit.Assert.assertNull;

/** Screenshots picked for a bug report go into its grid and with the mail. */
@RunWith(RobolectricTestRunner.class)
public class BugReportTest extends ScreenTest {

    @Test
    public void pickedScreenshotGoesWithTheReport() throws Exception {
        // Granted on the application shadow before the screen is built, so permission checks made
        // when the add cell is clicked find both permissions granted.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.png");
        // The file only needs to exist with some bytes; the test never reads its content back.
        Files.write(shot.toPath(), "screen".getBytes());
        PushBugsActivity report = Robolectric.buildActivity(PushBugsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushBugsActivity.class)).setup().get();
        PushBugsBinding form = shown(report);
        RecyclerView grid = list(form.recyclerView);
        // With nothing picked yet, the grid's only child, at index 0, is the add cell.
        grid.getChildAt(0).findViewById(R.id.btn_add).performClick();
        Intent picker = Shadows.shadowOf(report).getNextStartedActivityForResult().intent;
        // The picker result carries a single file URI as its data, the single-pick form of a
        // result.
        Shadows.shadowOf(report).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(shot)));
        // Two items: the picked screenshot plus the add cell that remains while there is room for
        // more.
        assertEquals(2, list(form.recyclerView).getAdapter().getItemCount()); // the screenshot and the add cell

        report.findViewById(R.id.bug_type).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // 前台bug
        form.bugDescription.setEdit_text("首页打不开");
        form.bugStep.setEdit_text("启动后点首页");
        report.findViewById(R.id.tv_jumpnext).performClick();

        // The started activity wraps the mail intent in EXTRA_INTENT, chooser style; the
        // attachments are read from that wrapped intent.
        Intent mail = Shadows.shadowOf(report).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        ArrayList<Uri> attached = mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        assertEquals(1, attached.size());
        assertEquals("content://cn.obvonix.android.civilizedcommunity.fileprovider/cache/shot.png", attached.get(0).toString());
    }

    /** With eight screenshots picked, the add cell lets exactly one more into the report. */
    @Test
    public void ninthScreenshotFillsTheReport() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Ten files, shot0 to shot9, are written; the first eight are picked together, and shot8
        // and shot9 are offered afterwards.
        Uri[] shots = new Uri[10];
        for (int i = 0; i < shots.length; i++) {
            File shot = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot" + i + ".png");
            Files.write(shot.toPath(), "screen".getBytes());
            shots[i] = Uri.fromFile(shot);
        }
        PushBugsActivity report = Robolectric.buildActivity(PushBugsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), PushBugsActivity.class)).setup().get();
        PushBugsBinding form = shown(report);
        list(form.recyclerView).getChildAt(0).findViewById(R.id.btn_add).performClick();
        Intent picker = Shadows.shadowOf(report).getNextStartedActivityForResult().intent;
        // The eight URIs travel in ClipData, the multi-select form of a result, starting with
        // shot0 and adding shot1 to shot7.
        ClipData eight = ClipData.newRawUri("", shots[0]);
        for (int i = 1; i < 8; i++) eight.addItem(new ClipData.Item(shots[i]));
        Intent picked = new Intent();
        picked.setClipData(eight);
        Shadows.shadowOf(report).receiveResult(picker, Activity.RESULT_OK, picked);
        // After eight screenshots the add cell sits at adapter position 8, just past them.
        list(form.recyclerView).findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.btn_add).performClick();
        picker = Shadows.shadowOf(report).getNextStartedActivityForResult().intent;
        // The data always carries shot8; a two-item ClipData with shot8 and shot9 is added only if
        // the picker intent allows multiple selection, so the test covers a single-pick and a
        // multi-pick picker alike.
        Intent more = new Intent().setData(shots[8]); // the user picks two where the picker allows several
        if (picker.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)) {
            ClipData two = ClipData.newRawUri("", shots[8]);
            two.addItem(new ClipData.Item(shots[9]));
            more.setClipData(two);
        }
        Shadows.shadowOf(report).receiveResult(picker, Activity.RESULT_OK, more);

        RecyclerView grid = list(form.recyclerView);
        // Nine, not ten: of the two offered only one fits, and with nine screenshots the add cell
        // is gone.
        assertEquals(9, grid.getAdapter().getItemCount()); // nine screenshots and no add cell
        // Position 8 now holds the ninth screenshot, whose row has no btn_add view.
        assertNull(grid.findViewHolderForAdapterPosition(8).itemView.findViewById(R.id.btn_add));
    }
}
