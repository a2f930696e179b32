/*
 * Exposes the views of the content_activity_meet_detailslayout layout: a toolbar with its title
 * text, a support-library search view, a text view and a pull-to-refresh list. The constructor
 * collects them in one walk of the tree and schedules a rebind. The layout declares no variables
 * or observed fields, so setVariable refuses every id and a binding pass only clears the pending
 * flag. The static inflate overloads differ only in whether a parent and a DataBindingComponent
 * are given; all of them reach the constructor, and the parentless ones go through bind's tag
 * check.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class ContentActivityMeetDetailslayoutBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Fixed slots 1 to 5 for the listed ids. Slot 0 is the root, hence the array size of 6 passed
     * below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar, 2);
        sViewsWithIds.put(R.id.search, 3);
        sViewsWithIds.put(R.id.textView17, 4);
        sViewsWithIds.put(R.id.recylerview, 5);
    }
    /**
     * Starts fully set so the binding counts as pending from creation. invalidateAll then sets it
     * to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView searchHint;
    public final Toolbar toolbar;
    public final TextView tvToolbar;

    public ContentActivityMeetDetailslayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root sits in slot 0. Clearing its tag removes the layout marker, so binding this
        // view again fails bind's check.
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[5];
        this.searchView = (SearchView) bindings[3];
        this.searchHint = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tvToolbar = (TextView) bindings[2];
        // Makes the binding retrievable from the root view afterwards.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value here makes hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules one binding pass instead of running it immediately.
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
        // No variables are declared, so every id gives false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // Super was told there are 0 observed fields, so nothing here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically with respect to invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ContentActivityMeetDetailslayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetDetailslayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates using root for layout params, attaching only when asked.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_meet_detailslayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityMeetDetailslayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetDetailslayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent is used, and the result is passed through bind so the tag is still checked.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_meet_detailslayout, null, false), bindingComponent);
    }
    public static ContentActivityMeetDetailslayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMeetDetailslayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Views inflated from another layout, or already bound, fail here with a RuntimeException.
        if (!"layout/content_activity_meet_detailslayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityMeetDetailslayoutBinding(bindingComponent, view);
    }
}
