/*
 * Wraps the without_data layout as a holder for its root, an ImageView and a TextView, with no
 * variables and nothing to bind. The constructor maps those views into fields and schedules one
 * pass that only clears the dirty flag. The static inflate and bind methods create instances.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class WithoutDataBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 1 and 2; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv, 1);
        sViewsWithIds.put(R.id.tv_msg, 2);
    }

    public final ImageView ivIcon;
    /**
     * One bit, 0x1, marks a pending pass; -1 is replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView tvMsg;

    public WithoutDataBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots, 0 to 2; the casts rely on the layout placing an ImageView and a TextView
        // under the mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[1];
        this.tvMsg = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag means a second bind() on this view fails the tag check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the next pass clears the bit.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The layout has no variables, so every id is rejected.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change is ever handled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the flags is the whole pass; nothing is written to a view.
            this.dirtyFlags = 0;
        }
    }

    public static WithoutDataBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WithoutDataBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.without_data,
                root, attachToRoot, bindingComponent);
    }

    public static WithoutDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WithoutDataBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent no parent layout params apply; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.without_data, null, false), bindingComponent);
    }

    public static WithoutDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WithoutDataBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a missing tag throws here too.
        if (!"layout/without_data_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithoutDataBinding(bindingComponent, view);
    }
}
