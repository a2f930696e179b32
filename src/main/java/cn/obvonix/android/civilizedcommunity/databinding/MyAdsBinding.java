/*
 * Gives typed access to the views of one layout, a toolbar, a text view and a recycler view inside
 * a linear root, without binding any data. It has no variables or observed fields, so
 * executeBindings does nothing beyond clearing the dirty flag. The inflate and bind factories
 * create it, and callers then use the public view fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class MyAdsBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Assigns the three child ids to slots 1 to 3 of the mapBindings array. The root sits in slot
     * 0.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_comfirm, 2);
        sViewsWithIds.put(R.id.recylerview, 3);
    }

    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView confirmText;

    /**
     * Starts at -1, so a binding is pending until the first executeBindings pass.
     */
    private long dirtyFlags = -1;

    public MyAdsBinding(DataBindingComponent bindingComponent, View root) {
        // No observable slots, because this layout binds no data.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.confirmText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit only marks that a pass is pending, since no view reads any input.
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
        // Every variable id is rejected because the layout declares none.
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
            // Only the flag is cleared, after which hasPendingBindings returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MyAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyAdsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_ads, root, attachToRoot, bindingComponent);
    }

    public static MyAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and passes the root to bind for the tag check.
     */
    public static MyAdsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_ads, null, false), bindingComponent);
    }

    public static MyAdsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyAdsBinding bind(View element, DataBindingComponent bindingComponent) {
        // Throws RuntimeException when the view's tag is not this layout's root tag.
        if (!"layout/activity_my_ads_0".equals(element.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + element.getTag());
        }
        return new MyAdsBinding(bindingComponent, element);
    }
}
