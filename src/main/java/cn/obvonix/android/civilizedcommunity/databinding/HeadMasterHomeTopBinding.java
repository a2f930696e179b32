/*
 * Binds the head_master_home_top layout, which holds a root LinearLayout and a RecyclerView. Three
 * variables arrive through setVariable and are only stored; the data variable is an untyped
 * Object. The binding declares no observable slots, so onFieldChange always returns false. The
 * dirty flags move only between invalidateAll, which sets the full-rebind bit, and
 * executeBindings, which clears it without touching any view.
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

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class HeadMasterHomeTopBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The view with id rl_master_top goes to index 1, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(R.id.rl_master_top, 1);
    }
    // views
    private final LinearLayout rlMasterTop;
    public final RecyclerView recyclerView;
    // variables
    private Object topData;
    private ItemClickListener adapter;
    private Integer position;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HeadMasterHomeTopBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so no object is registered for change notifications.
        super(bindingComponent, root, 0);
        // Builds a two-entry array: the root at index 0 and the id-found view at index 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes,sViewsWithIds);
        this.rlMasterTop = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag stores this binding on the
        // root.
        this.rlMasterTop.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any bits with the full-rebind bit and schedules executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.itemData accepts any object without a cast. BR.presenter must be an ItemClickListener
        // or the cast throws ClassCastException. Unknown ids return false.
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setTopData(variable);
            }
            else if (BR.presenter == variableId) {
                setAdapter((ItemClickListener) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setTopData(Object TopData) {
        this.topData = TopData;
    }

    public Object getTopData() {
        return topData;
    }
    public void setAdapter(ItemClickListener Adapter) {
        this.adapter = Adapter;
    }

    public ItemClickListener getAdapter() {
        return adapter;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags so hasPendingBindings turns false. No view is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HeadMasterHomeTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMasterHomeTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for head_master_home_top and constructs it.
        return DataBindingUtil.inflate(inflater, R.layout.head_master_home_top, root, attachToRoot, bindingComponent);
    }
    public static HeadMasterHomeTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMasterHomeTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.head_master_home_top, null, false), bindingComponent);
    }
    public static HeadMasterHomeTopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMasterHomeTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws and reports the tag found.
        if (!"layout/head_master_home_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMasterHomeTopBinding(bindingComponent, view);
    }
}
