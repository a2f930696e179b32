/*
 * Binds one row of a user or friend list: a UserFriendsPojo's avatar, name and description go into
 * the row's views, and its istrue flag shows or hides a status label. Setters store a value, set a
 * dirty bit under the object's lock and request a rebind. executeBindings() later takes and clears
 * those bits and rewrites the views only when the pojo changed or a full rebind is pending. A
 * click on the root goes through the shared callback to _internalCallbackOnClick, which reads the
 * listener, position and pojo as they are at click time. The static inflate and bind factories
 * create instances, and bind first checks the root's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class UserGroupItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps R.id.ll_content to slot 5, so mapBindings finds that view by id even though no
     * expression binds it; slots 0 to 4 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_content, 5);
    }

    public final ImageView avatarView;
    public final LinearLayout contentLayout;
    public final TextView descText;
    public final TextView nameText;
    private UserFriendsPojo userFriends;
    private ItemClickListener listener;
    private Integer position;
    private final RelativeLayout rootLayout;
    private final TextView statusText;
    private final android.view.View.OnClickListener callback;
    /**
     * Dirty bits: 0x1 userFriends, 0x2 listener, 0x4 position, 0x8 full rebind. 0x10 and 0x20 are
     * only set on the local copy in executeBindings().
     */
    private long mDirtyFlags = -1L;

    public UserGroupItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the number of observable slots this binding can register; only slot
        // 0, for the pojo, is used.
        super(bindingComponent, root, 1);
        // Six slots in all: 0 is the root, 1 to 4 are the bound views and 5 is the content layout
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, sViewsWithIds);
        this.avatarView = ((ImageView) bindings[1]);
        // Clears the tag that mapBindings used to find the bound view; the content layout was
        // found by id, so its tag is left alone.
        this.avatarView.setTag(null);
        this.contentLayout = ((LinearLayout) bindings[5]);
        this.rootLayout = ((RelativeLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.statusText = ((TextView) bindings[3]);
        this.statusText.setTag(null);
        this.descText = ((TextView) bindings[4]);
        this.descText.setTag(null);
        this.nameText = ((TextView) bindings[2]);
        this.nameText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // A single click callback is created here with source id 1; _internalCallbackOnClick(int, View) does not branch
        // on that id.
        this.callback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the initial -1 with the full rebind bit, so the first executeBindings() fills
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: any pending specific bits are dropped, which is harmless
            // because 0x8 falls inside every mask executeBindings() tests.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including 0x2 or 0x4 alone, even though executeBindings()
            // writes nothing for those bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and changes nothing; a value of the wrong type for a known
        // id throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setUserFriends((UserFriendsPojo) variable);
        } else if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only the pojo is passed to updateRegistration(0, ...); slot 0 is the localFieldId that onFieldChange(int, Object, int)
     * routes to onChangeUserFriends.
     */
    public void setUserFriends(UserFriendsPojo UserFriends) {
        // UserFriendsPojo has to be observable for this call; it replaces whatever was registered
        // in slot 0 before, so only the current pojo's notifications reach onFieldChange.
        updateRegistration(0, UserFriends);
        this.userFriends = UserFriends;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs outside observers of this binding, while requestRebind
        // only schedules executeBindings() and does not run it here.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public UserFriendsPojo getUserFriends() {
        return userFriends;
    }

    /**
     * Bits 0x2 and 0x4 are in no mask that executeBindings() tests, so changing the listener or position redraws
     * nothing; the click handler reads both when the click happens.
     */
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered slot, so any other slot falls through and returns
                // false, and no rebind happens.
                return onChangeUserFriends((UserFriendsPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeUserFriends(UserFriendsPojo UserFriends, int fieldId) {
        switch (fieldId) {
            // Only a notification carrying BR._all marks the pojo dirty; a notification for any
            // single field returns false and nothing is redrawn.
            case BR._all:
                {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits together under the lock, so a setter called while views are
        // being written sets a fresh bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userFriendsDesc = null;
        java.lang.String userFriendsAvatar = null;
        UserFriendsPojo userFriends = this.userFriends;
        ItemClickListener listener = this.listener;
        int UserFriendsIstrueViewVISIBLEViewGONE = 0;
        boolean userFriendsIstrue = false;
        java.lang.String userFriendsName = null;
        Integer position = this.position;

        // 0x9 means the pojo changed (0x1) or a full rebind is pending (0x8). After setUserFriends
        // the flags hold 0x1 and the row is refreshed; after only setPosition they hold 0x4, and
        // 0x4 & 0x9 is 0, so nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {


                // With a null pojo the strings stay null and istrue stays false, so the texts and
                // avatar are given null and the status label is hidden.
                if (userFriends != null) {
                    // read userFriends.desc
                    userFriendsDesc = userFriends.desc;
                    // read userFriends.avatar
                    userFriendsAvatar = userFriends.avatar;
                    // read userFriends.name
                    userFriendsName = userFriends.name;
                    // read userFriends.istrue
                    userFriendsIstrue = userFriends.istrue;
                }


                if ((dirtyFlags & 0x9L) != 0) {
                    if (userFriendsIstrue) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                    // read userFriends.istrue ? View.VISIBLE : View.GONE
                    UserFriendsIstrueViewVISIBLEViewGONE = ((userFriendsIstrue) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Null is passed through to bindDisplayImg when the pojo is null.
            DataBindingAdapters.bindDisplayImg(this.avatarView, userFriendsAvatar);
            this.statusText.setVisibility(UserFriendsIstrueViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.descText, userFriendsDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userFriendsName);
        }
        // Runs only on a full rebind, that is, from the constructor or after invalidateAll().
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // These are the current field values, not the ones seen by the last executeBindings(), so
        // a listener or position set after the last redraw is still used.
        final UserFriendsPojo userFriends = this.userFriends;
        final ItemClickListener listener = this.listener;
        final Integer position = this.position;
        // Without a listener the click is ignored; position is passed on as is and may be null if
        // it was never set.
        final boolean listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, userFriends);
        }
    }

    public static UserGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserGroupItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates the layout against it and attaches the result
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_user_group, root, attachToRoot, bindingComponent);
    }

    public static UserGroupItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserGroupItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.item_user_group, null, false), bindingComponent);
    }

    public static UserGroupItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UserGroupItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, including none, makes equals false and throws, so only a root inflated
        // from this layout is accepted.
        if (!"layout/item_user_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserGroupItemBinding(bindingComponent, view);
    }
}
