/*
 * Wraps view_cmnty_assembly_like and exposes its read-count and comment-count labels for callers
 * to fill in. No variables are declared, so the binding's only state is a pending flag that
 * invalidateAll sets and executeBindings clears. Views reach it through inflate or through bind,
 * which checks the root tag.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class LikeViewBinding extends ViewDataBinding   {
    /**
     * No included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    public final TextView tvCommentCount;
    public final TextView tvReadCount;
    /**
     * Holds 1 after invalidateAll and 0 after executeBindings.
     */
    private long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_read_count, 1);
        // The id is spelled tv_commnt_count here but ends up in the tvCommentCount field through
        // slot 2.
        sViewsWithIds.put(R.id.tv_commnt_count, 2);
    }

    /**
     * Expects an inflated view_cmnty_assembly_like root; three slots hold the root and the two
     * labels.
     */
    public LikeViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root tag makes a second bind on this view fail the tag check.
        this.rootLayout.setTag(null);
        this.tvCommentCount = (TextView) bindings[2];
        this.tvReadCount = (TextView) bindings[1];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only flag this binding uses.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because no view values depend on it.
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static LikeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LikeViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout params even when attachToRoot is false.
        return DataBindingUtil.inflate(inflater, R.layout.view_cmnty_assembly_like, root, attachToRoot, bindingComponent);
    }

    public static LikeViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LikeViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then routes through bind so the tag is checked.
        return bind(inflater.inflate(R.layout.view_cmnty_assembly_like, null, false), bindingComponent);
    }

    public static LikeViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LikeViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that reports the actual tag when the view is not this layout's
        // root.
        if(!"layout/view_cmnty_assembly_like_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new LikeViewBinding(bindingComponent, view);
        }
    }
}
