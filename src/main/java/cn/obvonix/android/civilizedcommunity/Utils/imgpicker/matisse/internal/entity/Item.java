package cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.internal.entity;

import android.net.Uri;

/**
 * One media item of the picker: its content uri, media type and size in bytes.
 */
public class Item {
    public final Uri uri;
    public final String mimeType;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
