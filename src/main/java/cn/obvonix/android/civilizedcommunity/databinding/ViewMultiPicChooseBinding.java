/*
 * Binds the view_multi_pic_choose layout's RecyclerView to an adapter and a layout manager
 * supplied as variables. Each setter ORs its bit into mDirtyFlags: 1 for the layout manager and 2
 * for the adapter. invalidateAll sets 4, a full pass. executeBindings copies and clears the bits,
 * then hands the current values to DataBindingAdapters, but only for the parts whose bits ask for
 * it. Instances come from the static inflate and bind methods.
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
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ViewMultiPicChooseBinding extends ViewDataBinding {
    private RecyclerView.Adapter adapter;
    private final LinearLayout layoutRoot;
    private RecyclerView.LayoutManager layoutManager;
    private long mDirtyFlags = -1;
    public final RecyclerView recyclerView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because both views are found through tags in the layout rather than by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ViewMultiPicChooseBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, ViewMultiPicChooseBinding.sIncludes, ViewMultiPicChooseBinding.sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        // Clears the recycler's layout tag once it has been mapped to slot 1.
        this.recyclerView.setTag(null);
        this.setRootTag(root);
        // Sets bit 4, so the first pass binds both the adapter and the layout manager, even when
        // they are still null.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any of the three bits is set.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Starts as true and is set to false only in the default case, so an unknown variable id
        // returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.layoutManager: {
                this.setLayoutManager((RecyclerView.LayoutManager) variable);
                break;
            }
            case BR.adapter: {
                this.setAdapter((RecyclerView.Adapter) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    public void setLayoutManager(final RecyclerView.LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized (this) {
            // Bit 1 selects only the layout manager step in executeBindings.
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return this.layoutManager;
    }

    public void setAdapter(final RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized (this) {
            // Bit 2 selects only the adapter step in executeBindings.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }

    public RecyclerView.Adapter getAdapter() {
        return this.adapter;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Neither variable is observed, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Takes and clears the bits together, so a setter called during this pass schedules
            // another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Copies both fields into locals so each adapter call gets the values that were current
        // when the pass began.
        final RecyclerView.LayoutManager layoutManager = this.layoutManager;
        final RecyclerView.Adapter adapter = this.adapter;
        // Mask 6 is the adapter bit plus the full bit. For example, after only setAdapter the
        // flags are 2: 2 & 6 is 2, so the adapter is bound, and 2 & 5 is 0, so the layout manager
        // step is skipped.
        if ((dirtyFlags & 0x6L) != 0x0L) {
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter);
        }
        // Mask 5 is the layout manager bit plus the full bit. In a full pass the adapter is bound
        // before the layout manager.
        if ((0x5L & dirtyFlags) != 0x0L) {
            DataBindingAdapters.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }

    public static ViewMultiPicChooseBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiPicChooseBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_multi_pic_choose, root, attachToRoot, bindingComponent);
    }

    public static ViewMultiPicChooseBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiPicChooseBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_multi_pic_choose, null, false), bindingComponent);
    }

    public static ViewMultiPicChooseBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiPicChooseBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A root without this exact tag makes bind throw instead of returning a binding.
        if ("layout/view_multi_pic_choose_0".equals(view.getTag())) {
            return new ViewMultiPicChooseBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
