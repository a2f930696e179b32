/*
 * Builds a full-screen camera preview with a hint label, opens the camera once the preview surface
 * exists, and tries to decode every preview frame as a QR code. The first successful decode sets
 * handled, releases the camera and routes the text by prefix, then the activity finishes. The
 * camera is released on success and when the surface is destroyed. A failure to open it shows a
 * message and closes the screen.
 */
package cn.obvonix.android.civilizedcommunity.Widget.zxing.activity;

import android.content.Intent;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.obvonix.android.civilizedcommunity.Module.Chat.activity.GroupDetailAct;
import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.UserDetailsInfoActivity;
import cn.obvonix.android.civilizedcommunity.Widget.webview.X5WebViewActivity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;

/**
 * QR scanner: decodes camera preview frames until a code is found, then opens what it names. The
 * app's own codes are "user:::" + user guid (ZxingActivity) and "group:::" + group id
 * (GroupQrcodeActivity); web addresses open in the web view, anything else is shown as text.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private static final String USER_PREFIX = "user:::";
    private static final String GROUP_PREFIX = "group:::";

    /**
     * One reader is reused for every frame; its hints restrict it to QR codes read as UTF-8.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    private Camera camera;
    /**
     * Frames can still arrive after the first hit until the callback is cleared; this flag drops
     * them.
     */
    private boolean handled;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        SurfaceView preview = new SurfaceView(this);
        root.addView(preview);
        TextView hint = new TextView(this);
        hint.setText("将二维码放入框内，即可自动扫描");
        root.addView(hint, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM));
        setContentView(root);

        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, EnumSet.of(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        reader.setHints(hints);
        preview.getHolder().addCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            camera = Camera.open();
            // Rotates only the displayed preview for portrait; the frame bytes keep the sensor's
            // orientation.
            camera.setDisplayOrientation(90);
            camera.setPreviewDisplay(holder);
            camera.setPreviewCallback(this);
            camera.startPreview();
        } catch (Exception e) {
            // Releases whatever was opened before the failure so the camera is not left held.
            releaseCamera();
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        releaseCamera();
    }

    private void releaseCamera() {
        if (camera != null) {
            // The callback is cleared before stopping so no frame is delivered for a released
            // camera; nulling the field makes a second call do nothing.
            camera.setPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        if (handled) {
            return;
        }
        // The frame size comes from the current preview size, since the byte array carries none.
        Camera.Size size = camera.getParameters().getPreviewSize();
        String text = decode(data, size.width, size.height);
        if (text != null) {
            handled = true;
            releaseCamera();
            handleResult(text);
        }
    }

    /**
     * Decodes one NV21 preview frame; null when it holds no readable code.
     */
    private String decode(byte[] yuv, int width, int height) {
        // The whole frame is scanned without cropping; only the luminance plane, the first width ×
        // height bytes, is read, e.g. 921,600 bytes for 1280 × 720.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(yuv, width, height, 0, 0, width, height, false);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            // Reset in finally so state from decodeWithState does not carry into the next frame.
            reader.reset();
        }
    }

    private void handleResult(String text) {
        // App prefixes are checked before web schemes; the rest of the text after a prefix is
        // passed on as is, even when empty.
        if (text.startsWith(USER_PREFIX)) {
            UserDetailsInfoActivity.start(this, text.substring(USER_PREFIX.length()));
        } else if (text.startsWith(GROUP_PREFIX)) {
            Intent intent = new Intent(this, GroupDetailAct.class);
            // The group id is passed under the "userId" extra.
            intent.putExtra("userId", text.substring(GROUP_PREFIX.length()));
            startActivity(intent);
        } else if (text.startsWith("http://") || text.startsWith("https://")) {
            // Only http and https open in the web view; other schemes fall through to the toast.
            X5WebViewActivity.start(this, text, "");
        } else {
            Toast.makeText(this, text, Toast.LENGTH_LONG).show();
        }
        // Finishes in every case, so each scan handles a single result.
        finish();
    }
}
