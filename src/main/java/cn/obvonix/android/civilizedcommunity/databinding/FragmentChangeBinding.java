/*
 * Gives callers the fragment_change layout's PullRecyclerView through a field instead of a view
 * lookup. The static inflate and bind methods all end in the constructor, which maps the views and
 * then calls invalidateAll. The layout declares no variables or observed fields, so setVariable
 * and onFieldChange always return false and executeBindings only clears the single dirty bit.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class FragmentChangeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view takes slot 1 of the mapped array. Slot 0 is the RelativeLayout root,
        // so the constructor requests two slots.
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    private final RelativeLayout root;
    public final PullRecyclerView recyclerView;
    /**
     * All bits set at first, so hasPendingBindings is true until a rebind runs. invalidateAll
     * narrows the value to 0x1.
     */
    private long mDirtyFlags = -1;

    public FragmentChangeBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, consistent with onFieldChange never reporting a change.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        setRootTag(root);
// rebind dirty flags
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flag under the lock shared with invalidateAll, so a request
        // arriving mid-pass sets the bit again for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public static FragmentChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_change, root, attachToRoot, bindingComponent);
    }

    public static FragmentChangeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the root tag is still
        // checked.
        return bind(inflater.inflate(R.layout.fragment_change, null, false), bindingComponent);
    }

    public static FragmentChangeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentChangeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including a view with no tag,
        // by throwing with the tag it found.
        if (!"layout/fragment_change_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChangeBinding(bindingComponent, view);
    }
}
