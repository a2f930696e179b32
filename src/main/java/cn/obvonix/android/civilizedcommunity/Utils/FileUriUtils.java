package cn.obvonix.android.civilizedcommunity.Utils;

import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * content:// URIs of the app's files (through the manifest's FileProvider) and media scanning.
 */
public class FileUriUtils {
    /**
     * Must equal the authority of the provider declared in the manifest, or
     * FileProvider.getUriForFile throws IllegalArgumentException, as it also does for files
     * outside the provider's paths.
     */
    public static final String AUTHORITY = "cn.obvonix.android.civilizedcommunity.fileprovider";

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }

    public static void grantUriPermission(Context context, File file) {
        context.grantUriPermission(context.getPackageName(), getUriForFile(context, file),
                Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    /** Opens the file with the app that handles its type. */
    public static void openFile(Context context, File file) {
        String ext = MimeTypeMap.getFileExtensionFromUrl(file.getName());
        // apk is mapped by hand to the package-archive type; MimeTypeMap gives null for extensions
        // it does not know.
        String type = "apk".equalsIgnoreCase(ext) ? "application/vnd.android.package-archive"
                : MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriForFile(context, file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Lets the gallery pick up a new image file. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    public static void notifyGallery(Context context, String path) {
        scanFile(context, path);
    }
}
