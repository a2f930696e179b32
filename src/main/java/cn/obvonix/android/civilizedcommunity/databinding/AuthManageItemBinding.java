/*
 * Binds one AuthManagePojo to an item row: an avatar image, the category name, permission name and
 * description texts, and a status icon that is visible only when authStatus is 2. Setting the
 * pojo, or a property change reported by it, sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings then reads and clears those bits under the lock and writes only the views whose
 * masks match. Bit 64 from invalidateAll forces every view to refresh. The static inflate and bind
 * methods build the binding from layout item_tab_auth_manage_layout, and bind rejects a view whose
 * tag names another layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class AuthManageItemBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private AuthManagePojo pojo;
    private final ImageView ivAuthStatus;
    public final ImageView ivAvatar;
    /**
     * Pending-change bits: 1 means the pojo was replaced or all of its properties changed, 2 the
     * avatar, 4 the category name, 8 the permission name, 16 the description, 32 the auth status
     * and 64 a full refresh. The value -1 makes hasPendingBindings true until invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;
    public final TextView tvCategoryName;
    public final TextView tvPermissionDesc;
    public final TextView tvPermissionName;

    public AuthManageItemBinding(DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observed slot. Slot 0 holds the pojo that
        // setAuthManagePojo registers.
        super(bindingComponent, root, 1);
        // Collects the six bound views into slots 0 to 5. There are no ids or includes, so each
        // view is found by its binding tag, and each tag is cleared once the view is captured.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivAuthStatus = (ImageView) bindings[5];
        this.ivAuthStatus.setTag( null);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCategoryName = (TextView) bindings[2];
        this.tvCategoryName.setTag(null);
        this.tvPermissionDesc = (TextView) bindings[4];
        this.tvPermissionDesc.setTag( null);
        this.tvPermissionName = (TextView) bindings[3];
        this.tvPermissionName.setTag( null);
        setRootTag(root);
        // Sets bit 64 and schedules the first pass, so every view is filled even before a pojo is
        // set. With a null pojo the texts become null, the avatar gets 0 and the status icon is
        // hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 alone is enough, because every mask tested in executeBindings (67, 69, 73,
            // 81, 97) includes it.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.data is the only id accepted. Any other id returns false and changes nothing.
        switch (variableId) {
            case BR.data:
                setAuthManagePojo((AuthManagePojo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAuthManagePojo(AuthManagePojo AuthManagePojo) {
        // Makes slot 0 watch the new pojo, so its later property changes arrive in onFieldChange.
        updateRegistration(0, AuthManagePojo);
        this.pojo = AuthManagePojo;
        synchronized (this) {
            // Bit 1 is part of every per-view mask, so replacing the pojo refreshes all five views
            // on the next pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    public AuthManagePojo getAuthManagePojo() {
        return this.pojo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return handleFieldChange((AuthManagePojo) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps each changed property id to its own bit, so only the matching view is refreshed. For
     * example, a permissionDesc change sets 16, which passes only mask 81 and rewrites
     * tvPermissionDesc alone. Unknown ids return false, which reports that nothing needs
     * rebinding.
     */
    private boolean handleFieldChange(AuthManagePojo authManagePojo, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.authStatus:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.permissionAvatar:
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case BR.permissionCategoryName:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.permissionDesc:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.permissionName:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Because the bits are read and zeroed under the lock, changes that arrive during the
            // pass are kept for the next one.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int ivAuthStatusAndroidVisibilityVISIBLEIvAuthStatusAndroidVisibilityGONE = 0;
        String permissionDesc = null;
        int ivAvatarVIPermissionAvatar = 0;
        AuthManagePojo authManagePojo = this.pojo;
        String permissionCategoryName;
        String permissionName;
        // 127 covers every bit from 1 to 64. When none is set, no view is written below, so these
        // defaults are never applied.
        if ((127 & dirtyFlags) != 0) {
            // Mask 81 is 64 + 16 + 1: a full refresh, a description change or a replaced pojo. A
            // null pojo yields null text.
            if ((81 & dirtyFlags) != 0 && authManagePojo != null) {
                permissionDesc = authManagePojo.permissionDesc;
            } else {
                permissionDesc = null;
            }
            if ((73 & dirtyFlags) != 0 && authManagePojo != null) {
                permissionName = authManagePojo.permissionName;
            } else {
                permissionName = null;
            }
            if ((dirtyFlags & 97) != 0) {
                // Example: authStatus 2 gives false and the icon becomes VISIBLE. Any other value,
                // or a null pojo read as 0, hides the icon with GONE.
                boolean authManagePojoAuthStatusInt2 = (authManagePojo != null ? authManagePojo.authStatus : 0) != 2;
                if ((dirtyFlags & 97) != 0) {
                    if (authManagePojoAuthStatusInt2) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                ivAuthStatusAndroidVisibilityVISIBLEIvAuthStatusAndroidVisibilityGONE = authManagePojoAuthStatusInt2 ? View.GONE : View.VISIBLE;
            }
            // With a null pojo the avatar value stays 0, and it is still passed to bindImageSrc
            // when mask 67 matches.
            if ((67 & dirtyFlags) != 0 && authManagePojo != null) {
                ivAvatarVIPermissionAvatar = authManagePojo.permissionAvatar;
            }
            if ((69 & dirtyFlags) != 0 && authManagePojo != null) {
                permissionCategoryName = authManagePojo.permissionCategoryName;
            } else {
                permissionCategoryName = null;
            }
        } else {
            ivAuthStatusAndroidVisibilityVISIBLEIvAuthStatusAndroidVisibilityGONE = 0;
            permissionName = null;
            permissionCategoryName = null;
            ivAvatarVIPermissionAvatar = 0;
        }
        // Each view is written only when its own mask matches. For example, a permissionName
        // change (bit 8) passes only 73 and leaves the other four views untouched.
        if ((67 & dirtyFlags) != 0) {
            DataBindingAdapters.bindImageSrc(this.ivAvatar, ivAvatarVIPermissionAvatar);
        }
        if ((97 & dirtyFlags) != 0) {
            this.ivAuthStatus.setVisibility(ivAuthStatusAndroidVisibilityVISIBLEIvAuthStatusAndroidVisibilityGONE);
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPermissionName, permissionName);
        }
        if ((81 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvPermissionDesc, permissionDesc);
        }
        if ((69 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvCategoryName, permissionCategoryName);
        }
    }

    public static AuthManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthManageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for the layout and honours the given parent
        // and attach flag.
        return DataBindingUtil.inflate(inflater, R.layout.item_tab_auth_manage_layout, root, attachToRoot, bindingComponent);
    }

    public static AuthManageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthManageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the same tag check applies.
        return bind(inflater.inflate(R.layout.item_tab_auth_manage_layout, null, false), bindingComponent);
    }

    public static AuthManageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthManageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout, or a RuntimeException reports the tag that
        // was found.
        if ("layout/item_tab_auth_manage_layout_0".equals(view.getTag())) {
            return new AuthManageItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
