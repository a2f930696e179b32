/*
 * Exposes the views of the view_my_pagerslidingtabstripextends layout as fields: a tab row, a tab
 * strip and a pager. The layout declares no variables, so the only dirty bit is 1, for a full
 * invalidation. A binding pass does nothing beyond clearing it. Code that holds the binding works
 * with tabView and tabViewPager directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.pagersliding.PagerSlidingTabStripExtends;

public class ViewMyPagerSlidingTabStripExtendsBinding extends ViewDataBinding {
    private final LinearLayout layoutRoot;
    public final LinearLayout rlTab;
    public final PagerSlidingTabStripExtends tabView;
    public final ViewPager tabViewPager;
    private long mDirtyFlags = -1;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to binding slots 1 to 3; slot 0 is the root, which is found through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_tab, 1);
        sViewsWithIds.put(R.id.tab_View, 2);
        sViewsWithIds.put(R.id.tab_viewpage, 3);
    }

    public ViewMyPagerSlidingTabStripExtendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.layoutRoot = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the id-mapped views keep theirs.
        this.layoutRoot.setTag(null);
        this.rlTab = (LinearLayout) bindings[1];
        this.tabView = (PagerSlidingTabStripExtends) bindings[2];
        this.tabViewPager = (ViewPager) bindings[3];
        setRootTag(root);
        // Sets bit 1, which stays pending until the first pass clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables; every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole pass, since no view depends on data.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ViewMyPagerSlidingTabStripExtendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyPagerSlidingTabStripExtendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_my_pagerslidingtabstripextends, root, attachToRoot, bindingComponent);
    }

    public static ViewMyPagerSlidingTabStripExtendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyPagerSlidingTabStripExtendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_my_pagerslidingtabstripextends, null, false), bindingComponent);
    }

    public static ViewMyPagerSlidingTabStripExtendsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyPagerSlidingTabStripExtendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout has the expected tag; any other view throws.
        if ("layout/view_my_pagerslidingtabstripextends_0".equals(view.getTag())) {
            return new ViewMyPagerSlidingTabStripExtendsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
