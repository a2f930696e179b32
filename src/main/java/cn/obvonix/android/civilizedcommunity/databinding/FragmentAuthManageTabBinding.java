/*
 * Binds one permission entry of the fragment_auth_manage_tab layout to an AuthManagePojo: an image
 * from permissionAvatar, three text views for category, name and description, and a status icon
 * shown only when authStatus is 2. setAuthManage registers the object in observable slot 0, so its
 * property notifications arrive through onFieldChange and onAuthManageChanged, which set one dirty
 * bit per property. executeBindings then reads and writes only the properties whose own bit, the
 * whole-object bit 0x1 or the full-rebind bit 0x40 is set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManagePojo;
import cn.obvonix.android.civilizedcommunity.BR;

public class FragmentAuthManageTabBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * No id lookups: every view is found through its layout tag, the root in slot 0 and the five
     * children in slots 1 to 5.
     */
    private static final android.util.SparseIntArray viewsWithIds = null;
    // views
    public final android.widget.ImageView avatarImage;
    private final android.widget.RelativeLayout rootLayout;
    private final android.widget.ImageView statusIcon;
    public final android.widget.TextView permissionNameText;
    public final android.widget.TextView permissionDescText;
    public final android.widget.TextView permissionCategoryText;
    // variables
    private AuthManagePojo authManage;
    // dirty flags
    private long dirtyFlags = -1L;

    public FragmentAuthManageTabBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includes, viewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.statusIcon = (android.widget.ImageView) bindings[5];
        this.statusIcon.setTag(null);
        this.permissionNameText = (android.widget.TextView) bindings[3];
        this.permissionNameText.setTag(null);
        this.permissionDescText = (android.widget.TextView) bindings[4];
        this.permissionDescText.setTag(null);
        this.permissionCategoryText = (android.widget.TextView) bindings[2];
        this.permissionCategoryText.setTag(null);
        setRootTag(root);
        // Invalidate if any of the viewmodel's items changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit map: 0x1 new or wholly changed object, 0x2 permissionAvatar, 0x4
            // permissionCategoryName, 0x8 permissionName, 0x10 permissionDesc, 0x20 authStatus,
            // 0x40 full rebind. 0x40 is in every view's mask, so this refreshes all five views.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Id 163 is the only variable; any other id returns false.
            case 163 :
                setAuthManage((AuthManagePojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAuthManage(AuthManagePojo AuthManage) {
        // Moves observable slot 0 to the new object, so property changes on it reach onFieldChange
        // under local field id 0.
        updateRegistration(0, AuthManage);
            this.authManage = AuthManage;
            synchronized(this) {
                // Bit 0x1 is in every property mask, so a new object, or null, refreshes all five
                // views.
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.data);
            super.requestRebind();
    }
    public AuthManagePojo getAuthManage() {
        return this.authManage;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAuthManageChanged((AuthManagePojo) object, fieldId);
        }
        return false;
    }
    private boolean onAuthManageChanged(AuthManagePojo AuthManage, int fieldId) {
        switch (fieldId) {
            // A whole-object notification sets the same bit as the setter, so every view is
            // refreshed.
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // permissionAvatar
            case BR.permissionAvatar: {
                synchronized(this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            // permissionCategoryName
            case BR.permissionCategoryName: {
                synchronized(this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            // permissionName
            case BR.permissionName: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // permissionDesc
            case BR.permissionDesc: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            // authStatus
            case BR.authStatus: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        // Unknown property ids set no bit and return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Holds the status icon's visibility; it is computed only when the 0x61 mask matches.
        int authManageAuthStatusStatusNotApprovedAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String authManagePermissionDesc = null;
        boolean authManageAuthStatusStatusNotApproved = false;
        java.lang.String authManagePermissionCategoryName = null;
        java.lang.String authManagePermissionName = null;
        AuthManagePojo authManage = this.authManage;
        int authManagePermissionAvatar = 0;
        int authManageAuthStatus = 0;

        // 0x7f covers all seven tracked bits; when none is set, no property is read.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x51 = 0x40 | 0x10 | 0x1, so the description is reread on a full rebind, a
                // description change or a new object. Each mask below follows the same pattern
                // with its own property bit.
                if (((dirtyFlags & 0x51L) != 0)) {
                        // With a null object the strings stay null and the avatar and status stay
                        // 0.
                        if (authManage != null) {
                            // read authManage.permissionDesc
                            authManagePermissionDesc = authManage.permissionDesc;
                        }
                }
                if (((dirtyFlags & 0x49L) != 0)) {
                        if (authManage != null) {
                            // read authManage.permissionName
                            authManagePermissionName = authManage.permissionName;
                        }
                }
                // Example: authStatus 2 makes the test below false and gives View.VISIBLE. Any
                // other value, including the 0 left by a null object, gives true and View.GONE.
                if (((dirtyFlags & 0x61L) != 0)) {
                        if (authManage != null) {
                            // read authManage.authStatus
                            authManageAuthStatus = authManage.authStatus;
                        }


                        // read authManage.authStatus != 2
                        authManageAuthStatusStatusNotApproved = (authManageAuthStatus) != (2);
                    // Records the branch in the local flag copy only: 0x100 for a status other
                    // than 2, 0x80 for 2. The field was already cleared above.
                    if((dirtyFlags & 0x61L) != 0) {
                        if(authManageAuthStatusStatusNotApproved) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read authManage.authStatus != 2 ? View.GONE : View.VISIBLE
                        authManageAuthStatusStatusNotApprovedAndroidViewViewGONEAndroidViewViewVISIBLE = ((authManageAuthStatusStatusNotApproved) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                if (((dirtyFlags & 0x43L) != 0)) {
                        if (authManage != null) {
                            // read authManage.permissionAvatar
                            authManagePermissionAvatar = authManage.permissionAvatar;
                        }
                }
                if (((dirtyFlags & 0x45L) != 0)) {
                        if (authManage != null) {
                            // read authManage.permissionCategoryName
                            authManagePermissionCategoryName = authManage.permissionCategoryName;
                        }
                }
        }
        // Each write below uses the same mask as its read above, so a view is set only when its
        // value was just read. Example: a permissionName notification sets 0x8. 0x8 & 0x49 is
        // nonzero, so the name text updates, while 0x8 & 0x51 is zero, so the description keeps
        // its text.
        if ((dirtyFlags & 0x43L) != 0) {

            // The avatar is an int handed straight to DataBindingAdapters.bindImageSrc; a null
            // object hands it 0.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindImageSrc(this.avatarImage, authManagePermissionAvatar);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.statusIcon.setVisibility(authManageAuthStatusStatusNotApprovedAndroidViewViewGONEAndroidViewViewVISIBLE);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.permissionNameText, authManagePermissionName);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.permissionDescText, authManagePermissionDesc);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.permissionCategoryText, authManagePermissionCategoryName);
        }
    }
    public static FragmentAuthManageTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthManageTabBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_auth_manage_tab, root, attachToRoot, bindingComponent);
    }
    public static FragmentAuthManageTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthManageTabBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_auth_manage_tab, null, false), bindingComponent);
    }
    public static FragmentAuthManageTabBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAuthManageTabBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag string throws before construction.
        if (!"layout/fragment_auth_manage_tab_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAuthManageTabBinding(bindingComponent, view);
    }
}
