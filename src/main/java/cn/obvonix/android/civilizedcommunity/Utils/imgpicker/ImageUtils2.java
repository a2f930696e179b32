/*
 * Classifies paths by suffix or prefix, ignoring case: common image extensions, GIF alone, and an
 * http prefix.
 */
package cn.obvonix.android.civilizedcommunity.Utils.imgpicker;

import android.text.TextUtils;

import java.io.File;

public class ImageUtils2 {
    /**
     * 图片后缀名检查
     */
    public static boolean isImageFile(File file) {
        if (file == null) {
            return false;
        }
        return isImageFile(file.getPath());
    }

    /**
     * A null path throws here; only the File overload guards null.
     */
    public static boolean isImageFile(String path) {
        String upper = path.toUpperCase();
        return upper.endsWith(".PNG")
                || upper.endsWith(".JPG")
                || upper.endsWith(".JPEG")
                || upper.endsWith(".BMP")
                || upper.endsWith(".GIF");
    }

    public static boolean isHttpUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        url = url.toUpperCase();
        return url.startsWith("HTTP");
    }

    public static boolean isGifFile(String path){
        return  path.toLowerCase().endsWith(".gif");
    }
}
