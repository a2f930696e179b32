/*
 * Binds the head_cmnty_home_owner_group layout, which holds a root LinearLayout and a
 * RecyclerView. The static inflate and bind factories are the entry points; each one ends in the
 * constructor, which takes both views out of the inflated tree. setVariable sends the three BR ids
 * to setters that only store the value. mDirtyFlags is guarded by synchronized(this).
 * invalidateAll sets it to the full-rebind bit, executeBindings clears it, and hasPendingBindings
 * reads it. onFieldChange passes slot 0 notifications to onChangeHomeData, which marks bit 0x1
 * when the whole object changes.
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

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class HeadCmntyHomeOwnerGroupBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * mapBindings uses this table to find views by id. The view with id rl_owner_group goes to
     * index 1, which the constructor casts to RecyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_owner_group, 1);
    }
    // views
    private final LinearLayout rlOwnerGroup;
    public final RecyclerView recyclerView;
    // variables
    private CmntyHomeLocalData homeData;
    private ItemClickListener adapter;
    private Integer position;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HeadCmntyHomeOwnerGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots. Its one slot, 0, is the one
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        // Builds a two-entry array: index 0 is the root and index 1 is found through
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes,sViewsWithIds);
        this.rlOwnerGroup = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked before construction, so setRootTag can then
        // attach this binding to root.
        this.rlOwnerGroup.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass, so a fresh binding always has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so any narrower bits are replaced by the single
                // full-rebind bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setHomeData((CmntyHomeLocalData) variable);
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
     * Only stores the value: it sets no dirty bit and requests no rebind.
     */
    public void setHomeData(CmntyHomeLocalData HomeData) {
        this.homeData = HomeData;
    }

    public CmntyHomeLocalData getHomeData() {
        return homeData;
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
            case 0 :
                return onChangeHomeData((CmntyHomeLocalData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHomeData(CmntyHomeLocalData HomeData, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id BR._all marks bit 0x1 and returns true. A change to
            // a single property returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them under the lock, so hasPendingBindings reports false
        // until the next invalidate. No view is updated here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HeadCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeadCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil looks up the binding class for this layout id and constructs it.
        return DataBindingUtil.inflate(inflater, R.layout.head_cmnty_home_owner_group, root, attachToRoot, bindingComponent);
    }
    public static HeadCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeadCmntyHomeOwnerGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind's tag
        // check.
        return bind(inflater.inflate(R.layout.head_cmnty_home_owner_group, null, false), bindingComponent);
    }
    public static HeadCmntyHomeOwnerGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadCmntyHomeOwnerGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag, which shows it was inflated from this layout.
        // Any other tag, including null, throws with the tag actually found.
        if (!"layout/head_cmnty_home_owner_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadCmntyHomeOwnerGroupBinding(bindingComponent, view);
    }
}
