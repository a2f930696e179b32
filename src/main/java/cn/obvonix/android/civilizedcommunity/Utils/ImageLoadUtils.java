/*
 * Thin list helpers over GlideImageLoader: avatars load as circles after ImageUrlUtils.getFullUrl
 * turns the key into a URL, while blurred loads take the URL unchanged.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.widget.ImageView;

/**
 * Image loads of lists (through GlideImageLoader).
 */
public class ImageLoadUtils {

    public static void bindCmntyAvatar(ImageView imageView, String url) {
        GlideImageLoader.loadCircleUrl(imageView.getContext(), imageView, ImageUrlUtils.getFullUrl(url));
    }

    public static void loadUrlWithBlur(Context context, ImageView imageView, String url) {
        GlideImageLoader.loadUrlWithBlur(context, imageView, url);
    }
}
