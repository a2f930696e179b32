/*
 * Holds typed references to the my pages layout's root LinearLayout and its RecyclerView, and
 * declares no variables or expressions. setVariable reports every id as unknown, onFieldChange
 * ignores every change, and executeBindings only clears the flags, so the rebind the constructor
 * requests updates no view. The static helpers build it from the activtity_my_pages layout after
 * checking the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class MyPagesBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RecyclerView recyclerView;
    public final LinearLayout rootLayout;
    /**
     * A single bit, 0x1, is used and only to record that a rebind was requested.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    public MyPagesBinding(DataBindingComponent bindingComponent, View view) {
        // The 0 means this binding observes no objects.
        super(bindingComponent, view, 0);
        // Two slots: 0 is the root and 1 the RecyclerView looked up by id.
        final Object[] bindings = mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.recyclerView = (RecyclerView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the layout declares none.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is this pass's only effect, which makes hasPendingBindings false
        // until the next invalidateAll.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MyPagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static MyPagesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                         DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activtity_my_pages, root, attachToRoot, bindingComponent);
    }
    public static MyPagesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static MyPagesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activtity_my_pages, null, false), bindingComponent);
    }
    public static MyPagesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MyPagesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from activtity_my_pages fails here with a RuntimeException.
        if (!"layout/activtity_my_pages_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyPagesBinding(bindingComponent, view);
    }

}
