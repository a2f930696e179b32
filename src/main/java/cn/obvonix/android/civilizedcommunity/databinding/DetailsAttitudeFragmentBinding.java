/*
 * Holds the views of the fragment_details_attitude layout: a private LinearLayout root, a public
 * content LinearLayout and a RefreshRecyclerView, the last two found by id. No variables or
 * observables are declared, so setVariable always refuses and executeBindings only resets
 * dirtyFlags. Views come either from DataBindingUtil or from bind, which checks the root's layout
 * tag before the constructor maps them.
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

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class DetailsAttitudeFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 1 of the mapBindings array is the content layout and slot 2 is the recycler view. Slot
     * 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.pull_recylerview, 2);
    }

    // views
    public final LinearLayout contentLayout;
    /**
     * The root is held privately. Callers reach it through getRoot from ViewDataBinding rather
     * than through a field.
     */
    private final LinearLayout rootLayout;
    public final RefreshRecyclerView pullRecyclerView;

    // Modification tracker
    private long dirtyFlags = -1L;

    public DetailsAttitudeFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // bindings
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        // initialize fields
        this.contentLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it.
        this.rootLayout.setTag(null);
        this.pullRecyclerView = (RefreshRecyclerView) bindings[2];
        setRootTag(root);
        // Schedules one pass, which, having no bindings, only zeroes dirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit this class sets, and any nonzero value counts as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // There is nothing to apply, so the pass only clears the pending state.
            this.dirtyFlags = 0;
        }
    }

    public static DetailsAttitudeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DetailsAttitudeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_details_attitude, root, attachToRoot, bindingComponent);
    }

    public static DetailsAttitudeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DetailsAttitudeFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_details_attitude, null, false), bindingComponent);
    }

    public static DetailsAttitudeFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DetailsAttitudeFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged with this layout, including one with no tag, is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_details_attitude_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DetailsAttitudeFragmentBinding(bindingComponent, view);
    }
}
