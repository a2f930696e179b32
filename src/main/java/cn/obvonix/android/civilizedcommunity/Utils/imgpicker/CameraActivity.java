/*
 * Shows a camera view for taking a photo or recording video; a taken photo is posted on the
 * default EventBus inside a BitmapHolder and the activity finishes. onCreate configures the view,
 * narrows its features for captureOnly or old systems, and then asks for storage, audio and camera
 * permissions. The grant callback sets permissionGranted and resumes the view, and onResume checks
 * the same flag, so the preview starts only once permission is held; denial closes the screen.
 * onStart hides the system bars and onPause pauses the view.
 */
package cn.obvonix.android.civilizedcommunity.Utils.imgpicker;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.logger.Logger2;
import cn.obvonix.android.civilizedcommunity.event.BitmapHolder;

import com.cjt2325.cameralibrary.JCameraView;
import com.github.dfqin.grantor.PermissionsUtil;
import com.github.dfqin.grantor.PermissionListener;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

public class CameraActivity  extends AppCompatActivity {
    private com.cjt2325.cameralibrary.listener.JCameraListener captureListener;
    private JCameraView cameraView;
    private boolean captureOnly;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_camera);
        cameraView = (JCameraView) findViewById(R.id.jcameraview);
        // The flag is read from the launching intent's "captureOnly" extra and defaults to false.
        captureOnly =getIntent().getBooleanExtra("captureOnly", false);

        //设置视频保存路径
        cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "coo/video");

        // 拍照和录像
        cameraView.setFeatures(259);
        cameraView.setMediaQuality(1600000);
        cameraView.setJCameraLisenter(new com.cjt2325.cameralibrary.listener.JCameraListener() {
            @Override
            public void captureSuccess(Bitmap bitmap) {
                // Subscribers get the bitmap only through this post; finishing right after means
                // each capture ends the screen.
                EventBus.getDefault().post(new BitmapHolder(bitmap));
               finish();
            }

            @Override
            public void recordSuccess(String url, Bitmap bitmap) {
                // A recorded video's url and thumbnail are not forwarded; recording just closes
                // the activity.
                finish();
            }

            @Override
            public void quit() {
                finish();
            }
        });
        // These branches replace the features set above with the photo-only value 257, either on
        // request or below KitKat, where a toast also says short video is unavailable.
        if(captureOnly)
        {
            // 只能拍照
            cameraView.setFeatures(257);
        }
        else{
            if(Build.VERSION.SDK_INT<Build.VERSION_CODES.KITKAT)
            {
                ToastUtils.show("当前系统版本过低，暂时无法使用小视频功能");
                cameraView.setFeatures(257);
            }
        }
        // Requested last so the listener and features are in place before the grant callback calls
        // cameraView.onResume().
        checkPermissions();
    }

    public void setCaptureListener(com.cjt2325.cameralibrary.listener.JCameraListener captureListener) {
        this.captureListener = captureListener;
    }

    public void setCaptureOnly(boolean captureOnly) {
        this.captureOnly = captureOnly;
    }

    @Override protected void onStart() {
        super.onStart();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            View decorView = getWindow().getDecorView();
            // KitKat and later use immersive sticky flags that hide both status and navigation
            // bars while keeping a stable layout; older versions get only the fullscreen flag.
            int uiOptions =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN |
                            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY  ;
            decorView.setSystemUiVisibility(uiOptions);
        } else {
            View decorView = getWindow().getDecorView();
            int uiOptions = View.SYSTEM_UI_FLAG_FULLSCREEN;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // This stays false until the grant callback runs, so an early resume skips cameraView.onResume().
        if(permissionGranted)
        cameraView.onResume();
    }

    @Override protected void onPause() {
        super.onPause();
        // The view is paused whether or not permission was ever granted.
        cameraView.onPause();
    }

    /**
     * Written only by the permission callbacks and read by onResume.
     */
    private boolean permissionGranted = false;
    private final int requestCode = 100;
    /**
     * All three permissions are requested together; denying them ends in finish().
     */
    private String[] permissions =
            new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE,    Manifest.permission.RECORD_AUDIO,   Manifest.permission.CAMERA
    };

    private void checkPermissions() {
        PermissionsUtil.requestPermission(this, new PermissionListener() {
            @Override public void permissionGranted(@NonNull String[] permissions) {
                permissionGranted = true;
                               cameraView.onResume();
                Logger2.log("OK");
            }

            @Override public void permissionDenied(@NonNull String[] permissions) {
                Logger2.log("notOK");
                permissionGranted = false;
                ToastUtils.show("请到设置-权限管理中开启");
             finish();
            }
        }, permissions);
    }


}
