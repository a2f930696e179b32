/*
 * Binds one avatar image from a plain URL string into a row with a LinearLayout root. setAvatarUrl
 * stores the string, sets bit 0x1 and requests a rebind; executeBindings() passes the URL to
 * DataBindingAdapters.bindDisplayImg when 0x1 or the full rebind bit 0x8 is set. The listener and
 * position are stored only, with no bit, no rebind and no click handling.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Module.Chat.createGroup.GroupInfoPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class UsersGroupAvatarItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No view is found by id alone, so no id map is needed.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final ImageView avatarView;
    /**
     * A String cannot change in place, so only setAvatarUrl can change what is drawn; nothing is
     * registered for observation.
     */
    private String avatarUrl;
    private GroupInfoPresenter listener;
    private Integer position;
    private final LinearLayout container;
    private long mDirtyFlags = -1L;

    public UsersGroupAvatarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Two slots: 0 is the root container and 1 is the image.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, sViewsWithIds);
        this.avatarView = ((ImageView) bindings[1]);
        this.avatarView.setTag(null);
        this.container = ((LinearLayout) bindings[0]);
        this.container.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x8 so the first pass loads the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full rebind bit. executeBindings() tests it together with 0x1 (the URL) as 0x9.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; setting only the listener or position sets no bit, so it
            // stays false.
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
        if (BR.itemData == variableId) {
            setAvatarUrl((String) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else if (BR.presenter == variableId) {
            setListener((GroupInfoPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAvatarUrl(String AvatarUrl) {
        // A null URL is accepted and passed to bindDisplayImg as null on the next pass.
        this.avatarUrl = AvatarUrl;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setListener(GroupInfoPresenter Listener) {
        // Only stores the value, without a dirty bit or a rebind, and the getter is its only
        // reader.
        this.listener = Listener;
    }

    public GroupInfoPresenter getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        // Stored the same way as the listener, with no redraw.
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
        synchronized (this) {
            // Reading and clearing under the lock keeps a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String avatarUrl = this.avatarUrl;

        // For example, after setAvatarUrl the flags hold 0x1, and 0x1 & 0x9 is not 0, so the image
        // is rebound; the same URL set twice still rebinds each time.
        if ((dirtyFlags & 0x9L) != 0) {

            DataBindingAdapters.bindDisplayImg(this.avatarView, avatarUrl);
        }
    }

    public static UsersGroupAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsersGroupAvatarItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_users_group_avatar, root, attachToRoot, bindingComponent);
    }

    public static UsersGroupAvatarItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsersGroupAvatarItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_users_group_avatar, null, false), bindingComponent);
    }

    public static UsersGroupAvatarItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static UsersGroupAvatarItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A missing or different tag throws RuntimeException, so only a root from
        // item_users_group_avatar is accepted.
        if (!"layout/item_users_group_avatar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UsersGroupAvatarItemBinding(bindingComponent, view);
    }
}
