/*
 * Gives typed access to the views of the content_activity_manage_idnfylayout layout: a toolbar,
 * the cmnty_name text, an image and two recycler views. Construction resolves every view in one
 * walk of the tree and then schedules a rebind through invalidateAll. The layout has no variables
 * or observed fields, so executeBindings has nothing to push into the views and only resets the
 * pending flag. Callers either inflate through the static factories or pass an already inflated
 * root to bind, which first checks the root's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ContentActivityManageIdnfylayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Gives each listed id a fixed array slot from 1 to 5. Slot 0 belongs to the root, so a view
     * added to the layout needs a new slot and a larger array size below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.cmnty_name, 2);
        sViewsWithIds.put(R.id.recylerview, 3);
        sViewsWithIds.put(R.id.iv_id, 4);
        sViewsWithIds.put(R.id.recylerview1, 5);
    }
    /**
     * All bits set at creation, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;
    public final TextView cmntyName;
    public final ImageView ivId;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView1;
    public final Toolbar toolbar;

    public ContentActivityManageIdnfylayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 = the root plus the five id-listed views. Every index read below must be smaller than
        // this.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cmntyName = (TextView) bindings[2];
        this.ivId = (ImageView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root is slot 0. Nulling its tag removes the layout marker that bind tests, so this
        // view cannot be bound again.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView1 = (RecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        // Attaches this binding to the root view so it can be fetched from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses. Any nonzero value marks a rebind as
                // pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
        }
        // The switch is empty, so every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The 0 passed to super means no fields are observed, so this switch has no cases and
        // every change reports false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taken and reset in one locked step, so a flag set by another thread during a pass is
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ContentActivityManageIdnfylayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityManageIdnfylayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates against the given parent, so layout params come from root. With
        // attachToRoot true, the view is also added to it.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_manage_idnfylayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityManageIdnfylayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityManageIdnfylayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, then routes through bind for the tag check.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_manage_idnfylayout, null, false), bindingComponent);
    }
    public static ContentActivityManageIdnfylayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityManageIdnfylayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout, and not yet bound, carries the expected tag. Any
        // other view throws.
        if (!"layout/content_activity_manage_idnfylayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityManageIdnfylayoutBinding(bindingComponent, view);
    }
}
