/*
 * Binds the item_issue_image layout, whose only mapped view is the root, and holds one untyped
 * variable, data. setData and setVariable store the object for getData. executeBindings reads no
 * variable and only clears the pending bits, so this class changes no view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemIssueImageBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    // variables
    private java.lang.Object data;
    
    /**
     * The bits are 0x1 data and 0x2 full invalidation. invalidateAll writes 0x2, replacing the
     * initial -1L.
     */
    private long mDirtyFlags = -1L;

    public ItemIssueImageBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        super(bindingComponent, root, 0);
        // One slot, the root, so only index 0 of the returned array is read.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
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
        switch (variableId) {
        // Id 163 accepts any object, since data is typed Object. Every other id returns false.
        case 163 :
            setData(variable);
            return true;
        }
        return false;
    }

    public void setData(Object data) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so this call
        // does not change what hasPendingBindings reports.
        this.data = data;
    }
    public Object getData() {
        return data;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: data is never registered for observation, so its changes are not reported
        // here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears whatever bits are pending. With no expressions bound, nothing else happens.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static ItemIssueImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_issue_image, root, attachToRoot, bindingComponent);
    }
    public static ItemIssueImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueImageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_issue_image, null, false), bindingComponent);
    }
    public static ItemIssueImageBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueImageBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // bind accepts only a root tagged for item_issue_image. Any other view throws
        // RuntimeException naming the tag it carried.
        if (!"layout/item_issue_image_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIssueImageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
