/*
 * Looks up the root and six child views of a sign row and exposes the children as public fields.
 * It binds no variables, so callers fill the views themselves. The single dirty bit only records
 * that the initial pass is pending, and executeBindings clears it without touching any view.
 * Instances come from the static inflate and bind methods, and bind rejects any view whose tag
 * names another layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class OwnerSignBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    
    /**
     * Maps each child's resource id to its slot, 1 to 6, so mapBindings can find the children by
     * id. The root takes slot 0 through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.img_sign, 1);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.ll_info, 2);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_name, 3);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_info, 4);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_size, 5);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.checkBox, 6);
    }
    private long mDirtyFlags = -1L;
    // views
    public final android.widget.CheckBox checkBox;
    public final android.widget.ImageView imgSign;
    public final android.widget.LinearLayout llInfo;
    private final android.widget.LinearLayout llRoot;
    public final android.widget.TextView tvInfo;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvSize;

    public OwnerSignBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed-object slots, because nothing here watches a pojo.
        super(bindingComponent, root, 0);
        // Seven slots, the root plus the six ids registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[6];
        this.imgSign = (android.widget.ImageView) bindings[1];
        this.llInfo = (android.widget.LinearLayout) bindings[2];
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear. The children were found by id and keep
        // their tags.
        this.llRoot.setTag(null);
        this.tvInfo = (android.widget.TextView) bindings[4];
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvSize = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since there is nothing to bind per field.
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
        // The layout declares no variables, so every id is reported as not set.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No objects are registered, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag makes hasPendingBindings false after the first pass. No view is
            // written.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static OwnerSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerSignBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_owner_sign, root, attachToRoot, bindingComponent);
    }

    public static OwnerSignBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerSignBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_owner_sign, null, false), bindingComponent);
    }

    public static OwnerSignBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerSignBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including one with a null tag, throws a
        // RuntimeException.
        if (!"layout/item_owner_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerSignBinding(bindingComponent, view);
    }
}
