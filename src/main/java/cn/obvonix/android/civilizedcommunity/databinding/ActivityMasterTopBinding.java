/*
 * Binds the master top layout, which has no variables. It only exposes the toolbar, tab layout and
 * pager, found by id, so callers can set them up in code. Because nothing is bound, setVariable
 * rejects every id, onFieldChange ignores all changes, and executeBindings only clears the pending
 * flag set by invalidateAll. Instances come from the static inflate or bind methods, which require
 * the layout's root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivityMasterTopBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdsMap = new SparseIntArray();
    private long dirtyFlags = -1L;

    private final LinearLayout rootLayout;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final ViewPager viewPager;

    static {
        // Slots 1 to 3 are found by id; slot 0 is the tagged root.
        viewIdsMap.put(R.id.toolbar, 1);
        viewIdsMap.put(R.id.tab_layout, 2);
        viewIdsMap.put(R.id.viewpage, 3);
    }

    public ActivityMasterTopBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since the layout holds no variables.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewIdsMap);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because executeBindings has no work to choose between; it
            // only keeps hasPendingBindings true until the pass runs.
            dirtyFlags = 0x1L;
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
        // Returns false for every id, telling callers that this layout takes no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only takes and clears the flags, so hasPendingBindings reports false afterwards.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityMasterTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMasterTopBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                   boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_master_top,
                root, attachToRoot, bindingComponent);
    }

    public static ActivityMasterTopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMasterTopBinding inflate(LayoutInflater inflater,
                                                   android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_master_top, null, false), bindingComponent);
    }

    public static ActivityMasterTopBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMasterTopBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root that does not carry this layout's tag, such as a view inflated from
        // another layout.
        if (!"layout/activity_master_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMasterTopBinding(bindingComponent, view);
    }
}
