/*
 * Binds the activity_join_prepare_list_fragment layout, exposing its RefreshRecyclerView and
 * holding a CandidateFragment reference. The reference is set through setVariable or setItem. The
 * static factories either inflate the layout or wrap an existing view, and bind accepts only a
 * root tagged with this layout's name. The constructor maps the root and the id-mapped list into
 * an array, then requests a first rebind. executeBindings writes nothing to any view and only
 * snapshots and clears the dirty flags.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.prepare.candidate.CandidateFragment;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class JoinPrepareListFragmentBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives R.id.reclerview slot 1 in the mapBindings array; slot 0 is always the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll writes the value 2 here; any nonzero value makes hasPendingBindings return
     * true.
     */
    private long dirtyFlags;
    private final LinearLayout rootLayout;
    public final RefreshRecyclerView reclerview;
    /**
     * Returned by getItem; no view reads it during executeBindings.
     */
    private CandidateFragment item;

    public JoinPrepareListFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Two slots: the root at index 0 and the RefreshRecyclerView at index 1.
        Object[] bindings = mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reclerview = (RefreshRecyclerView) bindings[1];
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
            // This assigns rather than ORs, so any bits already pending are replaced by the value
            // 2 before the rebind request.
            this.dirtyFlags = 2;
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
        switch (variableId) {
            // The CandidateFragment arrives under BR.persenter, and a value of any other type for
            // this id throws ClassCastException at the cast.
            case BR.persenter:
                setItem((CandidateFragment) value);
                return true;
            // Returning false for other ids tells the caller that this layout does not own that
            // variable.
            default:
                return false;
        }
    }

    /**
     * Only stores the reference; it neither sets a dirty bit nor requests a rebind.
     */
    public void setItem(CandidateFragment item) {
        this.item = item;
    }

    public CandidateFragment getItem() {
        return this.item;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // The snapshot and reset share a lock with invalidateAll, so hasPendingBindings sees 0
            // after this pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static JoinPrepareListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static JoinPrepareListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_join_prepare_list_fragment, root, attachToRoot, bindingComponent);
    }

    public static JoinPrepareListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static JoinPrepareListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_join_prepare_list_fragment, null, false), bindingComponent);
    }

    public static JoinPrepareListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static JoinPrepareListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry version 0 of this layout's tag before it is wrapped; on a mismatch
        // the exception message includes the tag found.
        if ("layout/activity_join_prepare_list_fragment_0".equals(view.getTag())) {
            return new JoinPrepareListFragmentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        sViewsWithIds.put(R.id.reclerview, 1);
    }
}
