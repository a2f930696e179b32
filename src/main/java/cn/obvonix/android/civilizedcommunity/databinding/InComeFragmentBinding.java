/*
 * Wraps the inflated content_activity_in_come_fragmentlayout view tree and exposes its
 * PullRecyclerView. The static inflate and bind methods create the object. The constructor takes
 * both views from the mapped array, clears their tags, then calls invalidateAll(). With no
 * variables and no observed fields, a binding pass only clears the dirty bits, so
 * hasPendingBindings() returns false after one pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

/**
 * Binding for layout content_activity_in_come_fragmentlayout. It has no variables, so the only
 * dirty state is the single bit that invalidateAll() sets.
 */
public class InComeFragmentBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // R.id.recylerview goes to slot 1 and the root fills slot 0, which is why mapBindings is
        // asked for 2 slots.
        viewsWithIds.put(R.id.recylerview, 1);
    }
    // views
    public final PullRecyclerView recyclerView;
    private final RelativeLayout rootLayout;

    /**
     * Starts with every bit set. The invalidateAll() call at the end of the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public InComeFragmentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below depend on slot 0 holding a RelativeLayout and slot 1 a PullRecyclerView.
        // If the layout moves or retypes either view, they throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, bindingIncludes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        // At this point dirtyFlags is still -1, because invalidateAll() runs only after the views are
        // assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This reads under the same lock that executeBindings() uses to clear the flags, so it
            // sees either the flags from before a pass or the zero that the pass leaves.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is refused, and false tells the caller that nothing was
        // set.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Zeroing under the lock is all a pass does here, and that is what turns
            // hasPendingBindings() false afterwards.
            this.dirtyFlags = 0;
        }
    }
    public static InComeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InComeFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_in_come_fragmentlayout, root, attachToRoot, bindingComponent);
    }
    public static InComeFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InComeFragmentBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot set to false, then goes through bind, so the
        // root's layout tag is checked here as it would be for any other view.
        return bind(inflater.inflate(R.layout.content_activity_in_come_fragmentlayout, null, false), bindingComponent);
    }
    public static InComeFragmentBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InComeFragmentBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from another layout fails this check. A view with a null tag fails too,
        // because equals on the literal returns false for null.
        if (!"layout/content_activity_in_come_fragmentlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InComeFragmentBinding(bindingComponent, view);
    }

}
