/*
 * Binds a single avatar image from an AvatarPojo into a row with a LinearLayout root. Only the
 * pojo affects drawing: its setter sets bit 0x1 and requests a rebind, and executeBindings()
 * passes the avatar string to DataBindingAdapters.bindAvatar when 0x1 or the full rebind bit 0x8
 * is set. The listener and position are only stored, with no dirty bit, no notification and no
 * click handler, so only their getters read them.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.AvatarPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class UsersAvatarItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id alone, so no id map is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView avatarView;
    private AvatarPojo avatarPojo;
    private GroupInfoPresenter listener;
    private Integer position;
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public UsersAvatarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered here, so onFieldChange has no slot to
        // handle.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root container and 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.avatarView = ((ImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 so the first pass draws the avatar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full rebind bit. executeBindings() tests it together with 0x1 (the pojo) as 0x9.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; the listener and position setters set none.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false; a value of the wrong type for a known id throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else if (BR.presenter == variableId) {
            setListener((GroupInfoPresenter) variable);
        } else if (BR.itemData == variableId) {
            setAvatarPojo((AvatarPojo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The pojo is not passed to updateRegistration(0, ...), and onFieldChange(int, Object, int) always returns false, so
     * changes inside the pojo are not observed. Only calling this setter again redraws.
     */
    public void setAvatarPojo(AvatarPojo AvatarPojo) {
        this.avatarPojo = AvatarPojo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AvatarPojo getAvatarPojo() {
        return avatarPojo;
    }

    /**
     * Only stores the value: no dirty bit, no notification and no rebind, and nothing in this
     * class reads it apart from the getter.
     */
    public void setListener(GroupInfoPresenter Listener) {
        this.listener = Listener;
    }

    public GroupInfoPresenter getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        // Like the listener, the position is stored without a dirty bit or a rebind.
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock leaves bits set by concurrent setters for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AvatarPojo avatarPojo = this.avatarPojo;
        java.lang.String avatarPojoAvatar = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // With a null pojo the avatar string stays null, and bindAvatar still receives
                // that null.
                if (avatarPojo != null) {
                    // read avatarPojo.avatar
                    avatarPojoAvatar = avatarPojo.avatar;
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingAdapters.bindAvatar(this.avatarView, avatarPojoAvatar);
        }
    }

    public static UsersAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsersAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_users_avatar, root, attachToRoot, bindingComponent);
    }

    public static UsersAvatarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsersAvatarItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_users_avatar, null, false), bindingComponent);
    }

    public static UsersAvatarItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsersAvatarItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws RuntimeException, so only a root inflated from
        // item_users_avatar is accepted.
        if (!"layout/item_users_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersAvatarItemBinding(bindingComponent, view);
    }
}
