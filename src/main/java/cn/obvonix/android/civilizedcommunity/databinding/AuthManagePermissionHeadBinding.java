/*
 * Keeps the views of the permission header layout in step with an AuthManageFragmentHeadPojo and
 * forwards one click to an AuthManagePermissionFragment. The static inflate and bind methods build
 * an instance, whose constructor picks 21 views out of the layout by binding index and then calls
 * invalidateAll(). Setters and the pojo's change notices (through onFieldChange and onPojoDirty)
 * only set bits in mDirtyFlags and request a rebind. executeBindings() later takes and clears
 * those bits under the object's lock and writes just the views they cover. A click on mboundView2
 * comes in through mCallback1 to _internalCallbackOnClick, which calls whatever listener is set at
 * that moment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AuthManageFragmentHeadPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.quickauth.AuthManagePermissionFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.BaseUtils;

/**
 * Binds the permission header layout to an AuthManageFragmentHeadPojo and routes clicks on
 * mboundView2 to the fragment's onAuthClick. Bits in mDirtyFlags: 0x1 pojo replaced or changed as
 * a whole, 0x2 listener, 0x8 pojo field 48, 0x10 pojo field 47, 0x20 full rebind; higher bits only
 * record branch results inside executeBindings().
 */
public class AuthManagePermissionHeadBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    public final ImageView ivAuthBadge;
    public final ImageView ivAuthIcon;
    public final ImageView ivPrivilegeIcon1;
    private final CardView mboundView14;
    private final LinearLayout mboundView2;
    private final ImageView mboundView3;
    private final TextView tvAuthDesc2;
    private final TextView tvAuthDescShort;
    public final TextView tvAuthDescription;
    private final TextView tvAuthPrivilegeTip;
    public final TextView tvAuthTitle;
    private final TextView tvPrivilegeDesc1;
    private final TextView tvPrivilegeDesc2;
    private final ImageView ivPrivilegeAvatar2;
    private final TextView tvPrivilegeName1;
    public final TextView tvPrivilegeName1Alt;
    private final TextView tvPrivilegeName2;
    public final TextView tvPrivilegeName2Alt;
    private final TextView tvPrivilegeSubDesc;
    private AuthManageFragmentHeadPojo mPojo;
    private AuthManagePermissionFragment mListener;
    private Integer mAuthCode;
    /**
     * Starts with every bit set, but the constructor's invalidateAll() overwrites it with 0x20
     * before the first pass; later reads and writes go through synchronized (this).
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView6;
    private final View.OnClickListener mCallback1;

    public AuthManagePermissionHeadBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed slots; slot 0 is the one setPojo() registers the pojo
        // in.
        super(bindingComponent, root, 1);
        // Fills an array of 21 entries, indexed 0 to 20 by the casts below; with sViewsWithIds
        // null, no view here is looked up by resource id.
        Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        ivAuthBadge = ((ImageView) bindings[15]);
        ivAuthBadge.setTag(null);
        ivAuthIcon = ((ImageView) bindings[7]);
        ivAuthIcon.setTag(null);
        ivPrivilegeIcon1 = ((ImageView) bindings[10]);
        ivPrivilegeIcon1.setTag(null);
        mboundView14 = ((CardView) bindings[14]);
        mboundView14.setTag(null);
        mboundView2 = ((LinearLayout) bindings[2]);
        mboundView2.setTag(null);
        mboundView3 = ((ImageView) bindings[3]);
        mboundView3.setTag(null);
        tvAuthDesc2 = ((TextView) bindings[13]);
        tvAuthDesc2.setTag(null);
        tvAuthDescShort = ((TextView) bindings[20]);
        tvAuthDescShort.setTag(null);
        tvAuthDescription = ((TextView) bindings[1]);
        tvAuthDescription.setTag(null);
        tvAuthPrivilegeTip = ((TextView) bindings[5]);
        tvAuthPrivilegeTip.setTag(null);
        tvAuthTitle = ((TextView) bindings[4]);
        tvAuthTitle.setTag(null);
        tvPrivilegeDesc1 = ((TextView) bindings[17]);
        tvPrivilegeDesc1.setTag(null);
        tvPrivilegeDesc2 = ((TextView) bindings[12]);
        tvPrivilegeDesc2.setTag(null);
        ivPrivilegeAvatar2 = ((ImageView) bindings[18]);
        ivPrivilegeAvatar2.setTag(null);
        tvPrivilegeName1 = ((TextView) bindings[16]);
        tvPrivilegeName1.setTag(null);
        tvPrivilegeName1Alt = ((TextView) bindings[8]);
        tvPrivilegeName1Alt.setTag(null);
        tvPrivilegeName2 = ((TextView) bindings[19]);
        tvPrivilegeName2.setTag(null);
        tvPrivilegeName2Alt = ((TextView) bindings[11]);
        tvPrivilegeName2Alt.setTag(null);
        tvPrivilegeSubDesc = ((TextView) bindings[9]);
        tvPrivilegeSubDesc.setTag(null);
        mboundView0 = ((LinearLayout) bindings[0]);
        mboundView0.setTag(null);
        mboundView6 = ((LinearLayout) bindings[6]);
        mboundView6.setTag(null);
        // Stores this binding on the root view so the data-binding library can find it from that
        // view later.
        setRootTag(root);
        // The id 1 given here is the sourceId the click arrives with in _internalCallbackOnClick(int, View).
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first pass, which is also the pass that
        // attaches the click listener, since that happens only under 0x20.
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the layout's variable ids to setters; an unknown id returns false and changes
        // nothing, and a value of the wrong type fails its cast with a ClassCastException.
        switch (variableId) {
            case BR.itemData:
                setPojo((AuthManageFragmentHeadPojo) variable);
                return true;
            case BR.presenter:
                setListener((AuthManagePermissionFragment) variable);
                return true;
            case BR.itemPosition:
                setAuthCode((Integer) variable);
                return true;
        }
        return false;
    }

    public void setPojo(AuthManageFragmentHeadPojo Pojo) {
        // Moves the observer to the new pojo in slot 0, so its property changes come back through
        // onFieldChange(int, Object, int).
        updateRegistration(0, Pojo);
        this.mPojo = Pojo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AuthManageFragmentHeadPojo getPojo() {
        return mPojo;
    }

    public void setListener(AuthManagePermissionFragment Listener) {
        // Bit 0x2 is in none of the masks executeBindings() tests, so the rebind this requests
        // writes no view; none is needed, because the click handler reads mListener when the click
        // happens.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public AuthManagePermissionFragment getListener() {
        return mListener;
    }

    /**
     * Stores the value only. No flag is set and executeBindings() never reads it, so no view changes.
     */
    public void setAuthCode(Integer AuthCode) {
        this.mAuthCode = AuthCode;
    }

    public Integer getAuthCode() {
        return mAuthCode;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed slot; a true result tells the base class to schedule a
        // rebind, and false leaves things as they are.
        switch (localFieldId) {
            case 0:
                return onPojoDirty((AuthManageFragmentHeadPojo) object, fieldId);
        }
        return false;
    }

    private boolean onPojoDirty(AuthManageFragmentHeadPojo Pojo, int fieldId) {
        // A whole-object notice (BR._all) is treated like a new pojo and refreshes every
        // pojo-driven view; any field id not matched below returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.authType) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == BR.authStatus) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    // Pushes the pojo's values into the views whose dirty flags are set.
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter running during this pass
        // sets fresh bits and schedules another pass instead of having its bits wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String PojoPrivilegeName1 = null;
        java.lang.String PojoAuthDesc = null;
        AuthManageFragmentHeadPojo Pojo = mPojo;
        AuthManagePermissionFragment Listener = mListener;
        int pojoAuthType = 0;
        java.lang.String PojoPrivilegeDesc1 = null;
        int PojoPrivilegeAvatarRes2 = 0;
        java.lang.String PojoPrivilegeName2 = null;
        java.lang.String tvAuthPrivilegeTipAndroidStringPrivilege = null;
        int isHasStatusViewandroidVisibl = 0;
        int PojoPrivilegeAvatarRes1 = 0;
        java.lang.String tvAuthDesc2AndroidStringAuthString2 = null;
        java.lang.String PojoPrivilegeDesc2 = null;
        boolean pojoAuthTypeNotOne = false;
        // 0x39 covers the full-rebind, pojo, authType and authStatus bits, everything that feeds
        // mboundView3; 0x21 below covers only the full-rebind and pojo bits that feed the other
        // views.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x21L) != 0) {
                boolean isHasStatus;
                java.lang.String PojoAuthName;
                // With a null pojo the strings and resource ids keep their initial null and 0,
                // isHasStatus is false so the status views go GONE, and PojoAuthName is null, so
                // the two concatenations below begin with the text "null".
                if (Pojo != null) {
                    PojoPrivilegeName1 = Pojo.privilegeName1;
                    PojoAuthDesc = Pojo.authDesc;
                    PojoPrivilegeDesc1 = Pojo.privilegeDesc1;
                    isHasStatus = Pojo.isHasStatus;
                    PojoPrivilegeAvatarRes2 = Pojo.privilegeAvatarRes2;
                    PojoPrivilegeName2 = Pojo.privilegeName2;
                    PojoPrivilegeAvatarRes1 = Pojo.privilegeAvatarRes1;
                    PojoAuthName = Pojo.authName;
                    PojoPrivilegeDesc2 = Pojo.privilegeDesc2;
                } else {
                    PojoPrivilegeDesc2 = null;
                    PojoPrivilegeAvatarRes1 = 0;
                    PojoAuthName = null;
                    isHasStatus = false;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    if (isHasStatus) {
                        // These branch bits, like 0x40 to 0x2000 elsewhere, only record which way
                        // a test went.
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // One visibility drives three views together: mboundView14, tvAuthPrivilegeTip and
                // mboundView6.
                isHasStatusViewandroidVisibl = (isHasStatus) ? (View.VISIBLE) : (View.GONE);
                // Both texts are the auth name followed by a string resource read through the
                // target view's resources.
                tvAuthPrivilegeTipAndroidStringPrivilege = (PojoAuthName) + (tvAuthPrivilegeTip.getResources().getString(R.string.privilege));
                tvAuthDesc2AndroidStringAuthString2 = (PojoAuthName) + (tvAuthDesc2.getResources().getString(R.string.authString2));
            }
            if (Pojo != null) {
                // A null pojo leaves authType at 0, which counts as not 1.
                pojoAuthType = Pojo.authType;
            }
            pojoAuthTypeNotOne = pojoAuthType != 1;
            if ((dirtyFlags & 0x39L) != 0) {
                if (pojoAuthTypeNotOne) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // After the next two blocks this holds authType != 1 || authStatus != 3; authStatus is
        // read only when authType is 1, which bit 0x40 marks.
        boolean pojoAuthTypeNotOneOrNotThree;
        if ((dirtyFlags & 0x40L) != 0) {
            pojoAuthTypeNotOneOrNotThree = ((Pojo != null) ? Pojo.authStatus : 0) != 3;
        } else {
            pojoAuthTypeNotOneOrNotThree = false;
        }
        if ((dirtyFlags & 0x39L) != 0) {
            if (pojoAuthTypeNotOne) {
                pojoAuthTypeNotOneOrNotThree = true;
            }
            if ((dirtyFlags & 0x39L) != 0) {
                if (pojoAuthTypeNotOneOrNotThree) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            pojoAuthTypeNotOneOrNotThree = false;
        }
        int mboundView3Visibility;
        if ((dirtyFlags & 0x400L) != 0) {
            boolean pojoAuthStatusThree = ((Pojo != null) ? Pojo.authStatus : 0) == 3;
            if ((dirtyFlags & 0x400L) != 0) {
                if (pojoAuthStatusThree) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            mboundView3Visibility = (pojoAuthStatusThree) ? (View.VISIBLE) : (View.GONE);
        } else {
            mboundView3Visibility = 0;
        }
        // Net effect: mboundView3 is VISIBLE only for authType 1 with authStatus 3. That pair
        // gives 0x40, then false, then 0x400 and VISIBLE above; authType 2, or authType 1 with
        // authStatus 2, makes the flag true and the view GONE here.
        if ((dirtyFlags & 0x39L) != 0) {
            if (pojoAuthTypeNotOneOrNotThree) {
                mboundView3Visibility = View.GONE;
            }
        } else {
            // 0 equals View.VISIBLE, but the value is applied only when mask 0x39 is set, at the
            // end of the pass.
            mboundView3Visibility = 0;
        }
        // Runs only for a new pojo or a full rebind; a notice for authType or authStatus alone
        // doesn't repeat these writes, including the two bindAuthStatus calls that take the whole
        // pojo.
        if ((dirtyFlags & 0x21L) != 0) {
            BaseUtils.bindAuthStatus(this.tvAuthTitle, Pojo);
            // Several values feed two views each: avatar res 1 goes to ivAuthIcon and ivAuthBadge,
            // and avatar res 2 to ivPrivilegeIcon1 and ivPrivilegeAvatar2. privilegeDesc2 goes to
            // tvPrivilegeDesc2 and tvAuthDescShort, and privilegeDesc1 and both privilege names
            // likewise go to two text views.
            BaseUtils.setImageResource(this.ivAuthIcon, PojoPrivilegeAvatarRes1);
            BaseUtils.setImageResource(this.ivPrivilegeIcon1, PojoPrivilegeAvatarRes2);
            BaseUtils.setImageResource(this.ivAuthBadge, PojoPrivilegeAvatarRes1);
            TextViewBindingAdapter.setText(this.tvPrivilegeDesc2, PojoPrivilegeDesc2);
            TextViewBindingAdapter.setText(this.tvAuthDesc2, tvAuthDesc2AndroidStringAuthString2);
            this.mboundView14.setVisibility(isHasStatusViewandroidVisibl);
            TextViewBindingAdapter.setText(this.tvPrivilegeName1, PojoPrivilegeName1);
            TextViewBindingAdapter.setText(this.tvPrivilegeDesc1, PojoPrivilegeDesc1);
            BaseUtils.setImageResource(this.ivPrivilegeAvatar2, PojoPrivilegeAvatarRes2);
            TextViewBindingAdapter.setText(this.tvPrivilegeName2, PojoPrivilegeName2);
            BaseUtils.bindAuthStatus(this.mboundView2, Pojo);
            TextViewBindingAdapter.setText(this.tvAuthDescShort, PojoPrivilegeDesc2);
            TextViewBindingAdapter.setText(this.tvAuthPrivilegeTip, tvAuthPrivilegeTipAndroidStringPrivilege);
            this.tvAuthPrivilegeTip.setVisibility(isHasStatusViewandroidVisibl);
            this.mboundView6.setVisibility(isHasStatusViewandroidVisibl);
            TextViewBindingAdapter.setText(this.tvPrivilegeSubDesc, PojoPrivilegeDesc1);
            TextViewBindingAdapter.setText(this.tvAuthDescription, PojoAuthDesc);
            TextViewBindingAdapter.setText(this.tvPrivilegeName1Alt, PojoPrivilegeName1);
            TextViewBindingAdapter.setText(this.tvPrivilegeName2Alt, PojoPrivilegeName2);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The same callback object is attached on each full rebind; pojo or listener changes
            // alone never reattach it.
            this.mboundView2.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_1) {
        AuthManagePermissionFragment Listener = mListener;
        boolean listenerJavaLangObjectNull = (Listener) != (null);
        if (listenerJavaLangObjectNull) {
            Listener.onAuthClick();
        }
    }

    public static AuthManagePermissionHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Passes the given parent and attach choice on to DataBindingUtil.inflate, using the
        // default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AuthManagePermissionHeadBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_auth_manage_permission, root, attachToRoot, bindingComponent);
    }

    public static AuthManagePermissionHeadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AuthManagePermissionHeadBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind(), which checks the root tag.
        return bind(inflater.inflate(R.layout.head_auth_manage_permission, null, false), bindingComponent);
    }

    public static AuthManagePermissionHeadBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AuthManagePermissionHeadBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout throws a
        // RuntimeException naming the tag it found.
        if (!"layout/head_auth_manage_permission_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuthManagePermissionHeadBinding(bindingComponent, view);
    }
}
