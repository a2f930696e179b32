/*
 * Holds typed references to the views of the activity_reputation_level layout (the root
 * LinearLayout, a toolbar, a title TextView and a RecyclerView) and provides the inflate and bind
 * entry points that return them. The constructor collects the views into an index array, clears
 * the root tag, registers itself on the root and marks itself dirty. The dirty flag is the only
 * mutable state, and every access to it holds the instance lock. No variables or observable fields
 * are bound, so a rebind only resets the flag.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ReputationLevelBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root, so the constructor reads the toolbar from 1, the title from 2 and the list from 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts nonzero so that a new binding reports pending work. Any nonzero value counts as
     * pending, and executeBindings sets it back to 0.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.reclerview, 3);
    }

    public ReputationLevelBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument tells the base class to watch zero observable fields, so onFieldChange
        // never has a field to report.
        super(bindingComponent, root, 0);
        // The size of 4 is one root slot plus the three ids in sViewsWithIds. Each cast below
        // throws ClassCastException if the layout holds a different view type at that id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root once the view has been matched.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so the whole state collapses to one pending value.
            // requestRebind is called only after the lock has been released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until executeBindings runs. For example, a value of 1
            // gives true, and after execution the value 0 gives false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock, so hasPendingBindings stays false until
            // invalidateAll runs again. No view is written here.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout binds no variables, so every variable id is rejected with false.
        return false;
    }

    public static ReputationLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationLevelBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout under the given parent and
        // honours attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_reputation_level, root, attachToRoot, bindingComponent);
    }

    public static ReputationLevelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationLevelBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root's layout_ attributes are not resolved against
        // any parent. The result then passes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_reputation_level, null, false), bindingComponent);
    }

    public static ReputationLevelBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationLevelBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from any other layout: a root tagged "layout/activity_reputation_rank_0"
        // fails this check. A null view throws NullPointerException from getTag before the
        // comparison is made.
        if ("layout/activity_reputation_level_0".equals(view.getTag())) {
            return new ReputationLevelBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
