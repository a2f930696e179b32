/*
 * Picker filter that checks only GIF items, rejecting one whose pixel width or height is under the
 * minimum or whose size exceeds maxSize; passing items and ones that need no filtering give null.
 */
package cn.obvonix.android.civilizedcommunity.Utils.imgpicker;

import android.content.Context;
import android.graphics.Point;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.MimeType;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.filter.Filter2;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.internal.entity.Item;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.internal.entity.UncapableCause;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.internal.utils.BitmapUtils;

import java.util.HashSet;
import java.util.Set;

class GifSizeFilter extends Filter2 {

    /**
     * Minimums are in pixels; maxSize is compared directly with item.size and shown through
     * getSizeInMB.
     */
    private int minWidth;
    private int minHeight;
    private int maxSize;

    GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> getSupportedTypes() {
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public UncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item))
            return null;
        Point size = BitmapUtils.getBitmapSize(context.getContentResolver(), item.getContentUri());
        // For example, with minimums 320 by 320, a 300 by 400 GIF fails on width; the message
        // reports minWidth and maxSize converted to MB, but not minHeight.
        if (size.x < minWidth || size.y < minHeight || item.size > maxSize) {
            return new UncapableCause(1, context.getString(R.string.error_gif,
                    minWidth, String.valueOf(BitmapUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
