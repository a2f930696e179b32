/*
 * Wraps the notice layout, exposing its toolbar, an image button and a pull-to-refresh list, with
 * no variables or click handling. The static inflate overloads create the views. Each path ends in
 * bind, which accepts only a view tagged as this layout's root. The constructor maps the views
 * into fields; a single dirty bit marks a pending pass, which executeBindings clears.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class CmntyNoticeBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageButton iconButton;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;
    private final LinearLayout rootLayout;

    static {
        // Views found by id: toolbar 1, image button 2, list 3; the root in slot 0 is found
        // through its tag.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 1);
        CmntyNoticeBinding.sViewsWithIds.put(R.id.iv_icon, 2);
        CmntyNoticeBinding.sViewsWithIds.put(R.id.recylerview, 3);
    }

    private long dirtyFlags;

    public CmntyNoticeBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        // Four slots, 0 to 3. Once mapped, the root's tag is cleared, so a second bind on this
        // view fails the check.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, CmntyNoticeBinding.sIncludes, CmntyNoticeBinding.sViewsWithIds);
        this.iconButton = (ImageButton) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only bit, needed just so hasPendingBindings reports a pass until executeBindings
            // runs.
            this.dirtyFlags = 1L;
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
    public boolean setVariable(final int variableId, final Object variable) {
        // With no variables in the layout, every id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending bit; there are no bound expressions to apply to the views.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }

    public static CmntyNoticeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Default component; the parent provides layout parameters and, with attachToRoot, keeps the
     * view.
     */
    public static CmntyNoticeBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cmnty_notice, root, attachToRoot, bindingComponent);
    }

    public static CmntyNoticeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyNoticeBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflated without a parent, then passed through bind, so the tag check still runs.
        return bind(inflater.inflate(R.layout.activity_cmnty_notice, null, false), bindingComponent);
    }

    public static CmntyNoticeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyNoticeBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws, quoting the tag found, for any view not tagged as this layout's root, including
        // an untagged one.
        if (!"layout/activity_cmnty_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyNoticeBinding(bindingComponent, view);
    }
}
