/*
 * Launches the system camera for photos or videos and chooses where the capture is written. Before
 * Android 7.0 the output location is a file URI; from 7.0 on it is a MediaStore content URI,
 * because handing file URIs to another app raises FileUriExposedException there. The photo file
 * and its URI are kept in static fields so code handling the activity result can find them; the
 * video URI is not kept. REQUEST_IMAGE_CAPTURE and REQUEST_VIDEO_CAPTURE are the request codes
 * passed to startActivityForResult.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import cn.obvonix.android.civilizedcommunity.Inter.OnStringListener;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MediaCaptureUtils {
    public static final int REQUEST_VIDEO_CAPTURE = 2;
    public static final int REQUEST_IMAGE_CAPTURE = 1;
    public static File photoFile;
    private static Uri pendingVideoUri;
    public static Uri outputUri = null;

    public static void startImageCapture(Activity activity) {
        int apiLevel = Build.VERSION.SDK_INT;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        if (isExternalStorageMounted()) {
            // The file name is the capture time in the pattern yyyy_MM_dd_HH_mm_ss plus .jpg, in
            // the external storage root; two captures within the same second map to the same name.
            String timeStamp = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss")
                    .format(new Date());

            photoFile = new File(Environment.getExternalStorageDirectory(), timeStamp + ".jpg");

            if (apiLevel < Build.VERSION_CODES.N) {    //对应 Android 7.0
                // We can write directly to any file we want 单文件自定义存储路径（Android 7.0以下）
                outputUri = Uri.fromFile(photoFile);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            } else {  //单文件自定义存储路径（Android 7.0及以上）
                // A MediaStore row pointing at the file path is inserted, and its content URI is
                // what the camera receives.
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, photoFile.getAbsolutePath());
                outputUri = activity.getApplication().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
            }
        }

        // If storage is not mounted, no EXTRA_OUTPUT is set and photoFile and outputUri keep their
        // previous values.
        activity.startActivityForResult(takePictureIntent, REQUEST_IMAGE_CAPTURE);
    }


    public static void onActivityResult(Activity activity, final OnStringListener onStringListener, final int requestCode, int resultCode, Intent intent){
    }


      public static void startVideoCapture(Activity activity) {
        int apiLevel=Build.VERSION.SDK_INT;

        Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

        // This local shadows the static outputUri, so video captures never update that field.
        Uri outputUri = null;
        File videoFile = null;
        try {
            videoFile = createVideoFile();
            if(videoFile != null){
                outputUri = Uri.fromFile(videoFile);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

          if (apiLevel < Build.VERSION_CODES.N) {    //对应 Android 7.0
              // We can write directly to any file we want 单文件自定义存储路径（Android 7.0以下）
              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
              // Quality 1 requests high-quality video; it is set only on the pre-7.0 path.
              takePictureIntent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
          }
          else if (videoFile != null) {  //单文件自定义存储路径（Android 7.0及以上）
              ContentValues contentValues = new ContentValues(1);
              contentValues.put(MediaStore.Video.Media.DATA, videoFile.getAbsolutePath());
              outputUri = activity.getApplication().getContentResolver().insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, contentValues);
              takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
          }

          activity.startActivityForResult(takePictureIntent, REQUEST_VIDEO_CAPTURE);
    }

    public static boolean isExternalStorageMounted() {
        // Only fully mounted storage counts; a read-only mount returns false.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Returns only a planned path under Movies/CameraVideos named VID_yyyyMMdd_HHmmss.mp4; the
     * file itself is not created. It returns null when storage is not mounted or the directory
     * cannot be made.
     */
    public static File createVideoFile() throws IOException {
        File videoFile = null;

        if (isExternalStorageMounted()) {
            File storageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "CameraVideos");

            // Create the storage directory if it does not exist
            if (!storageDir.exists() && !storageDir.mkdirs()) {
                return null;
            }

            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            String imageFileName = "VID"+"_" + timeStamp;

            videoFile = new File(storageDir + File.separator + imageFileName + ".mp4");

        }
        return videoFile;
    }
}
