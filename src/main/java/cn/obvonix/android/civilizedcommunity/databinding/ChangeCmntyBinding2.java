/*
 * Binds the activity_change_cmnty layout to typed fields, so callers can reach its toolbar, its
 * two text views and its pull-to-refresh list without looking them up by id. The static inflate
 * and bind factories produce the root view and check its tag. The constructor then resolves every
 * view through mapBindings. The layout has no variables, so setVariable always declines and
 * executeBindings does nothing but clear the dirty flags that invalidateAll set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class ChangeCmntyBinding2 extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root, so
     * the four ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PullRecyclerView rvRecycler;
    public final Toolbar toolbar;
    public final TextView tvMore;
    public final TextView tvSearch;
    private final LinearLayout llRoot;
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 1, so a new
     * binding reports pending work until its first executeBindings.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_more, 2);
        sViewsWithIds.put(R.id.tv_search, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }

    public ChangeCmntyBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots hold the root plus the four id-mapped views; the size must be at least one
        // more than the highest slot in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // The root was found by its binding tag, so that tag is cleared here; setRootTag below
        // then records this binding on the root.
        this.llRoot.setTag(null);
        this.rvRecycler = (PullRecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tvMore = (TextView) bindings[2];
        this.tvSearch = (TextView) bindings[3];
        setRootTag(root);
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
            // Any nonzero flag means a rebind pass is still due.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Reading and clearing under the lock makes hasPendingBindings return false once this
            // pass has run; there are no bound values to apply.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ChangeCmntyBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeCmntyBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, attaches it to root when asked,
        // and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_change_cmnty, root, attachToRoot, bindingComponent);
    }

    public static ChangeCmntyBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeCmntyBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the root to bind for the tag
        // check.
        return bind(inflater.inflate(R.layout.activity_change_cmnty, null, false), bindingComponent);
    }

    public static ChangeCmntyBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChangeCmntyBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws with the tag in the message, and a null view fails on getTag.
        if ("layout/activity_change_cmnty_0".equals(view.getTag())) {
            return new ChangeCmntyBinding2(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
