package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.webkit.CookieSyncManager;

/**
 * Set-up of the system WebView: cookies shared with the pages.
 */
public class WebViewUtils {

    public static void init(Context context) {
        CookieSyncManager.createInstance(context);
        CookieSyncManager.getInstance().sync();
    }
}
