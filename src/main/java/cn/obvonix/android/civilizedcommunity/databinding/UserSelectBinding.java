/*
 * Connects the activity_user_select layout to a FriendSelectPresenter and exposes its toolbar,
 * recycler view, select-all check box, bottom bar and text views as fields. Two click listeners
 * route taps: the header layout goes to onAddClicked and the confirm button goes to comfirmClick.
 * Both inflate paths and both bind overloads lead to the constructor, which finds the views,
 * builds the listeners with distinct source ids and marks everything dirty. executeBindings
 * consumes the dirty bits under synchronized(this) and attaches both listeners on a full
 * invalidation. Each handler reads mPresenter at click time, so setting the presenter later needs
 * no reattachment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter;

public class UserSelectBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 3 to 10. Slots 0 to 2, the root, the header and the confirm
     * button, are found through their tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.ll_type, 5);
        sViewsWithIds.put(R.id.tv_user_type, 6);
        sViewsWithIds.put(R.id.rclerview, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.checkBox, 9);
        sViewsWithIds.put(R.id.tv_selectall1, 10);
    }

    // views
    public final RelativeLayout rootLayout;
    public final CheckBox selectAllCheckBox;
    public final RelativeLayout bottomLayout;
    public final LinearLayout typeLayout;
    /**
     * Kept private but still wired: executeBindings gives it headerClickListener.
     */
    private final LinearLayout headerLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    // variables
    private FriendSelectPresenter mPresenter;
    /**
     * -1L means every bit is dirty until the constructor's invalidateAll sets it to exactly 0x2L.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener headerClickListener;
    public final Button confirmButton;
    public final TextView selectAllText;
    public final TextView titleText;
    public final TextView userTypeText;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and reset happen under one lock, so a flag raised during the pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter presenter = mPresenter;
        // Only the full-invalidation bit 0x2L attaches the listeners. A setPresenter call alone
        // (0x1L) leaves them as they are, which is enough because the handlers look up mPresenter
        // on each click. Example: constructor 0x2, then setPresenter gives 0x3, this check passes,
        // and both views get their listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            headerLayout.setOnClickListener(headerClickListener);
            confirmButton.setOnClickListener(confirmClickListener);
        }
    }

    public UserSelectBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 11 slots: 0 root, 1 header, 2 confirm button, and 3 to 10 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectAllCheckBox = (CheckBox) bindings[9];
        this.bottomLayout = (RelativeLayout) bindings[8];
        this.typeLayout = (LinearLayout) bindings[5];
        this.headerLayout = (LinearLayout) bindings[1];
        // The tags on the root, the header and the confirm button served only to locate them and
        // are cleared here.
        this.headerLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[7];
        this.toolbar = (Toolbar) bindings[3];
        this.confirmButton = (Button) bindings[2];
        this.confirmButton.setTag(null);
        this.selectAllText = (TextView) bindings[10];
        this.titleText = (TextView) bindings[4];
        this.userTypeText = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        confirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        headerClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must run after both listeners exist, because the first pass hands them to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so pending bits set on other threads are seen.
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
            // Only id 409 is handled, and other ids return false. A non-FriendSelectPresenter
            // value fails the cast.
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets only the presenter bit, which executeBindings does not act on by itself.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter getPresenter() {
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
        // Any sourceId other than 1 or 2 falls through and does nothing.
        switch(sourceId) {
            case 1: {
                // Read once so the check and the call see the same presenter.
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A header tap before a presenter is set is ignored.
                if (presenterJavaLangObjectNull) {


                    presenter.onAddClicked();
                }
                break;
            }
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.FriendSelectPresenter presenter = mPresenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;



                presenterJavaLangObjectNull = (presenter) != (null);
                // A confirm tap with no presenter is likewise ignored.
                if (presenterJavaLangObjectNull) {


                    presenter.comfirmClick();
                }
                break;
            }
        }
    }
    public static UserSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserSelectBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag via bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_user_select, null, false), bindingComponent);
    }
    public static UserSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserSelectBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class for this layout id and applies root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_user_select, root, attachToRoot, bindingComponent);
    }
    public static UserSelectBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static UserSelectBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, throwing a RuntimeException
        // that shows the tag found.
        if (!"layout/activity_user_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserSelectBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
