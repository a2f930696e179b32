/*
 * Connects the activity_user_publish layout to a UserPostTabsFragment presenter and exposes its
 * toolbar, tab layout, view pager and a publish text view as fields. Clicks on that text view go
 * to the presenter's showSortDialog. Every inflate and bind path ends in the constructor, which
 * looks up the views, creates one click listener and marks the binding dirty. Dirty bits in
 * mDirtyFlags, guarded by synchronized(this), record what changed, and executeBindings consumes
 * them. The presenter is read at click time, so it can be set before or after the first binding
 * pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserPostTabsFragment;

public class UserPublishBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts for mapBindings to resolve.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array returned by mapBindings. Slots 0 and 1, the root and the
     * publish view, are not listed because they are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.viewpage, 4);
    }

    // views
    public final TabLayout tabLayout;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    // variables
    private UserPostTabsFragment mPresenter;
    /**
     * Starts as -1L (all bits set) so the binding counts as fully dirty until the constructor's
     * invalidateAll narrows it to 0x2L.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickListener;
    public final TextView publishButton;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a bit set by another thread during this pass
        // survives for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserPostTabsFragment presenter = mPresenter;
        // Only bit 0x2L, set by invalidateAll, attaches the listener. A presenter change sets just
        // 0x1L and needs no reattach, because the listener reads mPresenter on every click.
        // Example: after construction the flags are 0x2, setPresenter makes them 0x3, this pass
        // sees 0x2 and sets the listener, and the flags are left at 0.
        if ((dirtyFlags & 0x2L) != 0) {
            publishButton.setOnClickListener(clickListener);
        }
    }

    public UserPublishBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Asks for 5 slots: 0 is the root, 1 the publish view, and 2 to 4 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags that located the root and the publish view are cleared once those views are
        // found.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.publishButton = (TextView) bindings[1];
        this.publishButton.setTag(null);
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the listener's creation, because the first pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that writers take, so a pending bit set on another
        // thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // 383 is the only id accepted, and any other id returns false. A value of the wrong
            // type fails the cast with a ClassCastException.
            case 383 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserPostTabsFragment) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserPostTabsFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Marks only the presenter bit, which executeBindings does not act on by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.p);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserPostTabsFragment getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the call use the same reference even if setPresenter
        // runs meanwhile.
        cn.obvonix.android.civilizedcommunity.Module.User.fragment.UserPostTabsFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A click that arrives before any presenter is set is dropped. sourceId is not checked
        // because only one listener exists.
        if (presenterJavaLangObjectNull) {


            presenter.showSortDialog();
        }
    }
    public static UserPublishBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserPublishBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root's tag through bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_user_publish, null, false), bindingComponent);
    }
    public static UserPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserPublishBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil build the binding for this layout id, honouring root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_user_publish, root, attachToRoot, bindingComponent);
    }
    public static UserPublishBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserPublishBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. An untagged view or a view from another
        // layout throws a RuntimeException that names the tag found.
        if (!"layout/activity_user_publish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserPublishBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
