/*
 * Holds references to the views of one layout, a toolbar, a tab bar and a view pager under an app
 * bar, and binds no data. It has no variables and no observed fields, so executeBindings only
 * clears the dirty flag. Callers create it through the inflate or bind factories and then use the
 * public view fields directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class MyAdceListBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes =
            null;
    /**
     * Maps the four child view ids to slots 1 to 4 in the array from mapBindings. Slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds =
            new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bag, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.vp_view, 4);
    }

    public final android.support.design.widget.AppBarLayout appBarLayout;
    private final android.widget.RelativeLayout rootLayout;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.support.v4.view.ViewPager viewPager;

    /**
     * Starts at -1, so hasPendingBindings is true until the first executeBindings clears it.
     */
    private long dirtyFlags = -1;

    public MyAdceListBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, since nothing in this layout is bound to data.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBarLayout = (android.support.design.widget.AppBarLayout) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because no view depends on any input.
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
        // This layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is ever registered, so no change is handled here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flag is the only work. With it at zero, hasPendingBindings returns
            // false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MyAdceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyAdceListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_my_adce_list, root, attachToRoot, bindingComponent);
    }

    public static MyAdceListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, and bind then checks the root tag.
     */
    public static MyAdceListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_adce_list, null, false), bindingComponent);
    }

    public static MyAdceListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyAdceListBinding bind(View element, DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout's root is rejected with a RuntimeException.
        if (!"layout/activity_my_adce_list_0".equals(element.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + element.getTag());
        }
        return new MyAdceListBinding(bindingComponent, element);
    }
}
