/*
 * Holds the two views of the fragment_commercial_comment_list layout: its LinearLayout root and a
 * PullRecyclerView found by id. The layout declares no variables and watches no observables, so
 * setVariable always returns false and executeBindings only clears dirtyFlags. Views come either
 * from DataBindingUtil or from bind, which checks the root's layout tag before the constructor
 * maps them.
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
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class CommercialCommentListFragmentBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The recycler view's id maps to slot 1 of the mapBindings array. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    public final LinearLayout contentLayout;
    public final PullRecyclerView recyclerView;

    // Modification tracker
    private long dirtyFlags = -1L;

    public CommercialCommentListFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable slots, which matches the empty onFieldChange.
        super(bindingComponent, root, 0);
        // bindings
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // initialize fields
        this.contentLayout = (LinearLayout) bindings[0];
        // The root's layout tag is cleared once mapping has read it.
        this.contentLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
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
        // No variable is declared for this layout, so every id is refused.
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

    public static CommercialCommentListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommercialCommentListFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_commercial_comment_list, root, attachToRoot, bindingComponent);
    }

    public static CommercialCommentListFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommercialCommentListFragmentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(R.layout.fragment_commercial_comment_list, null, false), bindingComponent);
    }

    public static CommercialCommentListFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommercialCommentListFragmentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged with this layout, including one with no tag, is rejected with a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_commercial_comment_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommercialCommentListFragmentBinding(bindingComponent, view);
    }
}
