/*
 * Binds the red-packet payment dialog layout to a PayPasswordDialog presenter and an observed
 * RedPacketConfig. The config's fingerprint flag switches the dialog between a password mode and a
 * fingerprint mode. It chooses the title string and which of two panels and two tabs are visible,
 * while the config's rpmoney total is formatted into the amount text. Setters and observer
 * callbacks only mark bits in dirtyFlags; executeBindings later uses those bits to pick which of
 * three view groups to refresh. Five click callbacks route through _internalCallbackOnClick to the
 * presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RpMoneyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.RedPacketConfig;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayPasswordDialog;
import cn.obvonix.android.civilizedcommunity.Widget.SubTextButton;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class RedPacketDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views with an id but no binding expression get fixed slots 10 to 20, after the ten
        // tagged views in slots 0 to 9; mapBindings finds them by id, so their tags are not
        // cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.stb_gnick, 10);
        sViewsWithIds.put(R.id.stv, 11);
        sViewsWithIds.put(R.id.tips, 12);
        sViewsWithIds.put(R.id.tv1, 13);
        sViewsWithIds.put(R.id.tv2, 14);
        sViewsWithIds.put(R.id.tv3, 15);
        sViewsWithIds.put(R.id.tv4, 16);
        sViewsWithIds.put(R.id.tv5, 17);
        sViewsWithIds.put(R.id.tv6, 18);
        sViewsWithIds.put(R.id.et_code, 19);
        sViewsWithIds.put(R.id.tv_tips, 20);
    }

    /**
     * Public fields expose views to callers; the private views are driven only by executeBindings
     * and the click callbacks.
     */
    public final Button confirmButton;
    public final EditText codeEditText;
    public final LinearLayout closeLayout;
    public final Button cancelButton;
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final RelativeLayout passwordLayout;
    private final LinearLayout fingerprintLayout;
    private final TextView passwordTab;
    private final TextView fingerprintTab;
    private final View.OnClickListener onFingerprintTabClick;
    private final View.OnClickListener onConfirmClick;
    private final View.OnClickListener onCloseClick;
    private final View.OnClickListener onPasswordTabClick;
    private final View.OnClickListener onCancelClick;
    public final SubTextButton nickButton;
    public final SuperTextView stvContent;
    public final TextView tipsText;
    public final TextView label1;
    public final TextView label2;
    public final TextView label3;
    public final TextView label4;
    public final TextView label5;
    public final TextView label6;
    public final TextView tipsHintText;
    public final TextView amountText;
    /**
     * Read when a click fires; while null, every click does nothing.
     */
    private PayPasswordDialog listener;
    /**
     * Observed through registration slot 0, while its rpmoney object is observed separately
     * through slot 1.
     */
    private RedPacketConfig config;
    // dirty flag bits: 0x1 config, 0x2 config.rpmoney, 0x4 listener,
    // 0x8 config.fingerprint, 0x10 rpmoney.total, 0x20 full rebind
    private long dirtyFlags = -1;

    public RedPacketDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Reserves two observable slots: 0 for the config and 1 for its rpmoney object.
        super(bindingComponent, root, 2);
        // 21 slots cover indices 0 to 20, the tagged views plus the id-only views listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[9];
        this.confirmButton.setTag(null);
        // The code field is found by id only, so it has no binding tag to clear.
        this.codeEditText = (EditText) bindings[19];
        this.closeLayout = (LinearLayout) bindings[5];
        this.closeLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.passwordLayout = (RelativeLayout) bindings[4];
        this.passwordLayout.setTag(null);
        this.fingerprintLayout = (LinearLayout) bindings[6];
        this.fingerprintLayout.setTag(null);
        this.passwordTab = (TextView) bindings[7];
        this.passwordTab.setTag(null);
        this.fingerprintTab = (TextView) bindings[8];
        this.fingerprintTab.setTag(null);
        this.nickButton = (SubTextButton) bindings[10];
        this.stvContent = (SuperTextView) bindings[11];
        this.tipsText = (TextView) bindings[12];
        this.label1 = (TextView) bindings[13];
        this.label2 = (TextView) bindings[14];
        this.label3 = (TextView) bindings[15];
        this.label4 = (TextView) bindings[16];
        this.label5 = (TextView) bindings[17];
        this.label6 = (TextView) bindings[18];
        this.cancelButton = (Button) bindings[3];
        this.cancelButton.setTag(null);
        this.tipsHintText = (TextView) bindings[20];
        this.amountText = (TextView) bindings[2];
        this.amountText.setTag(null);
        setRootTag(root);
        // listeners
        this.onFingerprintTabClick = new OnClickListener(this, 4);
        this.onConfirmClick = new OnClickListener(this, 5);
        this.onCloseClick = new OnClickListener(this, 2);
        this.onPasswordTabClick = new OnClickListener(this, 3);
        this.onCancelClick = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass computes every value and attaches every
        // callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone is enough because every mask tested in executeBindings includes it.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means work is waiting, including the presenter bit 0x4 that no
            // view value depends on.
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
            // Two variable ids are accepted, presenter and config; any other id returns false and
            // changes nothing.
            case BR.presenter:
                setRedPacketDialogListener((PayPasswordDialog) variable);
                break;
            case BR.config:
                setConfig((RedPacketConfig) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setRedPacketDialogListener(PayPasswordDialog RedPacketDialogListener) {
        this.listener = RedPacketDialogListener;
        synchronized (this) {
            // No view value is computed from the presenter; clicks reach the new one because the
            // callbacks read the field when they fire.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public PayPasswordDialog getRedPacketDialogListener() {
        return listener;
    }

    public void setConfig(RedPacketConfig Config) {
        // Registering before storing moves the observer from the previous config to this one, so
        // changes on a config no longer set here stop marking this binding dirty.
        updateRegistration(0, Config);
        this.config = Config;
        synchronized (this) {
            // Bit 0x1 is in both the 0x29 and 0x33 masks, so a new config refreshes both the
            // fingerprint views and the amount.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.config);
        super.requestRebind();
    }

    public RedPacketConfig getConfig() {
        return config;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, 0 for config and 1 for rpmoney; a true result
        // reports the change as one needing a rebind.
        switch (localFieldId) {
            case 0:
                return updateConfigDirty((RedPacketConfig) object, fieldId);
            case 1:
                return updateRpMoneyDirty((RpMoneyPojo) object, fieldId);
        }
        return false;
    }

    private boolean updateConfigDirty(RedPacketConfig Config, int fieldId) {
        switch (fieldId) {
            // BR._all means any property may have changed, so the config is treated as wholly new
            // via bit 0x1; a fingerprint change sets only 0x8, which the 0x29 mask picks up
            // without recomputing the amount.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.fingerprint: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // No other config property is bound, so changes to one are ignored and return false.
        return false;
    }

    private boolean updateRpMoneyDirty(RpMoneyPojo rpMoney, int fieldId) {
        switch (fieldId) {
            // A whole rpmoney change sets 0x2 and a total change sets 0x10; both bits are only in
            // the 0x33 mask, so only the amount text is recomputed.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.total: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock lets an observer callback that fires during the
            // pass set bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean configFingerprint0 = false;
        String configFingerprint1 = null;
        RpMoneyPojo configRpmoney = null;
        PayPasswordDialog redPacketDialogListener = this.listener;
        int passwordTabVISIBLEPasswordTabFingerprintTabGONE = 0;
        boolean configFingerprint = false;
        int passwordLayoutVISIBLEPasswordLayoutFingerprintLayoutGONE = 0;
        int fingerprintLayoutVISIBLEPasswordLayoutFingerprintLayoutGONE = 0;
        RedPacketConfig config = this.config;
        double rpMoneyTotal = 0.0;
        String labelFormatDoubleRpmoneyTotal = null;
        int fingerprintTabVISIBLEPasswordTabFingerprintTabGONE = 0;

        // 0x3b is the union of the two value masks below (0x29 | 0x33); when only the presenter
        // bit 0x4 is set, nothing is recomputed.
        if ((dirtyFlags & 0x3bL) != 0) {


            // 0x29 is config (0x1) | fingerprint (0x8) | full rebind (0x20): the inputs of the
            // title and of the four visibilities.
            if ((dirtyFlags & 0x29L) != 0) {

                // A null config leaves configFingerprint false, so the dialog falls back to the
                // password panel and the inputpwd title.
                if (config != null) {
                    // read config.fingerprint
                    configFingerprint = config.fingerprint;
                }
                if ((dirtyFlags & 0x29L) != 0) {
                    if (configFingerprint) {
                        dirtyFlags |= 0x200L | 0x2000L | 0x8000L;

                    } else {
                        dirtyFlags |= 0x100L | 0x1000L | 0x4000L;

                    }
                }


                // read !config.fingerprint
                configFingerprint0 = !configFingerprint;
                // read config.fingerprint ? View.GONE : View.VISIBLE
                fingerprintTabVISIBLEPasswordTabFingerprintTabGONE = configFingerprint ? View.GONE : View.VISIBLE;
                // read config.fingerprint ? View.VISIBLE : View.GONE
                fingerprintLayoutVISIBLEPasswordLayoutFingerprintLayoutGONE = configFingerprint ? View.VISIBLE : View.GONE;

                // read config.fingerprint ? @string/startfp : @string/inputpwd
                configFingerprint1 = configFingerprint ? titleText.getResources().getString(R.string.startfp) : titleText.getResources().getString(R.string.inputpwd);
                if ((dirtyFlags & 0x29L) != 0) {
                    if (configFingerprint0) {
                        dirtyFlags |= 0x80L | 0x800L;

                    } else {
                        dirtyFlags |= 0x40L | 0x400L;

                    }
                }


                // read !config.fingerprint ? View.VISIBLE : View.GONE
                passwordLayoutVISIBLEPasswordLayoutFingerprintLayoutGONE = configFingerprint0 ? View.VISIBLE : View.GONE;
                // read !config.fingerprint ? View.GONE : View.VISIBLE
                passwordTabVISIBLEPasswordTabFingerprintTabGONE = configFingerprint0 ? View.GONE : View.VISIBLE;
            }
            // 0x33 is config (0x1) | rpmoney (0x2) | total (0x10) | full rebind (0x20): the inputs
            // of the amount text.
            if ((dirtyFlags & 0x33L) != 0) {

                if (config != null) {
                    // read config.rpmoney
                    configRpmoney = config.rpmoney;
                }
                // Moves the slot-1 observer to the current rpmoney object each time config or
                // rpmoney may have changed, so later total changes on that object reach
                // updateRpMoneyDirty.
                updateRegistration(1, configRpmoney);


                // With no config or no rpmoney the total stays 0.0 and is still formatted and
                // shown.
                if (configRpmoney != null) {
                    // read config.rpmoney.total
                    rpMoneyTotal = configRpmoney.total;
                }


                // read @string/formatdouble
                String labelRedPacketAmount = amountText.getResources().getString(R.string.formatdouble);
                // read String.format(@string/formatdouble, config.rpmoney.total)
                labelFormatDoubleRpmoneyTotal = String.format(labelRedPacketAmount, rpMoneyTotal);
            }
        }
        // Callbacks are attached only on a full rebind because the five callback objects never
        // change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.confirmButton.setOnClickListener(onConfirmClick);
            this.closeLayout.setOnClickListener(onCloseClick);
            this.passwordTab.setOnClickListener(onPasswordTabClick);
            this.fingerprintTab.setOnClickListener(onFingerprintTabClick);
            this.cancelButton.setOnClickListener(onCancelClick);
        }
        // Example: fingerprint true gives the startfp title, fingerprint panel VISIBLE, password
        // panel GONE, fingerprint tab GONE and password tab VISIBLE; false gives the inputpwd
        // title and the reverse. So one panel shows, together with the tab for the other mode.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, configFingerprint1);
            this.passwordLayout.setVisibility(passwordLayoutVISIBLEPasswordLayoutFingerprintLayoutGONE);
            this.passwordTab.setVisibility(passwordTabVISIBLEPasswordTabFingerprintTabGONE);
            this.fingerprintLayout.setVisibility(fingerprintLayoutVISIBLEPasswordLayoutFingerprintLayoutGONE);
            this.fingerprintTab.setVisibility(fingerprintTabVISIBLEPasswordTabFingerprintTabGONE);
        }
        // The total is passed as a double to the formatdouble string, e.g. 12.5 is formatted by
        // that resource's pattern; String.format uses the default locale, so separators can differ
        // by device.
        if ((dirtyFlags & 0x33L) != 0) {

            TextViewBindingAdapter.setText(this.amountText, labelFormatDoubleRpmoneyTotal);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean java_lang_Booleanfalse = false;
        PayPasswordDialog redPacketDialogListener;
        // 1 cancel button to onSendCodeClick, 2 close layout to showKeyboard, 3 password tab to
        // disableFingerprint, 4 fingerprint tab to onForgotPassword, 5 confirm button to
        // submitRedPacket; each is skipped while the presenter is null.
        switch (id) {
            case 1: {
                redPacketDialogListener = this.listener;
                java_lang_Booleanfalse = (redPacketDialogListener != null);
                if ((java_lang_Booleanfalse) != false) {
                    redPacketDialogListener.onSendCodeClick();
                }
                break;
            }
            case 2: {
                redPacketDialogListener = this.listener;
                java_lang_Booleanfalse = (redPacketDialogListener != null);
                if ((java_lang_Booleanfalse) != false) {
                    redPacketDialogListener.showKeyboard();
                }
                break;
            }
            case 3: {
                redPacketDialogListener = this.listener;
                java_lang_Booleanfalse = (redPacketDialogListener != null);
                if ((java_lang_Booleanfalse) != false) {
                    redPacketDialogListener.disableFingerprint();
                }
                break;
            }
            case 4: {
                redPacketDialogListener = this.listener;
                java_lang_Booleanfalse = (redPacketDialogListener != null);
                if ((java_lang_Booleanfalse) != false) {
                    redPacketDialogListener.onForgotPassword();
                }
                break;
            }
            case 5: {
                redPacketDialogListener = this.listener;
                java_lang_Booleanfalse = (redPacketDialogListener != null);
                if ((java_lang_Booleanfalse) != false) {
                    redPacketDialogListener.submitRedPacket();
                }
                break;
            }
        }
    }

    public static RedPacketDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Uses the given component; DataBindingUtil inflates the layout and adds it to root when
        // attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pay_red_packet, root, attachToRoot, bindingComponent);
    }

    public static RedPacketDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root gets no parent layout params, then validates the
        // tag through bind.
        return bind(inflater.inflate(R.layout.dialog_pay_red_packet, null, false), bindingComponent);
    }

    public static RedPacketDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RedPacketDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; anything else, including null, throws a
        // RuntimeException that reports the tag found.
        if (!"layout/dialog_pay_red_packet_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketDialogBinding(bindingComponent, view);
    }
}
