/*
 * Binds a friend item layout to a UserFriendsPojo. The avatar URL goes to
 * DataBindingAdapters.bindBorderRoundUrlNormal, and name and desc fill two TextViews. The istrue
 * flag picks the desc color and shows mboundView3, and together with an empty desc it decides
 * whether mboundView4 hides. Setters set dirty bits (0x1 friend, 0x2 listener, 0x4 position, 0x8
 * invalidate-all) and request a rebind. executeBindings redraws the friend's views when 0x1 or 0x8
 * is set, and attaches the root click listener only on 0x8. That listener forwards the current
 * position and friend to an ItemClickListener when one is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemUserFriendsBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = null;
private  long dirtyFlags = -1L;
public final android.widget.ImageView	 avatar;
private final android.widget.RelativeLayout mboundView0;
private final android.widget.ImageView mboundView3;
private final android.view.View mboundView4;
private final android.widget.TextView mboundView5;
public final android.widget.TextView	 name;
private final android.view.View.OnClickListener mCallback1;

private cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo friend;
private  cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener;
private  java.lang.Integer position;

public ItemUserFriendsBinding(DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 1);
// Collects 6 tagged views: index 0 is the root RelativeLayout, 1 the avatar, 2 the name, and 3 to
// 5 the mboundView fields. Their tags are cleared once they are mapped.
final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
    this.avatar	 = (android.widget.ImageView) bindings[1];
    this.avatar.setTag(null);
this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
this.mboundView3 = (android.widget.ImageView) bindings[3];
    this.mboundView3.setTag(null);
this.mboundView4 = (android.view.View) bindings[4];
    this.mboundView4.setTag(null);
this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
this.name = (android.widget.TextView) bindings[2];
    this.name.setTag(null);
    setRootTag(root);
    // Created once. It calls back into _internalCallbackOnClick with id 1, and the first pass
    // attaches it to the root.
    mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // 0x8 falls inside mask 0x9 and is also tested on its own at the end, so the first pass
        // draws every view and installs the click listener.
        dirtyFlags = 0x8L;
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
public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    switch (variableId) {
        case 307 :
            // Each known id goes to one setter, and unknown ids return false.
            setFriend((cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo) variable);
            break;
        case 409 :
            setListener((cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener) variable);
            break;
        case 309 :
            setPosition((java.lang.Integer) variable);
            break;
        default :
            variableSet = false;
            break;
    }
    return variableSet;
}

    public void setFriend(cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo Friend) {
        // Moves the property listener to the new friend, so its BR._all notifications reach
        // onFriendChanged through slot 0.
        updateRegistration(0, Friend);
        this.friend = Friend;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo getFriend() {
        return friend;
    }

    public void setListener(cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener Listener) {
        this.listener = Listener;
        synchronized(this) {
            // Bit 0x2 is in no mask that executeBindings tests. The click handler reads
            // this.listener when the click happens, so the new listener is used without a redraw.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            // Likewise 0x4: position is read only at click time.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public java.lang.Integer getPosition() {
        return position;
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onFriendChanged((cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo) object, fieldId);
    }
    return false;
}
private boolean onFriendChanged(cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo object, int fieldId) {
    switch (fieldId) {
        // Only BR._all marks the friend dirty. Any other field id returns false.
        case BR._all: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
}

@Override
protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Snapshots and clears the flags under the lock, so a setter that runs during binding
        // schedules another pass rather than being lost.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo friend = this.friend;
    cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
    java.lang.String friendDesc = null;
    java.lang.String friendAvatar = null;
    int friendIstrueMboundView5TextColor = 0;
    java.lang.Integer position = this.position;
    java.lang.String friendName = null;
    int friendIstrueViewVISIBLEViewGONE = 0;
    boolean textUtilsIsEmptyFriendDesc = false;
    boolean friendIstrue = false;
    boolean textUtilsIsEmptyFriendDescFriendIstrue = false;
    int textUtilsIsEmptyFriendDescFriendIstrueViewGONEViewVISIBLE = 0;

    if ((dirtyFlags & 0x9L) != 0) {



                // A null friend leaves every string null and istrue false. That gives a gray_7F
                // desc color and a hidden mboundView3, and mboundView4 is also hidden because a
                // null desc counts as empty.
                if (friend != null) {
                    // read friend.desc
                    friendDesc = friend.desc;
                    // read friend.avatar
                    friendAvatar = friend.avatar;
                    // read friend.name
                    friendName = friend.name;
                    // read friend.istrue
                    friendIstrue = friend.istrue;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(friendIstrue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }


                // read TextUtils.isEmpty(friend.desc)
                textUtilsIsEmptyFriendDesc = android.text.TextUtils.isEmpty(friendDesc);
                // read friend.istrue ? @color/black_22 : @color/gray_7F
                friendIstrueMboundView5TextColor = ((friendIstrue) ? (getColorFromResource(mboundView5, R.color.black_22)) : (getColorFromResource(mboundView5, R.color.gray_7F)));
                // read friend.istrue ? View.VISIBLE : View.GONE
                friendIstrueViewVISIBLEViewGONE = ((friendIstrue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x9L) != 0) {
                    if(textUtilsIsEmptyFriendDesc) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
    }
    if ((dirtyFlags & 0x9L) != 0) {

            // the divider is hidden when the description is empty or the friend is marked true
            textUtilsIsEmptyFriendDescFriendIstrue = ((textUtilsIsEmptyFriendDesc) ? (true) : (friendIstrue));
            if((dirtyFlags & 0x9L) != 0) {
                if(textUtilsIsEmptyFriendDescFriendIstrue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            textUtilsIsEmptyFriendDescFriendIstrueViewGONEViewVISIBLE = ((textUtilsIsEmptyFriendDescFriendIstrue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // Every friend-driven view is written together under mask 0x9, so the desc text and its
        // color are applied in the same pass and both reflect the same istrue.
        cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindBorderRoundUrlNormal(this.avatar, friendAvatar);
        this.mboundView3.setVisibility(friendIstrueViewVISIBLEViewGONE);
        this.mboundView4.setVisibility(textUtilsIsEmptyFriendDescFriendIstrueViewGONEViewVISIBLE);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, friendDesc);
        this.mboundView5.setTextColor(friendIstrueMboundView5TextColor);
        android.databinding.adapters.TextViewBindingAdapter.setText(this.name, friendName);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        // Only invalidate-all attaches the click listener: once after construction and again after
        // each invalidateAll.
        this.mboundView0.setOnClickListener(mCallback1);
    }
}
// Listener Stub Implementations
@Override
public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
    // localize variables for thread safety
    // friend
    cn.obvonix.android.civilizedcommunity.Entity.UserFriendsPojo friend = this.friend;
    // listener
    cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
    // position
    java.lang.Integer position = this.position;


    // With no listener set, a click is ignored. Otherwise the listener receives the position last
    // stored (null if setPosition was never called) and the current friend.
    boolean listenerJavaLangObjectNull = false;
    // listener != null
    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {


        listener.onItemClick(position, friend);
    }
}

public static ItemUserFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
public static ItemUserFriendsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_user_friends, root, attachToRoot, bindingComponent);
}
public static ItemUserFriendsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
public static ItemUserFriendsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and without attaching, then binds directly, so bind checks the
    // root tag.
    return bind(inflater.inflate(R.layout.item_user_friends, null, false), bindingComponent);
}
public static ItemUserFriendsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
public static ItemUserFriendsBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws, naming the found tag, when the view is not this layout's root. A view from another
    // layout fails here instead of at a cast in the constructor.
    if (!"layout/item_user_friends_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemUserFriendsBinding(bindingComponent, view);
}
}
