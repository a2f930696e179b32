/*
 * Keeps the send-red-packet form in step with a RedPacketConfig. setConfig starts observing the
 * config, and onFieldChange turns property changes from the config, its pojo and its rpmoney into
 * bits of dirtyFlags. executeBindings then reads only the config values whose bits are set and
 * writes them into the matching views. Text typed into the count, money and description views
 * flows back into the config through three InverseBindingListener fields, which are attached as
 * text watchers on a full rebind. Clicks on five views reach presenter methods through
 * _internalCallbackOnClick. After construction, every change to the dirtyFlags field happens
 * inside synchronized(this).
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

/**
 * Binds a RedPacketConfig and a SendRedPacketPresenter to the send-red-packet layout. It also
 * receives click callbacks through _internalCallbackOnClick(int, View), keyed by the ids each listener gets in the
 * constructor.
 */
public class ActivitySendRedPacketBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 14 to 29 of the array that mapBindings returns. Slots 0 to 13
     * hold the views the constructor reads without an entry here, such as llRpType at slot 0 and
     * tvCommission at slot 13.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.rp_to, 15);
        sViewsWithIds.put(R.id.tv_tips, 16);
        sViewsWithIds.put(R.id.rg, 17);
        sViewsWithIds.put(R.id.rb1, 18);
        sViewsWithIds.put(R.id.rb2, 19);
        sViewsWithIds.put(R.id.rb3, 20);
        sViewsWithIds.put(R.id.rp_money, 21);
        sViewsWithIds.put(R.id.rp_money_tip2, 22);
        sViewsWithIds.put(R.id.tv_rp_type, 23);
        sViewsWithIds.put(R.id.rp_count, 24);
        sViewsWithIds.put(R.id.rp_count_tip, 25);
        sViewsWithIds.put(R.id.rp_count_tip2, 26);
        sViewsWithIds.put(R.id.tv_desc, 27);
        sViewsWithIds.put(R.id.tv_yong, 28);
        sViewsWithIds.put(R.id.tv_shou, 29);
    }

    /**
     * Read only when a click arrives in _internalCallbackOnClick. While it is null, every click is
     * ignored.
     */
    private cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.SendRedPacketPresenter presenter;
    /**
     * Supplies every bound text and visibility and receives the three inverse edits. After
     * setConfig it is observed under local id 0.
     */
    private cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig config;
    public final android.widget.TextView tvRpTotalLabel;
    public final android.widget.EditText etRpCount;
    public final android.widget.EditText etRpMoney;
    private final android.widget.LinearLayout llRpType;
    private final android.widget.ImageButton btnSelectCmnty;
    private final android.widget.TextView tvRpDesc;
    private final android.widget.TextView tvRpTotal;
    private final android.widget.TextView tvAction;
    private final android.widget.TextView tvCommission;
    private final android.widget.RelativeLayout rlChangeCmnty;
    private final android.widget.TextView tvTemporary;
    private final android.widget.LinearLayout llPageType;
    public final RadioButton rbType1;
    public final RadioButton rbType2;
    public final RadioButton rbType3;
    public final android.widget.RadioGroup rgType;
    public final RelativeLayout rlRpCount;
    public final TextView tvCountTip;
    public final TextView tvCountTip2;
    public final RelativeLayout rlRpMoney;
    public final TextView tvMoneyTip2;
    public final TextView tvRpTo;
    public final android.widget.TextView tvRpType;
    public final TextView tvPacketKind;
    public final Toolbar toolbar;
    public final TextView tvDesc;
    public final AutoLinkStyleTextView tvRpTypeLink;
    public final TextView tvShou;
    public final TextView tvTips;
    public final TextView tvYong;
    /**
     * Each listener below forwards to _internalCallbackOnClick with the id given in the
     * constructor. Id 1 is on btnSelectCmnty and calls showFaq, 2 is on rlChangeCmnty and calls
     * changeCmnty, 3 is on etRpCount and calls onAddClicked, 4 is on tvRpDesc and calls share, and
     * 5 is on tvAction and calls validateAndSend.
     */
    private final android.view.View.OnClickListener selectCmntyListener;
    private final android.view.View.OnClickListener changeCmntyListener;
    private final android.view.View.OnClickListener settingListener;
    private final android.view.View.OnClickListener countClickListener;
    private final android.view.View.OnClickListener descClickListener;
    /**
     * Runs when the text of etRpCount changes and copies that text into config.count with a direct
     * field write. While no config is set, the typed value stays only in the view.
     */
    private android.databinding.InverseBindingListener countInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String countDataProxy = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRpCount);
            // config
            cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig config = ActivitySendRedPacketBinding.this.config;
            // config != null
            boolean configJavaLangObjectNull = false;
            // config.count = countDataProxy
            java.lang.String configCountCountDataProxy = null;



            // The config is read when the edit happens, not when the listener is created, so the
            // edit lands in whichever config was set last.
            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {


                configCountCountDataProxy = (countDataProxy);

                config.count = configCountCountDataProxy;
            }
        }
    };
    /**
     * Same pattern for etRpMoney, but the text goes through config.setMoney instead of a direct
     * field write, so whatever setMoney does with the string applies to every keystroke.
     */
    private android.databinding.InverseBindingListener moneyInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String moneyDataProxy = android.databinding.adapters.TextViewBindingAdapter.getTextString(etRpMoney);
            // config
            cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig config = ActivitySendRedPacketBinding.this.config;
            // config != null
            boolean configJavaLangObjectNull = false;



            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {



                config.setMoney(moneyDataProxy);
            }
        }
    };
    /**
     * Copies the text of tvRpDesc into config.rpDesc. A null config drops the edit, as in the two
     * listeners above.
     */
    private android.databinding.InverseBindingListener descInverseListener = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String descDataProxy = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvRpDesc);
            // config.rpDesc = descDataProxy
            java.lang.String configRpDescDescDataProxy = null;
            // config
            cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig config = ActivitySendRedPacketBinding.this.config;
            // config != null
            boolean configJavaLangObjectNull = false;



            configJavaLangObjectNull = (config) != (null);
            if (configJavaLangObjectNull) {

                configRpDescDescDataProxy = (descDataProxy);

                config.rpDesc = configRpDescDescDataProxy;
            }
        }
    };

    /**
     * Bit map: 0x1 config, 0x2 config.pojo, 0x4 config.rpmoney, 0x8 presenter, 0x10 typeString,
     * 0x20 istemporary, 0x40 pageType, 0x80 packetType, 0x100 money, 0x200 count, 0x400 rpDesc,
     * 0x800 and 0x1000 pojo fields 117 and 407, 0x2000 rpmoney.total, 0x4000 full rebind. It holds
     * -1 (all bits set) until the constructor's invalidateAll() replaces it.
     */
    private long dirtyFlags = -1;

    public ActivitySendRedPacketBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 3 matches the local ids 0–2 (config, pojo, rpmoney) handled in onFieldChange(int, Object, int).
        super(bindingComponent, root, 3);
        // The array has 30 slots: 0 to 13 for the views read below without an id entry, and 14 to
        // 29 as listed in sViewsWithIds. Every cast must match the view type in the layout, or
        // construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds);
        this.tvRpTotalLabel = (android.widget.TextView) bindings[7];
        // Only the views in slots 0 to 13 have their tags cleared. Views looked up only by id,
        // such as rbType1, keep their tags.
        this.tvRpTotalLabel.setTag(null);
        this.etRpCount = (android.widget.EditText) bindings[9];
        this.etRpCount.setTag(null);
        this.etRpMoney = (android.widget.EditText) bindings[8];
        this.etRpMoney.setTag(null);
        this.llRpType = (android.widget.LinearLayout) bindings[0];
        this.llRpType.setTag(null);
        this.btnSelectCmnty = (android.widget.ImageButton) bindings[1];
        this.btnSelectCmnty.setTag(null);
        this.tvRpDesc = (android.widget.TextView) bindings[10];
        this.tvRpDesc.setTag(null);
        this.tvRpTotal = (android.widget.TextView) bindings[11];
        this.tvRpTotal.setTag(null);
        this.tvAction = (android.widget.TextView) bindings[12];
        this.tvAction.setTag(null);
        this.tvCommission = (android.widget.TextView) bindings[13];
        this.tvCommission.setTag(null);
        this.rlChangeCmnty = (android.widget.RelativeLayout) bindings[2];
        this.rlChangeCmnty.setTag(null);
        this.tvTemporary = (android.widget.TextView) bindings[4];
        this.tvTemporary.setTag(null);
        this.llPageType = (android.widget.LinearLayout) bindings[5];
        this.llPageType.setTag(null);
        this.rbType1 = (RadioButton) bindings[18];
        this.rbType2 = (RadioButton) bindings[19];
        this.rbType3 = (RadioButton) bindings[20];
        this.rgType = (android.widget.RadioGroup) bindings[17];
        this.rlRpCount = (RelativeLayout) bindings[24];
        this.tvCountTip = (TextView) bindings[25];
        this.tvCountTip2 = (TextView) bindings[26];
        this.rlRpMoney = (RelativeLayout) bindings[21];
        this.tvMoneyTip2 = (TextView) bindings[22];
        this.tvRpTo = (TextView) bindings[15];
        this.tvRpType = (android.widget.TextView) bindings[3];
        this.tvRpType.setTag(null);
        this.tvPacketKind = (TextView) bindings[6];
        this.tvPacketKind.setTag(null);
        this.toolbar = (Toolbar) bindings[14];
        this.tvDesc = (TextView) bindings[27];
        this.tvRpTypeLink = (AutoLinkStyleTextView) bindings[23];
        this.tvShou = (TextView) bindings[29];
        this.tvTips = (TextView) bindings[16];
        this.tvYong = (TextView) bindings[28];
        setRootTag(root);
        // listeners
        this.selectCmntyListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.changeCmntyListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.settingListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.countClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.descClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Sets bit 0x4000, so the first pass fills every view and attaches the click listeners and
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Every mask that writes a view includes 0x4000, and the block that attaches
                // listeners and watchers tests this bit alone. So this is the only way those
                // listeners and watchers are attached.
                dirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including the presenter bit 0x8, even though a
        // presenter-only pass changes no view.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Dispatches on the BR id. A value of the wrong type throws a ClassCastException from the
        // cast, and an unknown id returns false without storing anything.
        boolean variableSet = true;
            // presenter
            if (BR.presenter == variableId) {
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.SendRedPacketPresenter) variable);
            }
            // config
            else if (BR.config == variableId) {
                setConfig((cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.SendRedPacketPresenter presenter) {
        // presenter is only read when a click fires, so its bit 0x8 is left out of every view mask
        // in executeBindings(). A new presenter takes effect on the next click without touching any view.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.SendRedPacketPresenter getPresenter() {
        return presenter;
    }
    public void setConfig(cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig config) {
        // Moves observation under local id 0 from the previous config to this one before the field
        // is replaced, so that config's property changes arrive in updateRegistrationConfig. The
        // 0x1 bit then refreshes every config-backed view, because every view mask includes 0x1.
        updateRegistration(0, config);
        this.config = config;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local id says which observed object fired: 0 is the config, 1 its pojo, and 2 its
        // rpmoney. Any other id returns false and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return updateRegistrationConfig((cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig) object, fieldId);
            case 1 :
                return updateRegistrationPrimary((cn.obvonix.android.civilizedcommunity.Entity.RPPrimaryPojo) object, fieldId);
            case 2 :
                return updateRegistrationMoney((cn.obvonix.android.civilizedcommunity.Entity.RpMoneyPojo) object, fieldId);
        }
        return false;
    }
    private boolean updateRegistrationConfig(cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig object, int fieldId) {
        // A change to the whole config maps to 0x1, which re-reads everything. A single property
        // maps to its own bit. For example, a count change sets 0x200, and only the 0x4201 block
        // re-reads config.count and rewrites etRpCount.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // count
        else if (fieldId == BR.count) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // pageType
        else if (fieldId == BR.pageType) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // istemporary
        else if (fieldId == BR.istemporary) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // typeString
        else if (fieldId == BR.typeString) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // packetType
        else if (fieldId == BR.packetType) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // rpDesc
        else if (fieldId == BR.rpDesc) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // pojo
        else if (fieldId == BR.pojo) {
            // A new pojo sets 0x2, the same bit as a pojo-wide change. executeBindings() then re-reads
            // config.pojo and re-registers it under id 1.
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        // money
        else if (fieldId == BR.money) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean updateRegistrationPrimary(cn.obvonix.android.civilizedcommunity.Entity.RPPrimaryPojo object, int fieldId) {
        // A change to the whole pojo sets 0x2. Of the masks in executeBindings, only 0x5803
        // includes this bit, so only the tvCommission text is recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.commission) {
            // The commission and poundage bits 0x800 and 0x1000 also fall only inside mask 0x5803.
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.poundage) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean updateRegistrationMoney(cn.obvonix.android.civilizedcommunity.Entity.RpMoneyPojo object, int fieldId) {
        // A change to the whole rpmoney object (0x4) or to its total (0x2000) falls only inside
        // mask 0x6005, so only tvRpTotal is rewritten.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        // total
        else if (fieldId == BR.total) {
            synchronized(this) {
                    dirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives while this pass
        // runs sets bits in the field and starts a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults (null, 0, false) are what reach the views whenever config, pojo or
        // rpmoney is null.
        java.lang.String packetTypeTvRpTotalLabelAndroidStringRpSignleMoneyTvRpTotalLabelAndroidStringRpAllMoney = null;
        java.lang.String commissionTipPrefix = null;
        int packetTypeVISIBLEGONE = 0;
        java.lang.String configTypeString = null;
        java.lang.String configMoney = null;
        java.lang.String configRpDesc = null;
        java.lang.String configCount = null;
        int pageTypeVISIBLEGONE = 0;
        cn.obvonix.android.civilizedcommunity.Entity.RpMoneyPojo rpmoney = null;
        java.lang.String pojoCommissionString = null;
        java.lang.String pojoPoundagePercentage = null;
        java.lang.String percentage = null;
        int istemporaryVISIBLEGONE = 0;
        java.lang.String pojoTotalStringFormatTvRpTotalGetResourcesGetStringFormatdouble = null;
        cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig config = this.config;
        boolean istemporary = false;
        int packetType = 0;
        double pojoTotal1 = 0;
        double pojoCommission1 = 0;
        double pojoPoundage = 0;
        cn.obvonix.android.civilizedcommunity.Entity.RPPrimaryPojo pojo1 = null;
        java.lang.String packetKindTvPacketKindAndroidStringRpPinTvPacketKindAndroidStringRpGu = null;
        int pageType = 0;

        // 0x7ff7 is every bit from 0x1 to 0x4000 except the presenter bit 0x8. A pass caused only
        // by setPresenter therefore reads nothing, and since no write mask includes 0x8, it writes
        // nothing either.
        if ((dirtyFlags & 0x7ff7L) != 0) {

                if ((dirtyFlags & 0x4101L) != 0) {

                        // If config is null, configMoney stays null, and that null is what the
                        // write phase passes to etRpMoney.
                        if (config != null) {
                            // read config.money
                            configMoney = config.getMoney();
                        }
                }
                // Runs when the config, its pojo, the commission, the poundage or a full rebind is
                // marked.
                if ((dirtyFlags & 0x5803L) != 0) {

                        if (config != null) {
                            // read config.pojo
                            pojo1 = config.pojo;
                        }
                    // Re-registers id 1 on every run of this block, including when pojo1 is null,
                    // so that field changes on the pojo the config holds now reach
                    // updateRegistrationPrimary.
                    updateRegistration(1, pojo1);

                    if (pojo1 != null) {
                        // read pojo.commission
                        pojoCommission1 = pojo1.getCommission();
                        // read pojo.poundage
                        pojoPoundage = pojo1.getPoundage();
                    }


                    // read String.format("%.2f", pojo.commission)
                    pojoCommissionString = String.format("%.2f", Double.valueOf(pojoCommission1));
                    // read String.format("%.0f", pojo.poundage)
                    pojoPoundagePercentage = String.format("%.0f", Double.valueOf(pojoPoundage));

                    // read tvCommission.getResources().getString(R.string.rp_send_tip1) + pojo.commission + tvCommission.getResources().getString(R.string.rp_send_tip2)
                    commissionTipPrefix = tvCommission.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.rp_send_tip1) + pojoCommissionString + tvCommission.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.rp_send_tip2);
                    // read (tvCommission.getResources().getString(R.string.rp_send_tip1) + pojo.commission) + tvCommission.getResources().getString(R.string.rp_send_tip2) + pojo.poundage
                    pojoCommissionString = commissionTipPrefix + pojoPoundagePercentage;
                    // read ((tvCommission.getResources().getString(R.string.rp_send_tip1) + pojo.commission) + tvCommission.getResources().getString(R.string.rp_send_tip2) + pojo.poundage) + tvCommission.getResources().getString(R.string.percent)
                    percentage = pojoCommissionString + tvCommission.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.percent);
                }
                if ((dirtyFlags & 0x4011L) != 0) {

                        if (config != null) {
                            // read config.typeString
                            configTypeString = config.typeString;
                        }
                }
                // Runs when the config, its rpmoney, the total or a full rebind is marked.
                if ((dirtyFlags & 0x6005L) != 0) {

                        if (config != null) {
                            // read config.rpmoney
                            rpmoney = config.rpmoney;
                        }
                    // Keeps the id 2 listener on the rpmoney the config holds now, so changes to
                    // its total mark 0x2000.
                    updateRegistration(2, rpmoney);

                    // read 0
                    pojoTotal1 = 0;
                    if (rpmoney != null) {
                        // read rpmoney.total
                        pojoTotal1 = rpmoney.total;
                    }

                    // read String.format(tvRpTotal.getResources().getString(R.string.formatdouble), rpmoney.total)
                    pojoTotalStringFormatTvRpTotalGetResourcesGetStringFormatdouble = String.format(tvRpTotal.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.formatdouble), Double.valueOf(pojoTotal1));
                }
                if ((dirtyFlags & 0x4401L) != 0) {

                        if (config != null) {
                            // read config.rpDesc
                            configRpDesc = config.rpDesc;
                        }
                }
                // With no config, istemporary stays false, so tvTemporary is set to GONE.
                if ((dirtyFlags & 0x4021L) != 0) {

                        // read false
                        istemporary = false;
                        if (config != null) {
                            // read config.istemporary
                            istemporary = config.istemporary;
                        }
                    if((dirtyFlags & 0x4021L) != 0) {
                        if(istemporary) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                    // read istemporary ? View.VISIBLE : View.GONE
                    istemporaryVISIBLEGONE = ((istemporary) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // With no config, packetType stays 0, which takes the "not 1" branch below.
                if ((dirtyFlags & 0x4081L) != 0) {

                        // read 0
                        packetType = 0;
                        if (config != null) {
                            // read config.packetType
                            packetType = config.packetType;
                        }
                    // read packetType == 1
                    boolean packetTypeEq1 = (packetType) == (1);
                    if((dirtyFlags & 0x4081L) != 0) {
                        if(packetTypeEq1) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // Only packetType 1 hides tvPacketKind and picks rp_signle_money for the label
                    // and rp_gu for the kind. Any other value, such as 2 or the default 0, shows
                    // tvPacketKind with rp_all_money and rp_pin.
                    packetTypeVISIBLEGONE = ((packetTypeEq1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read packetType == 1 ? @string/rp_signle_money : @string/rp_all_money
                    packetTypeTvRpTotalLabelAndroidStringRpSignleMoneyTvRpTotalLabelAndroidStringRpAllMoney = ((packetTypeEq1) ? (tvRpTotalLabel.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.rp_signle_money)) : (tvRpTotalLabel.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.rp_all_money)));

                    // read packetType == 1 ? @string/rp_gu : @string/rp_pin
                    packetKindTvPacketKindAndroidStringRpPinTvPacketKindAndroidStringRpGu = ((packetTypeEq1) ? (tvPacketKind.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.rp_gu)) : (tvPacketKind.getResources().getString(cn.obvonix.android.civilizedcommunity.R.string.rp_pin)));
                }
                if ((dirtyFlags & 0x4201L) != 0) {

                        if (config != null) {
                            // read config.count
                            configCount = config.count;
                        }
                }
                // Only pageType 2 hides llPageType. Any other value, such as the default 0 when
                // config is null, leaves it VISIBLE.
                if ((dirtyFlags & 0x4041L) != 0) {

                        // read 0
                        pageType = 0;
                        if (config != null) {
                            // read config.pageType
                            pageType = config.pageType;
                        }
                    // read pageType != 2
                    boolean pageTypeNotEq2 = (pageType) != (2);
                    if((dirtyFlags & 0x4041L) != 0) {
                        if(pageTypeNotEq2) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // read pageType != 2 ? View.VISIBLE : View.GONE
                    pageTypeVISIBLEGONE = ((pageTypeNotEq2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each view is written under the same mask that computed its value above, so a write never
        // uses a value that was skipped in this pass.
        if ((dirtyFlags & 0x4081L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRpTotalLabel, packetTypeTvRpTotalLabelAndroidStringRpSignleMoneyTvRpTotalLabelAndroidStringRpAllMoney);
                this.tvPacketKind.setVisibility(packetTypeVISIBLEGONE);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPacketKind, packetKindTvPacketKindAndroidStringRpPinTvPacketKindAndroidStringRpGu);
        }
        if ((dirtyFlags & 0x5803L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommission, percentage);
        }
        // Tests 0x4000 alone, so the click listeners and the three inverse text watchers are
        // attached only on a full rebind, never on an ordinary config change.
        if ((dirtyFlags & 0x4000L) != 0) {

                this.etRpCount.setOnClickListener(this.countClickListener);
                // Only the after-change slot is filled, with the inverse listener. Every text
                // change in etRpCount then runs countInverseListener, which writes back into
                // config.count.
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRpCount, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, countInverseListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etRpMoney, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, moneyInverseListener);
            this.btnSelectCmnty.setOnClickListener(this.selectCmntyListener);
                android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRpDesc, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, descInverseListener);
            this.tvRpDesc.setOnClickListener(this.descClickListener);
            this.tvAction.setOnClickListener(this.settingListener);
            this.rlChangeCmnty.setOnClickListener(this.changeCmntyListener);
        }
        if ((dirtyFlags & 0x4201L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etRpCount, configCount);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.etRpMoney, configMoney);
        }
        if ((dirtyFlags & 0x4401L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRpDesc, configRpDesc);
        }
        if ((dirtyFlags & 0x6005L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRpTotal, pojoTotalStringFormatTvRpTotalGetResourcesGetStringFormatdouble);
        }
        if ((dirtyFlags & 0x4021L) != 0) {

                this.tvTemporary.setVisibility(istemporaryVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4041L) != 0) {

                this.llPageType.setVisibility(pageTypeVISIBLEGONE);
        }
        if ((dirtyFlags & 0x4011L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvRpType, configTypeString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // presenter
        cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.SendRedPacketPresenter presenter = ActivitySendRedPacketBinding.this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        // The presenter is read once per click. Each case below checks it for null and does
        // nothing without one. A source id outside 1 to 5 matches no case.
        switch(sourceId) {
            // Id 5 comes from tvAction.
            case 5: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // event presenter.validateAndSend() 

                    presenter.validateAndSend();
                }
                break;
            }
            // Id 1 comes from btnSelectCmnty.
            case 1: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // event presenter.showFaq() 

                    presenter.showFaq();
                }
                break;
            }
            // Id 4 comes from tvRpDesc, which also carries descInverseListener.
            case 4: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // event presenter.share() 

                    presenter.share();
                }
                break;
            }
            // Id 2 comes from rlChangeCmnty.
            case 2: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // event presenter.changeCmnty() 

                    presenter.changeCmnty();
                }
                break;
            }
            // Id 3 comes from etRpCount, so tapping the count field reaches the presenter as well
            // as editing it.
            case 3: {
                // presenter != null
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {
                    // event presenter.onAddClicked() 

                    presenter.onAddClicked();
                }
                break;
            }
        }
    }

    /**
     * The overloads that take no component pass DataBindingUtil's default one.
     */
    public static ActivitySendRedPacketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySendRedPacketBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_send_red_packet, root, attachToRoot, bindingComponent);
    }
    public static ActivitySendRedPacketBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySendRedPacketBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_send_red_packet, null, false), bindingComponent);
    }
    public static ActivitySendRedPacketBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySendRedPacketBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here with a
        // RuntimeException that includes that tag.
        if (!"layout/activity_send_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySendRedPacketBinding(bindingComponent, view);
    }
}
