/*
 * Connects the quick authentication screen's views to an AuthConfig model and a QucikAuthActivity.
 * Setters and config change callbacks set bits in dirtyFlags and request a rebind. executeBindings
 * then reads the config once and applies only the text, frame drawables and visibilities whose
 * bits are set. On its first pass it also installs text watchers that write edits back into the
 * config. The config's level decides which panels show and which label the submit button carries,
 * its status decides between the two community inputs, and a submit click passes the current level
 * to the activity's handleStep.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Auth.activity.QucikAuthActivity;
import cn.obvonix.android.civilizedcommunity.Module.Auth.config.AuthConfig;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

/**
 * Implements the click callback interface, so the one submit-button listener, mCallback1, calls
 * back into _internalCallbackOnClick.
 */
public class ActivityQuickAuthBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private String hint;
    /**
     * The model that every bound value reads from and every watcher writes to. It is observed as
     * local field 0 through updateRegistration, so its property changes arrive in onFieldChange.
     * It may be null: reads then give null or 0, and watcher writes are dropped.
     */
    private AuthConfig config;
    private String subtitle;
    private QucikAuthActivity activity;
    /**
     * Two-way write-back for tvAccount: each text change copies the current text into
     * config.setIdCard. The config is first copied into a local, so the null check and the call
     * see the same object even if setConfig runs in between.
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(tvAccount);
            AuthConfig _config = config;
            if ((_config != null) ) {
                _config.setIdCard(_v);
            }
        }
    };
    /**
     * Same pattern as accountWatcher, copying tvPassword's text into setAddress.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(tvPassword);
            AuthConfig _config = config;
            if ((_config != null) ) {
                _config.setAddress(_v);
            }
        }
    };
    /**
     * Same pattern, copying tvNewPassword's text into setOwnerName.
     */
    private InverseBindingListener newPasswordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(tvNewPassword);
            AuthConfig _config = config;
            if ((_config != null) ) {
                _config.setOwnerName(_v);
            }
        }
    };
    /**
     * Same pattern, copying tvVerifyCode's text into setMobile.
     */
    private InverseBindingListener codeWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(tvVerifyCode);
            AuthConfig _config = config;
            if ((_config != null) ) {
                _config.setMobile(_v);
            }
        }
    };
    /**
     * inputFirst and inputSecond both write setCommunityId, so the input edited last decides the
     * value; executeBindings then writes that one value back into both inputs.
     */
    private InverseBindingListener firstWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(inputFirst);
            AuthConfig _config = config;
            if ((_config != null) ) {
                _config.setCommunityId(_v);
            }
        }
    };
    private InverseBindingListener secondWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String _v = TextViewBindingAdapter.getTextString(inputSecond);
            AuthConfig _config = config;
            if ((_config != null) ) {
                _config.setCommunityId(_v);
            }
        }
    };
    /**
     * Bit set of pending changes, guarded by synchronized(this). 0x1 means the whole config
     * changed, 0x8 the activity, and 0x2000 a full rebind. 0x10 to 0x1000 each mark one config
     * value read in executeBindings: 0x10 level, 0x20 communityId, 0x40 status, 0x80 name, 0x100
     * idCard, 0x200 address, 0x400 ownerName, 0x800 mobile, 0x1000 content. It starts at -1 (every
     * bit) until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;
    public final TextView communityName;
    public final TextView tvAccount;
    public final TextView tvPassword;
    public final TextView tvNewPassword;
    public final TextView tvVerifyCode;
    public final EditText itemEditText;
    public final ImageView imageView;
    public final LinearLayout bottomLayout;
    private final LinearLayout panelFirst;
    private final LinearLayout panelSecond;
    private final TextView titleText;
    private final LinearLayout panelAudit;
    private final Button btnSubmit;
    private final AutoLinkStyleTextView agreementText;
    private final EditText inputFirst;
    private final EditText inputSecond;
    private final LinearLayout panelLeft;
    private final LinearLayout panelRight;
    private final TextView tvHint;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlCommunity;
    public final AppCompatSpinner spinner;
    public final Toolbar toolbar;
    public final TextView tvAuditName;
    public final TextView tvIdentify;
    public final AutoLinkStyleTextView autoLinkText;
    public final TextView tvTips;
    /**
     * Created in the constructor with source id 1 and attached to btnSubmit on a full rebind;
     * clicks reach _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other layouts, so mapBindings gets null here.
        sIncludes = null;
        // Maps layout view ids to binding slots 16 through 26, for views found by id. Slots 0
        // through 15 are the views found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.rl_cmnty, 17);
        sViewsWithIds.put(R.id.cmnty_name, 18);
        sViewsWithIds.put(R.id.tv_idnfy, 19);
        sViewsWithIds.put(R.id.spinner, 20);
        sViewsWithIds.put(R.id.tv_tips, 21);
        sViewsWithIds.put(R.id.iv, 22);
        sViewsWithIds.put(R.id.tv_audit_name, 23);
        sViewsWithIds.put(R.id.item_edittext, 24);
        sViewsWithIds.put(R.id.recyclerView, 25);
        sViewsWithIds.put(R.id.ll_bottom, 26);
    }

    /**
     * Binds an already inflated root; bind() checks the root's tag before it calls here.
     */
    public ActivityQuickAuthBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, used as local field 0 for the config.
        super(bindingComponent, root, 1);
        // mapBindings walks the view hierarchy and fills 27 slots, which the casts below read by
        // index.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.communityName = ((TextView) bindings[18]);
        this.tvAccount = ((TextView) bindings[7]);
        // Once a tagged view is captured, its binding-marker tag is cleared.
        this.tvAccount.setTag(null);
        this.tvPassword = ((TextView) bindings[8]);
        this.tvPassword.setTag(null);
        this.tvNewPassword = ((TextView) bindings[9]);
        this.tvNewPassword.setTag(null);
        this.tvVerifyCode = ((TextView) bindings[10]);
        this.tvVerifyCode.setTag(null);
        this.itemEditText = ((EditText) bindings[24]);
        this.imageView = ((ImageView) bindings[22]);
        this.bottomLayout = ((LinearLayout) bindings[26]);
        this.panelFirst = ((LinearLayout) bindings[0]);
        this.panelFirst.setTag(null);
        this.panelSecond = ((LinearLayout) bindings[1]);
        this.panelSecond.setTag(null);
        this.titleText = ((TextView) bindings[11]);
        this.titleText.setTag(null);
        this.panelAudit = ((LinearLayout) bindings[12]);
        this.panelAudit.setTag(null);
        this.btnSubmit = ((Button) bindings[13]);
        this.btnSubmit.setTag(null);
        this.agreementText = ((AutoLinkStyleTextView) bindings[15]);
        this.agreementText.setTag(null);
        this.inputFirst = ((EditText) bindings[2]);
        this.inputFirst.setTag(null);
        this.inputSecond = ((EditText) bindings[3]);
        this.inputSecond.setTag(null);
        this.panelLeft = ((LinearLayout) bindings[4]);
        this.panelLeft.setTag(null);
        this.panelRight = ((LinearLayout) bindings[5]);
        this.panelRight.setTag(null);
        this.tvHint = ((TextView) bindings[6]);
        this.tvHint.setTag(null);
        this.recyclerView = ((RecyclerView) bindings[25]);
        this.rlCommunity = ((RelativeLayout) bindings[17]);
        this.spinner = ((AppCompatSpinner) bindings[20]);
        this.toolbar = ((Toolbar) bindings[16]);
        this.tvAuditName = ((TextView) bindings[23]);
        this.tvIdentify = ((TextView) bindings[19]);
        this.autoLinkText = ((AutoLinkStyleTextView) bindings[14]);
        this.autoLinkText.setTag(null);
        this.tvTips = ((TextView) bindings[21]);
        // Stores this binding on the root, so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind. The 0x2000 bit it sets also makes that pass attach the
        // watchers and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. Every mask that executeBindings
                // tests contains 0x2000, so this bit alone forces every view to be rewritten.
                dirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true while any dirty bit is still set; no included bindings need to be asked.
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
        switch (variableId) {
            case 229 :
                setHint((String) variable);
                break;
            case 403 :
                setConfig((AuthConfig) variable);
                break;
            case 499 :
                setSubtitle((String) variable);
                break;
            case 12 :
                setActivity((QucikAuthActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHint(String Hint) {
        this.hint = Hint;
    }
    public String getHint() {
        return this.hint;
    }
    public void setConfig(AuthConfig Config) {
        // Registration comes before the field is stored, so the change listener moves from the old
        // config to the new one; a null config only drops the registration.
        updateRegistration(0, Config);
        this.config = Config;
        synchronized(this) {
            // 0x1 is in every config mask, so a new config repaints every config-driven view on
            // the next pass.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding itself that the variable changed, using the BR.pojo id.
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }
    public AuthConfig getConfig() {
        return this.config;
    }
    public void setSubtitle(String Subtitle) {
        this.subtitle = Subtitle;
    }
    public String getSubtitle() {
        return this.subtitle;
    }
    public void setActivity(QucikAuthActivity Activity) {
        // The activity is read only when a click arrives, so no view depends on it.
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.act);
        super.requestRebind();
    }
    public QucikAuthActivity getActivity() {
        return this.activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeConfig((AuthConfig) object, fieldId);
        }
        return false;
    }
    /**
     * Turns the config's reported property id into the dirty bit of the one view group it feeds,
     * so only that group is rewritten. Example: BR.endPhone sets 0x1000, which executeBindings
     * treats as config.content for titleText. BR.type sets 0x10, the level bit, which repaints the
     * panels, the button label and the visibilities. Unknown ids return false and request nothing.
     */
    private boolean onChangeConfig(AuthConfig Config, int fieldId) {
        // any property
        if (fieldId == BR._all) {
            synchronized(this) {
                    // BR._all means the whole object changed, so this sets the same bit as a new
                    // config.
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // content
        else if (fieldId == BR.endPhone) {
            synchronized(this) {
                    dirtyFlags |= 0x1000L;
            }
            return true;
        }
        // status
        else if (fieldId == BR.position) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // name
        else if (fieldId == BR.startPhone) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // idCard
        else if (fieldId == BR.t1) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        // address
        else if (fieldId == BR.t2) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        // ownerName
        else if (fieldId == BR.t3) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        // mobile
        else if (fieldId == BR.t4) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        // communityId
        else if (fieldId == BR.text) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // level
        else if (fieldId == BR.type) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String configMobile = null;
        boolean configLevelIs3 = false;
        AuthConfig config = this.config;
        boolean configLevelIs2 = false;
        int panelAuditVisibility = 0;
        int inputSecondVisibility = 0;
        int panelLeftVisibility = 0;
        QucikAuthActivity activity = this.activity;
        String configName = null;
        int autoLinkTextVisibility = 0;
        String configAddress = null;
        int panelRightVisibility = 0;
        Drawable tvNewPasswordBackground;
        String configIdCard;
        String configContent;
        int panelSecondVisibility;
        int inputFirstVisibility;
        Drawable tvPasswordBackground;
        String configOwnerName;
        String configCommunityId;
        Drawable tvAccountBackground;
        Drawable tvVerifyCodeBackground;
        boolean configLevelIs1;

        // 0x3ff1 covers the full-rebind bit, the config bit and every property bit. When none of
        // them is set, every value below falls to its default.
        if ((dirtyFlags & 0x3ff1L) != 0) {
                // Mobile group: reads getMobile and picks tvVerifyCode's frame. With a null
                // config, configMobile stays null, counts as empty and gets the gray frame.
                if ((dirtyFlags & 0x2801L) != 0) {
                        if (config != null) {
                            configMobile = config.getMobile();
                        }

                        boolean configMobileEmpty = TextUtils.isEmpty(configMobile);
                    // These higher bits, and the ones set in later groups, record which branch was
                    // taken. Of them only 0x4000000000 is read again, for the button label.
                    if((dirtyFlags & 0x2801L) != 0) {
                        if(configMobileEmpty) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }

                        // empty values get a gray frame, filled ones a red frame
                        tvVerifyCodeBackground = configMobileEmpty ? getDrawableFromResource(tvVerifyCode, R.drawable.frame_gray) : getDrawableFromResource(tvVerifyCode, R.drawable.frame_red);
                }
                else {
                        tvVerifyCodeBackground = null;
                        configMobile = null;
                }
                // communityId group, shared by both community inputs; it is null when the config
                // is null.
                if ((dirtyFlags & 0x2021L) != 0 && config != null) {
                        configCommunityId = config.getCommunityId();
                }
                else {
                        configCommunityId = null;
                }
                // idCard group for tvAccount: null counts as empty, giving the gray frame.
                if ((dirtyFlags & 0x2101L) != 0) {
                        if (config != null) {
                            configIdCard = config.getIdCard();
                        }
                        else {
                            configIdCard = null;
                        }

                        boolean configIdCardEmpty = TextUtils.isEmpty(configIdCard);
                    if((dirtyFlags & 0x2101L) != 0) {
                        if(configIdCardEmpty) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }

                        tvAccountBackground = configIdCardEmpty ? getDrawableFromResource(tvAccount, R.drawable.frame_gray) : getDrawableFromResource(tvAccount, R.drawable.frame_red);
                }
                else {
                        tvAccountBackground = null;
                        configIdCard = null;
                }
                // Level group: a null config counts as level 0. Level 0 shows panelSecond and
                // autoLinkText, level 1 shows panelAudit, level 2 panelRight and level 3
                // panelLeft. Any other level, such as 4, hides all of them.
                if ((dirtyFlags & 0x2011L) != 0) {
                        int configLevel;
                        if (config != null) {
                            configLevel = config.getLevel();
                        }
                        else {
                            configLevel = 0;
                        }

                        boolean configLevelIs0 = configLevel == 0;
                        boolean configLevelNot0 = configLevel != 0;
                        configLevelIs3 = configLevel == 3;
                        configLevelIs2 = configLevel == 2;
                        configLevelIs1 = configLevel == 1;
                    if((dirtyFlags & 0x2011L) != 0) {
                        if(configLevelIs0) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0x2011L) != 0) {
                        if(configLevelNot0) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x2011L) != 0) {
                        if(configLevelIs3) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x4000000000L) != 0) {
                        if(configLevelIs3) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x2011L) != 0) {
                        if(configLevelIs2) {
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x2000000000L;
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                // 0x4000000000 marks that the level is not 2; the label code after
                                // this block reads it to choose confirm or next_step.
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x1000000000L;
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0x2011L) != 0) {
                        if(configLevelIs1) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }

                        panelSecondVisibility = configLevelIs0 ? View.VISIBLE : View.GONE;
                        autoLinkTextVisibility = configLevelNot0 ? View.GONE : View.VISIBLE;
                        panelLeftVisibility = configLevelIs3 ? View.VISIBLE : View.GONE;
                        panelRightVisibility = configLevelIs2 ? View.VISIBLE : View.GONE;
                        panelAuditVisibility = configLevelIs1 ? View.VISIBLE : View.GONE;
                }
                else {
                        // These defaults are never applied: the level views are written only under
                        // 0x2011, which is clear on this path.
                        panelSecondVisibility = 0;
                        configLevelIs1 = false;
                }
                // Status group: a null config counts as status 0. Status 0 shows only inputFirst,
                // status 1 shows only inputSecond, and any other value shows both.
                if ((dirtyFlags & 0x2041L) != 0) {
                        int configStatus;
                        if (config != null) {
                            configStatus = config.getStatus();
                        }
                        else {
                            configStatus = 0;
                        }

                        boolean configStatusIs1 = configStatus == 1;
                        boolean configStatusIs0 = configStatus == 0;
                    if((dirtyFlags & 0x2041L) != 0) {
                        if(configStatusIs1) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if((dirtyFlags & 0x2041L) != 0) {
                        if(configStatusIs0) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        inputFirstVisibility = configStatusIs1 ? View.GONE : View.VISIBLE;
                        inputSecondVisibility = configStatusIs0 ? View.GONE : View.VISIBLE;
                }
                else {
                        inputFirstVisibility = 0;
                }
                if ((dirtyFlags & 0x2081L) != 0 && config != null) {
                        // Reads the public name field directly; when the mask is set and the
                        // config is null, tvHint gets null text.
                        configName = config.name;
                }
                if ((dirtyFlags & 0x3001L) != 0 && config != null) {
                        // content feeds titleText; it is null when the bit is clear or the config
                        // is null.
                        configContent = config.content;
                }
                else {
                        configContent = null;
                }
                // Address group for tvPassword, with the same empty-to-gray rule as the other
                // frames.
                if ((dirtyFlags & 0x2201L) != 0) {
                        if (config != null) {
                            configAddress = config.getAddress();
                        }
                        else {
                            configAddress = null;
                        }

                        boolean configAddressEmpty = TextUtils.isEmpty(configAddress);
                    if((dirtyFlags & 0x2201L) != 0) {
                        if(configAddressEmpty) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }

                        tvPasswordBackground = configAddressEmpty ? getDrawableFromResource(tvPassword, R.drawable.frame_gray) : getDrawableFromResource(tvPassword, R.drawable.frame_red);
                }
                else {
                        tvPasswordBackground = null;
                }
                // ownerName group for tvNewPassword, with the same empty-to-gray rule.
                if ((dirtyFlags & 0x2401L) != 0) {
                        if (config != null) {
                            configOwnerName = config.getOwnerName();
                        }
                        else {
                            configOwnerName = null;
                        }

                        boolean configOwnerNameEmpty = TextUtils.isEmpty(configOwnerName);
                    if((dirtyFlags & 0x2401L) != 0) {
                        if(configOwnerNameEmpty) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }

                        tvNewPasswordBackground = configOwnerNameEmpty ? getDrawableFromResource(tvNewPassword, R.drawable.frame_gray) : getDrawableFromResource(tvNewPassword, R.drawable.frame_red);
                }
                else {
                        tvNewPasswordBackground = null;
                        configOwnerName = null;
                }
        }
        else {
                // None of these defaults reaches a view: every write below needs a bit from
                // 0x3ff1, and none of those bits is set here.
                tvPasswordBackground = null;
                panelAuditVisibility = 0;
                configLevelIs2 = false;
                configLevelIs3 = false;
                configAddress = null;
                tvVerifyCodeBackground = null;
                configIdCard = null;
                tvAccountBackground = null;
                panelLeftVisibility = 0;
                configLevelIs1 = false;
                configContent = null;
                panelRightVisibility = 0;
                configOwnerName = null;
                inputFirstVisibility = 0;
                panelSecondVisibility = 0;
                autoLinkTextVisibility = 0;
                configName = null;
                inputSecondVisibility = 0;
                tvNewPasswordBackground = null;
                configMobile = null;
                configCommunityId = null;
        }

        int agreementTextVisibility;
        // Runs after the level group, so configLevelIs1 and configLevelIs2 already hold this
        // pass's values.
        if ((dirtyFlags & 0x2011L) != 0) {
                // the agreement text shows on level 1 and level 2
                if (configLevelIs2) {
                    configLevelIs1 = true;
                }
                agreementTextVisibility = configLevelIs1 ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x2011L) != 0) {
                if(configLevelIs1) {
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40000000L;
                }
            }
        }
        else {
                agreementTextVisibility = 0;
        }
        // Button label, traced: level 2 gives get_verifycode; level 3 sets 0x4000000000 and gives
        // confirm; levels 0, 1 or 4 give next_step. The strings are looked up through btnSubmit's
        // resources.
        String btnSubmitTextConfirmOrNext = ((dirtyFlags & 0x4000000000L) != 0) ? ((configLevelIs3) ? (btnSubmit.getResources().getString(R.string.confirm)) : (btnSubmit.getResources().getString(R.string.next_step))) : null;
        String btnSubmitText = ((dirtyFlags & 0x2011L) != 0) ? ((configLevelIs2) ? (btnSubmit.getResources().getString(R.string.get_verifycode)) : (btnSubmitTextConfirmOrNext)) : null;

        if ((dirtyFlags & 0x2101L) != 0) {
            // Background and text are set together for each field, so the frame color always
            // matches the value just written.
            ViewBindingAdapter.setBackground(this.tvAccount, tvAccountBackground);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps a watcher's write-back from rewriting the same text again.
            TextViewBindingAdapter.setText(this.tvAccount, configIdCard);
        }
        // Listeners depend on no value, so they are attached only when 0x2000 is set, as on the
        // first pass after the constructor's invalidateAll.
        if ((dirtyFlags & 0x2000L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.tvAccount, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, accountWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, passwordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvNewPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, newPasswordWatcher);
            TextViewBindingAdapter.setTextWatcher(this.tvVerifyCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeWatcher);
            this.btnSubmit.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.inputFirst, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstWatcher);
            TextViewBindingAdapter.setTextWatcher(this.inputSecond, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondWatcher);
        }
        if ((dirtyFlags & 0x2201L) != 0) {
            ViewBindingAdapter.setBackground(this.tvPassword, tvPasswordBackground);
            TextViewBindingAdapter.setText(this.tvPassword, configAddress);
        }
        if ((dirtyFlags & 0x2401L) != 0) {
            ViewBindingAdapter.setBackground(this.tvNewPassword, tvNewPasswordBackground);
            TextViewBindingAdapter.setText(this.tvNewPassword, configOwnerName);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            ViewBindingAdapter.setBackground(this.tvVerifyCode, tvVerifyCodeBackground);
            TextViewBindingAdapter.setText(this.tvVerifyCode, configMobile);
        }
        // Level-driven writes: panel visibilities, the submit label, the agreement text and
        // autoLinkText all change together.
        if ((dirtyFlags & 0x2011L) != 0) {
            this.panelSecond.setVisibility(panelSecondVisibility);
            this.panelAudit.setVisibility(panelAuditVisibility);
            TextViewBindingAdapter.setText(this.btnSubmit, btnSubmitText);
            this.agreementText.setVisibility(agreementTextVisibility);
            this.panelLeft.setVisibility(panelLeftVisibility);
            this.panelRight.setVisibility(panelRightVisibility);
            this.autoLinkText.setVisibility(autoLinkTextVisibility);
        }
        if ((dirtyFlags & 0x3001L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, configContent);
        }
        // Both inputs get the same communityId, so whichever input is visible shows the current
        // value.
        if ((dirtyFlags & 0x2021L) != 0) {
            TextViewBindingAdapter.setText(this.inputFirst, configCommunityId);
            TextViewBindingAdapter.setText(this.inputSecond, configCommunityId);
        }
        // Status-driven visibility of the two community inputs.
        if ((dirtyFlags & 0x2041L) != 0) {
            this.inputFirst.setVisibility(inputFirstVisibility);
            this.inputSecond.setVisibility(inputSecondVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {
            TextViewBindingAdapter.setText(this.tvHint, configName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        QucikAuthActivity activity = this.activity;
        AuthConfig config = this.config;

        if (activity != null && config != null) {
            activity.handleStep(config.getLevel());
        }
    }

    /**
     * Inflates activity_qucik_auth under the given parent with the default component;
     * DataBindingUtil creates and returns the binding.
     */
    public static ActivityQuickAuthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuickAuthBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_qucik_auth, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, then binds the resulting view directly.
     */
    public static ActivityQuickAuthBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuickAuthBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_qucik_auth, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default component.
     */
    public static ActivityQuickAuthBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQuickAuthBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's binding tag, so a view from a different
        // layout fails at once with RuntimeException.
        if (!"layout/activity_qucik_auth_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQuickAuthBinding(bindingComponent, view);
    }
}
