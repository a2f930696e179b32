/*
 * Data binding for a layout whose root LinearLayout holds one RefreshRecyclerView. It declares no
 * variables, so setVariable never accepts an id and executeBindings only clears the dirty bit. The
 * recycler view is located by its resource id and exposed so callers can attach an adapter
 * themselves.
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
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class FollowJoinLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The recycler view has an id but no binding expression, so it is found through this id map
     * instead of a binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RefreshRecyclerView recyclerView;
    private final LinearLayout root;
    private long dirtyFlags = -1;

    static {
        // Puts the view with this id into slot 1 of the array that mapBindings returns.
        sViewsWithIds.put(R.id.reclerview, 1);
    }

    public FollowJoinLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        // Only the root carried a binding tag, so only its tag is cleared. The recycler view keeps
        // its own.
        this.root.setTag(null);
        this.recyclerView = (RefreshRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because nothing in this layout is bound. It only makes
                // hasPendingBindings true until the first pass.
                this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist in this layout, so every id is rejected with false.
        switch(variableId) {
        default:
            return false;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Nothing depends on the flags, so the pass just clears them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FollowJoinLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FollowJoinLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.follow_join_layout, root, attachToRoot, bindingComponent);
    }
    public static FollowJoinLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FollowJoinLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.follow_join_layout, null, false), bindingComponent);
    }
    public static FollowJoinLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FollowJoinLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag does not belong to follow_join_layout, before any casts
        // are made.
        if (!"layout/follow_join_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FollowJoinLayoutBinding(bindingComponent, view);
    }
}
