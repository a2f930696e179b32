/*
 * Gives callers typed access to a layout made of a root LinearLayout and one PullRecyclerView; the
 * binding has no variables and writes nothing into its views. The static inflate and bind methods
 * lead to the constructor, and bind first checks that the root carries the layout's tag. The
 * constructor maps the views, attaches itself to the root and marks itself dirty. The dirty flag,
 * guarded by the instance lock, is the only mutable state.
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

public class OwnerAssemblySponsorDiscussionListBinding2 extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the array returned by mapBindings. Slot 0 is taken by the
     * tagged root, so the recycler view's id is given slot 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PullRecyclerView recyclerView;
    private final LinearLayout rootLayout;
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 1, and each
     * executeBindings pass resets it to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put( R.id.rclerview, 1 );
    }

    public OwnerAssemblySponsorDiscussionListBinding2(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0 );
        // The size 2 covers the root plus the one id listed in sViewsWithIds.
        Object[] bindings = mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds );
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched. Handing this same root to bind again then fails
        // the tag check and throws.
        this.rootLayout.setTag( null );
        this.recyclerView = (PullRecyclerView) bindings[1];
        setRootTag( root );
        // Requests the first binding pass, so hasPendingBindings reports true until that pass
        // runs.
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here, so every id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing the flags under the lock is all a pass does, because there are no
        // expressions to evaluate.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static OwnerAssemblySponsorDiscussionListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static OwnerAssemblySponsorDiscussionListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate( inflater, R.layout.fragment_owner_assembly_sponsor_discussion_list, root, attachToRoot, bindingComponent );
    }

    public static OwnerAssemblySponsorDiscussionListBinding2 inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static OwnerAssemblySponsorDiscussionListBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.fragment_owner_assembly_sponsor_discussion_list, null, false ), bindingComponent );
    }

    public static OwnerAssemblySponsorDiscussionListBinding2 bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static OwnerAssemblySponsorDiscussionListBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Views inflated from any other layout, or a root whose tag was already cleared, fall
        // through to the exception.
        if ("layout/fragment_owner_assembly_sponsor_discussion_list_0".equals( view.getTag() )) {
            return new OwnerAssemblySponsorDiscussionListBinding2( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
