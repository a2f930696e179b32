/*
 * Captures a handwritten signature on a full-screen drawing view and hands the saved image path
 * back to the caller. initData creates a PaintView the size of the display and adds it to the
 * layout. On confirm, the screen checks that something was drawn, takes a bitmap of the drawing,
 * and first asks for storage permission where the device needs it. saveSignature writes the file,
 * sets result code 100 with the path under the "signatrue" extra and closes the screen. The saving
 * flag stays set across the permission round trip, so repeated confirm taps start only one save.
 */
package cn.obvonix.android.civilizedcommunity.Module.Right.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.image.BitmapUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.Widget.PaintView;
import cn.obvonix.android.civilizedcommunity.databinding.ActivityDrawBinding;
import cn.obvonix.android.civilizedcommunity.base.BaseActivity;

public class DrawActivity extends BaseActivity {
    private ActivityDrawBinding binding;
    /**
     * Created in initData and cleared by cancelClick; the clear and confirm handlers expect it to
     * still be set.
     */
    private PaintView paintView;
    private Bitmap bitmap;
    private static final int REQUEST_WRITE_STORAGE = 10;
    /**
     * Set by a confirm tap that passes the empty check, and cleared when the save finishes or
     * permission is denied.
     */
    private boolean saving;

    @Override
    public int getLayoutId() {
        return R.layout.activity_draw;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        enableFullscreen();
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The display's pixel size, for example 1080 by 1920, becomes the PaintView's canvas size.
        DisplayMetrics dm = new DisplayMetrics();
        this.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        int screenHeight = dm.heightPixels;
        paintView = new PaintView(this, screenWidth, screenHeight);
        binding.tabletView.addView(paintView);
        paintView.requestFocus();

    }


    public void cancelClick(View v) {
        // Drops the view and bitmap references before leaving; onBackPressed then closes the
        // screen with any result set just before.
        if (paintView != null)
            paintView = null;

        if (bitmap != null)
            bitmap = null;
        onBackPressed();
    }

    public void clearClick(View view) {
        paintView.clearCanvas();

    }

    public void comfirmClick(View v) {
        if (!saving) {
            // An empty stroke path means nothing was drawn, so a prompt is shown and saving stays
            // false.
            if (paintView.getPath().isEmpty()) {
                showToast("请先完成签名");
            } else {
                saving = true;
                // The bitmap is taken before the permission request, so the same drawing is saved
                // after the dialog returns.
                bitmap = paintView.getPaintBitmap();
                checkPermissionAndSave();
            }
        }
    }


    private void checkPermissionAndSave() {
        // Before API 23 storage permission is granted at install time, so the runtime check
        // happens only on M and later; in every other case the save runs at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M &&
                ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_STORAGE);
        } else {
            saveSignature();
        }
    }

    private void saveSignature() {
        String filePath = BitmapUtils.saveBitmap(bitmap);
        Logger2.log("saveImage   " + filePath);
        Intent intent = new Intent();
        intent.putExtra("signatrue", filePath);
        // The result has to be set before cancelClick closes the screen, or the caller would not
        // get the path.
        setResult(100, intent);
        // saving is cleared only after the screen has started closing.
        cancelClick(null);
        saving = false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case REQUEST_WRITE_STORAGE:
                // An empty grantResults array means the request was interrupted, and the code
                // treats it like a denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    saveSignature();
                } else {
                    // A denial ends this save attempt, so a later confirm tap can ask again.
                    saving = false;
                }
                break;
        }
    }

    /**
     * Returns false for this full-screen drawing screen, which has no toolbar of its own.
     */
    protected boolean useToolbar() {
        return false;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
        }
    }
}
