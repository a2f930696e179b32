/*
 * Holds typed references to the two views of the fragment_user_friends layout, a LinearLayout root
 * and a PullRecyclerView, and provides the static inflate and bind entry points that create it. It
 * has no layout variables: setVariable rejects every id, and executeBindings only clears the dirty
 * flags, so the class works purely as a view holder. The inflate overloads either delegate to
 * DataBindingUtil or inflate the layout detached and pass the root to bind, which checks the
 * root's tag before constructing.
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

public class FragmentUserFriendsBinding extends ViewDataBinding  {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the recycler view's id in slot 1 of the array that mapBindings fills; slot 0 is the
        // root, which gives the count of 2 in the constructor.
        sViewsWithIds.put(R.id.reclerview, 1);
    }
    public final LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public FragmentUserFriendsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        // Only the root, found through its layout tag, has that tag cleared; the recycler view is
        // found by id, so its tag is left alone.
        this.rootLayout.setTag(null);
        this.recyclerView = ((PullRecyclerView) bindings[1]);
        setRootTag(root);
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
            // True from construction until the first executeBindings, and again after any
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables, so every id is reported as not belonging to this binding.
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
            // The flags are snapshotted and zeroed under the lock, but nothing is bound from them;
            // the only effect is that hasPendingBindings turns false.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    /**
     * Inflates the view
     */
    public static FragmentUserFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_friends, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view
     */
    public static FragmentUserFriendsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserFriendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_user_friends, null, false), bindingComponent);
    }

    public static FragmentUserFriendsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserFriendsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one whose tag has been cleared, fails here
        // with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_user_friends_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserFriendsBinding(bindingComponent, view);
    }

}
