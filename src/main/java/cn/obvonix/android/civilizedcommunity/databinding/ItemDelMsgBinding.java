/*
 * Holds references to the root LinearLayout and the two TextViews of the item_del_msg layout, with
 * no binding variables or observables, so no data ever drives these views. The static id table
 * lets mapBindings find item1 and item2 by resource id and place them at indexes 1 and 2, with the
 * root at index 0. The dirty-flag methods only meet the base class contract: invalidateAll sets
 * bit 0x1 and executeBindings just clears it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemDelMsgBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; mapBindings is sized 3 to hold the
        // root plus these two.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.item1, 1);
        viewsWithIds.put(R.id.item2, 2);
    }
    // views
    public final TextView item1;
    public final TextView item2;
    private final LinearLayout root;
    // runtime
    private long dirtyFlags = -1;

    public ItemDelMsgBinding(DataBindingComponent bindingComponent, View root) {
            // Zero observable slots, since this binding declares no variables.
            super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewsWithIds);
        // Unlike the root, item1 and item2 are not re-tagged here.
        this.item1 = (TextView)bindings[1];
        this.item2 = (TextView)bindings[2];
        this.root = (LinearLayout)bindings[0];
        this.root.setTag(null);
        setRootTag(root);

            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag; it keeps hasPendingBindings true until the next
            // executeBindings clears it.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // With no variables declared, every id returns false.
        boolean variableSet = true;
        switch(variableId) {
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so there is no field change to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass: there are no expressions to evaluate, so the views
        // keep their current content.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ItemDelMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDelMsgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_del_msg, root, attachToRoot, bindingComponent);
    }
    public static ItemDelMsgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDelMsgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_del_msg, null, false), bindingComponent);
    }
    public static ItemDelMsgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemDelMsgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not mark it as inflated from item_del_msg.
        if (!"layout/item_del_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemDelMsgBinding(bindingComponent, view);
    }
}
