/*
 * Single-method callback that delivers a list of Uri values.
 */
package cn.obvonix.android.civilizedcommunity.Inter;

import android.net.Uri;

import java.util.List;

public interface OnUriListListener {
    void onUriListResult(List<Uri> uriList);
}
