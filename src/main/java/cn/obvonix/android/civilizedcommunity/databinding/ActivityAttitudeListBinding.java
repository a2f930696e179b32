/*
 * Holds direct references to the toolbar, title text and pull-to-refresh list of the
 * activity_attitude_list layout, so callers find each view once instead of searching the tree. The
 * static factories inflate or take a view and hand it to the constructor, which has mapBindings
 * collect the tagged and id-listed views into an array and copies them into fields. The dirty-flag
 * methods track whether a rebind is pending. The layout declares no variables, so setVariable
 * takes none and executeBindings only clears the flags.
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

public class ActivityAttitudeListBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.pull_recylerview, 3);
    }
    /**
     * Starts with every bit set, so the binding reports pending work as soon as it exists. The
     * constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    public final PullRecyclerView pullRecyclerView;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    public ActivityAttitudeListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 4 is the array size: the root plus the three id-listed views.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // bindings[0] is the layout root. Clearing its tag removes the layout marker that bind
        // checked, so a second bind on the same view fails that check.
        this.rootLayout.setTag(null);
        this.pullRecyclerView = (PullRecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        // Stores this binding on the root view so it can later be found from the view, as
        // DataBindingUtil.getBinding does.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from invalidateAll until the next executeBindings resets it to 0.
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
        // The switch has no cases, so every variable id gives false, telling the caller the
        // variable was not accepted.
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
        synchronized(this) {
            // Reads and clears the flags under the same lock invalidateAll uses. A concurrent
            // invalidation is either seen now or leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityAttitudeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAttitudeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_attitude_list, root, attachToRoot, bindingComponent);
    }
    public static ActivityAttitudeListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAttitudeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's
        // layout tag is still checked.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_attitude_list, null, false), bindingComponent);
    }
    public static ActivityAttitudeListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityAttitudeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one already bound, has a different or null tag and is
        // rejected here.
        if (!"layout/activity_attitude_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAttitudeListBinding(bindingComponent, view);
    }
}
