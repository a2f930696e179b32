/*
 * Binds an avatar item layout to one UionUser, and draws only its avatar, which
 * DataBindingAdapters.bindImageUriString loads into the ImageView. setUser stores the user, sets
 * bit 0x1 in dirtyFlags and requests a rebind. executeBindings then takes a snapshot of the bits,
 * clears them under the lock, and redraws when the user bit 0x1 or the invalidate-all bit 0x8 is
 * set. The user is watched through observable slot 0, so a BR._all notification on it reaches
 * onFieldChange and marks the same bit. The static inflate and bind factories all end in the
 * constructor.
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

public class ItemUserAvatarBinding extends ViewDataBinding    {
private static final ViewDataBinding.IncludedLayouts sIncludes = null;
private static final android.util.SparseIntArray sViewsWithIds = null;
private  long dirtyFlags = -1L;
public final android.widget.ImageView	 avatar;
private final android.widget.LinearLayout mboundView0;

private cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.UionUser user;
private  cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter chatItem;
private  java.lang.Integer position;

public ItemUserAvatarBinding(DataBindingComponent bindingComponent, android.view.View root) {
    super(bindingComponent, root, 1);
// Collects the 2 tagged views of the layout: index 0 is the root LinearLayout and index 1 is the
// avatar ImageView. Their tags are cleared once they are mapped.
final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.avatar	 = (android.widget.ImageView) bindings[1];
    this.avatar.setTag(null);
this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside the mask 0x9 that executeBindings tests. The first pass after
        // construction therefore runs even if no user was ever set, and then hands a null string
        // to the image adapter.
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
    // Each known id goes to one setter. Any other id returns false, which tells the caller that
    // this layout does not declare that variable.
    boolean variableSet = true;
    switch (variableId) {
        case 307 :
            setUser((cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.UionUser) variable);
            break;
        case 409 :
            setChatItem((cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter) variable);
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

    public void setUser(cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.UionUser User) {
        // Moves the property listener from the previous user to the new one before storing it.
        // Later BR._all notifications from the new object then arrive through slot 0.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.UionUser getUser() {
        return user;
    }

    public void setChatItem(cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter ChatItem) {
        // Like setPosition, this only stores the value: it sets no dirty bit and requests no
        // rebind, so calling it alone never changes the views.
        this.chatItem = ChatItem;
    }
    public cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter getChatItem() {
        return chatItem;
    }

    public void setPosition(java.lang.Integer Position) {
        this.position = Position;
    }
    public java.lang.Integer getPosition() {
        return position;
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onUserChanged((cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.UionUser) object, fieldId);
    }
    return false;
}
private boolean onUserChanged(cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.UionUser object, int fieldId) {
    // Only BR._all marks the user dirty. Any other field id returns false and leaves the views
    // unchanged.
    switch (fieldId) {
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
    // Copies and clears the flags inside the lock. A setter that runs during binding then sets
    // fresh bits and schedules another pass, so its change is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    cn.obvonix.android.civilizedcommunity.Entity.NoticePojo.UionUser user = this.user;
    java.lang.String userAvatar = null;

    // Mask 0x9 is the user bit plus the invalidate bit. After setUser the snapshot holds 0x1, and
    // 0x1 & 0x9 is nonzero, so the avatar is reread. A null user leaves userAvatar null.
    if ((dirtyFlags & 0x9L) != 0) {



                if (user != null) {
                    // read user.avatar
                    userAvatar = user.avatar;
                }
    }
    if ((dirtyFlags & 0x9L) != 0) {

        cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindImageUriString(this.avatar	, userAvatar);
    }
}

public static ItemUserAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
}
public static ItemUserAvatarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return DataBindingUtil.inflate(inflater, R.layout.item_user_avatar, root, attachToRoot, bindingComponent);
}
public static ItemUserAvatarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
}
public static ItemUserAvatarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.item_user_avatar, null, false), bindingComponent);
}
public static ItemUserAvatarBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
}
public static ItemUserAvatarBinding bind(View view, DataBindingComponent bindingComponent) {
    // Throws, with the actual tag in the message, for any view not tagged as this layout's root. A
    // view from another layout fails here rather than at a cast in the constructor.
    if (!"layout/item_user_avatar_0".equals(view.getTag())) {
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemUserAvatarBinding(bindingComponent, view);
}
}
