/*
 * Wraps a single Bitmap in a public field for passing around.
 */
package cn.obvonix.android.civilizedcommunity.event;

import android.graphics.Bitmap;

public class BitmapHolder {
    public Bitmap bitmap;

    public BitmapHolder(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
