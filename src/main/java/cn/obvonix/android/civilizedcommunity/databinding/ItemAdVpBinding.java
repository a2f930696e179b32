/*
 * Holds direct references to the views of the item_ad_vp layout: an image and two text views found
 * by id, under a LinearLayout root. It declares no variables and observes nothing, so setVariable
 * and onFieldChange return false. executeBindings only clears the single dirty bit. Callers get an
 * instance from inflate or bind and read or update the views through the public fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemAdVpBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Index 0 is reserved for the root, so R.id.iv maps to 1, matching the ivIcon cast in the
        // constructor.
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
    }
    // views
    public final ImageView ivIcon;
    public final TextView tvDesc;
    public final TextView tvTitle;
    /**
     * invalidateAll sets only bit 0x1. The starting value -1 keeps hasPendingBindings true until
     * the first pass.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    public ItemAdVpBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since the layout has no variables.
        super(bindingComponent, root, 0);
        // Four views: the root at 0 and the three id entries at 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivIcon = (android.widget.ImageView) bindings[1];
        this.root = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared; the three child views are located by id through
        // sViewsWithIds.
        this.root.setTag(null);
        this.tvDesc = (android.widget.TextView) bindings[3];
        this.tvTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the only bit this binding uses, so any earlier pending state is simply
            // replaced.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no variables declared, every id is rejected.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no field change can mark this binding dirty.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flag under the lock; there are no expressions to evaluate.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemAdVpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdVpBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_ad_vp, root, attachToRoot, bindingComponent);
    }
    public static ItemAdVpBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdVpBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied to the
        // root.
        return bind(inflater.inflate(R.layout.item_ad_vp, null, false), bindingComponent);
    }
    public static ItemAdVpBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdVpBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the item_ad_vp root tag is accepted; any other tag, or none,
        // throws.
        if (!"layout/item_ad_vp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdVpBinding(bindingComponent, view);
    }

}
