package cn.obvonix.android.civilizedcommunity.Utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.obvonix.android.civilizedcommunity.base.App;

/**
 * Static access to the app's one SharedPreferences file. PreferenceHelper reads and writes the
 * same file, so a key written here (e.g. "USER_GUID") is seen there too.
 */
public class SpWrapper {
    public static final String FILE_NAME = "civilized_community";

    public static SharedPreferences getPreferences() {
        return App.getInstance().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        getPreferences().edit().putString(key, value).apply();
    }

    /** Returns "" when nothing is stored. */
    public static String getString(String key) {
        return getPreferences().getString(key, "");
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public static void putInt(String key, int value) {
        getPreferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return getPreferences().getInt(key, defValue);
    }
}
