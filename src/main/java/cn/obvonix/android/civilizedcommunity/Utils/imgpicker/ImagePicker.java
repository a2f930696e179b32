/*
 * Picks images for a screen through a permission request and a photo picker library. A static
 * from() stores the host activity (for a fragment, also the fragment and the current activity from
 * ActivityStack) in shared soft references and returns a fresh instance holding count, crop flag,
 * index, selected paths and callback. The pickImages overloads store their settings once
 * permission is granted and launch the picker; the host must forward its activity results to
 * handleActivityResult or handlePhotoPickerResult, which start a square crop or hand uris or paths
 * with index to the callback. Since the references are static, the latest from() decides the
 * activity that crops and several overloads use.
 */
package cn.obvonix.android.civilizedcommunity.Utils.imgpicker;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;

import cn.obvonix.android.civilizedcommunity.Inter.FileSelectCallback;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;
import cn.obvonix.android.civilizedcommunity.Utils.FileUriUtils;
import cn.obvonix.android.civilizedcommunity.Utils.ToastUtils;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.MatisseResult;
import cn.obvonix.android.civilizedcommunity.Widget.crop.ImageCropper;
import cn.obvonix.android.civilizedcommunity.base.App;
import cn.obvonix.android.civilizedcommunity.base.app.ActivityStack;

import com.github.dfqin.grantor.PermissionsUtil;

import java.io.File;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Combines the image libraries to provide simple ways to get the required photos.
 */

public class ImagePicker {

    /**
     * Set only by the five-argument pickImages; handlePhotoPickerResult uses it to choose between
     * the single-path and list callbacks.
     */
    private int maxCount;

    /**
     * Returned with each single-item callback so the caller can tell which slot the image is for;
     * several entry points set it to -1.
     */
    private int index;

    /**
     * Passed to the picker as the preselection and replaced by the paths it returns.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();

    private boolean cropEnabled;

    /**
     * Static, so shared by all instances and overwritten by each from() call.
     */
    private static SoftReference<AppCompatActivity> activityRef;
    private static SoftReference<Fragment> fragmentRef;

    private static SoftReference<Boolean> fragmentMode;

    public static ImagePicker from(AppCompatActivity activity) {
        activityRef = new SoftReference<>(activity);
        fragmentMode = new SoftReference<Boolean>(false);

        return new ImagePicker();
    }

    public static ImagePicker from(Fragment fragment) {
        fragmentRef = new SoftReference<Fragment>(fragment);
        fragmentMode = new SoftReference<Boolean>(true);
        // In fragment mode the activity is the current one in ActivityStack, so crops and camera
        // results use it.
        activityRef = new SoftReference<AppCompatActivity>(ActivityStack.getInstance().getCurrentActivity());
        return new ImagePicker();
    }





