/*
 * Holds typed references to the fragment_user_moment layout's LinearLayout root and its
 * PullRecyclerView, and provides static inflate and bind factories. It declares no layout
 * variables, so setVariable returns false for every id and executeBindings just clears the pending
 * flags. The factories converge on bind, which accepts a view only if its tag matches this layout
 * before constructing the binding.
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

public class FragmentUserMomentBinding extends ViewDataBinding  {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view's id maps to slot 1 and the tagged root takes slot 0, which is why
        // mapBindings is asked for 2 slots.
        sViewsWithIds.put(R.id.reclerview, 1);
    }
    public final PullRecyclerView recyclerView;
    public final LinearLayout rootLayout;

    /**
     * All bits are set at first, but invalidateAll in the constructor overwrites them with just
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserMomentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        // The recycler view is located by id rather than by tag, so unlike the root its tag is not
        // cleared.
        this.recyclerView = ((PullRecyclerView) bindings[1]);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only one bit is ever used here, and setting it just makes hasPendingBindings
                // report true until the next executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, because the layout declares no variables.
        return false;

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Nothing is read from the snapshot; clearing the flags under the lock is the whole
            // effect.
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view
     */
    public static FragmentUserMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserMomentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_moment, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view
     */
    public static FragmentUserMomentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserMomentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, so the caller must add the returned root to a
        // hierarchy itself.
        return bind(inflater.inflate(R.layout.fragment_user_moment, null, false), bindingComponent);
    }

    public static FragmentUserMomentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserMomentBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_user_moment_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserMomentBinding(bindingComponent, view);
    }

}
