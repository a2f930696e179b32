/*
 * Wraps a layout holding a PullRecyclerView inside a root LinearLayout and exposes the list as
 * recyclerView for callers to configure. Creating it through inflate or bind ends in the
 * constructor, which maps views by id, hands the binding to the root view and schedules a rebind.
 * There are no variables or observed fields, so a binding pass only clears the dirty flag kept
 * under the instance lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class OwnerMeetHomeListBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The id rv_content is assigned slot 1 of the mapped array, after the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PullRecyclerView recyclerView;
    private final LinearLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put( R.id.rv_content, 1 );
    }

    public OwnerMeetHomeListBinding(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0 );
        // 2 is the slot count: the root and the single listed id.
        Object[] bindings = mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds );
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the tag used to recognise the layout. A second call to bind on this root would
        // no longer match and would throw.
        this.rootLayout.setTag( null );
        this.recyclerView = (PullRecyclerView) bindings[1];
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR, so any earlier bits are replaced. A nonzero value
            // is what hasPendingBindings reports.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller the id is unknown; this layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static OwnerMeetHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static OwnerMeetHomeListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil pick the binding class from the layout id, and optionally attaches
        // the inflated view to root.
        return DataBindingUtil.inflate( inflater, R.layout.fragment_owner_meet_home_list, root, attachToRoot, bindingComponent );
    }

    public static OwnerMeetHomeListBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static OwnerMeetHomeListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then applies the same tag check that bind uses.
        return bind( inflater.inflate( R.layout.fragment_owner_meet_home_list, null, false ), bindingComponent );
    }

    public static OwnerMeetHomeListBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static OwnerMeetHomeListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this exact tag is accepted; any other view causes the exception
        // below.
        if ("layout/fragment_owner_meet_home_list_0".equals( view.getTag() )) {
            return new OwnerMeetHomeListBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
