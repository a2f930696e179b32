/*
 * Empties an app's private storage (cache, external cache, databases, shared preferences, files
 * and extra paths) by deleting the entries directly inside each directory. Each public method
 * picks a directory and hands it to clearDirectory or clearDirectoryExcept. clearAppData and
 * clearAppCaches run fixed sequences of those methods.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 通过清除应用私有目录的方法来清理数据
 */
public class CacheCleaner {

    public static void clearCacheDir(Context context) {
        clearDirectory(context.getCacheDir());
    }

    public static void clearDatabaseDir(String packageName) {
        // The databases path is built from the package name under /data/data rather than obtained
        // from a Context.
        clearDirectory(new File(String.format("/data/data/%s/databases", packageName)));
    }

    public static void clearDatabaseDirExcept(String packageName, String exceptString) {
        // Same directory as clearDatabaseDir, but the entry whose name equals exceptString exactly
        // is kept.
        clearDirectoryExcept(new File(String.format("/data/data/%s/databases", packageName)),exceptString);
    }

    public static void clearSharedPrefs(Context context) {
        clearDirectory(new File(String.format("/data/data/%s/shared_prefs", context.getPackageName())));
    }

    public static void deleteDatabase(Context context, String databaseName) {
        context.deleteDatabase(databaseName);
    }

    public static void clearFilesDir(Context context) {
        clearDirectory(context.getFilesDir());
    }

    public static void clearExternalCacheDir(Context context) {
        // External cache is cleared only when storage is mounted; otherwise it is skipped without
        // notice.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            clearDirectory(context.getExternalCacheDir());
        }
    }

    public static void clearPath(String path) {
        clearDirectory(new File(path));
    }

    /**
     * Exceptions are caught and printed, so a failing step skips every later step, the extra paths
     * included.
     */
    public static void clearAppData(Context context, String... paths) {
        try {
            clearCacheDir(context);
            clearExternalCacheDir(context);
            clearDatabaseDir(context.getPackageName());
            clearSharedPrefs(context);
            clearFilesDir(context);
            for (String path : paths) {
                clearPath(path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Unlike clearAppData, this leaves the databases directory alone and takes no extra paths.
     */
    public static void clearAppCaches(Context context) {
        try {
            clearCacheDir(context);
            clearExternalCacheDir(context);
            clearSharedPrefs(context);
            clearFilesDir(context);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Deletes only the direct children. A subdirectory that still holds files remains, because
     * File.delete removes a directory only when it is empty. Missing or non-directory paths are
     * ignored.
     */
    private static void clearDirectory(File directory) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            for (File file : files) {
                file.delete();
            }
        }
    }
    private static void clearDirectoryExcept(File directory,String exceptString) {
        if (directory != null && directory.exists() && directory.isDirectory()) {
            File[] files = directory.listFiles();
            for (File file : files) {
                if(!file.getName().equals(exceptString)){
                    file.delete();
                }
            }
        }
    }
}
