package cn.obvonix.android.civilizedcommunity.Utils.image;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.obvonix.android.civilizedcommunity.Utils.FileUtils;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;

/**
 * Saves drawn bitmaps (signatures) as files.
 */
public class BitmapUtils {

    /** Writes the bitmap as a PNG into ApiUrls.imageDir and returns its path, or null. */
    public static String saveBitmap(Bitmap bitmap) {
        File dir = new File(ApiUrls.imageDir);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, System.currentTimeMillis() + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            return file.getAbsolutePath();
        } catch (IOException e) {
            return null;
        } finally {
            FileUtils.closeQuietly(out);
        }
    }
}
