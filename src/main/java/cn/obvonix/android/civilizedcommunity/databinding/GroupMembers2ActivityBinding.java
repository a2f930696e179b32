/*
 * Gives typed access to the views of the activity_group_members2 layout: a Toolbar, a title
 * TextView and a PullRecyclerView under a root LinearLayout. There are no variables, so nothing is
 * bound from data. invalidateAll and executeBindings only set and clear a pending flag, and
 * callers fill the views themselves. The static inflate and bind methods check the root tag and
 * then construct the binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class GroupMembers2ActivityBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 3 of the mapBindings result; with the root in slot 0 that makes
        // the size of 4 used in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.reclerview, 3);
    }
    // views
    public final PullRecyclerView recyclerView;
    public final TextView tvTitle;
    public final Toolbar toolbar;
    private final LinearLayout rootLayout;

    public GroupMembers2ActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root carries a binding tag to clear; the three id-mapped views are left as they
        // are.
        this.rootLayout.setTag(null);
        this.recyclerView = ((PullRecyclerView) bindings[3]);
        this.tvTitle = ((TextView) bindings[2]);
        this.toolbar = ((Toolbar) bindings[1]);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag in use. It marks a pass as pending until executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigning 0x1 replaces the all-ones start value set before the constructor body
                // runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so each id returns false.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so taking and zeroing the flags under the lock is all this
        // pass does.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static GroupMembers2ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembers2ActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_members2, root, attachToRoot, bindingComponent);
    }
    public static GroupMembers2ActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembers2ActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view; bind then verifies the tag before constructing.
        return bind(inflater.inflate(R.layout.activity_group_members2, null, false), bindingComponent);
    }
    public static GroupMembers2ActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembers2ActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root whose tag is not exactly layout/activity_group_members2_0, including a missing
        // tag, makes this throw a RuntimeException.
        if (!"layout/activity_group_members2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupMembers2ActivityBinding(bindingComponent, view);
    }
}