    public void handleActivityResult(int requestCode, int resultCode, Intent data) {

        // With cropping on only the first uri is cropped; otherwise the callback gets the whole
        // list and then the first uri with index.
        if (requestCode == pickRequestCode && resultCode == Activity.RESULT_OK) {
            if (data == null)
                return;
            List<Uri> uris = MatisseResult.obtainResult(data);
            if (cropEnabled) {
                cropImage(uris.get(0));
            } else if (callback != null) {
                callback.onUrisSelected(uris);

                callback.onUriSelectedAt(uris.get(0), index);
            }

        }
//        单张照片的选择

        if (requestCode == 9162 && resultCode == Activity.RESULT_OK) {




            // data.getData() is passed on even if it is null.
            if (data != null) {
                // Cropping starts from the returned data uri, and the crop result comes back later
                // through the REQUEST_CROP branch.
                if (cropEnabled)
                {   Uri uri= data.getData();
                    cropImage(uri);}
                else if (callback != null){
                    callback.onUriSelectedAt(data.getData(), index);
                }
            }

        }
//        最后的裁减
        else if (requestCode == ImageCropper.REQUEST_CROP) {
            // Crop results are taken whatever the result code, so handleCropResult can also report
            // RESULT_ERROR; a null intent is dropped.
            if (data != null) {
                handleCropResult(resultCode, data);

            }
        }


// 相机
        else if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            // The intent is not read here; the uri is rebuilt from the camera file path kept in
            // AppCacheUtils.AuthPrefs, using the activity from activityRef.
            Uri uri =
                    FileUriUtils.getUriForFile(activityRef.get(), new File(AppCacheUtils.AuthPrefs.getCameraFile()));

                     if (cropEnabled) {
                         cropImage(uri);
                     }
                      else if (callback != null) {
                         callback.onUriSelectedAt(uri, index);
                       }
        }

    }

    public void handlePhotoPickerResult(final int requestCode, final int resultCode, final Intent data) {

        // Codes 233 and 666 are handled alike: the path list extra is used when present, else the
        // clip data uris or the single data uri are converted to paths.
        if (resultCode == Activity.RESULT_OK && (requestCode == 233 ||requestCode == 666) ) {

            if (data != null) {
                //初始化数据：
                selectedPaths = null;
                selectedPaths = data.getStringArrayListExtra("SELECTED_PHOTOS");
                // The PhotoPicker stand-in opens the system picker, which answers with uris.
                if (selectedPaths == null) {
                    List<Uri> uris = new ArrayList<>();
                    if (data.getClipData() != null)
                        for (int i = 0; i < data.getClipData().getItemCount(); i++)
                            uris.add(data.getClipData().getItemAt(i).getUri());
                    else if (data.getData() != null)
                        uris.add(data.getData());
                    selectedPaths = new ArrayList<>(FilePathUtils.getPathsFromUris(uris));
                }

            }
            if (callback != null) {
                // With maxCount 1 only the first path goes back with index; otherwise the whole
                // list does. When data is null, selectedPaths keeps its previous content and that
                // is passed on.
                if (maxCount == 1) {
                    callback.onStringSelectedAt(selectedPaths.get(0), index);
                } else {


                    callback.onStringsSelected(selectedPaths);
                }
            }

        }
        if(resultCode == Activity.RESULT_OK && requestCode ==101){
            // Code 101 returns one path in the "CAMEAR_PATH" extra, passed on with index.
            String path = data.getStringExtra("CAMEAR_PATH");

            if(callback!=null)
                callback.onStringSelectedAt(path,index);
        }

    }


    private void cropImage(Uri uri) {

        // Output goes to a cache file named by the current milliseconds plus ".png", so each crop
        // gets a new file; starting from activityRef's activity sends the result back to that
        // activity.
        ImageCropper.of(uri, Uri.fromFile(new File(App.getAppContext().getCacheDir(), System.currentTimeMillis()
                + ".png"))).asSquare().start(activityRef.get());


    }
    private final int pickRequestCode = 10001;
    private void handleCropResult(int resultCode, Intent intent) {
        if (resultCode == Activity.RESULT_OK) {
            Uri uri = ImageCropper.getOutput(intent);

            if (callback != null) {
                callback.onUriSelectedAt(uri, index);
            }
        } else if (resultCode == ImageCropper.RESULT_ERROR) {
            // Result codes other than OK and RESULT_ERROR, such as cancel, are ignored silently.
            Throwable error = ImageCropper.getError(intent);

            ToastUtils.show(error.getMessage());
        }
    }

    /**
     * @param maxCount             选择的图片的数目
     * @param showCamera           是否有单独添加照片的按钮
     * @param cropEnabled          只对单个图片起效
     * @param activity             主Activity
     * @param callback             返回的图片的URI Callback
     */

    public void pickImages(final int maxCount, final boolean showCamera, final boolean cropEnabled, final FragmentActivity activity, final
                           FileSelectCallback callback) {

            PermissionsUtil.requestPermission(activity, new com.github.dfqin.grantor.PermissionListener() {
                @Override
                public void permissionGranted(@NonNull String[] permissions) {
                    // Settings are stored only after the grant; crop is forced off above one
                    // image, so maxCount 3 with cropEnabled true launches without crop.
                    ImagePicker.this.maxCount = maxCount;

                    if (maxCount > 1) {
                        ImagePicker.this.cropEnabled = false;
                    } else {
                        ImagePicker.this.cropEnabled = cropEnabled;
                    }
                    // The current selectedPaths preselect items in the picker, so earlier choices
                    // show again when it is reopened.
                    me.iwf.photopicker.PhotoPicker.builder()
                            .setPhotoCount(maxCount) // 最多选择图片数
                            .setShowCamera(showCamera) // 能否拍照
                            .setCrop(ImagePicker.this.cropEnabled) // 能否裁剪
                            .setPreviewEnabled(true)
                            .setSelected(ImagePicker.this.selectedPaths)
                            .start(activity);

                    // A null callback keeps any callback stored earlier.
                    if (callback != null) {
                        ImagePicker.this.callback = callback;
                    }

                }
                @Override
                public void permissionDenied(@NonNull String[] permissions) {
                    ToastUtils.show("请到设置-权限管理中开启");
                }
            }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});


    }
    public void setCallback(FileSelectCallback callback) {
        this.callback = callback;
    }

    public void setOptions(int maxCount, boolean showCamera, boolean cropEnabled, FileSelectCallback callback) {

        // Only the crop flag and callback are stored; maxCount decides the crop flag but the
        // stored maxCount is unchanged.
        if (maxCount > 1) {
            this.cropEnabled = false;
        } else {
            this.cropEnabled = cropEnabled;
        }



        if (callback != null) {
            ImagePicker.this.callback = callback;
        }

    }
    /**
     * 不允许截图的、多张返回的图片pick
     * @param maxCount
     * @param activity
     * @param callback
     */
    public void pickImages(final int maxCount, final FragmentActivity activity, final FileSelectCallback callback) {
        pickImages(maxCount, true, false, activity, callback);
    }

    public void pickImages( final boolean showCamera,final  boolean cropEnabled,final FragmentActivity activity, final FileSelectCallback
            callback) {
        pickImages(1, showCamera, cropEnabled, activity, callback);
    }

    public void pickImages(final FragmentActivity activity, final FileSelectCallback callback) {
        pickImages(true,false, activity, callback);
    }

    public void pickFromCamera(final FragmentActivity activity, final FileSelectCallback callback) {
        // Index -1, crop on, a single image, with the camera button shown.
        ImagePicker.this.index = -1;
        pickImages(1, true, true, activity, callback);
    }
    public void pickImages(final int index,final  boolean cropEnabled,final FragmentActivity activity, final FileSelectCallback
            callback) {
        // Picks one image for the given slot, without the camera button.
        ImagePicker.this.index = index;
        pickImages(1, false, cropEnabled, activity, callback);
    }

    public void pickImages(final FileSelectCallback callback)
    {
        pickImages(callback,-1);
    }

    public void pickImages(final FileSelectCallback callback, final int index) {
        pickImages(false,null,callback,index);

    }

    public void pickImages(final boolean cropEnabled, final FileSelectCallback callback) {
        // The activity comes from activityRef, set by the latest from() call.
        pickImages(-1,cropEnabled,activityRef.get(), callback);
    }

    // activity 参数不被使用，始终用 activityRef
    public void pickImages(final boolean cropEnabled,final FragmentActivity activity,final FileSelectCallback callback, final int index) {
        // This overload shows the camera button and sets no photo count, so maxCount keeps its
        // earlier value.
        PermissionsUtil.requestPermission(activityRef.get(), new com.github.dfqin.grantor.PermissionListener() {
            @Override
            public void permissionGranted(@NonNull String[] permissions) {
                ImagePicker.this.index = index;

                ImagePicker.this.callback = callback;

                me.iwf.photopicker.PhotoPicker.builder().setShowCamera(true).setCrop(cropEnabled).start(activityRef.get());

            }
            @Override
            public void permissionDenied(@NonNull String[] permissions) {

                ToastUtils.show("请到设置-权限管理中开启");
            }
        }, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
    }

    /** One photo, from the gallery or the camera. */
    public void pickPhoto(boolean cropEnabled, FileSelectCallback callback) {
        pickImages(cropEnabled, callback);
    }

    public void takePhoto(boolean cropEnabled, FileSelectCallback callback) {
        // Same as pickFromCamera but with the crop choice left to the caller and the activity from
        // activityRef.
        ImagePicker.this.index = -1;
        pickImages(1, true, cropEnabled, activityRef.get(), callback);
    }

    public void removeSelected(int position)
    {
        // Removes only when the list is non-empty and position is below its size.
        if(selectedPaths!=null&&(selectedPaths.size())!=0&&(selectedPaths.size()> position))
            selectedPaths.remove(position);
    }

    private FileSelectCallback callback;

    public void setSelectedPaths(List Paths) {
        // Copies into the existing list, so the next picker launch preselects these paths; the raw
        // List is not type-checked.
        this.selectedPaths.clear();
        this.selectedPaths.addAll(Paths);

    }
}
