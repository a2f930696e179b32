/*
 * Single-method callback that delivers one Uri result.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

import android.net.Uri;

public interface OnUriListener {
    void onUriResult(Uri uri);
}
