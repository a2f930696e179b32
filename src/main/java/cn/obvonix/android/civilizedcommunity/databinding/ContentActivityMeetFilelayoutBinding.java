/*
 * Gives typed access to the toolbar and pull-to-refresh list of the
 * content_activity_meet_filelayout layout. The constructor finds both views in one walk of the
 * tree, stores this binding on the root and schedules a rebind. With no variables or observed
 * fields, that pass only resets the pending flag.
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

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class ContentActivityMeetFilelayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 follow the root at slot 0, which is why the array size below is 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recylerview, 2);
    }
    /**
     * All bits set at creation; invalidateAll then sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;

    public ContentActivityMeetFilelayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Slot 0 is the root. Clearing its tag removes the marker bind tests, so the view can be
        // bound only once.
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        // Lets later code recover this binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it, so repeated calls before the next frame lead
        // to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings clears the flags.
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
        // The layout has no variables, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No fields are observed (0 was given to super), so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and zeroes the flags under the lock shared with invalidateAll.
            mDirtyFlags = 0;
        }
    }

    public static ContentActivityMeetFilelayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetFilelayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the given parent for layout params, attaching only when attachToRoot is
        // true.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_meet_filelayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityMeetFilelayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetFilelayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then relies on bind to check the root's tag.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_meet_filelayout, null, false), bindingComponent);
    }
    public static ContentActivityMeetFilelayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetFilelayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not freshly inflated from this layout is rejected with a RuntimeException.
        if (!"layout/content_activity_meet_filelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityMeetFilelayoutBinding(bindingComponent, view);
    }
}
