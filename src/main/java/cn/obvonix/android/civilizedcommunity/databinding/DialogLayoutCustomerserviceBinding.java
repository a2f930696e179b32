/*
 * Exposes the recycler view of a customer-service dialog layout and holds a CustomerServiceDialog
 * reference set through setVariable or setData. No view carries a binding expression, so
 * executeBindings only takes and clears the dirty bits and writes nothing into the recycler view.
 * Instances come from the inflate and bind factories, which check the root view's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CustomerServiceDialog;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class DialogLayoutCustomerserviceBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the recycler view has an id, at slot 1; slot 0 is the root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private CustomerServiceDialog data;
    /**
     * Only bit 0x2, the full-rebind mark, is ever set; the value is -1 until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public final RecyclerView recyclerView;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reclerview, 1);
    }

    public CustomerServiceDialog getData() {
        return data;
    }

    public DialogLayoutCustomerserviceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 0 observed fields, since nothing in this binding is observed for changes.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Found through the R.id.reclerview entry in sViewsWithIds, and its tag is left as it is.
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Sets 0x2 and schedules a pass, and that pass only clears the bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.cservice is the only accepted id; any other id returns false and is ignored.
        if (BR.cservice == variableId) {
            setData((cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CustomerServiceDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(CustomerServiceDialog data) {
        // Only stores the reference for getData; it sets no dirty bit and requests no rebind, so
        // hasPendingBindings is unaffected.
        this.data = data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the bits ends the pending state; no view is written.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static DialogLayoutCustomerserviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutCustomerserviceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates this layout id through DataBindingUtil, which returns the binding that belongs
        // to it.
        return DataBindingUtil
            .inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_customerservice, root, attachToRoot, bindingComponent);
    }
    public static DialogLayoutCustomerserviceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutCustomerserviceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_customerservice, null, false), bindingComponent);
    }
    public static DialogLayoutCustomerserviceBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutCustomerserviceBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string throws a RuntimeException.
        if (!"layout/dialog_layout_customerservice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutCustomerserviceBinding(bindingComponent, view);
    }
}
