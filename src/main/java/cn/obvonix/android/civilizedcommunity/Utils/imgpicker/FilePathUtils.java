/*
 * Turns content, document and file uris into file-system paths. getPathFromUri and
 * getRealPathFromDocument each map document uris from the external storage, downloads and media
 * providers either to a direct path or to a query of the DATA column, and return a file uri's own
 * path. getDataColumn, reached through getRealPath, builds its row filter from the id in
 * MediaCaptureUtils.outputUri on KitKat and later and queries outputUri itself below KitKat.
 * getPathsFromUris and getDefaultPath wrap getPathFromUri with the application context. A uri that
 * cannot be matched or found gives null.
 */
package cn.obvonix.android.civilizedcommunity.Utils.imgpicker;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import cn.obvonix.android.civilizedcommunity.Utils.MediaCaptureUtils;
import cn.obvonix.android.civilizedcommunity.base.App;

import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;

public class FilePathUtils {
    /**
     * Each uri is resolved with the application context; one that throws URISyntaxException is
     * printed and skipped, but one that resolves to null still adds a null entry.
     */
    public static List<String> getPathsFromUris(List<Uri> uris )
    {
        List<String> paths=new ArrayList<>();
        for(Uri uri:uris)
        {
            try {
                paths.add(getPathFromUri(App.getAppContext(),uri));
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
        }
       return paths;
    }

    /**
     * 返回相机输出Uri的路径，参数uri不被使用
     */
    public static String getDefaultPath(Uri uri) {
        String url="";


            try {
                // When nothing is found, getPathFromUri's null is returned rather than the initial
                // empty value.
                url=getPathFromUri(App.getAppContext(),MediaCaptureUtils.outputUri);
            } catch (URISyntaxException e) {
                e.printStackTrace();
            }
           return  url;
    }

    /**
     * 通过文件的uri获得其在文件系统中的真实路径
     */
    public static String getPathFromUri(Context context, Uri uri) throws URISyntaxException {
        String selection = null;
        String[] selectionArgs = null;
        // Uri is different in versions after KITKAT (Android 4.4)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context.getApplicationContext(), uri)) {
            if (isExternalStorageDocument(uri)) {
                // External storage document ids hold a volume before ':'; that part is dropped and
                // the rest is joined to the external storage root, so an id like "x:DCIM/a.jpg"
                // gives "<root>/DCIM/a.jpg".
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                return Environment.getExternalStorageDirectory() + "/" + split[1];
            } else if (isDownloadsDocument(uri)) {
                final String id = DocumentsContract.getDocumentId(uri);
                uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
            } else if (isMediaDocument(uri)) {
                // Media ids look like "image:42": the prefix picks the images, video or audio
                // collection, and "42" becomes the _ID filter; any other prefix leaves the
                // document uri in place with the filter still set.
                String[] split = DocumentsContract.getDocumentId(uri).split(":");
                String type = split[0];
                if ("image".equals(type)) {
                    uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                } else if ("video".equals(type)) {
                    uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                } else if ("audio".equals(type)) {
                    uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                }
                // _ID is the shared "_id" column, so the images constant also serves the video and
                // audio collections.
                selection = MediaStore.Images.Media._ID + "=?";
                selectionArgs = new String[] { split[1] };
            }
        }

        // The scheme is read from uri as possibly rewritten above, so downloads and media
        // documents reach this query.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = { MediaStore.Images.Media.DATA };
            Cursor cursor = null;
            try {
                // Any exception here, including a null cursor or a missing DATA column, is
                // swallowed; it and an empty cursor both lead to the null return below.
                cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
                int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                if (cursor.moveToFirst()) {
                    return cursor.getString(column_index);
                }
            } catch (Exception e) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        } else if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    /**
     * Get a file path from a Uri. This will get the the path for Storage Access
     * Framework Documents, as well as the _data field for the MediaStore and
     * other file-based ContentProviders.
     *
     * @param context The context.
     * @param uri The Uri to query.
     */
    public static String getRealPath(Context context, Uri uri) {
        // KitKat and later go through the document-aware path; older systems query the uri
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            return getRealPathFromDocument(context, uri);
        }
        return getRealPathLegacy(context, uri);
    }

    private static String getRealPathLegacy(final Context context,
                                            final Uri uri) {
        return getDataColumn(context, uri, null, null);
    }



    @SuppressLint("NewApi")
    private static String getRealPathFromDocument(final Context context,
                                                  final Uri uri) {
        String filePath = null;
        // Unlike getPathFromUri, external storage documents match no branch here and return null,
        // and media documents query the images collection whatever their type prefix.
        if ( DocumentsContract.isDocumentUri( context, uri ) )
        {
            final String docId = DocumentsContract.getDocumentId(uri);
            if (isMediaDocument(uri))
            {
                final String[] split = docId.split(":");
                final String filePathId = split[1];
                final String selection = MediaStore.Images.Media._ID + "=?";
                final String[] selectionArgs = { filePathId };

                filePath = getDataColumn(context,
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        selection, selectionArgs);
            } else if ( isDownloadsDocument(uri) )
            {
                filePath = getDataColumn(
                        context,
                        ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"),
                                Long.valueOf(docId)), null, null);
            }
        } else if ( "content".equalsIgnoreCase(uri.getScheme()) )
        {
            filePath = getDataColumn(context, uri, null, null);
        } else if ( "file".equals(uri.getScheme()) )
        {
            filePath = uri.getPath();
        }
        return filePath;
    }

    private static String getDataColumn(
            final Context context,
            final Uri uri,
            final String selection,
            final String[] selectionArgs
    )
    {
        String filePath = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The _ID comes from the part after ':' in outputUri's last path segment, e.g.
            // "image:42" gives "42"; a segment with no ':' throws ArrayIndexOutOfBoundsException.
            String wholeID = MediaCaptureUtils.outputUri.getLastPathSegment().split( ":")[1];
            // where id is equal to
            String sel = MediaStore.Images.Media._ID + "=" + wholeID;


            String[] column = { MediaStore.Images.Media.DATA };

            Cursor cursor =  context.getContentResolver().query(uri, column, sel, null, null);
            try {
                if (cursor.moveToFirst()) {
                    filePath  = cursor.getString(cursor.getColumnIndex(column[0]));
                }
            } finally {
                // The cursor is closed in finally even when reading the column throws.
                cursor.close();
            }
        } else {
            final String column = MediaStore.Images.Media.DATA;
            final String projection[] = { column };

            // Below KitKat the query targets outputUri rather than the given uri, and a null
            // cursor just leaves filePath null.
            Cursor cursor = context.getContentResolver().query(MediaCaptureUtils.outputUri,
                    projection,
                    null,
                    null,
                    null);
            if ( cursor != null )
            {
                try {
                    int index = cursor.getColumnIndexOrThrow(column);
                    if (cursor.moveToFirst()) {
                        filePath = cursor.getString(index);
                    }
                } finally {
                    cursor.close();
                }
            }
        }
        return filePath;
    }
    /**
     * @param uri
     *            The Uri to check.
     * @return Whether the Uri authority is ExternalStorageProvider.
     */
    public static boolean isExternalStorageDocument(Uri uri) {
        // Authorities are compared exactly, so a null authority gives false.
        return "com.android.externalstorage.documents".equals(uri
                .getAuthority());
    }

    /**
     * @param uri
     *            The Uri to check.
     * @return Whether the Uri authority is DownloadsProvider.
     */
    public static boolean isDownloadsDocument(Uri uri) {
        return "com.android.providers.downloads.documents".equals(uri
                .getAuthority());
    }

    /**
     * @param uri
     *            The Uri to check.
     * @return Whether the Uri authority is MediaProvider.
     */
    public static boolean isMediaDocument(Uri uri) {
        return "com.android.providers.media.documents".equals(uri
                .getAuthority());
    }
}
