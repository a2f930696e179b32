/*
 * Keeps a business authentication form in step with a BusinessAuthInfoPojo and forwards the form's
 * clicks to a BusinessAuthPresenter. Setters and pojo property notifications OR bits into
 * mDirtyFlags under a lock and request a rebind. executeBindings then takes and clears those bits,
 * rereads only the affected pojo fields, works out visibilities and enabled states from lookType,
 * fromType and whether fields are empty, and writes only the matching views. Bit 0x10000, set by
 * invalidateAll, forces a full pass that also applies the fixed titles, hints and click listeners.
 * Instances come from the inflate and bind factories, and bind rejects a root view that lacks this
 * layout's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessAuthInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Auth.business.BusinessAuthPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.TitleEdiText;

public class ActivityBusinessAuthBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Maps the ids of views that take no bound expressions to their slots in the bindings array
     * (26 to 29), so mapBindings still returns them for the toolbar, titleText, statusInfoText and
     * buttonLayout fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button submitButton;
    public final CheckBox agreeCheckBox;
    public final EditText applyReasonEdit;
    public final ImageView tipIcon;
    public final ImageView licenseImage;
    public final LinearLayout buttonLayout;
    public final LinearLayout agentLayout;
    private final LinearLayout contentLayout;
    private final TextView cmntyNameText;
    private final TextView statusText;
    private final View statusDivider;
    private final TitleEdiText photoNameEdit;
    private final View cmntyDivider;
    private final TextView applyReasonText;
    private final TitleEdiText businessTypeEdit;
    public final RelativeLayout addressLayout;
    public final TextView tipText;
    public final Toolbar toolbar;
    public final TitleEdiText locationEdit;
    public final TitleEdiText idCardEdit;
    public final TextView agentLabel;
    public final TitleEdiText serverEdit;
    public final TitleEdiText addressEdit;
    public final TitleEdiText tradeEdit;
    public final TitleEdiText numberEdit;
    public final TitleEdiText contactPhoneEdit;
    public final TitleEdiText responsibleEdit;
    public final TitleEdiText phoneEdit;
    public final TextView statusInfoText;
    public final TextView titleText;
    private final View.OnClickListener typeClickListener;
    private final View.OnClickListener serverClickListener;
    private final View.OnClickListener areaClickListener;
    private final View.OnClickListener addressClickListener;
    private final View.OnClickListener submitClickListener;
    /**
     * May be null, in which case executeBindings reads every string field as null and every int
     * field as 0; setBusinessAuthInfo registers it as the observable in slot 0.
     */
    private BusinessAuthInfoPojo mBusinessAuthInfo;
    /**
     * Read only when a click arrives, never while views are bound; while it is null, every click
     * is dropped.
     */
    private BusinessAuthPresenter mViewModel;
    /**
     * Bitmask of pending changes, guarded by synchronized(this) after construction. Bit 0x1 is the
     * whole pojo, 0x2 the view model, 0x4 to 0x8000 single pojo properties and 0x10000 a full
     * rebind; executeBindings adds higher bits only to its local copy.
     */
    private long mDirtyFlags;
    /**
     * Null because the layout includes no other binding layouts; it is passed to mapBindings as
     * is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 26);
        sViewsWithIds.put(R.id.tv_title, 27);
        sViewsWithIds.put(R.id.tv_status_info, 28);
        sViewsWithIds.put(R.id.ll_button, 29);
    }

    public ActivityBusinessAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot. setBusinessAuthInfo registers the pojo in slot 0,
        // the only slot id that onFieldChange handles.
        super(bindingComponent, root, 1);
        // Marks everything pending while the views are wired up; invalidateAll at the end of the
        // constructor replaces this with the single full-rebind bit.
        this.mDirtyFlags = -1;
        // Collects the root and every tagged or id-listed view into a 30-element array; each index
        // read below must match the slot recorded for that view in the layout or in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        submitButton = ((Button) bindings[25]);
        // Clearing the tag removes the marker that mapBindings used to find this view.
        submitButton.setTag(null);
        agreeCheckBox = ((CheckBox) bindings[23]);
        agreeCheckBox.setTag(null);
        applyReasonEdit = ((EditText) bindings[21]);
        applyReasonEdit.setTag(null);
        tipIcon = ((ImageView) bindings[18]);
        tipIcon.setTag(null);
        licenseImage = ((ImageView) bindings[19]);
        licenseImage.setTag(null);
        // Views found through sViewsWithIds carry no binding marker, so they skip setTag(null);
        // the toolbar, statusInfoText and titleText are handled the same way.
        buttonLayout = ((LinearLayout) bindings[29]);
        agentLayout = ((LinearLayout) bindings[22]);
        agentLayout.setTag(null);
        contentLayout = ((LinearLayout) bindings[0]);
        contentLayout.setTag(null);
        cmntyNameText = ((TextView) bindings[1]);
        cmntyNameText.setTag(null);
        statusText = ((TextView) bindings[11]);
        statusText.setTag(null);
        statusDivider = ((View) bindings[12]);
        statusDivider.setTag(null);
        photoNameEdit = ((TitleEdiText) bindings[15]);
        photoNameEdit.setTag(null);
        cmntyDivider = ((View) bindings[2]);
        cmntyDivider.setTag(null);
        applyReasonText = ((TextView) bindings[20]);
        applyReasonText.setTag(null);
        businessTypeEdit = ((TitleEdiText) bindings[4]);
        businessTypeEdit.setTag(null);
        addressLayout = ((RelativeLayout) bindings[16]);
        addressLayout.setTag(null);
        tipText = ((TextView) bindings[17]);
        tipText.setTag(null);
        toolbar = ((Toolbar) bindings[26]);
        locationEdit = ((TitleEdiText) bindings[6]);
        locationEdit.setTag(null);
        idCardEdit = ((TitleEdiText) bindings[13]);
        idCardEdit.setTag(null);
        agentLabel = ((TextView) bindings[24]);
        agentLabel.setTag(null);
        serverEdit = ((TitleEdiText) bindings[9]);
        serverEdit.setTag(null);
        addressEdit = ((TitleEdiText) bindings[5]);
        addressEdit.setTag(null);
        tradeEdit = ((TitleEdiText) bindings[3]);
        tradeEdit.setTag(null);
        numberEdit = ((TitleEdiText) bindings[14]);
        numberEdit.setTag(null);
        contactPhoneEdit = ((TitleEdiText) bindings[8]);
        contactPhoneEdit.setTag(null);
        responsibleEdit = ((TitleEdiText) bindings[10]);
        responsibleEdit.setTag(null);
        phoneEdit = ((TitleEdiText) bindings[7]);
        phoneEdit.setTag(null);
        statusInfoText = ((TextView) bindings[28]);
        titleText = ((TextView) bindings[27]);
        // Stores this binding on the root view so the binding library can find it again from that
        // view.
        setRootTag(root);

        // The second argument is the source id that _internalCallbackOnClick switches on: 1 type, 2 address, 3 server,
        // 4 area, 5 submit. Changing a number here requires the same change in _internalCallbackOnClick.
        typeClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        serverClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        areaClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        addressClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Called last so that all five listener fields are assigned before the first pass attaches
        // them in the 0x10000 block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment, not an OR. Every mask that executeBindings tests contains
            // 0x10000, so one full pass refreshes all views and also reapplies titles, hints and
            // listeners; no other pending bit needs to be kept.
            mDirtyFlags = 65536;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including bit 0x2 from setViewModel, even though no view
            // depends on that bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Sets a variable by its BR id. A value of the wrong type for its id throws
        // ClassCastException at the cast, and any other id returns false, so the caller can tell
        // the variable was not handled.
        switch (variableId) {
            case BR.pojo: {
                setBusinessAuthInfo(((BusinessAuthInfoPojo) variable));
                return true;
            }
            case BR.viewModel: {
                setViewModel(((BusinessAuthPresenter) variable));
                return true;
            }
        }
        return false;
    }

    public void setViewModel(BusinessAuthPresenter ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // No mask in executeBindings contains bit 0x2, so changing the view model updates no
            // view; it only changes where later clicks are sent.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public BusinessAuthPresenter getViewModel() {
        return mViewModel;
    }

    public void setBusinessAuthInfo(BusinessAuthInfoPojo BusinessAuthInfo) {
        // Moves the change listener in slot 0 to the new object, so later property changes reach
        // onFieldChange; bit 0x1 then makes the next pass reread every value derived from the
        // pojo.
        updateRegistration(0, BusinessAuthInfo);
        this.mBusinessAuthInfo = BusinessAuthInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public BusinessAuthInfoPojo getBusinessAuthInfo() {
        return mBusinessAuthInfo;
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot id returns false and schedules
        // no rebind.
        switch (localFieldId) {
            case 0: {
                return onBusinessAuthInfoChanged(((BusinessAuthInfoPojo) object), fieldId);
            }
        }
        return false;
    }

    private boolean onBusinessAuthInfoChanged(BusinessAuthInfoPojo pojo, int fieldId) {
        // Maps each property id to its own dirty bit, so the next pass rereads only that property
        // and the views that depend on it. Returning true makes the base class schedule a rebind,
        // while unknown ids return false. Example: a BR.phone change sets 0x200, which matches
        // only mask 0x10201 and rewrites contactPhoneEdit alone.
        switch (fieldId) {
            // BR._all means any property may have changed, so it maps to 0x1, the bit contained in
            // every per-field mask.
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.applyreason: { // applyreason
                synchronized (this) {
                    mDirtyFlags |= 0x8000L;
                }
                return true;
            }
            case BR.belongtoarea: { // belongtoarea
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
            case BR.busaddr: { // busaddr
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
            case BR.busname: { // busname
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.busperson: { // busperson
                synchronized (this) {
                    mDirtyFlags |= 0x800L;
                }
                return true;
            }
            case BR.cmntyname: { // cmntyname
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
            case BR.idcard: { // idcard
                synchronized (this) {
                    mDirtyFlags |= 0x1000L;
                }
                return true;
            }
            case BR.industry: { // industry
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.label: { // label
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
            }
            case BR.license: { // license
                synchronized (this) {
                    mDirtyFlags |= 0x2000L;
                }
                return true;
            }
            case BR.licenseimg: { // licenseimg
                synchronized (this) {
                    mDirtyFlags |= 0x4000L;
                }
                return true;
            }
            // Bit 0x8 feeds the enable and read-only states, so it appears in masks 0x10009,
            // 0x14809, 0x18009 and 0x1c809.
            case BR.lookType: { // lookType
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.phone: { // phone
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
            }
            case BR.tel: { // tel
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags together under the lock means a change that arrives
            // during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Starting values for locals that only some branches assign; a view receives one only when
        // its mask also selects the branch that computes it.
        int tipVisibility = 0;
        boolean applyReasonEmpty = false;
        boolean isLook = false;
        int agentVisibility = 0;
        boolean agreeFalg = false;
        BusinessAuthPresenter viewModel = mViewModel;
        boolean enable = false;
        String cmntNameStr = null;
        boolean licenseNotEmpty = false;
        String busAddrStr = null;
        BusinessAuthInfoPojo businessAuthInfo = mBusinessAuthInfo;
        String belongToAreaStr = null;
        int lookTypeInt = 0;
        int agenVisibility = 0;
        boolean editEnable = false;
        String phoneStr = null;
        String licenseImgStr = null;
        String hbPeronStr = null;
        String idCardStr;
        String indusStr;
        String licenseStr;
        String telStr;
        int cmntNameVisibility;
        String busnameBusInfo;
        String labelStr;
        String applyReason;

        // 0x1fffd covers every pojo bit and 0x10000 but leaves out 0x2, so a change to the view
        // model alone skips all of these reads.
        if ((dirtyFlags & 0x1fffdL) != 0) {
            // Each per-field mask is 0x10001 plus that field's bit (here 0x1000 for idcard), so
            // the field is reread when it changed, when the whole pojo changed, or on a full
            // rebind. A null pojo blanks the field.
            if ((dirtyFlags & 0x11001L) != 0 && businessAuthInfo != null) {
                idCardStr = businessAuthInfo.idcard;
            } else {
                idCardStr = null;
            }
            if ((dirtyFlags & 0x10021L) != 0 && businessAuthInfo != null) {
                indusStr = businessAuthInfo.industry;
            } else {
                indusStr = null;
            }
            if ((dirtyFlags & 0x12001L) != 0 && businessAuthInfo != null) {
                licenseStr = businessAuthInfo.license;
            } else {
                licenseStr = null;
            }
            if ((dirtyFlags & 0x18001L) != 0 && businessAuthInfo != null) {
                applyReason = businessAuthInfo.applyreason;
            } else {
                applyReason = null;
            }
            if ((dirtyFlags & 0x10101L) != 0 && businessAuthInfo != null) {
                telStr = businessAuthInfo.tel;
            } else {
                telStr = null;
            }
            if ((dirtyFlags & 0x10005L) != 0) {
                if (businessAuthInfo != null) {
                    cmntNameStr = businessAuthInfo.cmntyname;
                }
                // Example: cmntyname null or "" makes cmntFlag true, so the name text and its
                // divider become GONE; "abc" makes both VISIBLE.
                boolean cmntFlag = TextUtils.isEmpty(cmntNameStr);
                if ((dirtyFlags & 0x10005L) != 0) {
                    if (cmntFlag) {
                        // Branch bits like this one exist only in the local dirtyFlags and are
                        // never stored back into mDirtyFlags.
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                cmntNameVisibility = cmntFlag ? View.GONE : View.VISIBLE;
            } else {
                cmntNameStr = null;
                cmntNameVisibility = 0;
            }
            if ((dirtyFlags & 0x10081L) != 0 && businessAuthInfo != null) {
                busAddrStr = businessAuthInfo.busaddr;
            }
            // fromType has no bit of its own, so it is reread only with the whole pojo or on a
            // full rebind; a null pojo counts as 0.
            if ((dirtyFlags & 0x10001L) != 0) {
                int fromTypeInt;
                if (businessAuthInfo != null) {
                    fromTypeInt = businessAuthInfo.fromType;
                } else {
                    fromTypeInt = 0;
                }
                boolean fromTypeOneFlag = fromTypeInt == 1;
                boolean fromTypeTwoFlag = fromTypeInt == 2;

                if ((dirtyFlags & 0x10001L) != 0) {
                    if (fromTypeOneFlag) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x10001L) != 0) {
                    if (fromTypeTwoFlag) {
                        dirtyFlags |= 0x100000000L;
                    } else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                // Example: fromType 1 shows agentLayout and hides agentLabel, fromType 2 does the
                // reverse, and any other value, including 0 from a null pojo, hides both.
                agentVisibility = fromTypeOneFlag ? View.VISIBLE : View.GONE;
                agenVisibility = fromTypeTwoFlag ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x10041L) != 0 && businessAuthInfo != null) {
                belongToAreaStr = businessAuthInfo.belongtoarea;
            }
            // The licenseimg, busperson and applyreason bits are added to lookType's bit because
            // the visibility of those views also depends on lookType, so lookType must be reread
            // whenever one of them changes.
            if ((dirtyFlags & 0x1c809L) != 0) {
                if (businessAuthInfo != null) {
                    lookTypeInt = businessAuthInfo.lookType;
                }
                // enable is true only for lookType 0. lookTypeInt stays 0 when the pojo is null,
                // so a missing pojo is treated as lookType 0.
                enable = lookTypeInt == 0;
                if ((dirtyFlags & 0x14809L) != 0) {
                    if (enable) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        // 0x80000 records that enable is false on a path that needs isLook, and it
                        // triggers the lookType == 2 test after this block.
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                    if (enable) {
                        dirtyFlags |= 0x4000000L | 0x400000000L;
                    } else {
                        dirtyFlags |= 0x2000000L | 0x200000000L;
                    }
                }
                if ((dirtyFlags & 0x18009L) != 0) {
                    if (enable) {
                        // 0x40000000000 records that enable is true on the applyreason path, and
                        // it triggers the empty-reason test after this block.
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags & 0x10009L) != 0) {
                    // The agreement box is checked exactly when lookType is 0, and it can be
                    // toggled only when lookType is not 0.
                    agreeFalg = enable;
                    editEnable = !enable;
                }
            }
            if ((dirtyFlags & 0x10201L) != 0 && businessAuthInfo != null) {
                phoneStr = businessAuthInfo.phone;
            }
            if ((dirtyFlags & 0x14001L) != 0 && businessAuthInfo != null) {
                licenseImgStr = businessAuthInfo.licenseimg;
            }
            if ((dirtyFlags & 0x10011L) != 0 && businessAuthInfo != null) {
                busnameBusInfo = businessAuthInfo.busname;
            } else {
                busnameBusInfo = null;
            }
            if ((dirtyFlags & 0x10401L) != 0 && businessAuthInfo != null) {
                labelStr = businessAuthInfo.label;
            } else {
                labelStr = null;
            }
            if ((dirtyFlags & 0x10801L) != 0 && businessAuthInfo != null) {
                hbPeronStr = businessAuthInfo.busperson;
            }
        } else {
            // Nothing derived from the pojo is pending, so none of the later blocks runs: their
            // masks either lie within 0x1fffd or test bits set only inside the branch above. These
            // defaults reach no view.
            licenseStr = null;
            indusStr = null;
            idCardStr = null;
            cmntNameVisibility = 0;
            agentVisibility = 0;
            telStr = null;
            belongToAreaStr = null;
            agreeFalg = false;
            applyReason = null;
            cmntNameStr = null;
            enable = false;
            editEnable = false;
            lookTypeInt = 0;
            busAddrStr = null;
            labelStr = null;
            phoneStr = null;
            agenVisibility = 0;
            licenseImgStr = null;
            busnameBusInfo = null;
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Only reached when enable is false, so isLook here means lookType == 2: 2 gives true,
            // 1 gives false. The next block also sets isLook for lookType 0.
            isLook = lookTypeInt == 2;
        }
        if ((dirtyFlags & 0x40000000000L) != 0) {
            // A change to lookType alone gets here without the read under mask 0x18001, so the
            // reason is read again before it is tested.
            if (businessAuthInfo != null) {
                applyReason = businessAuthInfo.applyreason;
            }
            applyReasonEmpty = TextUtils.isEmpty(applyReason);
        }
        boolean busTypeEnableFlag;
        // Example: lookType 0 or 2 makes isLook true and busTypeEnableFlag false, which locks the
        // form fields; lookType 1 leaves them editable.
        if ((dirtyFlags & 0x14809L) != 0) {
            // lookType 0 counts as read-only as well
            if (enable) {
                isLook = true;
            }
            if ((dirtyFlags & 0x14009L) != 0) {
                if (isLook) {
                    // 0x10000000 marks the read-only state on the licenseimg path and triggers the
                    // license image test below; 0x1000000000 does the same for busperson.
                    dirtyFlags |= 0x10000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            if ((dirtyFlags & 0x10809L) != 0) {
                if (isLook) {
                    dirtyFlags |= 0x1000000000L;
                } else {
                    dirtyFlags |= 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                if (isLook) {
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                busTypeEnableFlag = !isLook;
            } else {
                busTypeEnableFlag = false;
            }
        } else {
            isLook = false;
            busTypeEnableFlag = false;
        }
        int applyReasonVisiblity;
        if ((dirtyFlags & 0x18009L) != 0) {
            // Example: lookType 0 with applyreason "" hides both the reason edit and its label.
            // lookType 0 with text, or any other lookType, shows them.
            if (!enable) {
                applyReasonEmpty = false;
            }
            if ((dirtyFlags & 0x18009L) != 0) {
                if (applyReasonEmpty) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            applyReasonVisiblity = applyReasonEmpty ? View.GONE : View.VISIBLE;
        } else {
            applyReasonVisiblity = 0;
        }
        if ((dirtyFlags & 0x10000000L) != 0) {
            // Read again for the same reason as applyreason: a change to lookType alone skips the
            // earlier read under 0x14001.
            if (businessAuthInfo != null) {
                licenseImgStr = businessAuthInfo.licenseimg;
            }
            licenseNotEmpty = !TextUtils.isEmpty(licenseImgStr);
        }
        boolean busPersonFlag;
        if ((dirtyFlags & 0x1000000000L) != 0) {
            // busperson is read again because its earlier read, under 0x10801, does not run for a
            // change to lookType alone.
            if (businessAuthInfo != null) {
                hbPeronStr = businessAuthInfo.busperson;
            }
            busPersonFlag = !TextUtils.isEmpty(hbPeronStr);
        } else {
            busPersonFlag = false;
        }
        if ((dirtyFlags & 0x14009L) != 0) {
            // Example: lookType 2 with licenseimg "x" hides the tip icon and text. lookType 2
            // without an image, or lookType 1, shows them.
            if (!isLook) {
                licenseNotEmpty = false;
            }
            if ((dirtyFlags & 0x14009L) != 0) {
                if (licenseNotEmpty) {
                    dirtyFlags |= 0x40000L;
                } else {
                    dirtyFlags |= 0x20000L;
                }
            }
            tipVisibility = licenseNotEmpty ? View.GONE : View.VISIBLE;
        }
        int busPersonVisibility;
        if ((dirtyFlags & 0x10809L) != 0) {
            // Example: lookType 0 with busperson "x" hides statusText and its divider. If the form
            // is editable or busperson is empty, both stay VISIBLE.
            if (!isLook) {
                busPersonFlag = false;
            }
            if ((dirtyFlags & 0x10809L) != 0) {
                if (busPersonFlag) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            busPersonVisibility = busPersonFlag ? View.GONE : View.VISIBLE;
        } else {
            busPersonVisibility = 0;
        }
        // Runs only on a full rebind. It loads labels from resources and sets titles, hints,
        // required marks, click listeners and other options that no pojo field changes.
        if ((dirtyFlags & 0x10000L) != 0) {
            String businessPhotoNameStr =
                    photoNameEdit.getResources().getString(R.string.business_photo_name);
            String businessTypeHintStr =
                    businessTypeEdit.getResources().getString(R.string.business_type_hint);
            String businessTypeNameStr =
                    businessTypeEdit.getResources().getString(R.string.business_type_name);
            String businessLocation2Hint =
                    locationEdit.getResources().getString(R.string.business_location2_hint);
            String businessLocation2Name =
                    locationEdit.getResources().getString(R.string.business_location2_name);
            String businessIdCardHint =
                    idCardEdit.getResources().getString(R.string.business_id_card_hint);
            String businessIdCardName =
                    idCardEdit.getResources().getString(R.string.business_id_card_name);
            String businessServerHint =
                    serverEdit.getResources().getString(R.string.business_server_hint);
            String businessServerName =
                    serverEdit.getResources().getString(R.string.business_server_name);
            String businessLocationHint =
                    addressEdit.getResources().getString(R.string.business_location_hint);
            String businessLocationName =
                    addressEdit.getResources().getString(R.string.business_location_name);
            String businessTradeHint =
                    tradeEdit.getResources().getString(R.string.business_trade_hint);
            String businessTradeName =
                    tradeEdit.getResources().getString(R.string.business_trade_name);
            String businessNumberHint =
                    numberEdit.getResources().getString(R.string.business_number_hint);
            String businessNumberName =
                    numberEdit.getResources().getString(R.string.business_number_name);
            String businessPhone2Hint =
                    contactPhoneEdit.getResources().getString(R.string.business_phone2_hint);
            String businessPhone2Name =
                    contactPhoneEdit.getResources().getString(R.string.business_phone2_name);
            String businessResponsibleHint =
                    responsibleEdit.getResources().getString(R.string.business_responsible_hint);
            String businessResponsibleName =
                    responsibleEdit.getResources().getString(R.string.business_responsible_name);
            String businessPhoneHint = phoneEdit.getResources().getString(R.string.business_phone_hint);
            String businessPhoneName = phoneEdit.getResources().getString(R.string.business_phone_name);

            // Click listeners are attached only in this block; the constructor's invalidateAll
            // guarantees one pass through it.
            this.submitButton.setOnClickListener(submitClickListener);
            // photoNameEdit is marked required but has input disabled and gets no hint.
            TitleEdiText.setRequired(photoNameEdit, true);
            TitleEdiText.setInputEnabled(photoNameEdit, false);
            TitleEdiText.setTitleType(photoNameEdit, 10);
            TitleEdiText.setTitle(photoNameEdit, businessPhotoNameStr);
            this.businessTypeEdit.setOnClickListener(typeClickListener);
            TitleEdiText.setRightIconType(businessTypeEdit, 1);
            TitleEdiText.setRequired(businessTypeEdit, true);
            TitleEdiText.setNorHint(businessTypeEdit, businessTypeHintStr);
            TitleEdiText.setTitleType(businessTypeEdit, 10);
            TitleEdiText.setFocusEnable(businessTypeEdit, false);
            TitleEdiText.setTitle(businessTypeEdit, businessTypeNameStr);
            // addressLayout gets the area listener (source 4, onAreaClick), while addressEdit
            // below gets the address listener (source 2, onAddressClick(true)).
            this.addressLayout.setOnClickListener(areaClickListener);
            TitleEdiText.setRightIconType(locationEdit, 2);
            TitleEdiText.setRequired(locationEdit, true);
            TitleEdiText.setNorHint(locationEdit, businessLocation2Hint);
            TitleEdiText.setTitleType(locationEdit, 10);
            TitleEdiText.setFocusEnable(locationEdit, true);
            TitleEdiText.setTitle(locationEdit, businessLocation2Name);
            TitleEdiText.setRequired(idCardEdit, true);
            TitleEdiText.setNorHint(idCardEdit, businessIdCardHint);
            TitleEdiText.setTitleType(idCardEdit, 10);
            TitleEdiText.setTitle(idCardEdit, businessIdCardName);
            this.serverEdit.setOnClickListener(serverClickListener);
            TitleEdiText.setRightIconType(serverEdit, 1);
            TitleEdiText.setNorHint(serverEdit, businessServerHint);
            TitleEdiText.setTitleType(serverEdit, 10);
            TitleEdiText.setFocusEnable(serverEdit, false);
            TitleEdiText.setMaxLength(serverEdit, 25);
            TitleEdiText.setTitle(serverEdit, businessServerName);
            this.addressEdit.setOnClickListener(addressClickListener);
            TitleEdiText.setRightIconType(addressEdit, 1);
            TitleEdiText.setRequired(addressEdit, true);
            TitleEdiText.setNorHint(addressEdit, businessLocationHint);
            TitleEdiText.setTitleType(addressEdit, 10);
            TitleEdiText.setFocusEnable(addressEdit, false);
            TitleEdiText.setTitle(addressEdit, businessLocationName);
            TitleEdiText.setRequired(tradeEdit, true);
            TitleEdiText.setNorHint(tradeEdit, businessTradeHint);
            TitleEdiText.setTitleType(tradeEdit, 10);
            TitleEdiText.setTitle(tradeEdit, businessTradeName);
            TitleEdiText.setRequired(numberEdit, true);
            TitleEdiText.setNorHint(numberEdit, businessNumberHint);
            TitleEdiText.setTitleType(numberEdit, 10);
            TitleEdiText.setTitle(numberEdit, businessNumberName);
            TitleEdiText.setRequired(contactPhoneEdit, true);
            TitleEdiText.setNorHint(contactPhoneEdit, businessPhone2Hint);
            TitleEdiText.setInputType(contactPhoneEdit, 3);
            TitleEdiText.setTitleType(contactPhoneEdit, 10);
            TitleEdiText.setTitle(contactPhoneEdit, businessPhone2Name);
            TitleEdiText.setRequired(responsibleEdit, true);
            TitleEdiText.setNorHint(responsibleEdit, businessResponsibleHint);
            TitleEdiText.setTitleType(responsibleEdit, 10);
            TitleEdiText.setTitle(responsibleEdit, businessResponsibleName);
            TitleEdiText.setNorHint(phoneEdit, businessPhoneHint);
            TitleEdiText.setInputType(phoneEdit, 3);
            TitleEdiText.setTitleType(phoneEdit, 10);
            TitleEdiText.setMaxLength(phoneEdit, 25);
            TitleEdiText.setTitle(phoneEdit, businessPhoneName);
        }
        if ((dirtyFlags & 0x10009L) != 0) {
            // Example: lookType 0 checks the box, disables it and the reason edit, and locks the
            // form fields. lookType 2 leaves the box unchecked and enables it and the reason edit,
            // but locks the fields. lookType 1 enables everything.
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, agreeFalg);
            this.agreeCheckBox.setEnabled(editEnable);
            this.applyReasonEdit.setEnabled(editEnable);
            TitleEdiText.setClickEnabled(this.businessTypeEdit, busTypeEnableFlag);
            this.addressLayout.setEnabled(busTypeEnableFlag);
            TitleEdiText.setInputEnabled(this.locationEdit, busTypeEnableFlag);
            TitleEdiText.setInputEnabled(this.idCardEdit, busTypeEnableFlag);
            TitleEdiText.setClickEnabled(this.serverEdit, busTypeEnableFlag);
            TitleEdiText.setClickEnabled(this.addressEdit, busTypeEnableFlag);
            TitleEdiText.setClickEnabled(this.tradeEdit, busTypeEnableFlag);
            TitleEdiText.setInputEnabled(this.tradeEdit, busTypeEnableFlag);
            TitleEdiText.setInputEnabled(this.numberEdit, busTypeEnableFlag);
            TitleEdiText.setInputEnabled(this.contactPhoneEdit, busTypeEnableFlag);
            TitleEdiText.setInputEnabled(this.responsibleEdit, busTypeEnableFlag);
            TitleEdiText.setInputEnabled(this.phoneEdit, busTypeEnableFlag);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            // Each write below uses the same mask as the read that feeds it, so fields that did
            // not change skip their setters.
            TextViewBindingAdapter.setText(this.applyReasonEdit, applyReason);
        }
        if ((dirtyFlags & 0x18009L) != 0) {
            this.applyReasonEdit.setVisibility(applyReasonVisiblity);
            this.applyReasonText.setVisibility(applyReasonVisiblity);
        }
        if ((dirtyFlags & 0x14009L) != 0) {
            this.tipIcon.setVisibility(tipVisibility);
            this.tipText.setVisibility(tipVisibility);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            // licenseImgStr may have been refreshed by the read in the license tip step just
            // before this.
            DataBindingAdapters.bindRadius(this.licenseImage, licenseImgStr);
        }
        if ((dirtyFlags & 0x10001L) != 0) {
            this.agentLayout.setVisibility(agentVisibility);
            this.agentLabel.setVisibility(agenVisibility);
        }
        if ((dirtyFlags & 0x10005L) != 0) {
            TextViewBindingAdapter.setText(this.cmntyNameText, cmntNameStr);
            this.cmntyNameText.setVisibility(cmntNameVisibility);
            this.cmntyDivider.setVisibility(cmntNameVisibility);
        }
        if ((dirtyFlags & 0x10809L) != 0) {
            this.statusText.setVisibility(busPersonVisibility);
            this.statusDivider.setVisibility(busPersonVisibility);
        }
        if ((dirtyFlags & 0x10021L) != 0) {
            TitleEdiText.setSelectText(this.businessTypeEdit, indusStr);
        }
        if ((dirtyFlags & 0x10081L) != 0) {
            TitleEdiText.setContent(this.locationEdit, busAddrStr);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            TitleEdiText.setContent(this.idCardEdit, idCardStr);
        }
        if ((dirtyFlags & 0x10401L) != 0) {
            TitleEdiText.setSelectText(this.serverEdit, labelStr);
        }
        if ((dirtyFlags & 0x10041L) != 0) {
            TitleEdiText.setSelectText(this.addressEdit, belongToAreaStr);
        }
        if ((dirtyFlags & 0x10011L) != 0) {
            TitleEdiText.setContent(this.tradeEdit, busnameBusInfo);
        }
        if ((dirtyFlags & 0x12001L) != 0) {
            TitleEdiText.setContent(this.numberEdit, licenseStr);
        }
        if ((dirtyFlags & 0x10201L) != 0) {
            TitleEdiText.setContent(this.contactPhoneEdit, phoneStr);
        }
        if ((dirtyFlags & 0x10801L) != 0) {
            TitleEdiText.setContent(this.responsibleEdit, hbPeronStr);
        }
        if ((dirtyFlags & 0x10101L) != 0) {
            TitleEdiText.setContent(this.phoneEdit, telStr);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // The view model is read once into a local; if it is null, the click is dropped. Example:
        // tapping addressEdit gives source 2 and calls onAddressClick(true). Ids outside 1 to 5
        // match no case and do nothing.
        BusinessAuthPresenter viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(sourceId) {
                case 1: {
                    viewModel.onTypeClick();
                    break;
                }
                case 5: {
                    viewModel.onSubmitClick();
                    break;
                }
                case 2: {
                    viewModel.onAddressClick(true);
                    break;
                }
                case 4: {
                    viewModel.onAreaClick();
                    break;
                }
                case 3: {
                    viewModel.onServerClick();
                    break;
                }
            }
        }
    }
    public static ActivityBusinessAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default component and delegate to the versions
        // that take one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessAuthBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root and builds this binding for the
        // new view.
        return DataBindingUtil.inflate(inflater, R.layout.activity_business_auth, root, attachToRoot, bindingComponent);
    }
    public static ActivityBusinessAuthBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessAuthBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, and then runs the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_business_auth, null, false), bindingComponent);
    }
    public static ActivityBusinessAuthBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityBusinessAuthBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view tagged for this layout is accepted. Any other view, including one with
        // no tag, throws RuntimeException instead of producing a binding with wrong slot indices.
        if (!"layout/activity_business_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinessAuthBinding(bindingComponent, view);
    }
}
