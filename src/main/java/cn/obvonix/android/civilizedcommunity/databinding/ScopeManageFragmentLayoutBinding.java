/*
 * Gives typed access to a layout's root and its pull-to-refresh list. The layout has no variables
 * or observed fields, so each binding pass only clears the dirty flag, and setVariable rejects
 * every id. The static inflate and bind methods build instances, and bind checks the root tag
 * first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class ScopeManageFragmentLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * The root takes tagged slot 0, so the recylerview id goes to slot 1 and feeds recyclerView.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.recylerview, 1);
    }

    private final android.widget.LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;

    /**
     * A single bit, 0x1, set by invalidateAll. It is all ones until the constructor runs.
     */
    private long mDirtyFlags = -1L;

    public ScopeManageFragmentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Two slots, indices 0 and 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, INCLUDES, VIEWS_WITH_IDS);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        setRootTag(root);
        // Schedules one pass, which only clears the flag, after which hasPendingBindings returns
        // false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ScopeManageFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScopeManageFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_scope_manage_fragmentlayout, root, attachToRoot, bindingComponent);
    }
    public static ScopeManageFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScopeManageFragmentLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check still applies.
        return bind(inflater.inflate(R.layout.content_activity_scope_manage_fragmentlayout, null, false), bindingComponent);
    }
    public static ScopeManageFragmentLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ScopeManageFragmentLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from content_activity_scope_manage_fragmentlayout throws with the
        // tag it carried.
        if (!"layout/content_activity_scope_manage_fragmentlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ScopeManageFragmentLayoutBinding(bindingComponent, view);
    }
}
