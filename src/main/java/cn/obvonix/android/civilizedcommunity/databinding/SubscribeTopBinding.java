/*
 * Provides a binding for a layout whose root LinearLayout contains a PullRecyclerView, exposed as
 * pullRecyclerView for callers to set up. It declares no variables and observes nothing, so its
 * work ends once the views are mapped and the binding is registered on the root. The static
 * inflate and bind methods reach the constructor only after the root's tag has been matched,
 * either directly or through DataBindingUtil. A lock-guarded dirty flag records whether a pass is
 * pending.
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

public class SubscribeTopBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * pull_recylerview is mapped to slot 1, after the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PullRecyclerView pullRecyclerView;
    private final LinearLayout rootLayout;
    /**
     * Nonzero until the first pass runs; invalidateAll sets it to 1 and executeBindings clears it.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put( R.id.pull_recylerview, 1 );
    }

    public SubscribeTopBinding(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0 );
        // Slot count 2: the root and the one id.
        Object[] bindings = mapBindings( bindingComponent, root, 2, sIncludes, sViewsWithIds );
        this.rootLayout = (LinearLayout) bindings[0];
        // Dropping the tag means a later bind on this root throws instead of creating a second
        // binding.
        this.rootLayout.setTag( null );
        this.pullRecyclerView = (PullRecyclerView) bindings[1];
        setRootTag( root );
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
            // Pending means only that the flag has not yet been cleared by a pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No ids are declared, so false is always returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable slots given to the superclass, this is never expected to report a
        // change.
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

    public static SubscribeTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static SubscribeTopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The layout resource name is used as it stands, and the returned binding type is inferred
        // from the call site.
        return DataBindingUtil.inflate( inflater, R.layout.fragment_subscibe_top, root, attachToRoot, bindingComponent );
    }

    public static SubscribeTopBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static SubscribeTopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.fragment_subscibe_top, null, false ), bindingComponent );
    }

    public static SubscribeTopBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static SubscribeTopBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag must be exactly this string; otherwise the RuntimeException names the tag that
        // was found.
        if ("layout/fragment_subscibe_top_0".equals( view.getTag() )) {
            return new SubscribeTopBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
