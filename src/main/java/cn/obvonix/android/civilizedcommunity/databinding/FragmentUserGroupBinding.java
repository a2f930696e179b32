/*
 * Binds the fragment_user_group layout and exposes its root RelativeLayout, a
 * MultiFunctionButtonView and a RefreshRecyclerView. It also routes clicks on the button to a
 * UserGroupFragment held as the single layout variable. The constructor maps the views, creates
 * one click listener and calls invalidateAll, so the first executeBindings attaches that listener
 * to the button. setUser records the fragment and marks bit 0x1, but no view reads it. The
 * fragment is looked up only when a click arrives, in _internalCallbackOnClick, which calls
 * openCreateGroup on it if it is not null.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserGroupFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class FragmentUserGroupBinding extends ViewDataBinding implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The recycler view goes to slot 2. Slots 0 and 1 are the root and the button, found
        // through their layout tags, which makes the count of 3 that mapBindings uses.
        sViewsWithIds.put(R.id.reclerview, 2);
    }
    public final MultiFunctionButtonView functionButton;
    public final RelativeLayout rootLayout;
    public final RefreshRecyclerView recyclerView;
    // variables
    private UserGroupFragment user;
    // listeners
    private final View.OnClickListener clickListener;

    private long mDirtyFlags = -1L;

    public FragmentUserGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.functionButton = ((MultiFunctionButtonView) bindings[1]);
        this.functionButton.setTag(null);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView = ((RefreshRecyclerView) bindings[2]);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-invalidation bit and the only bit executeBindings tests, so only
                // a full invalidation re-attaches the click listener.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 383 is routed to setUser; passing any type other than UserGroupFragment
            // for it throws ClassCastException at the cast.
            case 383 :
                setUser((UserGroupFragment) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setUser(UserGroupFragment user) {
        this.user = user;
        synchronized(this) {
            // Bit 0x1 records a new fragment, but executeBindings never tests it, because the
            // click path reads the field directly when the click happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.p);
        super.requestRebind();
    }
    public UserGroupFragment getUser() {
        return user;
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
            mDirtyFlags = 0;
        }
        UserGroupFragment user = this.user;
        // Example: after construction the flags are 0x2, so the listener is set once. A later
        // setUser leaves the flags at 0x1, and 0x1 & 0x2 is 0, so nothing is re-attached.
        if ((dirtyFlags & 0x2L) != 0) {
            this.functionButton.setOnClickListener(this.clickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read at click time, so a fragment set after the listener was attached is
        // still the one called. A null fragment makes the click do nothing.
        UserGroupFragment user = this.user;
        // localize variables for thread safety
        boolean userJavaLangObjectNull = false;

        userJavaLangObjectNull = (user) != (null);
        if (userJavaLangObjectNull) {

            user.openCreateGroup();
        }
    }
    /**
     * Inflates the view
     */
    public static FragmentUserGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_user_group, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates the view
     */
    public static FragmentUserGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout with no parent and binds the resulting root, whereas the
        // four-argument overload lets DataBindingUtil attach it to the given root.
        return bind(inflater.inflate(R.layout.fragment_user_group, null, false), bindingComponent);
    }

    public static FragmentUserGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentUserGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from a different layout, or one with a cleared tag, throws a RuntimeException
        // that shows the tag it found.
        if (!"layout/fragment_user_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserGroupBinding(bindingComponent, view);
    }

}
