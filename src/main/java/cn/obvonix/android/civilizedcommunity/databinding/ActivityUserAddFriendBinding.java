/*
 * Connects the submit button of the add-friend screen to a FriendApplyPresenter. The constructor
 * maps eight views, creates one click callback with source id 1 and calls invalidateAll(), which
 * sets bit 0x2. executeBindings() attaches the callback only when that bit is set. A click calls
 * submitReason on whatever presenter is held at that moment. The edit text and title are only
 * exposed as fields; no value is bound to them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.User.fragment.FriendApplyPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityUserAddFriendBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        // Maps a view id to its bindings slot for slots 3 to 7. The root, the content layout and
        // the button (slots 0 to 2) are found by their binding tags.
        viewsWithIds.put(R.id.app_bar, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.tv_title, 5);
        viewsWithIds.put(R.id.et_add_friend, 6);
        viewsWithIds.put(R.id.view, 7);
    }

    public final AppBarLayout appBar;
    public final EditText addFriendEditText;
    public final Button submitButton;
    public final Toolbar toolbar;
    public final TextView titleText;
    public final View divider;
    private final View.OnClickListener submitListener;
    // bindings
    private FriendApplyPresenter presenter;
    private final RelativeLayout rootLayout;
    private final LinearLayout contentLayout;

    /**
     * Every bit is set until the constructor's call to invalidateAll() narrows the flags to 0x2.
     */
    private long dirtyFlags = -1L;

    public ActivityUserAddFriendBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No fields are observed, so onFieldChange always returns false and nothing triggers a
        // rebind except the setter and invalidateAll().
        super(bindingComponent, root, 0);
        // The array has 8 slots, 0 through 7, and each index below must match the layout's
        // numbering.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.submitButton = (Button) bindings[2];
        // The tag only served to locate the button while mapping, so it is cleared, as are the
        // tags on the two layouts.
        this.submitButton.setTag(null);
        this.addFriendEditText = (EditText) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[4];
        this.titleText = (TextView) bindings[5];
        this.divider = (View) bindings[7];
        // Stores this binding on the root view so that it can be found from that view later.
        setRootTag(root);
        // listeners
        this.submitListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the assignments above, because executeBindings() uses submitButton and
        // submitListener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced and only the listener step
            // is scheduled.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock as the writers so that bits set on another thread are
            // visible.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.presenter:
                setPresenter((FriendApplyPresenter) variable);
                return true;
        }
        return false;
    }

    /**
     * executeBindings() never tests bit 0x1, so a new presenter changes no view. The click handler reads the
     * field when it fires.
     */
    public void setPresenter(FriendApplyPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public FriendApplyPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags together, so a setPresenter call during this pass marks the
        // next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.User.fragment.FriendApplyPresenter presenter = this.presenter;
        if ((dirtyFlags & 0x2L) != 0) {

            // Runs only on a full invalidation. Setting the presenter leaves the existing listener
            // in place.
            this.submitButton.setOnClickListener(submitListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // There is only one callback, so sourceId is not checked. If the presenter is null at
        // click time the click is dropped.
        final cn.obvonix.android.civilizedcommunity.Module.User.fragment.FriendApplyPresenter presenter = this.presenter;
        boolean presenterJavaLangObjectNull = (presenter != null);
        if (presenterJavaLangObjectNull) {

            presenter.submitReason();
        }
    }

    public static ActivityUserAddFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAddFriendBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns the binding created for this layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_user_add_friend, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserAddFriendBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAddFriendBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through the tag check in bind().
        return bind(inflater.inflate(R.layout.activity_user_add_friend, null, false), bindingComponent);
    }
    public static ActivityUserAddFriendBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserAddFriendBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's root tag, including one with a null tag, throws a
        // RuntimeException instead of producing a binding.
        if (!"layout/activity_user_add_friend_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserAddFriendBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
