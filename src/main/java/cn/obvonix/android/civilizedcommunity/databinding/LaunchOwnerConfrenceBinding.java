/*
 * Binds the activity_launch_owner_confrence layout and pushes two variables, a
 * RecyclerView.Adapter and a LayoutManager, into its RecyclerView through the DataBindingAdapters
 * helpers. Each setter stores its value, ORs in its own dirty bit, notifies observers of the
 * property and requests a rebind. executeBindings then snapshots the bits and calls only the
 * helpers whose bit, or the invalidate-all bit, is set. The static factories inflate the layout or
 * wrap a view, and bind requires this layout's root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.LayoutManager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class LaunchOwnerConfrenceBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the app bar and toolbar are found by id here. The RecyclerView at slot 1 is found
     * through its binding tag, which is cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit 1: layout manager changed, bit 2: adapter changed, bit 4: invalidate all
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    /**
     * May stay null until setLayoutManager is called, and it is passed to bindLayoutManager as it
     * is.
     */
    private LayoutManager layoutManager;
    /**
     * May stay null until setAdapter is called, and it is passed to bindRecyclerAdapter as it is.
     */
    private Adapter adapter;
    public final AppBarLayout appBar;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public LaunchOwnerConfrenceBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Four slots: root 0, RecyclerView 1, app bar 2 and toolbar 3.
        Object[] bindings = mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // Clearing the RecyclerView's binding tag after mapping leaves it like the root.
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate-all bit; both masks in executeBindings include 4, so the
            // next pass binds both the adapter and the layout manager.
            this.dirtyFlags = 4;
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
        // Both cases cast without a check, so a value of the wrong type for BR.adapter or
        // BR.layoutManager throws ClassCastException.
        switch (variableId) {
            case BR.adapter:
                setAdapter((Adapter) value);
                return true;
            case BR.layoutManager:
                setLayoutManager((LayoutManager) value);
                return true;
            default:
                return false;
        }
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            // The OR keeps any pending adapter or invalidate bits, so a setAdapter call made
            // before the rebind still gets applied.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void setAdapter(Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public Adapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The snapshot decides this pass; a setter that runs after the reset sets a fresh bit
            // and needs its own rebind.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Fields are copied to locals after the lock is released, so each helper sees the value
        // current at that moment.
        LayoutManager layoutManager = this.layoutManager;
        Adapter adapter = this.adapter;
        // Mask 6 is the adapter bit 2 plus the invalidate bit 4. Example: after setAdapter alone
        // the flags are 2, 2 & 6 = 2, so the adapter is rebound, while 2 & 5 = 0 skips the layout
        // manager.
        if ((flags & 6) != 0) {
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter);
        }
        // Mask 5 is the layout-manager bit 1 plus the invalidate bit 4. After invalidateAll the
        // flags are 4, so this runs as well, after the adapter.
        if ((flags & 5) != 0) {
            DataBindingAdapters.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    public static LaunchOwnerConfrenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LaunchOwnerConfrenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_launch_owner_confrence, root, attachToRoot, bindingComponent);
    }

    public static LaunchOwnerConfrenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LaunchOwnerConfrenceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_launch_owner_confrence, null, false), bindingComponent);
    }

    public static LaunchOwnerConfrenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LaunchOwnerConfrenceBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name version 0 of this layout, or a RuntimeException is thrown.
        if ("layout/activity_launch_owner_confrence_0".equals(view.getTag())) {
            return new LaunchOwnerConfrenceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Only the AppBarLayout and the Toolbar are looked up by id.
        sViewsWithIds.put(R.id.appbar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
    }
}
