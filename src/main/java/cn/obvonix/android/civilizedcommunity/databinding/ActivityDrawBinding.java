/*
 * Gives typed access to the six views of the activity_draw layout: a root LinearLayout, a
 * RelativeLayout toolbar, a title, the tvConfirm and tvResign text views and a FrameLayout. All
 * static inflate and bind methods lead to the constructor, which maps the views once into final
 * fields. No variables are bound, so the rebind cycle only clears its flags.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivityDrawBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 5 by view id; the root takes slot 0 without an id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final FrameLayout tabletView;
    public final TextView title;
    public final RelativeLayout toolbar;
    public final TextView tvConfirm;
    public final TextView tvResign;
    /**
     * Holds the pending-rebind bits, guarded by synchronized(this). The value is -1 until the
     * constructor's invalidateAll() replaces it.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.tv_resign, 4);
        sViewsWithIds.put(R.id.tablet_view, 5);
    }

    public ActivityDrawBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are registered with the base class.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // 6 is the highest slot, 5, plus one.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root LinearLayout is the only view here whose tag is cleared after mapping.
        this.rootLayout.setTag(null);
        this.tabletView = (FrameLayout) bindings[5];
        this.title = (TextView) bindings[2];
        this.toolbar = (RelativeLayout) bindings[1];
        this.tvConfirm = (TextView) bindings[3];
        this.tvResign = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets the flags to exactly 1, dropping any other bits, then calls requestRebind().
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true from construction until an executeBindings() pass resets the flags to
            // 0.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset to 0 inside the lock, so a concurrent invalidateAll() either
            // lands before the reset and is absorbed, or lands after it and stays pending.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrawBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Attaches the inflated layout to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_draw, root, attachToRoot, bindingComponent);
    }

    public static ActivityDrawBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrawBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the result through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_draw, null, false), bindingComponent);
    }

    public static ActivityDrawBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDrawBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the view carries the tag layout/activity_draw_0,
        // including when the tag is null.
        if ("layout/activity_draw_0".equals(view.getTag())) {
            return new ActivityDrawBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
