/*
 * Binds one place row from a PoiItem: the title view shows getTitle(), and the snippet view shows
 * getSnippet() and is hidden when that text is empty. setPoiItem stores the item, sets dirty bit 1
 * and requests a rebind. executeBindings reads both strings and writes all three view properties
 * together whenever bit 1 or the initial bit 2 is set. The item is not registered as an
 * observable, because the super call declares zero slots and onFieldChange always returns false.
 * Edits made inside the same PoiItem therefore show only after setPoiItem or invalidateAll runs
 * again.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

import com.amap.api.services.core.PoiItem;

public class ItemSelectLocationBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout root;
    public final TextView snippet;
    public final TextView title;
    private PoiItem poiItem;
    /**
     * Bit 1 marks a new item and bit 2 the full bind. The constructor's invalidateAll() replaces
     * this start value.
     */
    private long dirtyFlags = -1;

    public ItemSelectLocationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 2 come from binding tags in the layout: 0 is the root row, 1 the title and 2
        // the snippet.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.snippet = (TextView) bindings[2];
        this.snippet.setTag(null);
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public PoiItem getPoiItem() {
        return this.poiItem;
    }

    /**
     * No updateRegistration call is made, so this setter and invalidateAll are the only ways to
     * refresh the row.
     */
    public void setPoiItem(PoiItem PoiItem) {
        this.poiItem = PoiItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
            // Bit 2 forces the first full bind. Mask 3 in executeBindings() covers it and the item bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.item:
                setPoiItem((PoiItem) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots, no field event can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        String poiItemTitle = null;
        String poiItemSnippet = null;
        int snippetVisibility = 0;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PoiItem poiItem = this.poiItem;
        boolean snippetEmpty;
        if ((3 & dirtyFlags) != 0) {
            // A null item leaves title and snippet null, which also hides the snippet below.
            if (poiItem != null) {
                poiItemTitle = poiItem.getTitle();
                poiItemSnippet = poiItem.getSnippet();
            }
            // TextUtils.isEmpty is true for null as well as for "". Example: a PoiItem with title
            // Park and snippet "" shows Park and sets the snippet view to GONE.
            snippetEmpty = TextUtils.isEmpty(poiItemSnippet);
            if ((3 & dirtyFlags) != 0) {
                if (snippetEmpty) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            // hide the snippet line when there is no snippet text
            snippetVisibility = snippetEmpty ? View.GONE : View.VISIBLE;
        }
        // Text and visibility are written in the same pass, so a reused row never keeps the
        // previous item's snippet visibility.
        if ((3 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.snippet, poiItemSnippet);
            this.snippet.setVisibility(snippetVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, poiItemTitle);
        }
    }

    public static ItemSelectLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectLocationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_select_location, root, attachToRoot, bindingComponent);
    }

    public static ItemSelectLocationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectLocationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_select_location, null, false), bindingComponent);
    }

    public static ItemSelectLocationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSelectLocationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Anything else throws
        // RuntimeException naming the tag found.
        if ("layout/item_select_location_0".equals(view.getTag())) {
            return new ItemSelectLocationBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
