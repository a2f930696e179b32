/*
 * Full-screen dialog hosting a camera view that saves video into a folder on external storage. The
 * camera view is resumed only once storage, audio and camera permissions are held: on Android 6.0
 * and later they are checked and requested if missing, and the result callback either starts the
 * camera or shows a toast and closes. permissionGranted records this, so onResume restarts the
 * camera only when allowed, while onPause always pauses it. The listener and small-video mode are
 * applied only in initView, so they must be set before then.
 */
package cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.ScreenUtils;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;
import cn.obvonix.android.civilizedcommunity.databinding.DialogCameraBinding;

import java.io.File;

public class CameraDialog extends BaseBottomDialog {
    private static final String TAG = "CameraViewDialog";
    private static final int REQUEST_CODE = 100;
    private boolean smallVideoMode;
    private com.cjt2325.cameralibrary.listener.JCameraListener cameraListener;
    private boolean permissionGranted;

    private DialogCameraBinding binding;

    private String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission
            .RECORD_AUDIO, Manifest.permission.CAMERA};

    @Override
    public int getLayoutId() {

        return R.layout.dialog_camera;
    }

    @Override
    public void onStart() {

        super.onStart();
        final Window window = getDialog().getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = getDimAmount();
        // Uses explicit screen pixel sizes rather than MATCH_PARENT, and FLAG_FULLSCREEN below
        // hides the status bar over the camera.
        int screenHeight = ScreenUtils.getScreenHeight(getContext());
        lp.width = ScreenUtils.getScreenWidth(getContext());
        lp.height = screenHeight;
        lp.gravity = Gravity.CENTER;
        window.setAttributes(lp);
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public int getDialogStyle() {

        return R.style.Dialog_FS_TAB;
    }

    @Override
    public void showDialog(FragmentManager manager) {

        show(manager, TAG);
    }

    @Override
    public void initView(View view) {

        binding = DataBindingUtil.bind(view);
        // Videos go to "coo/video" under the external storage root.
        binding.cameraView.setSaveVideoPath(Environment.getExternalStorageDirectory().getPath() + File.separator + "coo/video");
        // Runs before the listener and features are applied and may already resume the camera
        // view.
        checkPermissions();
        if (cameraListener != null) {
            binding.cameraView.setJCameraLisenter(cameraListener);
        }
        // Small-video mode and systems below KitKat both get feature value 257; the latter first
        // shows a toast that the system version is too low.
        if (smallVideoMode) {
            binding.cameraView.setFeatures(257);
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            showToast("当前系统版本过低，暂时无法使用小视频功能");
            binding.cameraView.setFeatures(257);
        }
    }

    /**
     * Android 6.0 及以上,动态检查权限
     */
    private void checkPermissions() {

        // Below Android 6.0, permissions are granted at install, so the camera starts straight
        // away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(getContext(), Manifest
                    .permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission
                    (getContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                permissionGranted = true;
                binding.cameraView.onResume();
            } else {
                // Requesting through the fragment routes the answer to this fragment's
                // onRequestPermissionsResult with REQUEST_CODE; the array order sets which
                // grantResults index belongs to which permission.
                requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA}, REQUEST_CODE);
                permissionGranted = false;
            }

        } else {
            permissionGranted = true;
            binding.cameraView.onResume();
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE && grantResults.length >= 1) {
            // Counts the three permissions that were refused; for example, a refused camera alone
            // gives 1, which shows a toast pointing to the settings and closes the dialog.
            int denied = 0;
            if (!(grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                denied++;
            }
            if (!(grantResults[1] == PackageManager.PERMISSION_GRANTED)) {
                denied++;
            }
            if (!(grantResults[2] == PackageManager.PERMISSION_GRANTED)) {
                denied++;
            }
            if (denied == 0) {
                permissionGranted = true;
                binding.cameraView.onResume();
            } else {
                showToast("请到设置-权限管理中开启");
                dismiss();
            }
        }
    }

    public CameraDialog setCameraListener(com.cjt2325.cameralibrary.listener.JCameraListener cameraListener) {

        this.cameraListener = cameraListener;
        return this;
    }

    public CameraDialog setSmallVideoMode(boolean small) {

        this.smallVideoMode = small;
        return this;
    }

    public static CameraDialog showCamera() {

        AppCompatActivity activity = ActivityStack.getInstance().getCurrentActivity();
        // Shows immediately on the activity at the top of ActivityStack and returns the dialog so
        // setters can be chained.
        return newInstance(activity);
    }

    public static CameraDialog newInstance(AppCompatActivity activity) {

        CameraDialog dialog = new CameraDialog();
        dialog.showDialog(activity.getSupportFragmentManager());
        return dialog;
    }

    @Override
    public void onResume() {

        super.onResume();
        // onResume can run while the permission request is still open, so the flag keeps the
        // camera off until access is confirmed.
        if (permissionGranted) {
            binding.cameraView.onResume();
        }
    }

    @Override
    public void onPause() {

        super.onPause();
        // Pauses the camera whenever the fragment pauses, whether or not it was started.
        binding.cameraView.onPause();
    }

}
