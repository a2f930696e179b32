/*
 * Holds the views of an image cell: a root RelativeLayout, an inner rrGad layout, a photo image
 * and a delete image. The layout has no bound expressions, so there are no variables and no
 * observed fields. executeBindings only clears the dirty flags, and the views are reached through
 * the public fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemContentImageBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are found by view id; only the root in slot 0 is found by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rr_gad, 1);
        sViewsWithIds.put(R.id.img_photo, 2);
        sViewsWithIds.put(R.id.img_delete, 3);
    }
    // views
    public final ImageView ivDelete;
    public final ImageView ivPhoto;
    private final RelativeLayout rlRoot;
    public final RelativeLayout rrGad;

    /**
     * Zero observable slots and four binding slots, index 0 to 3.
     */
    public ItemContentImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[3];
        this.ivPhoto = (ImageView) bindings[2];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Clears the binding marker tag that mapBindings used to find the root.
        this.rlRoot.setTag(null);
        this.rrGad = (RelativeLayout) bindings[1];
        setRootTag(root);
        // The field initializer has already set every bit; invalidateAll narrows this to the
        // single bit 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only bit used; it marks the first pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the view is added to root.
     */
    public static ItemContentImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemContentImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_content_image, root, attachToRoot, bindingComponent);
    }
    public static ItemContentImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied, then checks the tag and
     * binds.
     */
    public static ItemContentImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_content_image, null, false), bindingComponent);
    }
    public static ItemContentImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemContentImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag does not match this layout; a null tag prints as null.
        if (!"layout/item_content_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentImageBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
