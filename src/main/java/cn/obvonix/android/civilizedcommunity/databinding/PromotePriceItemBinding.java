/*
 * Wraps a promotion price layout that holds a title TextView, a RecyclerView and a cancel
 * TextView, and accepts an ADsPayPojo through the popjo variable. The item is stored and returned
 * by getItem, but no view takes a value from it. The dirty flags use bit 1 for whole-item changes
 * and bit 2 for the initial binding, and executeBindings consumes them without touching any view.
 * The static helpers inflate the layout or wrap a view whose tag names it.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ADsPayPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class PromotePriceItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 1 to 3 to the title, list and cancel views, which have ids but no bound values.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_item, 1);
        sViewsWithIds.put(R.id.recylerview, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
    }

    private ADsPayPojo item;
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    public final TextView cancelView;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public PromotePriceItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, slot 0, whose events onFieldChange sends to onChangeItem.
        super(bindingComponent, root, 1);
        this.dirtyFlags = -1L;
        // Four views: the root LinearLayout in slot 0 plus the three id-only views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.cancelView = (TextView) bindings[3];
        this.titleView = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind; it makes hasPendingBindings true until executeBindings
            // runs.
            this.dirtyFlags = 2;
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
        switch (variableId) {
            // Only the popjo id is accepted; every other id returns false.
            case BR.popjo:
                setItem((ADsPayPojo) variable);
                return true;
        }
        return false;
    }

    public void setItem(ADsPayPojo Item) {
        // Stores the item for getItem. It registers no observer, sets no dirty bit and requests no
        // rebind.
        this.item = Item;
    }

    public ADsPayPojo getItem() {
        return this.item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((ADsPayPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(ADsPayPojo Item, int fieldId) {
        switch (fieldId) {
            // A whole-object notification sets bit 1 and returns true, so the framework schedules
            // a rebind.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long temp_dirtyFlag = this.dirtyFlags;
            // Clearing the flags is the whole pass, since no view in this layout takes a bound
            // value.
            this.dirtyFlags = 0;
            return;
        }
    }

    public static PromotePriceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PromotePriceItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.item_promote_price, root, attachToRoot, bindingComponent);
    }

    public static PromotePriceItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PromotePriceItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_promote_price, null, false), bindingComponent);
    }

    public static PromotePriceItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PromotePriceItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag does not name this layout is rejected with a RuntimeException.
        if ("layout/item_promote_price_0".equals(view.getTag())) {
            return new PromotePriceItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
