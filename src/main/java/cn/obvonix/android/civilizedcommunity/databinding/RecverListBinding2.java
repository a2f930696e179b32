/*
 * Binds a list screen whose RelativeLayout root holds a content RelativeLayout with a
 * RecyclerView, a dialog TextView, a SideBar, a bottom bar with two buttons, and an embedded
 * without_data layout. The embedded layout has its own WithoutDataBinding, which this binding owns
 * as a contained child. Invalidation, pending-binding checks and each binding pass are all
 * forwarded to that child. Like its sibling bindings it takes no variables, so callers work
 * through the exposed view fields. Unlike them, it leaves the root's layout tag in place.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;

public class RecverListBinding2 extends ViewDataBinding {
    /**
     * Sized 9 to match the total number of mapped slots, including the slot used by the included
     * layout.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts( 9 );
    private static final SparseIntArray sViewsWithIds;
    public final Button remindButton;
    public final Button selectAllButton;
    public final RelativeLayout contentLayout;
    public final TextView dialogText;
    public final LinearLayout bottomLayout;
    public final RecyclerView recyclerView;
    public final SideBar sideBar;
    private final WithoutDataBinding includedLayout;
    private final RelativeLayout rootLayout;
    private long mDirtyFlags = -1;

    static {
        // Declares that the view in slot 0, the root, contains an include of without_data. The
        // included layout's binding takes slot 1, so the plain ids start at 2.
        sIncludes.setIncludes( 0, new String[]{"without_data"}, new int[]{1}, new int[]{R.layout.without_data} );
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold the content layout, recycler view, dialog text, sidebar, bottom bar,
        // select-all button and remind button. Each cast in the constructor relies on these
        // numbers.
        sViewsWithIds.put( R.id.root, 2 );
        sViewsWithIds.put( R.id.recylerview, 3 );
        sViewsWithIds.put( R.id.dialog, 4 );
        sViewsWithIds.put( R.id.sidebar, 5 );
        sViewsWithIds.put( R.id.ll_bottom, 6 );
        sViewsWithIds.put( R.id.btn_selectAll, 7 );
        sViewsWithIds.put( R.id.btn_remind, 8 );
    }

    public RecverListBinding2(DataBindingComponent bindingComponent, View root) {
        super( bindingComponent, root, 0 );
        // 9 slots: the root, the included binding and the seven ids.
        Object[] bindings = mapBindings( bindingComponent, root, 9, sIncludes, sViewsWithIds );
        this.remindButton = (Button) bindings[8];
        this.selectAllButton = (Button) bindings[7];
        this.dialogText = (TextView) bindings[4];
        this.bottomLayout = (LinearLayout) bindings[6];
        // Slot 1 holds the binding of the included layout, not a view, because the include was
        // registered in sIncludes.
        this.includedLayout = (WithoutDataBinding) bindings[1];
        // Marks the child as contained, so the child's rebind requests go through this binding and
        // it is driven by this binding's passes.
        setContainedBinding( this.includedLayout );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Rewrites the root tag with the same string that bind checks, so this root still passes
        // the tag check later. The other bindings here clear it instead.
        this.rootLayout.setTag( "layout/fragment_recver_list_0" );
        this.recyclerView = (RecyclerView) bindings[3];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.sideBar = (SideBar) bindings[5];
        setRootTag( root );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // The child is invalidated before this binding requests its rebind, so the child's dirty
        // state is already set when the scheduled pass runs.
        this.includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is checked outside the lock, which only guards this binding's own flags. A
        // pending child alone makes the result true.
        if (this.includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Runs the child's pending bindings within this pass; without this call the included
        // layout would not be refreshed here.
        executeBindingsOn( this.includedLayout );
    }

    public static RecverListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static RecverListBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate( inflater, R.layout.fragment_recver_list, root, attachToRoot, bindingComponent );
    }

    public static RecverListBinding2 inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static RecverListBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.fragment_recver_list, null, false ), bindingComponent );
    }

    public static RecverListBinding2 bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static RecverListBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root carrying this layout's tag, which the constructor preserves.
        if ("layout/fragment_recver_list_0".equals( view.getTag() )) {
            return new RecverListBinding2( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
