/*
 * Binds the activity_wallet_get_admoney layout to a WalletAdMoneyPojo. The pojo's admoney and
 * withdrawals fill two text views, and its banner's bannerimgurl goes to an image view; the
 * toolbar, another text, a LinearLayout and a RecyclerView are only exposed as fields. The pojo
 * and its banner are observed under local field ids 0 and 1, and each property change sets its own
 * bit in dirtyFlags through onFieldChange. executeBindings takes those bits, reads only the values
 * a set bit makes stale, and writes only the matching views, so a change to one property leaves
 * the other views untouched.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.WalletAdMoneyPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class WalletGetAdmoneyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only views without a binding expression are found by id, in slots 4 to 7. Slots 1 to 3
        // hold the bound views, which mapBindings finds by their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_takeoff, 5);
        sViewsWithIds.put(R.id.linearLayout2, 6);
        sViewsWithIds.put(R.id.recylerview, 7);
    }

    @NonNull
    public final LinearLayout linearLayout2;
    private final LinearLayout rootLayout;
    private final ImageView bannerImage;
    private final TextView tvWithdrawals;
    @NonNull
    public final RecyclerView recylerview;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAdmoney;
    @NonNull
    public final TextView tvTakeoff;
    private WalletAdMoneyPojo walletAdMoney;

    /**
     * Bit meanings: 0x1 is a new or wholly changed pojo, 0x2 the banner, 0x4 withdrawals, 0x8
     * admoney, 0x10 bannerimgurl, and 0x20 a full rebind from invalidateAll. The value -1 holds
     * every bit until the constructor resets it.
     */
    private long dirtyFlags = -1;

    public WalletGetAdmoneyBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed objects: slot 0 for the pojo and slot 1 for its banner,
        // matching the ids used with updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // The array has eight slots: the root, three bound views and four id views.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.linearLayout2 = (LinearLayout) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvWithdrawals = (TextView) bindings[1];
         // Each bound view has its tag cleared once mapBindings has used it to find the view.
         this.tvWithdrawals.setTag(null);
        this.bannerImage=(ImageView)bindings[3];
        this.bannerImage.setTag(null);
        this.recylerview = (RecyclerView) bindings[7];
         this.toolbar = (Toolbar) bindings[4];
        this.tvAdmoney = (TextView) bindings[2];
        this.tvAdmoney.setTag(null);
        this.tvTakeoff = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the highest bit and is part of every mask in executeBindings, so the first
            // pass writes all three bound views.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 403 is the only one accepted. Any other id returns false without
            // touching the binding.
            case 403 :
                setWalletAdMoney((WalletAdMoneyPojo) variable);
                break;
            default:
                return false;
        }
        return variableSet;
    }

    public void setWalletAdMoney(@Nullable WalletAdMoneyPojo walletAdMoney) {
        // Moves the slot 0 observer from the old pojo to the new one, so later changes on the old
        // object no longer reach this binding. Passing null just drops the observer.
        updateRegistration(0, walletAdMoney);
        this.walletAdMoney = walletAdMoney;
        synchronized(this) {
            // Bit 0x1 is in every executeBindings mask, so a new pojo refreshes all three views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public WalletAdMoneyPojo getWalletAdMoney() {
        return walletAdMoney;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean returnValue = false;
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the pojo and slot 1 its banner, as registered in setWalletAdMoney and
                // executeBindings. Returning true makes the base class schedule a rebind.
                return onChangeWalletAdMoney((WalletAdMoneyPojo) object, fieldId);
            case 1 :
                return onChangeWalletAdMoneyBanner((WalletAdMoneyPojo.Banner) object, fieldId);
        }
        return returnValue;
    }
    private boolean onChangeWalletAdMoney(WalletAdMoneyPojo WalletAdMoney, int fieldId) {
            switch (fieldId) {
                // BR._all means any property may have changed, so it maps to 0x1, which every mask
                // includes.
                case BR._all: {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                // A new banner object sets 0x2, which appears only in the banner mask 0x33, so
                // both texts are left as they are.
                case BR.banner:{
                    // banner
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                    }
                    return true;
                }
                case BR.withdrawals: {
                    // withdrawals
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                    }
                    return true;
                }
                case BR.admoney:{
                    // admoney
                    synchronized (this) {
                        dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                    }
            return false;
    }
    private boolean onChangeWalletAdMoneyBanner(WalletAdMoneyPojo.Banner WalletAdMoneyBanner, int fieldId) {
        // These are changes reported by the banner itself. _all sets 0x2 and bannerimgurl sets
        // 0x10; both fall only inside mask 0x33.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.bannerimgurl:{
                // bannerimgurl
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String walletAdMoneyBannerBannerimgurl = null;
        java.lang.String walletAdMoneyWithdrawals = null;
        java.lang.String walletAdMoneyAdmoney = null;
        WalletAdMoneyPojo walletAdMoney = this.walletAdMoney;
        WalletAdMoneyPojo.Banner walletAdMoneyBanner = null;

        // 0x3f covers every bit; when none is set there is nothing to read.
        if ((dirtyFlags & 0x3fL) != 0) {


        // 0x29 is 0x20, 0x8 and 0x1: a full rebind, an admoney change or a new pojo. For example,
        // flags of 0x8 after an admoney change pass this mask but fail 0x25 and 0x33, so only
        // tvAdmoney is written.
        if ((dirtyFlags & 0x29L) != 0) {

                if (walletAdMoney != null) {
                    // read walletAdMoney.admoney
                    walletAdMoneyAdmoney = walletAdMoney.admoney;
                }
            }
            // 0x25 is 0x20, 0x4 and 0x1, covering withdrawals. String.valueOf turns a null pojo or
            // a null withdrawals into the text "null".
            if ((dirtyFlags & 0x25L) != 0) {

                if (walletAdMoney != null) {
                    // read walletAdMoney.withdrawals
                    walletAdMoneyWithdrawals = walletAdMoney.withdrawals;
                }


                // read String.valueOf(walletAdMoney.withdrawals)
                walletAdMoneyWithdrawals = String.valueOf(walletAdMoneyWithdrawals);
            }
            // 0x33 is 0x20, 0x10, 0x2 and 0x1, covering the banner image.
            if ((dirtyFlags & 0x33L) != 0) {



                if (walletAdMoney != null) {
                    // read walletAdMoney.banner
                    walletAdMoneyBanner = walletAdMoney.banner;
                }
                // Re-points the slot 1 observer to the current banner, even when it is null.
                // Changes on a replaced banner stop arriving, and changes on the new one start.
                updateRegistration(1, walletAdMoneyBanner);


                if (walletAdMoneyBanner != null) {
                    // read walletAdMoney.banner.bannerimgurl
                    walletAdMoneyBannerBannerimgurl = walletAdMoneyBanner.bannerimgurl;
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x25L) != 0) {

            // Writes come after all reads and use the locals, so each view gets the values read in
            // this pass. TextViewBindingAdapter.setText skips the write when the text is
            // unchanged.
            TextViewBindingAdapter.setText(this.tvWithdrawals, walletAdMoneyWithdrawals);
        }
        if ((dirtyFlags & 0x33L) != 0) {

            // Passes the image URL, which may be null, to WalletAdMoneyPojo.setBannerimgurl for
            // the banner view.
            WalletAdMoneyPojo.setBannerimgurl(this.bannerImage, walletAdMoneyBannerBannerimgurl);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.tvAdmoney, walletAdMoneyAdmoney);
        }
    }




    @NonNull
    public static WalletGetAdmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletGetAdmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and resolves the binding from the layout
        // id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_wallet_get_admoney, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WalletGetAdmoneyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletGetAdmoneyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_wallet_get_admoney, null, false), bindingComponent);
    }
    @NonNull
    public static WalletGetAdmoneyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalletGetAdmoneyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag fails with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_wallet_get_admoney_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WalletGetAdmoneyBinding(bindingComponent, view);
    }
}
