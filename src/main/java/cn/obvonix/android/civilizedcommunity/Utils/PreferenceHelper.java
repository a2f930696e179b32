package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Utils.sp.SpWrapper;

/**
 * Key/value store over the app's SharedPreferences file (the one SpWrapper uses). Values given to
 * put() are also kept in memory with their own type (e.g. the Double "LATITUDE"/"LONGITUDU"),
 * because SharedPreferences has no double; strings, booleans and ints are written through to the file.
 */
public class PreferenceHelper {
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();
    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public static PreferenceHelper getInstance(Context context) {
        return INSTANCE;
    }

    private static SharedPreferences preferences() {
        return SpWrapper.getPreferences();
    }

    public void put(String key, Object value) {
        if (value == null) {
            values.remove(key);
            preferences().edit().remove(key).apply();
            return;
        }
        values.put(key, value);
        if (value instanceof String) {
            preferences().edit().putString(key, (String) value).apply();
        } else if (value instanceof Boolean) {
            preferences().edit().putBoolean(key, (Boolean) value).apply();
        } else if (value instanceof Integer) {
            preferences().edit().putInt(key, (Integer) value).apply();
        }
    }

    /** The value stored under key with the type it was put with, or null. */
    @SuppressWarnings("unchecked")
    public static <T> T getValue(String key) {
        Object value = values.get(key);
        return (T) (value != null ? value : preferences().getAll().get(key));
    }

    public Object get(String key) {
        return PreferenceHelper.<Object>getValue(key);
    }

    public Object getObject(String key) {
        return get(key);
    }

    /** Returns "" when nothing is stored. */
    public static String getString(String key) {
        Object value = values.get(key);
        if (value instanceof String) {
            return (String) value;
        }
        return preferences().getString(key, "");
    }

    public void putString(String key, String value) {
        put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        put(key, value);
    }

    public boolean getBoolean(String key, boolean defValue) {
        Object value = get(key);
        return value instanceof Boolean ? (Boolean) value : defValue;
    }

    /** 0 when no int is stored. */
    public int getInt(String key) {
        Object value = get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    public boolean isLoggedIn() {
        return CommunityUtils.isLoggedIn();
    }

    public String getGuid() {
        return UserUtils.getGuid();
    }

    public String getUserId() {
        return UserUtils.getGuid();
    }

    public String getUguid() {
        return UserUtils.getGuid();
    }

    public String getUserGuid() {
        return UserUtils.getGuid();
    }

    public UserInfoPojo getUserInfo() {
        return CommunityUtils.getUserInfo();
    }
}
