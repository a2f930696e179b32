/*
 * Eager singleton wrapping an LruCache, which evicts the least recently used bitmaps once their
 * total size passes the limit.
 */
package cn.obvonix.android.civilizedcommunity.Widget.easeui.data;

import android.graphics.Bitmap;
import android.util.LruCache;

/**
 * In-memory cache of decoded chat images by path, limited to an eighth of the heap.
 */
public class BitmapCache {

    private static final BitmapCache INSTANCE = new BitmapCache();

    private final LruCache<String, Bitmap> cache;

    private BitmapCache() {
        // The limit and sizeOf both count kilobytes. A 256 MB heap allows 32768 KB, and bitmaps
        // under 1 KB count as 0.
        int maxKb = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        cache = new LruCache<String, Bitmap>(maxKb) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public static BitmapCache getInstance() {
        return INSTANCE;
    }

    public void put(String key, Bitmap bitmap) {
        cache.put(key, bitmap);
    }
}
