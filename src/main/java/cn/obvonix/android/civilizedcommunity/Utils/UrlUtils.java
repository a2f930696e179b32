package cn.obvonix.android.civilizedcommunity.Utils;

/**
 * Parameters appended to the app's web page URLs.
 */
public class UrlUtils {

    /** For URLs that already have a query: identifies the user. */
    public static String getUrlSuffix() {
        return "&guid=" + UserUtils.getGuid();
    }
}
