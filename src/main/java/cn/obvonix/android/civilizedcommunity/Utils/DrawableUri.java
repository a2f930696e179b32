/*
 * Builds an android.resource URI that points at a drawable resource id inside this app's package.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.net.Uri;
import android.support.annotation.DrawableRes;

public class DrawableUri {
    public static Uri getUri(@DrawableRes int id) {
        return Uri.parse("android.resource://cn.obvonix.android.civilizedcommunity/" + id);
    }
}
