package cn.obvonix.android.civilizedcommunity.Utils;

import android.widget.ImageView;

/**
 * Image loads of the moment details (through GlideImageLoader).
 */
public class ImageUtils {

    public static void loadAvatar(ImageView imageView, String url) {
        GlideImageLoader.loadAvatar(imageView.getContext(), imageView, url);
    }
}
