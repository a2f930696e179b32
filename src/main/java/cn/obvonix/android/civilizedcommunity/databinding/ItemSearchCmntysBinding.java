/*
 * Binds one community search row, showing the ctname and addr fields of a CmntyInfoPojo in the
 * name and address text views. setCmntyInfo stores the item, registers it as observable slot 0 and
 * requests a rebind. Later property events from the same item arrive through onFieldChange, which
 * sets one dirty bit per field. executeBindings copies and clears those bits under the lock and
 * rewrites only the views whose mask matches, so a change to one field leaves the other view
 * alone. Instances come from the inflate and bind factories, which require this layout's root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemSearchCmntysBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final TextView address;
    public final TextView name;
    public final LinearLayout root;
    private CmntyInfoPojo cmntyInfo;
    /**
     * Bit 1 marks a new item, bit 2 a ctname event, bit 4 an addr event and bit 8 the full bind.
     * The constructor's invalidateAll() replaces this start value.
     */
    private long dirtyFlags = -1;

    public ItemSearchCmntysBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Slots 0 to 2 come from binding tags in the layout, since the id table is null: 0 is the
        // root row, 1 the name and 2 the address.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.name = (TextView) bindings[1];
        this.name.setTag(null);
        this.address = (TextView) bindings[2];
        this.address.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public CmntyInfoPojo getCmntyInfo() {
        return this.cmntyInfo;
    }

    public void setCmntyInfo(CmntyInfoPojo CmntyInfo) {
        // Slot 0 is the one observable slot declared in the super call, and its events reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, CmntyInfo);
        this.cmntyInfo = CmntyInfo;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // BR.pojo must match the case in setVariable(int, Object).
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
            // Bit 8 forces the first full bind. Every mask in executeBindings() includes it.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.pojo:
                setCmntyInfo((CmntyInfoPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCmntyInfoChanged((CmntyInfoPojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true asks the base class for a rebind. A field id with no case returns false and
     * sets no bit, so that change leaves both views as they are.
     */
    private boolean onCmntyInfoChanged(CmntyInfoPojo CmntyInfo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            case BR.ctname:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            case BR.addr:
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        String cmntyInfoAddr = null;
        String cmntyInfoCtname = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CmntyInfoPojo cmntyInfo = this.cmntyInfo;
        // Mask 13 (bits 1, 4, 8) covers the address and mask 11 (bits 1, 2, 8) covers the name.
        // Example: a ctname event leaves dirtyFlags at 2, so 11 & 2 is 2 and the name is reset,
        // while 13 & 2 is 0 and the address view is not touched.
        if ((15 & dirtyFlags) != 0) {
            if ((13 & dirtyFlags) != 0) {
                // A null item leaves both strings null, so both views are given null text.
                if (cmntyInfo != null) {
                    cmntyInfoAddr = cmntyInfo.addr;
                }
            }
            if ((11 & dirtyFlags) != 0) {
                if (cmntyInfo != null) {
                    cmntyInfoCtname = cmntyInfo.ctname;
                }
            }
        }
        if ((11 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, cmntyInfoCtname);
        }
        if ((13 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, cmntyInfoAddr);
        }
    }

    public static ItemSearchCmntysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCmntysBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_search_cmntys, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchCmntysBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent view and then goes through bind(), which still checks the root tag.
     */
    public static ItemSearchCmntysBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_cmntys, null, false), bindingComponent);
    }

    public static ItemSearchCmntysBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchCmntysBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout throws RuntimeException naming the tag it carries, instead
        // of being cast to the wrong views.
        if ("layout/item_search_cmntys_0".equals(view.getTag())) {
            return new ItemSearchCmntysBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
