package cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse;

/**
 * Media types the picker filters by (after Matisse's MimeType); only GIF is used.
 */
public enum MimeType {
    GIF("image/gif");

    public final String mimeTypeName;

    MimeType(String mimeTypeName) {
        this.mimeTypeName = mimeTypeName;
    }
}
