/*
 * Binds the fragment_votes layout, a LinearLayout root with one RecyclerView, and pushes two
 * layout variables onto that RecyclerView through DataBindingAdapters: a LinearLayoutManager and a
 * RecyclerView.Adapter. Each setter stores its value, sets its own dirty bit and requests a
 * rebind. executeBindings then takes and clears the bits under the lock and reapplies only the
 * values whose own bit, or the full-invalidation bit, is set. Both views are found through layout
 * tags, so there is no id map.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class FragmentVotesBinding extends ViewDataBinding  {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no id map, both views are located by their layout tags alone, which is why the
        // constructor clears the tag on each.
        sViewsWithIds = null;
    }
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    // variables
    private LinearLayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    /**
     * Bit 0x1 marks the layout manager, 0x2 the adapter and 0x4 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public FragmentVotesBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[1]);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Setting 0x4 makes both masks in executeBindings match, so both values are
                // applied, even if they are still null.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Ids 327 and 18 are routed to the two setters; any other id returns false so the
            // caller knows the variable belongs elsewhere.
            case 327 :
                setLayoutManager((LinearLayoutManager) variable);
                variableSet = true;
                break;
            case 18 :
                setAdapter((RecyclerView.Adapter) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        synchronized(this) {
            // Bit 0x1 is read only by the layout-manager branch of executeBindings, so the adapter
            // is not re-bound when only the manager changes.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.layoutManager);
        super.requestRebind();
    }
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            // Bit 0x2 is read only by the adapter branch of executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LinearLayoutManager layoutManager = this.layoutManager;
        RecyclerView.Adapter adapter = this.adapter;
        // 0x6 covers the adapter bit and the full bit. Example: if only setAdapter was called, the
        // flags are 0x2; 0x2 & 0x6 is 2, so the adapter is applied, and 0x2 & 0x5 is 0, so the
        // layout manager is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            DataBindingAdapters.bindRecyclerAdapter(this.recyclerView, adapter);
        }
        // 0x5 covers the layout-manager bit and the full bit. After a full invalidation both
        // branches run, with the adapter applied first.
        if ((dirtyFlags & 0x5L) != 0) {
            DataBindingAdapters.bindLayoutManager(this.recyclerView, layoutManager);
        }
    }
    /**
     * Inflates the view
     */
    public static FragmentVotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_votes, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view
     */
    public static FragmentVotesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVotesBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout detached from any parent and then goes through bind, so the tag
        // check still applies.
        return bind(inflater.inflate(R.layout.fragment_votes, null, false), bindingComponent);
    }

    public static FragmentVotesBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentVotesBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker throws a RuntimeException instead of
        // being bound.
        if (!"layout/fragment_votes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentVotesBinding(bindingComponent, view);
    }

}
