/*
 * Wraps view_counting_edittext and exposes its edit field and its count label for callers to read
 * and write directly. It declares no variables, so the dirty-flag handling only meets the
 * ViewDataBinding contract. The constructor maps the three views, then invalidateAll marks a
 * pending pass, and executeBindings just clears that mark.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binds view_counting_edittext. It has no variables; callers work directly with etContent and
 * tvContentCount.
 */
public class CountingEditTextBinding extends ViewDataBinding   {
    /**
     * No included layouts to map.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final EditText etContent;
    private final RelativeLayout rootLayout;
    public final TextView tvContentCount;
    /**
     * Only bit 1 is ever set, by invalidateAll, and executeBindings resets it to zero.
     */
    private long dirtyFlags;

    static {
        // et_content fills slot 1 and tv_content_count fills slot 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.tv_content_count, 2);
    }

    /**
     * Expects an inflated view_counting_edittext root; a different tree fails when a slot is cast
     * or when the root's tag is cleared.
     */
    public CountingEditTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Replaced by invalidateAll before the constructor returns.
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes,
                sViewsWithIds);
        this.etContent = (EditText) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // With the root tag cleared, a later bind on the same view fails the tag check.
        this.rootLayout.setTag(null);
        this.tvContentCount = (TextView) bindings[2];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets bit 1, so hasPendingBindings reports true until the next executeBindings.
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
        // This layout has no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags, because no values are copied into the views.
        synchronized(this) {
            long flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static CountingEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CountingEditTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_counting_edittext, root, attachToRoot, bindingComponent);
    }

    public static CountingEditTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CountingEditTextBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind for the tag check.
        return bind(inflater.inflate(R.layout.view_counting_edittext, null, false), bindingComponent);
    }

    public static CountingEditTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CountingEditTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that reports the actual tag when the view is not this layout's
        // root.
        if(!"layout/view_counting_edittext_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new CountingEditTextBinding(bindingComponent, view);
        }
    }
}
