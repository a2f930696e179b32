/*
 * Binds a wallet screen. A WalletPojo supplies three money texts and a currentIdnfy value that
 * switches between a header and a pay-detail label. A WalletContract.View2 handler receives clicks
 * from five views through four reused listener objects. Setters and the pojo's property callbacks
 * OR bits into mDirtyFlags and request a rebind; executeBindings takes and clears the bits,
 * derives strings and visibilities, and touches only the views whose bits are set. The bits are 1
 * pojo, 2 handler, 4 currentIdnfy, 8 totalmoney, 16 admoney, 32 crash and 64 full invalidation.
 * The inflate and bind factories build instances only from a root view tagged for this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.WalletPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WalletContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityCmteeWalletBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 10 to 15; slots 0 to 9 are the tagged views whose tags the constructor
     * clears.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout headerLayout;
    private final RelativeLayout moneyLayout;
    private final TextView payDetailLabel;
    private final LinearLayout adMoneyLayout;
    private final LinearLayout cashLayout;
    private final Button takeoffButton;
    private final Button payDetailButton;
    public final RecyclerView cmteeServiceList;
    public final RecyclerView takeMoneyRecList;
    public final RelativeLayout rlMoney;
    public final ScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView adMoneyText;
    public final TextView totalMoneyText;
    public final TextView crashText;
    public final TextView recTitle;
    private WalletPojo mWallet;
    private WalletContract.View2 mHandler;
    /**
     * All bits are set until the constructor's invalidateAll replaces them with 64.
     */
    private long mDirtyFlags = -1L;
    /**
     * One instance per listener kind, created on first use and re-pointed at each new handler by
     * init.
     */
    private AdMoneyClickListener mAdMoneyClick;
    private TakeoffClickListener mTakeoffClick;
    private PayDetailClickListener mPayDetailClick;
    private CashClickListener mCashClick;

    public ActivityCmteeWalletBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Sixteen slots, indices 0 to 15, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.headerLayout = (LinearLayout) bindings[7];
        this.headerLayout.setTag(null);
        this.moneyLayout = (RelativeLayout) bindings[0];
        this.moneyLayout.setTag(null);
        this.payDetailLabel = (TextView) bindings[1];
        this.payDetailLabel.setTag(null);
        this.adMoneyLayout = (LinearLayout) bindings[3];
        this.adMoneyLayout.setTag(null);
        this.cashLayout = (LinearLayout) bindings[5];
        this.cashLayout.setTag(null);
        this.takeoffButton = (Button) bindings[8];
        this.takeoffButton.setTag(null);
        this.payDetailButton = (Button) bindings[9];
        this.payDetailButton.setTag(null);
        this.cmteeServiceList = (RecyclerView) bindings[13];
        this.takeMoneyRecList = (RecyclerView) bindings[15];
        this.rlMoney = (RelativeLayout) bindings[12];
        this.scrollView = (ScrollView) bindings[11];
        this.toolbar = (Toolbar) bindings[10];
        this.adMoneyText = (TextView) bindings[4];
        this.adMoneyText.setTag(null);
        this.totalMoneyText = (TextView) bindings[2];
        this.totalMoneyText.setTag(null);
        this.crashText = (TextView) bindings[6];
        this.crashText.setTag(null);
        this.recTitle = (TextView) bindings[14];
        setRootTag(root);
        // Schedules the first pass with bit 64, which every mask in executeBindings includes.
        invalidateAll();
    }

    public static ActivityCmteeWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmteeWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cmtee_wallet, root, attachToRoot, bindingComponent);
    }

    public static ActivityCmteeWalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmteeWalletBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cmtee_wallet, null, false), bindingComponent);
    }

    public static ActivityCmteeWalletBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmteeWalletBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes this throw.
        if ("layout/activity_cmtee_wallet_0".equals(view.getTag())) {
            return new ActivityCmteeWalletBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean hasPendingBindings() {
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 appears in every mask, so all texts, visibilities and listeners refresh on the
            // next pass.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than BR.pojo and BR.view return false without effect.
        switch (variableId) {
            case BR.pojo:
                setWallet((WalletPojo) variable);
                break;
            case BR.view:
                setHandler((WalletContract.View2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(WalletContract.View2 Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 2, tested by mask 66, rebuilds or clears all five click listeners.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public WalletContract.View2 getHandler() {
        return this.mHandler;
    }

    public void setWallet(WalletPojo Wallet) {
        // Observes the pojo as local field 0 so its property changes are routed through
        // onFieldChange.
        updateRegistration(0, Wallet);
        this.mWallet = Wallet;
        synchronized (this) {
            // Bit 1 is in every data mask, so a new pojo refreshes all three texts and both
            // visibilities.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public WalletPojo getWallet() {
        return this.mWallet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeWallet((WalletPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeWallet(WalletPojo Wallet, int fieldId) {
        switch (fieldId) {
            // _all maps to bit 1, like a new pojo; each named property sets its own bit so only
            // its view changes. For example, a crash change sets 32, and only mask 97 (1|32|64)
            // matches it, so only crashText is rewritten.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.admoney:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case BR.crash:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case BR.currentIdnfy:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.totalmoney:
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
        long dirtyFlags = 0;
        String walletWalletAdmoney = null;
        int walletAppCurrentIdnfy = 0;
        String walletWalletTotalmoney = null;
        String walletCrash = null;
        int walletAppCurrentIdnfyInt2 = 0;
        int walletAppCurrentIdnfyViewVISIBLEWalletAppCurrentIdnfyInt2ViewGONE = 0;
        int walletAppCurrentIdnfyViewGONEWalletAppCurrentIdnfyInt2ViewVISIBLE = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes made during this pass set new bits for
            // a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        WalletContract.View2 handler = this.mHandler;
        WalletPojo wallet = this.mWallet;
        CashClickListener cashClickListenerWallet = null;
        AdMoneyClickListener adMoneyClickListenerWallet = null;
        TakeoffClickListener takeoffClickListenerWallet = null;
        PayDetailClickListener payDetailClickListenerWallet = null;
        // Mask 66 is handler (2) or full invalidation (64). With a null handler every listener
        // variable stays null, and the five views lose their click listeners.
        if (((dirtyFlags & 66) == 0 || handler == null) ? false : true) {
            if (this.mCashClick == null) {
                cashClickListenerWallet = new CashClickListener();
                this.mCashClick = cashClickListenerWallet;
            } else {
                cashClickListenerWallet = this.mCashClick;
            }
            // init returns null for a null handler; otherwise it returns the same instance, now
            // pointing at that handler.
            cashClickListenerWallet = cashClickListenerWallet.init(handler);
            if (this.mAdMoneyClick == null) {
                adMoneyClickListenerWallet = new AdMoneyClickListener();
                this.mAdMoneyClick = adMoneyClickListenerWallet;
            } else {
                adMoneyClickListenerWallet = this.mAdMoneyClick;
            }
            adMoneyClickListenerWallet = adMoneyClickListenerWallet.init(handler);
            if (this.mTakeoffClick == null) {
                takeoffClickListenerWallet = new TakeoffClickListener();
                this.mTakeoffClick = takeoffClickListenerWallet;
            } else {
                takeoffClickListenerWallet = this.mTakeoffClick;
            }
            takeoffClickListenerWallet = takeoffClickListenerWallet.init(handler);
            if (this.mPayDetailClick == null) {
                payDetailClickListenerWallet = new PayDetailClickListener();
                this.mPayDetailClick = payDetailClickListenerWallet;
            } else {
                payDetailClickListenerWallet = this.mPayDetailClick;
            }
            payDetailClickListenerWallet = payDetailClickListenerWallet.init(handler);
        }
        // 125 combines every data bit with the full bit.
        if ((dirtyFlags & 125) != 0) {
            if ((dirtyFlags & 81) != 0) {
                // Mask 81 is 1|16|64. A null pojo shows "0.0" rather than leaving the text empty.
                walletWalletAdmoney = String.valueOf(wallet != null ? wallet.getAdmoney() : 0.0);
            }
            if ((dirtyFlags & 73) != 0) {
                // Mask 73 is 1|8|64 for the total.
                walletWalletTotalmoney = String.valueOf(wallet != null ? wallet.getTotalmoney() : 0.0);
            }
            if ((dirtyFlags & 97) != 0) {
                // Mask 97 is 1|32|64 for crash.
                walletCrash = String.valueOf(wallet != null ? wallet.getCrash() : 0.0);
            }
            // Mask 69 is 1|4|64. A null pojo keeps currentIdnfy at 0, which counts as "not 2".
            if ((dirtyFlags & 69) != 0) {
                if (wallet != null) {
                    walletAppCurrentIdnfy = wallet.getCurrentIdnfy();
                }
                // The two flags are opposites, so exactly one of them becomes 1.
                if (walletAppCurrentIdnfy == 2) {
                    walletAppCurrentIdnfyInt2 = 1;
                }
                if (walletAppCurrentIdnfy != 2) {
                    walletAppCurrentIdnfyViewGONEWalletAppCurrentIdnfyInt2ViewVISIBLE = 1;
                }
                if ((dirtyFlags & 69) != 0) {
                    if (walletAppCurrentIdnfyInt2 != 0) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                if ((dirtyFlags & 69) != 0) {
                    if (walletAppCurrentIdnfyViewGONEWalletAppCurrentIdnfyInt2ViewVISIBLE != 0) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                // For example, currentIdnfy 2 gives headerLayout VISIBLE and payDetailLabel GONE;
                // any other value, such as 0 or 1, gives the reverse.
                walletAppCurrentIdnfyViewVISIBLEWalletAppCurrentIdnfyInt2ViewGONE = walletAppCurrentIdnfyInt2 != 0 ? View.VISIBLE : View.GONE;
                walletAppCurrentIdnfyViewGONEWalletAppCurrentIdnfyInt2ViewVISIBLE = walletAppCurrentIdnfyViewGONEWalletAppCurrentIdnfyInt2ViewVISIBLE != 0 ? View.VISIBLE : View.GONE;
            }
        }
        // Visibility is written only when the pojo or its currentIdnfy changed, or on a full
        // invalidation.
        if ((dirtyFlags & 69) != 0) {
            this.headerLayout.setVisibility(walletAppCurrentIdnfyViewVISIBLEWalletAppCurrentIdnfyInt2ViewGONE);
            this.payDetailLabel.setVisibility(walletAppCurrentIdnfyViewGONEWalletAppCurrentIdnfyInt2ViewVISIBLE);
        }
        if ((dirtyFlags & 66) != 0) {
            // payDetailLabel and payDetailButton share one listener, so both call payDetailClick.
            this.payDetailLabel.setOnClickListener(payDetailClickListenerWallet);
            this.adMoneyLayout.setOnClickListener(adMoneyClickListenerWallet);
            this.cashLayout.setOnClickListener(cashClickListenerWallet);
            this.takeoffButton.setOnClickListener(takeoffClickListenerWallet);
            this.payDetailButton.setOnClickListener(payDetailClickListenerWallet);
        }
        // Each text is written only when its own mask matches, so unrelated property changes leave
        // it untouched.
        if ((dirtyFlags & 81) != 0) {
            TextViewBindingAdapter.setText(this.adMoneyText, walletWalletAdmoney);
        }
        if ((dirtyFlags & 73) != 0) {
            TextViewBindingAdapter.setText(this.totalMoneyText, walletWalletTotalmoney);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingAdapter.setText(this.crashText, walletCrash);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.rl_money, 12);
        sViewsWithIds.put(R.id.rc_cmtee_service, 13);
        sViewsWithIds.put(R.id.tv_rec_title, 14);
        sViewsWithIds.put(R.id.rc_takemoney_rec, 15);
    }

    /**
     * Forwards clicks on adMoneyLayout to adMoneyClick on the held handler.
     */
    public static class AdMoneyClickListener implements View.OnClickListener {
        private WalletContract.View2 handler;

        public AdMoneyClickListener init(WalletContract.View2 value) {
            this.handler = value;
            // A null return for a null handler leaves the view without a listener.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.adMoneyClick(arg0);
        }
    }

    /**
     * Forwards clicks on takeoffButton to takeoffClick.
     */
    public static class TakeoffClickListener implements View.OnClickListener {
        private WalletContract.View2 handler;

        public TakeoffClickListener init(WalletContract.View2 value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.takeoffClick(arg0);
        }
    }

    /**
     * Forwards to payDetailClick; one instance serves both the label and the button.
     */
    public static class PayDetailClickListener implements View.OnClickListener {
        private WalletContract.View2 handler;

        public PayDetailClickListener init(WalletContract.View2 value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.payDetailClick(arg0);
        }
    }

    /**
     * Forwards clicks on cashLayout to cashClick.
     */
    public static class CashClickListener implements View.OnClickListener {
        private WalletContract.View2 handler;

        public CashClickListener init(WalletContract.View2 value) {
            this.handler = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.cashClick(arg0);
        }
    }
}
