/*
 * Wraps the RelativeLayout root of layout item_takemoney_list, with no bound variables and no
 * observed fields. setVariable accepts no id and onFieldChange reports no change, so the only
 * dirty state is bit 1 from invalidateAll. executeBindings clears that bit without writing to any
 * view. The static inflate and bind methods create the binding, and bind accepts only a root
 * tagged for this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import cn.obvonix.android.civilizedcommunity.R;

public class TakemoneyListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final RelativeLayout root;

    public TakemoneyListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, since there is no variable to watch.
        super(bindingComponent, root, 0);
        // A single slot, the root, found by its binding tag. Its tag is cleared right after it is
        // captured.
        this.root = (RelativeLayout) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used. It keeps hasPendingBindings true until the next pass
            // clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected by returning false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so every change is reported as not needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass. No view is written.
            this.mDirtyFlags = 0;
        }
    }

    public static TakemoneyListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TakemoneyListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for item_takemoney_list with the given parent and
        // attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.item_takemoney_list, root, attachToRoot, bindingComponent);
    }

    public static TakemoneyListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TakemoneyListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the root through bind's tag check.
        return bind(inflater.inflate(R.layout.item_takemoney_list, null, false), bindingComponent);
    }

    public static TakemoneyListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TakemoneyListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root tagged for any other layout throws, and the message reports the tag that was
        // found.
        if ("layout/item_takemoney_list_0".equals(view.getTag())) {
            return new TakemoneyListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
