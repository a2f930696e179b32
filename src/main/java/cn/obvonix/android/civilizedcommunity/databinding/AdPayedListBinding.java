/*
 * Holds typed references to the views of the activity_ad_payed_list layout: a LinearLayout root, a
 * Toolbar and a RecyclerView. Each static factory ends in DataBindingUtil.inflate or in bind, and
 * bind builds the object only when the root view carries this layout's tag. The constructor maps
 * the views into an array by id, then requests a first rebind. The layout declares no variables,
 * so executeBindings only clears the dirty flags.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class AdPayedListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array from mapBindings: the toolbar goes to slot 1 and the
     * RecyclerView to slot 2, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Any nonzero value means a rebind is pending; invalidateAll writes 1 here.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    public final RecyclerView recylerview;
    public final Toolbar toolbar;

    public AdPayedListBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        // 3 is the slot count (root plus the two id-mapped views), so every index read below must
        // stay under 3.
        Object[] bindings = mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Once the views are mapped, the layout tag that bind matched is cleared from the root.
        this.rootLayout.setTag(null);
        this.recylerview = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(view);
        // Sets the single dirty bit and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super registers no observable fields, so no field change can ask for a
        // rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object value) {
        // With no layout variables, every variable id is rejected with false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Reading and resetting under the same lock as invalidateAll means hasPendingBindings
            // reports false once a pass has run.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static AdPayedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AdPayedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_ad_payed_list, root, attachToRoot, bindingComponent);
    }

    public static AdPayedListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdPayedListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_ad_payed_list, null, false), bindingComponent);
    }

    public static AdPayedListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AdPayedListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or one with no tag, fails this equals test and gets
        // a RuntimeException naming the tag found.
        if ("layout/activity_ad_payed_list_0".equals(view.getTag())) {
            return new AdPayedListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recylerview, 2);
    }
}
