/*
 * Wraps the item_add_image layout. The LinearLayout btn_add, an ImageView and a TextView are found
 * by id and exposed as public fields, while the RelativeLayout root stays private. No variables
 * are declared and nothing is observed, so setVariable and onFieldChange return false. The dirty
 * flags track only the invalidate-all bit, which executeBindings clears. Instances come from the
 * inflate overloads, or from bind, which first checks the view's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemAddImageBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids resolve to array indexes 1 to 3, because index 0 is taken by the root; btn_add is
     * therefore bindings[1].
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add, 1);
        sViewsWithIds.put(R.id.iv_add, 2);
        sViewsWithIds.put(R.id.tv_add, 3);
    }
    // views
    public final LinearLayout btnAdd;
    public final ImageView ivAdd;
    /**
     * Starts at -1 so hasPendingBindings is true until the first executeBindings. After that only
     * bit 0x1 is ever set.
     */
    private long mDirtyFlags = -1L;
    private final RelativeLayout root;
    public final TextView tvAdd;

    public ItemAddImageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, as the layout binds no variables.
        super(bindingComponent, root, 0);
        // Four views in total: the root plus the three id entries.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnAdd = (android.widget.LinearLayout) bindings[1];
        this.ivAdd = (android.widget.ImageView) bindings[2];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag associates the view with this binding.
        this.root.setTag(null);
        this.tvAdd = (android.widget.TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the single invalidate-all bit and schedules a rebind.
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
        // Every variable id returns false, because this layout declares no variables.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no observable is registered.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy of the flags and resets them under the lock; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemAddImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_add_image, root, attachToRoot, bindingComponent);
    }
    public static ItemAddImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then checks the tag and builds the binding
        // through bind.
        return bind(inflater.inflate(R.layout.item_add_image, null, false), bindingComponent);
    }
    public static ItemAddImageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not inflated from item_add_image, identified by the tag its root
        // carries.
        if (!"layout/item_add_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddImageBinding(bindingComponent, view);
    }

}
