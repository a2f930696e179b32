/*
 * Binds the content_activity_pre_work_matterfragmentlayout layout, exposing its
 * RefreshRecyclerView and keeping the root private. It declares no variables or expressions, so a
 * rebind only clears dirtyFlags. Bit 0x1 marks a pending full rebind, and hasPendingBindings
 * reports true until executeBindings consumes that bit.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class PreWorkMatterFragmentLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id at slot 1, and the root is found by its tag at slot 0.
        sViewsWithIds.put(R.id.recylerview1, 1);
    }

    public final RefreshRecyclerView recyclerView;
    private final RelativeLayout rootLayout;
    private long dirtyFlags;


    public PreWorkMatterFragmentLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Two slots: the root and the list.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been mapped.
        this.rootLayout.setTag(null);
        this.recyclerView = (RefreshRecyclerView) bindings[1];
        this.setRootTag(root);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only bit this binding uses. It replaces the -1 set just before mapping.
            this.dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags under the lock. There are no views to update
            // afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PreWorkMatterFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterFragmentLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil with this layout's id.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_pre_work_matterfragmentlayout, root, attachToRoot, bindingComponent);
    }

    public static PreWorkMatterFragmentLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterFragmentLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.content_activity_pre_work_matterfragmentlayout, null, false), bindingComponent);
    }

    public static PreWorkMatterFragmentLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterFragmentLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws when the root's tag does not name this layout's first variant.
        if (!"layout/content_activity_pre_work_matterfragmentlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PreWorkMatterFragmentLayoutBinding(bindingComponent, view);
    }

}
