package cn.obvonix.android.civilizedcommunity.Utils;

import android.text.TextUtils;

import okhttp3.HttpUrl;

/**
 * URLs of images stored on Qiniu. Images are posted as object keys (see QiniuUploader); a key
 * becomes a URL under IMAGE_HOST (the host UserSettingActivity stores avatars under), and sizes are
 * requested with Qiniu's imageView2 parameters. Other URLs, and local file paths, are kept. When the
 * app's host setting (AppCacheUtils.EnvironmentPrefs) holds a base URL, keys and URLs under
 * IMAGE_HOST or COVER_HOST are served from its /files/ instead, as ApiEndpoint.INTERCEPTOR sends
 * the API's requests there (the backend stand-in's file store).
 */
public class ImageUrlUtils {
    public static final String IMAGE_HOST = "http://img.cdn.example/";
    /** The host MyReleasePresenter stores the cover under. */
    public static final String COVER_HOST = "https://img.community.example/";

    public static String getFullUrl(String key) {
        HttpUrl base = HttpUrl.parse(String.valueOf(AppCacheUtils.EnvironmentPrefs.getEnvironment()));
        for (String host : new String[]{IMAGE_HOST, COVER_HOST}) {
            if (base != null && key != null && key.startsWith(host)) {
                key = key.substring(host.length());
            }
        }
        if (TextUtils.isEmpty(key) || key.startsWith("http://") || key.startsWith("https://") || key.startsWith("/")) {
            return key;
        }
        return (base == null ? IMAGE_HOST : base.resolve("/files/").toString()) + key;
    }

    public static String getImageUrl(String key) {
        return getFullUrl(key);
    }

    /** crop: fill width x height and cut the rest; otherwise fit inside it. */
    public static String getImageUrl(String key, int width, int height, boolean crop) {
        if (TextUtils.isEmpty(key)) return key;
        return getFullUrl(key) + "?imageView2/" + (crop ? 1 : 2) + "/w/" + width + "/h/" + height;
    }

    public static String buildThumbUrl(String key, int width, int height, boolean crop) {
        return getImageUrl(key, width, height, crop);
    }

    public static String getResizedUrl(String key, int width, int height, boolean crop) {
        return getImageUrl(key, width, height, crop);
    }

    public static String resizedUrl(String key, int width, int height) {
        return getImageUrl(key, width, height, false);
    }

    public static String resize(String key, int width, int height) {
        return resizedUrl(key, width, height);
    }

    public static String thumbnailUrl(String key) {
        return getImageUrl(key, 200, 200, false);
    }
}
