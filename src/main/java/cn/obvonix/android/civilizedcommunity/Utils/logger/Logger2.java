package cn.obvonix.android.civilizedcommunity.Utils.logger;

import android.util.Log;

import com.alibaba.fastjson.JSON;

import cn.obvonix.android.civilizedcommunity.BuildConfig;
import cn.obvonix.android.civilizedcommunity.Utils.AppCacheUtils;

/**
 * The app's log, written with android.util.Log under the tag "Logger2". Logging is on in debug
 * builds and when the internal debug switch (AppCacheUtils.EnvironmentPrefs) was turned on; the
 * switch takes effect on the next start.
 */
public class Logger2 {
    private static final String TAG = "Logger2";

    public static boolean isDebug = BuildConfig.DEBUG || AppCacheUtils.EnvironmentPrefs.isDebug();
    public static boolean debug = isDebug;
    public static boolean DEBUG = isDebug;
    public static boolean isEnableLog = isDebug;

    public static void log(Object object) {
        if (isDebug) Log.d(TAG, String.valueOf(object));
    }

    /** The message is a format string when it has % specifiers; otherwise args are appended. */
    public static void log(String message, Object... args) {
        if (isDebug) Log.d(TAG, format(message, args));
    }

    public static void logWithTag(String tag, String message) {
        if (isDebug) Log.d(tag, message);
    }

    public static void d(String message) {
        if (isDebug) Log.d(TAG, message);
    }

    public static void debug(Object object) {
        if (isDebug) Log.d(TAG, String.valueOf(object));
    }

    public static void debug(String message, Object... args) {
        if (isDebug) Log.d(TAG, format(message, args));
    }

    public static void info(String message) {
        if (isDebug) Log.i(TAG, message);
    }

    public static void e(String message) {
        if (isDebug) Log.e(TAG, message);
    }

    /** Logs a JSON text indented. */
    public static void json(String json) {
        if (!isDebug) return;
        try {
            Log.d(TAG, JSON.toJSONString(JSON.parse(json), true));
        } catch (Exception e) {
            Log.d(TAG, String.valueOf(json));
        }
    }

    public static void logJson(String json) {
        json(json);
    }

    /** Logs an object as JSON. */
    public static void logObject(Object object) {
        if (isDebug) Log.d(TAG, JSON.toJSONString(object));
    }

    public static void print(Object object) {
        logObject(object);
    }

    private static String format(String message, Object... args) {
        if (args == null || args.length == 0) return message;
        if (message != null && message.contains("%")) {
            try {
                return String.format(message, args);
            } catch (Exception ignored) {
            }
        }
        // Without format specifiers the args are appended.
        StringBuilder sb = new StringBuilder(String.valueOf(message));
        for (Object arg : args) sb.append(' ').append(arg);
        return sb.toString();
    }
}
