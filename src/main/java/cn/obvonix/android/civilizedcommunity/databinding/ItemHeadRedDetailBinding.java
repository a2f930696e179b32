/*
 * Binds the red-packet detail header layout to a GetRedPacketConfig and sends its clicks to a
 * RedPacketDetailFragment. The constructor looks up nineteen views, creates five click callbacks
 * and requests a full rebind. setConfig and setListener store their value, set a dirty bit and
 * request another pass. The config and its rpStatus and rpDetail objects are each observed in a
 * registration slot, so their property notifications arrive in onFieldChange and set finer bits.
 * executeBindings takes and clears those bits, reads only the fields they call for, and pushes
 * text, images and visibility onto the views; clicks come back through _internalCallbackOnClick.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.Entity.RpStatusPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.config.GetRedPacketConfig;

/**
 * Implements the callback interface so that each OnClickListener built in the constructor reports
 * its source id back to _internalCallbackOnClick.
 */
public class ItemHeadRedDetailBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of five views that have no binding expression to slots 14–18 of the array
     * mapBindings fills; slots 0–13 hold the views the layout binds.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rl_top, 14);
        sViewsWithIds.put(R.id.iv_icon, 15);
        sViewsWithIds.put(R.id.iv_close, 16);
        sViewsWithIds.put(R.id.tv_money, 17);
        sViewsWithIds.put(R.id.tv_tips, 18);
    }

    /**
     * Model read by executeBindings; it sits in registration slot 0, so its property changes reach
     * onChangeConfig.
     */
    private GetRedPacketConfig config;
    /**
     * Receives click actions; it is read when a click happens, not during binding.
     */
    private RedPacketDetailFragment listener;
    /**
     * Only setPosition writes it and getPosition returns it; executeBindings never reads it.
     */
    private Integer position;
    // 0x1000 requests a full rebind
    private long dirtyFlags = -1;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final LinearLayout llRoot;
    @NonNull
    private final RelativeLayout layoutStatus;
    @NonNull
    private final ImageButton btnAction;
    @NonNull
    private final TextView tvAction;
    @NonNull
    private final TextView tvDetail;
    @NonNull
    private final TextView tvName;
    /**
     * Hidden or shown together with tvAction, driven by mymoney.
     */
    @NonNull
    private final LinearLayout mboundView8;
    /**
     * Visible only when cmntymoney is above zero.
     */
    @NonNull
    private final LinearLayout mboundView9;
    /**
     * Each of these is created once in the constructor and attached on the first full rebind,
     * carrying the source id that _internalCallbackOnClick dispatches on.
     */
    @NonNull
    private final View.OnClickListener clickCommunity;
    @NonNull
    private final View.OnClickListener clickBack;
    @NonNull
    private final View.OnClickListener clickDetail;
    @NonNull
    private final View.OnClickListener clickAction;
    @NonNull
    private final View.OnClickListener clickAvatar;
    @NonNull
    public final LinearLayout layoutPermission;
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final LinearLayout rlTop;
    @NonNull
    private final TextView tvPocketType;
    @NonNull
    public final TextView tvPocketTitle;
    @NonNull
    public final TextView tvPermissionDesc;
    @NonNull
    public final TextView tvMoney;
    @NonNull
    public final TextView tvCommunityMoney;
    @NonNull
    public final TextView tvTips;

    /**
     * The 3 passed to super reserves observer slots 0–2, used for config, rpStatus and rpDetail.
     */
    public ItemHeadRedDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // Fills a 19-entry array: tagged bound views at 0–13 and the id-only views from
        // sViewsWithIds at 14–18, which keep their tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[13];
        this.ivAvatar.setTag(null);
        this.layoutPermission = (LinearLayout) bindings[7];
        this.layoutPermission.setTag(null);
        this.ivClose = (ImageView) bindings[16];
        this.ivIcon = (ImageView) bindings[15];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.layoutStatus = (RelativeLayout) bindings[1];
        this.layoutStatus.setTag(null);
        this.btnAction = (ImageButton) bindings[11];
        this.btnAction.setTag(null);
        this.tvAction = (TextView) bindings[12];
        this.tvAction.setTag(null);
        this.tvDetail = (TextView) bindings[3];
        this.tvDetail.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvPocketType = (TextView) bindings[5];
        this.tvPocketType.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.rlTop = (LinearLayout) bindings[14];
        this.tvPocketTitle = (TextView) bindings[6];
        this.tvPocketTitle.setTag(null);
        this.tvPermissionDesc = (TextView) bindings[2];
        this.tvPermissionDesc.setTag(null);
        this.tvMoney = (TextView) bindings[17];
        this.tvCommunityMoney = (TextView) bindings[10];
        this.tvCommunityMoney.setTag(null);
        this.tvTips = (TextView) bindings[18];
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        this.clickCommunity = new OnClickListener(this, 2);
        this.clickBack = new OnClickListener(this, 3);
        this.clickDetail = new OnClickListener(this, 1);
        this.clickAction = new OnClickListener(this, 4);
        this.clickAvatar = new OnClickListener(this, 5);
        // Sets only the full-rebind bit, so the first pass binds every view and attaches the click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ORs the flags; 0x1000 alone is enough because every mask tested in
        // executeBindings includes it.
        synchronized (this) {
            this.dirtyFlags = 0x1000L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings clears the flags. Right after construction it is true
            // because of the 0x1000 bit.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches on the BR id. It returns false for ids this layout doesn't declare, so
        // callers can tell the variable was ignored.
        switch (variableId) {
            case BR.itemData: {
                this.setConfig((GetRedPacketConfig) variable);
                return true;
            }
            case BR.itemPosition: {
                this.setPosition((Integer) variable);
                return true;
            }
            case BR.presenter: {
                this.setListener((RedPacketDetailFragment) variable);
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * Moves the slot-0 observer from the old config to the new one before storing it, so the old
     * config no longer marks this binding. A null config reads as null rpStatus and rpDetail: the
     * permission layout shows, the status layout hides and the money views hide.
     */
    public void setConfig(@Nullable GetRedPacketConfig config) {
        this.updateRegistration(0, config);
        this.config = config;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself, and requestRebind
        // schedules executeBindings.
        this.notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public GetRedPacketConfig getConfig() {
        return this.config;
    }

    /**
     * Sets bit 0x8, which no mask in executeBindings tests. The new listener takes effect on the
     * next click, because the callbacks read the field at that time.
     */
    public void setListener(@Nullable RedPacketDetailFragment listener) {
        this.listener = listener;
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RedPacketDetailFragment getListener() {
        return this.listener;
    }

    /**
     * Sets no dirty bit and requests no rebind.
     */
    public void setPosition(@Nullable Integer position) {
        this.position = position;
    }

    @Nullable
    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeConfig((GetRedPacketConfig) object, fieldId);
            case 1:
                return onChangeRpStatus((RpStatusPojo) object, fieldId);
            case 2:
                return onChangeRpDetail((RpDetailPojo) object, fieldId);
        }
        return false;
    }

    /**
     * A whole-object change marks only 0x1, which every config-derived mask covers. A change to
     * rpDetail or rpStatus marks that child's bit, so executeBindings re-reads the child and
     * re-registers on it.
     */
    private boolean onChangeConfig(GetRedPacketConfig config, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            // rpDetail
            case BR.rpDetail: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            // rpStatus
            case BR.rpStatus: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            default:
                return false;
        }
    }

    /**
     * The status value has no bit of its own. Only an _all notification (0x2) refreshes the status
     * visibility, while permissionDesc (0x20) refreshes only the description text.
     */
    private boolean onChangeRpStatus(RpStatusPojo rpStatus, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;
            }
            // permissionDesc
            case BR.permissionDesc: {
                synchronized (this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Each rpDetail property maps to one bit that selects one view update. For example, BR.name
     * sets 0x40, and 0x1045, the mask guarding tvName, is the only view-update mask that tests it.
     */
    private boolean onChangeRpDetail(RpDetailPojo rpDetail, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
            }
            // avatar
            case BR.avatar: {
                synchronized (this) {
                    this.dirtyFlags |= 0x800L;
                }
                return true;
            }
            // cmntymoney
            case BR.cmntymoney: {
                synchronized (this) {
                    this.dirtyFlags |= 0x400L;
                }
                return true;
            }
            // mymoney
            case BR.mymoney: {
                synchronized (this) {
                    this.dirtyFlags |= 0x200L;
                }
                return true;
            }
            // name
            case BR.name: {
                synchronized (this) {
                    this.dirtyFlags |= 0x40L;
                }
                return true;
            }
            // pockettitle
            case BR.pockettitle: {
                synchronized (this) {
                    this.dirtyFlags |= 0x100L;
                }
                return true;
            }
            // pockettype
            case BR.pockettype: {
                synchronized (this) {
                    this.dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes that arrive while views are being set mark
        // fresh bits and cause another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GetRedPacketConfig config = this.config;
        RedPacketDetailFragment listener = this.listener;
        RpStatusPojo configRpStatus = null;
        RpDetailPojo configRpDetail = null;
        String configRpStatusPermissionDesc = null;
        int layoutPermissionVisibility = 0;
        int layoutStatusVisibility = 0;
        int myMoneyVisibility = 0;
        String configRpDetailName = null;
        String configRpDetailAvatar = null;
        String pocketTypeText = null;
        String configRpDetailPocketTitle = null;
        String communityMoneyText = null;
        int communityMoneyVisibility = 0;
        // 0x1fe7 is the union of the full-rebind bit and every data bit; 0x8 is not in it, so a
        // listener-only change skips all reads.
        if ((dirtyFlags & 0x1fe7L) != 0) {
            // 0x1023 means a full rebind or a change to config, rpStatus or permissionDesc.
            if ((dirtyFlags & 0x1023L) != 0) {
                // read config.rpStatus
                if (config != null) {
                    configRpStatus = config.rpStatus;
                }
                // Re-registers slot 1 on whatever rpStatus the config now holds; passing null
                // drops the observer.
                updateRegistration(1, configRpStatus);
                if ((dirtyFlags & 0x1003L) != 0) {
                    // read config.rpStatus.status == 2
                    boolean statusIs2 = ((configRpStatus != null) ? configRpStatus.status : 0) == 2;
                    if ((dirtyFlags & 0x1003L) != 0) {
                        dirtyFlags |= statusIs2 ? (0x40000L | 0x400000L) : (0x20000L | 0x200000L);
                    }
                    // Status 2 shows layoutStatus and hides layoutPermission; any other value does
                    // the reverse.
                    layoutPermissionVisibility = statusIs2 ? View.GONE : View.VISIBLE;
                    layoutStatusVisibility = statusIs2 ? View.VISIBLE : View.GONE;
                }
                // read config.rpStatus.permissionDesc
                if (configRpStatus != null) {
                    configRpStatusPermissionDesc = configRpStatus.getPermissionDesc();
                }
            }
            // 0x1fc5 covers a full rebind, config, rpDetail and every rpDetail property bit.
            if ((dirtyFlags & 0x1fc5L) != 0) {
                // read config.rpDetail
                if (config != null) {
                    configRpDetail = config.rpDetail;
                }
                // Re-registers slot 2 on the current rpDetail, or drops the observer when it is
                // null.
                updateRegistration(2, configRpDetail);
                if ((dirtyFlags & 0x1205L) != 0) {
                    // read config.rpDetail.mymoney == 0
                    boolean noMyMoney = ((configRpDetail != null) ? configRpDetail.mymoney : 0.0) == 0.0;
                    if ((dirtyFlags & 0x1205L) != 0) {
                        dirtyFlags |= noMyMoney ? 0x10000L : 0x8000L;
                    }
                    myMoneyVisibility = noMyMoney ? View.GONE : View.VISIBLE;
                }
                // When neither the bit nor a parent bit is set, the local stays null, but the
                // matching view update below is skipped as well.
                if ((dirtyFlags & 0x1045L) != 0 && configRpDetail != null) {
                    // read config.rpDetail.name
                    configRpDetailName = configRpDetail.name;
                }
                if ((dirtyFlags & 0x1805L) != 0 && configRpDetail != null) {
                    // read config.rpDetail.avatar
                    configRpDetailAvatar = configRpDetail.avatar;
                }
                if ((dirtyFlags & 0x1085L) != 0) {
                    // read config.rpDetail.pockettype == 1
                    boolean pocketTypeIs1 = ((configRpDetail != null) ? configRpDetail.pockettype : 0) == 1;
                    if ((dirtyFlags & 0x1085L) != 0) {
                        dirtyFlags |= pocketTypeIs1 ? 0x4000L : 0x2000L;
                    }
                    // pockettype 1 picks R.string.rp_gu. Any other value, including the 0 used for
                    // a null rpDetail, picks R.string.rp_pin.
                    pocketTypeText = pocketTypeIs1
                            ? tvPocketType.getResources().getString(R.string.rp_gu)
                            : tvPocketType.getResources().getString(R.string.rp_pin);
                }
                if ((dirtyFlags & 0x1105L) != 0 && configRpDetail != null) {
                    // read config.rpDetail.pockettitle
                    configRpDetailPocketTitle = configRpDetail.pockettitle;
                }
                // A null rpDetail yields 0.0, which is still formatted into text even though the
                // view is then hidden.
                if ((dirtyFlags & 0x1405L) != 0) {
                    // read config.rpDetail.cmntymoney
                    double configRpDetailCmntymoney = (configRpDetail != null) ? configRpDetail.cmntymoney : 0.0;
                    // Only strictly positive amounts show mboundView9; zero or negative amounts
                    // hide it.
                    boolean hasCommunityMoney = configRpDetailCmntymoney > 0.0;
                    // Example: a cmntymoney of 12.5 is the single argument to the formatdouble
                    // pattern, and the resulting text goes to bindColorText.
                    communityMoneyText = String.format(
                            this.tvCommunityMoney.getResources().getString(R.string.formatdouble),
                            configRpDetailCmntymoney);
                    communityMoneyVisibility = hasCommunityMoney ? View.VISIBLE : View.GONE;
                    if ((dirtyFlags & 0x1405L) != 0) {
                        dirtyFlags |= hasCommunityMoney ? 0x100000L : 0x80000L;
                    }
                }
            }
        }
        // Listeners are attached only on a full rebind, since the same listener objects stay valid
        // for the life of the binding.
        if ((dirtyFlags & 0x1000L) != 0) {
            this.ivAvatar.setOnClickListener(this.clickAvatar);
            this.btnAction.setOnClickListener(this.clickBack);
            this.tvAction.setOnClickListener(this.clickAction);
            this.tvDetail.setOnClickListener(this.clickDetail);
            this.tvCommunityMoney.setOnClickListener(this.clickCommunity);
        }
        if ((dirtyFlags & 0x1805L) != 0) {
            // Receives null when rpDetail is null.
            DataBindingAdapters.bindDisplayImg(this.ivAvatar, configRpDetailAvatar);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
            this.layoutPermission.setVisibility(layoutPermissionVisibility);
            this.layoutStatus.setVisibility(layoutStatusVisibility);
        }
        if ((dirtyFlags & 0x1205L) != 0) {
            this.tvAction.setVisibility(myMoneyVisibility);
            this.mboundView8.setVisibility(myMoneyVisibility);
        }
        if ((dirtyFlags & 0x1045L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, configRpDetailName);
        }
        if ((dirtyFlags & 0x1085L) != 0) {
            TextViewBindingAdapter.setText(this.tvPocketType, pocketTypeText);
        }
        if ((dirtyFlags & 0x1405L) != 0) {
            this.mboundView9.setVisibility(communityMoneyVisibility);
            DataBindingAdapters.bindColorText(this.tvCommunityMoney, communityMoneyText);
        }
        if ((dirtyFlags & 0x1105L) != 0) {
            TextViewBindingAdapter.setText(this.tvPocketTitle, configRpDetailPocketTitle);
        }
        // Also runs on config and rpStatus changes, because a new rpStatus brings a new
        // description.
        if ((dirtyFlags & 0x1023L) != 0) {
            TextViewBindingAdapter.setText(this.tvPermissionDesc, configRpStatusPermissionDesc);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // Read into a local once, so the null check and the call see the same object.
                RedPacketDetailFragment listener = this.listener;
                if (listener != null) {
                    listener.openCommunityAuth();
                }
                break;
            }
            case 2: {
                RedPacketDetailFragment listener = this.listener;
                if (listener != null) {
                    listener.openWallet();
                }
                break;
            }
            case 3: {
                RedPacketDetailFragment listener = this.listener;
                if (listener != null) {
                    listener.openFaq();
                }
                break;
            }
            case 4: {
                RedPacketDetailFragment listener = this.listener;
                if (listener != null) {
                    listener.openMyWallet();
                }
                break;
            }
            case 5: {
                RedPacketDetailFragment listener = this.listener;
                if (listener != null) {
                    listener.openPublisher();
                }
                break;
            }
            default:
                break;
        }
    }

    @NonNull
    public static ItemHeadRedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadRedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                   boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_head_red_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemHeadRedDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadRedDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_head_red_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ItemHeadRedDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHeadRedDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from item_head_red_detail, for example one from another
        // layout, before its children would be cast to the wrong types.
        if (!"layout/item_head_red_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemHeadRedDetailBinding(bindingComponent, view);
    }
}
