package cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.filter;

import android.content.Context;

import java.util.Set;

import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.MimeType;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.internal.entity.Item;
import cn.obvonix.android.civilizedcommunity.Utils.imgpicker.matisse.internal.entity.UncapableCause;

/**
 * A picker filter (after Matisse's Filter): filter() returns why an item is refused, or null.
 */
public abstract class Filter2 {

    public abstract Set<MimeType> getSupportedTypes();

    public abstract UncapableCause filter(Context context, Item item);

    /** True when the item's type is one this filter handles. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : getSupportedTypes()) {
            if (type.mimeTypeName.equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
