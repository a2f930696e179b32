/*
 * Renders a view into an ARGB_8888 bitmap and saves it as a PNG under ApiUrls.qrImageDir. It also
 * reads an image file's pixel size into an UploadImgPojo without loading its pixels.
 * saveViewAsImage and getImageInfo only hand on to saveViewToFile and createUploadPojo.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import cn.obvonix.android.civilizedcommunity.Entity.UploadImgPojo;
import cn.obvonix.android.civilizedcommunity.urls.ApiUrls;

/**
 * Images of views and sizes of image files.
 */
public class ImageInfoUtils {

    /** The view drawn into a bitmap of its size. */
    public static Bitmap getBitmapFromView(View view) {
        // The view must be laid out: a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves the view as ApiUrls.qrImageDir/name.png; null when it fails. */
    public static File saveViewToFile(View view, String name) {
        File dir = new File(ApiUrls.qrImageDir);
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, name + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so the quality of 100 is ignored.
            getBitmapFromView(view).compress(Bitmap.CompressFormat.PNG, 100, out);
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            FileUtils.closeQuietly(out);
        }
    }

    public static boolean saveViewAsImage(View view, String name) {
        return saveViewToFile(view, name) != null;
    }

    /** An upload item for the local image with its pixel size. */
    public static UploadImgPojo createUploadPojo(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read: decodeFile returns null and fills outWidth and outHeight, which
        // are -1 when the file cannot be decoded.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        UploadImgPojo pojo = new UploadImgPojo();
        pojo.img = path;
        pojo.width = options.outWidth;
        pojo.height = options.outHeight;
        return pojo;
    }

    public static UploadImgPojo getImageInfo(String path) {
        return createUploadPojo(path);
    }
}
