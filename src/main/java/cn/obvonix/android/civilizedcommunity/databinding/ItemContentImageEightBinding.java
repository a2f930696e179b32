/*
 * Holds the four views of the eight-style image cell: a root RelativeLayout, an inner rrGad
 * layout, a photo image and a delete image. The layout binds no expressions, so the class accepts
 * no variables and observes nothing, and executeBindings only clears its flags. The views are
 * reached through the public fields.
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

public class ItemContentImageEightBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The three inner views come from the id table in slots 1 to 3; the root in slot 0 is found by
     * tag.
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
     * Zero observable slots; four binding slots, index 0 to 3.
     */
    public ItemContentImageEightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivDelete = (ImageView) bindings[3];
        this.ivPhoto = (ImageView) bindings[2];
        this.rlRoot = (RelativeLayout) bindings[0];
        // Removes the binding marker tag from the root after lookup.
        this.rlRoot.setTag(null);
        this.rrGad = (RelativeLayout) bindings[1];
        setRootTag(root);
        // Replaces the all-ones initial flags with the single bit 0x1, so one pass is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Always false, since nothing is registered for change events.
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
    public static ItemContentImageEightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemContentImageEightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_content_image_eight, root, attachToRoot, bindingComponent);
    }
    public static ItemContentImageEightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout parameters apply, then checks the tag and
     * binds.
     */
    public static ItemContentImageEightBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_content_image_eight, null, false), bindingComponent);
    }
    public static ItemContentImageEightBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemContentImageEightBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root tag does not match this layout, for example for a view from another
        // layout; a null tag shows as null.
        if (!"layout/item_content_image_eight_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemContentImageEightBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
