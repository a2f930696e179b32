/*
 * Binds a community dialog layout to one observable CmntyInfoPojo. setCmntyInfo registers the pojo
 * as observed field 0, so its property change notices arrive through onFieldChange and
 * onCmntyInfoChanged, each of which sets one dirty bit per changed property. executeBindings then
 * takes and clears the bits and refreshes only the TextViews fed by those bits. The resident text
 * joins the community name and the resident between two string resources, the address text shows
 * addr, and the join-status text and its background colour depend on whether ctestatus equals 1.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.Converters;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class DialogLayoutCommunityBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the icon has an id without expressions and sits at slot 4; slots 0 to 3 are the tagged
     * views that carry expressions.
     */
    private static final SparseIntArray sViewsWithIds;

    public final ImageView ivIcon;
    private CmntyInfoPojo cmntyInfo;
    /**
     * Bits: 0x1 pojo replaced or all its properties changed, 0x2 ctname, 0x4 resident, 0x8 addr,
     * 0x10 ctestatus, 0x20 full rebind; the value is -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    private final TextView tvResidentInfo;
    private final TextView tvAddr;
    public final TextView tvJoinStatus;
    private final RelativeLayout mboundView0;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv, 4);
    }

    public CmntyInfoPojo getCmntyInfo() {
        return cmntyInfo;
    }

    public DialogLayoutCommunityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observed-field slot, which the pojo uses as local field id 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        // No expression writes to ivIcon; it is only exposed to callers.
        this.ivIcon = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvResidentInfo = (TextView) bindings[1];
        this.tvResidentInfo.setTag(null);
        this.tvAddr = (TextView) bindings[2];
        this.tvAddr.setTag(null);
        this.tvJoinStatus = (TextView) bindings[3];
        this.tvJoinStatus.setTag(null);
        setRootTag(root);
        // The first pass runs with a null pojo: the resident text becomes "null", then left_cf,
        // then "null", then right_cf; the address is cleared, and the status shows the unjoined
        // text on gray.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask in executeBindings (0x29, 0x27 and 0x31), so this bit
            // alone refreshes every bound view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.pojo is the only accepted id; any other id returns false and is ignored.
        if (BR.pojo == variableId) {
            setCmntyInfo((cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCmntyInfo(CmntyInfoPojo cmntyInfo) {
        // updateRegistration moves the change listener from the previous pojo to the new one, so
        // only the current pojo's notices arrive; passing null just drops the old registration.
        updateRegistration(0, cmntyInfo);
        this.cmntyInfo = cmntyInfo;
        synchronized (this) {
            // 0x1 is in every mask, so a new pojo refreshes all three texts and the background.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id returns false and causes no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onCmntyInfoChanged((cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo) object, fieldId);
        }
        return false;
    }
    private boolean onCmntyInfoChanged(CmntyInfoPojo cmntyInfo, int fieldId) {
        switch (fieldId) {
            // BR._all means any property may have changed, so it uses the same bit as replacing
            // the pojo.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // Both 0x2 and 0x4 fall only in mask 0x27, so a change to ctname or resident rebuilds
            // only the resident text.
            case BR.ctname: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.resident: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
            // 0x8 falls only in mask 0x29, so only the address text is reset.
            case BR.addr: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // 0x10 falls only in mask 0x31, so only the join-status text and its background are
            // reset.
            case BR.ctestatus: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        // Properties not listed return false, so they trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the bits under the lock lets changes made during this pass
            // trigger a new pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String ctnameJavaLangStringTvResidentInfoAndroidStringLeftCf = null;
        java.lang.String cmntyInfoAddr = null;
        java.lang.String cmntyInfoCtname = null;
        boolean cmntyInfoCtestatusInt0x1Int0 = false;
        boolean cmntyInfoCtestatusInt1 = false;
        int tvJoinStatusAndroidColorColorPrimaryRedTvJoinStatusAndroidColorGray = 0;
        java.lang.String cmntyInfoCtestatusInt0x1TvJoinStatusResourcesGetStringCmteejoinedTvJoinStatusResourcesGetStringCmteeunjoined = null;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo cmntyInfo = this.cmntyInfo;
        int cmntyInfoCtestatus = 0;
        java.lang.String cmntyInfoCtnameJavaLangStringTvResidentInfoAndroidStringLeftCfCmntyInfoResident = null;
        java.lang.String cmntyInfoResident = null;
        java.lang.String cmntyInfoCtnameJavaLangStringTvResidentInfoAndroidStringLeftCf = null;

        // 0x3f covers every bit that any view depends on, from 0x1 through 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x29 is addr (0x8), pojo (0x1) or full rebind (0x20).
                if ((dirtyFlags & 0x29L) != 0) {

                        if (cmntyInfo != null) {
                            // read cmntyInfo.addr
                            cmntyInfoAddr = cmntyInfo.addr;
                        }
                }
                // 0x27 is ctname, resident, pojo or full rebind; for example, ctname "A" and
                // resident "B" give "A" + left_cf + "B" + right_cf, and string concatenation turns
                // any null part into "null".
                if ((dirtyFlags & 0x27L) != 0) {



                        if (cmntyInfo != null) {
                            // read cmntyInfo.ctname
                            cmntyInfoCtname = cmntyInfo.ctname;
                            // read cmntyInfo.resident
                            cmntyInfoResident = cmntyInfo.resident;
                        }
                        // read cmntyInfo.ctname + @string/left_cf
                        cmntyInfoCtnameJavaLangStringTvResidentInfoAndroidStringLeftCf = cmntyInfoCtname + tvResidentInfo.getResources().getString(R.string.left_cf);
                        // read (cmntyInfo.ctname + @string/left_cf) + cmntyInfo.resident
                        cmntyInfoCtnameJavaLangStringTvResidentInfoAndroidStringLeftCfCmntyInfoResident = cmntyInfoCtnameJavaLangStringTvResidentInfoAndroidStringLeftCf + cmntyInfoResident;
                        // read ((cmntyInfo.ctname + @string/left_cf) + cmntyInfo.resident) + @string/right_cf
                        ctnameJavaLangStringTvResidentInfoAndroidStringLeftCf = cmntyInfoCtnameJavaLangStringTvResidentInfoAndroidStringLeftCfCmntyInfoResident + tvResidentInfo.getResources().getString(R.string.right_cf);
                }
                // 0x31 is ctestatus, pojo or full rebind; a null pojo leaves ctestatus at 0, which
                // counts as not joined.
                if ((dirtyFlags & 0x31L) != 0) {



                        if (cmntyInfo != null) {
                            // read cmntyInfo.ctestatus
                            cmntyInfoCtestatus = cmntyInfo.ctestatus;
                        }


                        // read cmntyInfo.ctestatus == 1
                        cmntyInfoCtestatusInt1 = (cmntyInfoCtestatus) == (1);
                    if((dirtyFlags & 0x31L) != 0) {
                        if(cmntyInfoCtestatusInt1) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read cmntyInfo.ctestatus == 1 ? true : false
                        cmntyInfoCtestatusInt0x1Int0 = (cmntyInfoCtestatusInt1) ? (true) : (false);


                        // read cmntyInfo.ctestatus == 1 ? @color/colorPrimaryRed : @color/gray
                        tvJoinStatusAndroidColorColorPrimaryRedTvJoinStatusAndroidColorGray = ((cmntyInfoCtestatusInt0x1Int0) ? (getColorFromResource(tvJoinStatus, R.color.colorPrimaryRed)) : (getColorFromResource(tvJoinStatus, R.color.gray)));


                        // read cmntyInfo.ctestatus == 1 ? @string/cmteejoined : @string/cmteeunjoined
                        cmntyInfoCtestatusInt0x1TvJoinStatusResourcesGetStringCmteejoinedTvJoinStatusResourcesGetStringCmteeunjoined = ((cmntyInfoCtestatusInt0x1Int0) ? (tvJoinStatus.getResources().getString(R.string.cmteejoined)) : (tvJoinStatus.getResources().getString(R.string.cmteeunjoined)));
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {
            TextViewBindingAdapter.setText(this.tvResidentInfo, ctnameJavaLangStringTvResidentInfoAndroidStringLeftCf);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.tvAddr, cmntyInfoAddr);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvJoinStatus, cmntyInfoCtestatusInt0x1TvJoinStatusResourcesGetStringCmteejoinedTvJoinStatusResourcesGetStringCmteeunjoined);
            // The chosen colour becomes a ColorDrawable background: the red resource when
            // ctestatus is 1, and gray for any other value such as 0 or 2.
            ViewBindingAdapter.setBackground(this.tvJoinStatus, Converters.convertColorToDrawable(tvJoinStatusAndroidColorColorPrimaryRedTvJoinStatusAndroidColorGray));
        }
    }
    public static DialogLayoutCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutCommunityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_community, root, attachToRoot, bindingComponent);
    }
    public static DialogLayoutCommunityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutCommunityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_community, null, false), bindingComponent);
    }
    public static DialogLayoutCommunityBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutCommunityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string throws a RuntimeException instead of
        // being bound.
        if (!"layout/dialog_layout_community_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutCommunityBinding(bindingComponent, view);
    }
}
