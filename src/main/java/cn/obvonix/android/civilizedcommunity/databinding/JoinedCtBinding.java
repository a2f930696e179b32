/*
 * Wraps the activity_joined_ct layout with final references to its Toolbar and RecyclerView, found
 * by view id and kept under a LinearLayout root. The static inflate overloads either go through
 * DataBindingUtil or inflate the layout and pass the result to bind. bind checks the root's layout
 * tag before it constructs the object. No variables are declared, so a rebind only resets the
 * dirty flags.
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

public class JoinedCtBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table read by mapBindings: the toolbar takes slot 1 and the RecyclerView slot 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 and is then overwritten by invalidateAll with 1; a value of 0 means nothing is
     * pending.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public JoinedCtBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        // The array has three slots, matching index 0 for the root and indexes 1 and 2 from the id
        // table.
        Object[] bindings = mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(view);
        // Marks the binding dirty so the first executeBindings pass is scheduled.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
        // Every variable id is refused, because this layout binds no variables.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are taken and zeroed atomically with respect to invalidateAll, and nothing
            // else depends on the snapshot.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static JoinedCtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JoinedCtBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_joined_ct, root, attachToRoot, bindingComponent);
    }

    public static JoinedCtBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static JoinedCtBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_joined_ct, null, false), bindingComponent);
    }

    public static JoinedCtBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JoinedCtBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with version 0 of activity_joined_ct is accepted; any other tag,
        // including null, throws.
        if ("layout/activity_joined_ct_0".equals(view.getTag())) {
            return new JoinedCtBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
}
