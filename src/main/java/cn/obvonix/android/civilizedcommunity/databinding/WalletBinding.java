/*
 * Binds the content_activity_walletlayout screen to two variables: a WalletConfig that supplies
 * the money text, toolbar title and page type, and a WalletPresenter that receives taps.
 * setConfig(...) registers the config in observable slot 0, so its property changes come back
 * through onFieldChange(...) and onChangeConfig(...), which set dirty bits. executeBindings() then
 * refreshes only the views whose mask overlaps those bits. The five click listeners share
 * _internalCallbackOnClick(int, View), which picks a presenter method by listener id and reads the
 * presenter at tap time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.config.WalletConfig;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.WalletPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class WalletBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only six views are listed here, at indices 10 to 15. Indices 1 to 9 have no id entry, so
     * mapBindings(...) fills them from the views' own binding tags, which the constructor then
     * clears with setTag(null).
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final RelativeLayout layoutMall;
    public final RelativeLayout layoutTopUp;
    public final RelativeLayout layoutWithdrawal;
    public final LinearLayout llBottom;
    public final LinearLayout llContent;
    public final TextView textToolbarTitle;
    public final TextView textWithdrawal;
    public final Toolbar toolbar;
    private final View.OnClickListener mallClickListener;
    private final View.OnClickListener withdrawalClickListener;
    private final View.OnClickListener cmntyClickListener;
    private final View.OnClickListener topUpClickListener;
    private final View.OnClickListener backClickListener;
    private final ImageButton backButton;
    private final TextView titleText;
    public final TextView textMallLabel;
    public final TextView textMallType;
    public final TextView textMoney;
    public final TextView textMineCmnty;
    public final TextView textTopUp;
    private final RelativeLayout rootLayout;
    private WalletPresenter viewModel;
    private WalletConfig config;
    /**
     * Starts as all ones until the constructor's invalidateAll() sets it to 32. Bit 1 tracks the
     * config as a whole, 2 the presenter, 4 the toolbar title, 8 the money text and 16 the page
     * type.
     */
    private long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.tv_top_up, 12);
        sViewsWithIds.put(R.id.tv_withdrawal, 13);
        sViewsWithIds.put(R.id.tv_mine_cmnty, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
    }

    public WalletBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, the local field id 0 that setConfig(...) passes to
        // updateRegistration(...).
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.llBottom = (LinearLayout) bindings[15];
        this.llContent = (LinearLayout) bindings[11];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[2];
        this.backButton.setTag(null);
        this.titleText = (TextView) bindings[9];
        this.titleText.setTag(null);
        this.layoutTopUp = (RelativeLayout) bindings[7];
        this.layoutTopUp.setTag(null);
        this.layoutWithdrawal = (RelativeLayout) bindings[5];
        this.layoutWithdrawal.setTag(null);
        this.layoutMall = (RelativeLayout) bindings[6];
        this.layoutMall.setTag(null);
        this.toolbar = (Toolbar) bindings[10];
        this.textMallLabel = (TextView) bindings[4];
        this.textMallLabel.setTag(null);
        this.textMallType = (TextView) bindings[8];
        this.textMallType.setTag(null);
        this.textMineCmnty = (TextView) bindings[14];
        this.textMoney = (TextView) bindings[3];
        this.textMoney.setTag(null);
        this.textToolbarTitle = (TextView) bindings[1];
        this.textToolbarTitle.setTag(null);
        this.textTopUp = (TextView) bindings[12];
        this.textWithdrawal = (TextView) bindings[13];
        // Of the tagged views, 1 and 3 receive config text, and 4, 5, 6 and 8 follow the page
        // type. Views 2, 5, 6, 7 and 9 get the click listeners in executeBindings().
        this.setRootTag(root);
        // The number passed is the id that _internalCallbackOnClick(int, View) switches on. The id, not the field name,
        // decides which presenter method a tap calls.
        this.mallClickListener = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.withdrawalClickListener = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.cmntyClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.topUpClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.backClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_walletlayout, root, attachToRoot, bindingComponent));
    }

    public static WalletBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WalletBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.content_activity_walletlayout, null, false), bindingComponent);
    }

    public static WalletBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WalletBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this exact tag, a null tag included, ends in a RuntimeException that
        // names the tag found.
        if (!"layout/content_activity_walletlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask executeBindings() tests (61, 41, 37, 49 and 32), so a reset rebinds all text,
            // visibility and listeners.
            this.mDirtyFlags = 32;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Both ids route to typed setters, and the presenter lands in the viewModel field. A
            // value of the wrong type throws ClassCastException.
            case BR.config:
                setConfig((WalletConfig) variable);
                return true;
            case BR.presenter:
                setViewModel((WalletPresenter) variable);
                return true;
            default:
                return false;
        }
    }

    public WalletPresenter getViewModel() {
        return this.viewModel;
    }

    /**
     * This sets bit 2 and announces property 409. Bit 2 is in none of executeBindings()'s masks, because the
     * presenter is read at click time, not during executeBindings().
     */
    public void setViewModel(WalletPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public WalletConfig getConfig() {
        return this.config;
    }

    public void setConfig(WalletConfig config) {
        // Local field 0 is the slot that onFieldChange(int, Object, int) routes to onChangeConfig.
        this.updateRegistration(0, config);
        this.config = config;
        synchronized (this) {
            // Bit 1 sits in masks 61, 41, 37 and 49, so a new config refreshes the money, title
            // and page-type views. The listeners, tied to bit 32, are not reattached.
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(BR.config);
        // Bits from setters and observed changes accumulate in mDirtyFlags, so several changes
        // made before the rebind runs are applied in one executeBindings() pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists because the constructor reserved one, so other ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeConfig((WalletConfig) object, fieldId);
            default:
                return false;
        }
    }

    // marks the dirty bit belonging to the changed config property
    private boolean onChangeConfig(WalletConfig Config, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed and sets bit 1, which every text and
            // visibility mask includes. Returning true tells the base class the change matters, so
            // it requests a rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            // Bit 8 appears only in masks 61 and 41, so a money change rewrites only textMoney.
            case BR.money:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            // Bit 4 appears only in masks 61 and 37, so only the toolbar title text is reset.
            case BR.toolbarTile:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case BR.M:
                synchronized (this) {
                    this.mDirtyFlags |= 8796093022208L;
                }
                return true;
            // Bit 16 appears in masks 61 and 49, so the label and layout visibility and the
            // mall-type text are recomputed.
            case BR.pageType:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            // Unknown property ids return false and mark nothing.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelConfigPageTypeGetStringTextViewMal = null;
        String viewModelConfigMoney = null;
        String viewModelConfigToolbarTile = null;
        int viewModelMallTextVisibility = 0;
        int viewModelMallTypeVisibility = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Both fields are copied into locals after the flags are taken, so the pass works on one
        // snapshot of config even if a setter runs meanwhile.
        final WalletPresenter viewModel = this.viewModel;
        final WalletConfig config = this.config;
        if ((61 & dirtyFlags) != 0) {
            if ((41 & dirtyFlags) != 0) {
                // A null config leaves the money and title null, and the page-type tests below
                // both come out false.
                if (config != null) {
                    viewModelConfigMoney = config.money;
                }
            }
            if ((37 & dirtyFlags) != 0) {
                if (config != null) {
                    viewModelConfigToolbarTile = config.toolbarTile;
                }
            }
            if ((dirtyFlags & 49) != 0) {
                boolean viewModelConfigPageTypeEqualsMALL;
                boolean viewModelConfigPageTypeEqualsMALLCOMM;
                if (config != null) {
                    // Worked cases: pageType 4 shows textMallLabel, hides layoutWithdrawal and
                    // layoutMall, and puts R.string.cmntymallter in textMallType. pageType 5 hides
                    // the label, shows both layouts and uses R.string.mymallter. Any other value,
                    // or a null config, hides all three and uses cmntymallter.
                    viewModelConfigPageTypeEqualsMALL = config.pageType == 4;
                } else {
                    viewModelConfigPageTypeEqualsMALL = false;
                }
                if (config != null) {
                    viewModelConfigPageTypeEqualsMALLCOMM = config.pageType == 5;
                } else {
                    viewModelConfigPageTypeEqualsMALLCOMM = false;
                }
                if ((dirtyFlags & 49) != 0) {
                    if (viewModelConfigPageTypeEqualsMALL) {
                        dirtyFlags |= 512;
                    } else {
                        dirtyFlags |= 256;
                    }
                }
                if ((dirtyFlags & 49) != 0) {
                    if (viewModelConfigPageTypeEqualsMALLCOMM) {
                        dirtyFlags |= 2048;
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 1024;
                        dirtyFlags |= 64;
                    }
                }
                viewModelMallTextVisibility = viewModelConfigPageTypeEqualsMALL ? View.VISIBLE : View.GONE;
                viewModelMallTypeVisibility = viewModelConfigPageTypeEqualsMALLCOMM ? View.VISIBLE : View.GONE;
                viewModelConfigPageTypeGetStringTextViewMal = viewModelConfigPageTypeEqualsMALLCOMM ? textMallType.getResources().getString(R.string.mymallter) : textMallType.getResources().getString(R.string.cmntymallter);
            }
        }
        // Listeners are attached only when bit 32 is set, and only invalidateAll() sets it. So they are set
        // after construction and again on any later reset.
        if ((32 & dirtyFlags) != 0) {
            // Taps trace as follows: backButton and titleText reach showWalletFaq() through ids 1
            // and 5, and layoutTopUp reaches onAddClicked() through id 4. layoutWithdrawal reaches
            // showRechargeTip() through id 2, and layoutMall reaches showWithdrawTip() through id
            // 3.
            this.backButton.setOnClickListener(this.backClickListener);
            this.titleText.setOnClickListener(this.withdrawalClickListener);
            this.layoutTopUp.setOnClickListener(this.mallClickListener);
            this.layoutWithdrawal.setOnClickListener(this.cmntyClickListener);
            this.layoutMall.setOnClickListener(this.topUpClickListener);
        }
        // All four updates share mask 49, so the visibilities and the mall-type text are written
        // together from the same page-type result.
        if ((49 & dirtyFlags) != 0) {
            this.layoutWithdrawal.setVisibility(viewModelMallTypeVisibility);
            this.layoutMall.setVisibility(viewModelMallTypeVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMallType, viewModelConfigPageTypeGetStringTextViewMal);
            this.textMallLabel.setVisibility(viewModelMallTextVisibility);
        }
        if ((41 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals what the
            // view already shows.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textMoney, viewModelConfigMoney);
        }
        if ((dirtyFlags & 37) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textToolbarTitle, viewModelConfigToolbarTile);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // Each case reads the presenter field at tap time. A presenter set after binding therefore
        // still receives taps, and a null presenter makes the tap a no-op.
        boolean viewModelNotNull = true;
        WalletPresenter viewModel;
        switch (id) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.showWalletFaq();
                    return;
                }
                return;
            case 2:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.showRechargeTip();
                    return;
                }
                return;
            case 3:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.showWithdrawTip();
                    return;
                }
                return;
            case 4:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.onAddClicked();
                    return;
                }
                return;
            case 5:
                viewModel = this.viewModel;
                if (viewModel == null) {
                    viewModelNotNull = false;
                }
                if (viewModelNotNull) {
                    viewModel.showWalletFaq();
                    return;
                }
                return;
            // Ids outside 1 to 5 are ignored.
            default:
                return;
        }
    }
}
