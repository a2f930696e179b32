/*
 * Holds the single TextView of a price list row. The layout declares no variables, so setVariable
 * rejects every id and executeBindings only clears the dirty flag. The static helpers inflate the
 * layout or wrap an existing view whose tag names it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class PriceListItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags;
    public final TextView priceView;

    public PriceListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed slots, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // One view. Slot 0 is the root, and the root is itself the price TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.priceView = (TextView) bindings[0];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag; hasPendingBindings reports true until executeBindings resets
            // it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // With no declared variables, every id falls through to false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset, but no view depends on them because nothing in this layout is
            // bound.
            long temp_dirtyFlag = this.dirtyFlags;
            this.dirtyFlags = 0;
            return;
        }
    }

    public static PriceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PriceListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.item_price_list, root, attachToRoot, bindingComponent);
    }

    public static PriceListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PriceListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.item_price_list, null, false), bindingComponent);
    }

    public static PriceListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PriceListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is rejected with a RuntimeException.
        if ("layout/item_price_list_0".equals(view.getTag())) {
            return new PriceListItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
