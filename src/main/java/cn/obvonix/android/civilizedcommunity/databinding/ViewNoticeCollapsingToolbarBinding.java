/*
 * Exposes the views of a collapsing toolbar header, view_notice_collapsing_toolbar, as public
 * fields: the AppBarLayout root, the collapsing layout, an image, a status text, the Toolbar and a
 * share text. The layout declares no variables, so bit 1 of mDirtyFlags only marks a full
 * invalidation. A binding pass just clears that bit. Callers set toolbar contents and listeners on
 * these fields directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ViewNoticeCollapsingToolbarBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final ImageView imageView;
    private long mDirtyFlags = -1;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView tvConvokeStatus;
    public final TextView tvShare;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the five id-bearing views to slots 1 to 5, in the order they are added; slot 0 is the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.tv_convoke_status, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_share, 5);
    }

    public ViewNoticeCollapsingToolbarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views found by id.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBarLayout = (AppBarLayout) bindings[0];
        // The AppBarLayout is the root in slot 0, and only its tag is cleared.
        this.appBarLayout.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.toolbar = (Toolbar) bindings[4];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[1];
        this.tvConvokeStatus = (TextView) bindings[3];
        this.tvShare = (TextView) bindings[5];
        setRootTag(root);
        // Sets bit 1 so that one empty pass is pending.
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
            // True until the pending pass has run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so no change is handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clears the pending bit; no view depends on bound data.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ViewNoticeCollapsingToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNoticeCollapsingToolbarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_notice_collapsing_toolbar, root, attachToRoot, bindingComponent);
    }

    public static ViewNoticeCollapsingToolbarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNoticeCollapsingToolbarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_notice_collapsing_toolbar, null, false), bindingComponent);
    }

    public static ViewNoticeCollapsingToolbarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewNoticeCollapsingToolbarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag check rejects any root not inflated from this layout by throwing.
        if ("layout/view_notice_collapsing_toolbar_0".equals(view.getTag())) {
            return new ViewNoticeCollapsingToolbarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
