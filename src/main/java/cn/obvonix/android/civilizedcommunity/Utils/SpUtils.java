/*
 * Static shortcuts that forward string lookup, login state and user preferences to
 * PreferenceHelper, CommunityUtils and one shared AppCacheUtils.UserPrefs.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

/**
 * Shortcuts to the stored user data.
 */
public class SpUtils {
    public static final AppCacheUtils.UserPrefs userSp = new AppCacheUtils.UserPrefs();

    public static String getString(String key) {
        return PreferenceHelper.getString(key);
    }

    public static boolean isLogin() {
        return CommunityUtils.isLoggedIn();
    }
}
