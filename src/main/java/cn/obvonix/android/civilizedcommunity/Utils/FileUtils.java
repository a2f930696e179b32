/*
 * Copies streams to files, deletes folders recursively, reads extensions and saves an image copy
 * into the shared pictures folder. saveToAlbum ties these together: it opens the source, passes
 * the stream to writeToFile, and on success asks FileUriUtils.scanFile to index the copy.
 * closeQuietly closes each stream opened here without letting close errors escape.
 */
package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.os.Environment;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers.
 */
public class FileUtils {

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    /** Writes the stream to parentDir/fileName (creating the folder); null when it fails. */
    public static File writeToFile(String parentDir, String fileName, InputStream input) {
        File dir = new File(parentDir);
        // An existing folder and a freshly created one both pass; null is returned only when
        // creation fails.
        if (!dir.exists() && !dir.mkdirs()) return null;
        File file = new File(dir, fileName);
        OutputStream out = null;
        try {
            // An existing file of that name is overwritten. The caller keeps ownership of input;
            // only the output stream is closed here.
            out = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int n;
            // Only the first n bytes of the buffer are written, since the last read usually fills
            // it partly.
            while ((n = input.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(out);
        }
    }

    /** Deletes the folder and everything in it. */
    public static boolean deleteDir(String path) {
        return delete(new File(path));
    }

    public static boolean deleteDirectory(String path) {
        return deleteDir(path);
    }

    /**
     * Children are removed before their folder, because File.delete fails on a non-empty
     * directory. For a plain file listFiles gives null, so it is just deleted; the result is the
     * folder's own delete.
     */
    private static boolean delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        return file.delete();
    }

    /** The extension with its dot (".jpg"), or "" when there is none. */
    public static String getFileSuffix(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // lastIndexOf picks the final extension: "a.tar.gz" gives ".gz", and a leading-dot name
        // like ".nomedia" comes back whole.
        return dot >= 0 ? name.substring(dot) : "";
    }

    /** Copies the image into the pictures folder under fileName and lets the gallery know. */
    public static File saveToAlbum(File file, String fileName, Context context) {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        InputStream in = null;
        try {
            in = new FileInputStream(file);
            File saved = writeToFile(dir.getPath(), fileName, in);
            if (saved != null) {
                FileUriUtils.scanFile(context, saved.getAbsolutePath());
            }
            return saved;
        } catch (IOException e) {
            return null;
        } finally {
            closeQuietly(in);
        }
    }
}
