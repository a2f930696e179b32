/*
 * Binds the foot_serach layout: a root RelativeLayout and one TextView found by the id apply. It
 * keeps three variables: a data item, a position and a click callback. None of them is observed or
 * read when binding, so executeBindings only consumes the dirty flags. The static inflate and bind
 * methods create it, and bind checks the root's layout tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class FootSearchBinding extends ViewDataBinding {

    private static final IncludedLayouts includedLayouts;
    public final TextView applyText;
    private final RelativeLayout rootLayout;

    private Object dataItem;
    private ItemClickListener recyclerCallback;
    private Integer pageIndex;
    /**
     * Starts fully set so the binding counts as pending until invalidateAll replaces the value
     * with 0x8.
     */
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;

        viewsWithIds = new SparseIntArray();
        // The apply TextView fills slot 1 of the 2 mapped slots, and slot 0 is the root.
        viewsWithIds.put(R.id.apply, 1);
    }

    public FootSearchBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so onFieldChange has nothing to dispatch and returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds);
        this.applyText = (TextView) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root, so it carries no leftover tag.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value makes hasPendingBindings report true until the next
            // executeBindings clears it.
            this.dirtyFlags = 0x8L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            // A value of any type is accepted, because the item is held as a plain Object.
            setDataItem((java.lang.Object) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setRecyclerCallback((ItemClickListener) variable);
        }
        else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The setters only store their value and request no rebind, since no view depends on these
     * variables.
     */
    public void setDataItem(Object DataItem) {
        this.dataItem = DataItem;
    }
    public Object getDataItem() {
        return dataItem;
    }
    public void setRecyclerCallback(ItemClickListener RecyclerCallback) {
        this.recyclerCallback = RecyclerCallback;
    }
    public ItemClickListener getRecyclerCallback() {
        return recyclerCallback;
    }
    public void setPageIndex(Integer PageIndex) {
        this.pageIndex = PageIndex;
    }
    public Integer getPageIndex() {
        return pageIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the pending bits under the lock, which is all this pass has to do, because no
        // view here reads a variable.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static FootSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FootSearchBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.foot_serach,root, attachToRoot, bindingComponent);
    }
    public static FootSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FootSearchBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.foot_serach, null, false), bindingComponent);
    }
    public static FootSearchBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FootSearchBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged for foot_serach can be bound here. Any other tag, null included,
        // raises a RuntimeException.
        if (!"layout/foot_serach_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootSearchBinding(bindingComponent, view);
    }
}
