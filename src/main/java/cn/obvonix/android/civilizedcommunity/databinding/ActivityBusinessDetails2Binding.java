/*
 * Binds the business-details screen. A root linear layout holds a toolbar, a toolbar title, a
 * PullRecyclerView and an included header layout, and this binding owns the header's binding. It
 * declares no variables of its own, so its only binding work is to pass invalidation, pending
 * checks and execution on to the header binding. The static factories either inflate the layout or
 * wrap an existing tagged view. The constructor then fills the view slots, links the header and
 * schedules the first rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class ActivityBusinessDetails2Binding extends android.databinding.ViewDataBinding {

    /**
     * Sized to the six slots mapBindings() fills for this layout: the root, the content layout,
     * the header binding and three views that have only an id.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(6);
    private static final SparseIntArray sViewsWithIds;
    static {
        // The view in slot 1 hosts an include of head_usiness_details, and the binding of that
        // include is stored in slot 2, which is why the constructor reads the header from
        // bindings[2].
        sIncludes.setIncludes(1, new String[]{"head_usiness_details"},
                    new int[]{2},
                    new int[]{R.layout.head_usiness_details});
        // Views that have an id but no bound expression get fixed slots 3 to 5, matching the casts
        // in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.reclerview, 5);
    }

    public final BusinessDetailsHeadBinding headerBinding;
    private final LinearLayout rootLayout;
    private final LinearLayout contentLayout;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;

    /**
     * Starts as all ones, so a binding counts as pending before invalidateAll() runs, and
     * executeBindings() resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinessDetails2Binding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed slot, local field 0, which onFieldChange() treats as the
        // header binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.headerBinding = (BusinessDetailsHeadBinding) bindings[2];
        // Links the header to this binding, so rebind requests from the header are driven through
        // this one.
        setContainedBinding(this.headerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        // These tags were only needed by mapBindings() to find the views, so they are cleared once
        // the views are stored.
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[5];
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarTitle = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh of this screen also rebinds the header.
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because the header is executed only
        // from this binding's executeBindings().
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected and false is returned.
        boolean variableSet = true;
            variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the header binding, is observed, and any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((BusinessDetailsHeadBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the header marks this binding dirty and returns true, which
     * schedules a rebind, while every specific field id returns false.
     */
    private boolean onChangeHeader(BusinessDetailsHeadBinding Header, int fieldId) {
        switch (fieldId) {
        case BR._all: {
                synchronized(this) {
                    // Header field 0 sets 0x1, but executeBindings() tests no flag.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock, so a change that arrives during binding sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is to run the header's pending bindings right away.
        executeBindingsOn(this.headerBinding);
    }
    public static ActivityBusinessDetails2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessDetails2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_details2, root, attachToRoot, bindingComponent);
    }
    public static ActivityBusinessDetails2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessDetails2Binding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind(), so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_business_details2, null, false), bindingComponent);
    }
    public static ActivityBusinessDetails2Binding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessDetails2Binding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag written for this layout, so a view from another layout, or
        // one with no tag, throws.
        if (!"layout/activity_business_details2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessDetails2Binding(bindingComponent, view);
    }
}
