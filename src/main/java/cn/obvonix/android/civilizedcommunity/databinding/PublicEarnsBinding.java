/*
 * Binds the wallet earnings layout to a WalletFragment presenter without any data-bound text; its
 * only work is attaching eight click listeners. The constructor maps 17 views, creates the
 * listeners and requests a full pass, and that pass attaches each listener to its view. A click
 * then comes back through _internalCallbackOnClick with the listener's number, which picks one of
 * three presenter actions. Setting the presenter only stores it and marks a bit, because the
 * handlers fetch it when a click happens.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.WalletFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class PublicEarnsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null, so mapBindings looks for no included layouts.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that have no click or text binding to slots 9 to 16; filled in the
     * static block.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * The private fields hold the eight clickable views, which only this binding touches; the
     * public ones are exposed for callers.
     */
    private final TextView eighthActionText;
    public final LinearLayout bottomLayout;
    private final LinearLayout fifthActionLayout;
    private final TextView firstActionText;
    private final LinearLayout fourthActionLayout;
    public final TextView offText;
    public final NestedScrollView scrollView;
    private final LinearLayout secondActionLayout;
    private final LinearLayout seventhActionLayout;
    private final LinearLayout sixthActionLayout;
    public final Toolbar toolbar;
    public final TextView moneyText;
    public final TextView rankingText;
    private final TextView thirdActionText;
    public final TextView upText;
    public final TextView walletText;
    private final RelativeLayout rootLayout;
    private WalletFragment presenter;
    /**
     * Starts with every bit set until the constructor's invalidateAll() assigns 0x2; the methods
     * here read and write it only inside synchronized(this).
     */
    private long dirtyFlags = -1L;

    public PublicEarnsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed fields, so no object is watched for property changes.
        super(bindingComponent, root, 0);
        // 17 slots: 0 to 8 are the root and the eight clickable views, whose tags are cleared; 9
        // to 16 are found through sViewsWithIds and keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.bottomLayout = (LinearLayout) bindings[16];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstActionText = (TextView) bindings[1];
        this.firstActionText.setTag(null);
        this.secondActionLayout = (LinearLayout) bindings[2];
        this.secondActionLayout.setTag(null);
        this.thirdActionText = (TextView) bindings[3];
        this.thirdActionText.setTag(null);
        this.fourthActionLayout = (LinearLayout) bindings[4];
        this.fourthActionLayout.setTag(null);
        this.fifthActionLayout = (LinearLayout) bindings[5];
        this.fifthActionLayout.setTag(null);
        this.sixthActionLayout = (LinearLayout) bindings[6];
        this.sixthActionLayout.setTag(null);
        this.seventhActionLayout = (LinearLayout) bindings[7];
        this.seventhActionLayout.setTag(null);
        this.eighthActionText = (TextView) bindings[8];
        this.eighthActionText.setTag(null);
        this.scrollView = (NestedScrollView) bindings[11];
        this.toolbar = (Toolbar) bindings[9];
        this.moneyText = (TextView) bindings[12];
        this.offText = (TextView) bindings[15];
        this.rankingText = (TextView) bindings[13];
        this.upText = (TextView) bindings[14];
        this.walletText = (TextView) bindings[10];
        setRootTag(root);
        // Each listener's number selects its case in _internalCallbackOnClick(int, View). Listener n is set on the nth
        // clickable view in executeBindings().
        this.clickListener8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        this.clickListener4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        this.clickListener5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        this.clickListener2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        this.clickListener6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        this.clickListener3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        this.clickListener7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        this.clickListener1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Until the pass this requests has run, no view has a listener and clicks do nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-refresh bit and the only bit executeBindings() tests.
            dirtyFlags = 0x2L;
        }
        // Schedules executeBindings() for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while either bit is set, including the presenter bit that no view depends on.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted and any other id returns false; a value that is not a
        // WalletFragment fails the cast with ClassCastException.
        switch (variableId) {
            case BR.presenter: {
                setPresenter((WalletFragment) variable);
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable object is registered.
        return false;
    }

    public void setPresenter(WalletFragment presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // executeBindings() never tests 0x1, so a new presenter rebinds nothing, though hasPendingBindings() reports pending
            // work until the next pass. The handlers read the field when clicked.
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that presenter changed; the rebind requested next does
        // no view work for it.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public WalletFragment getPresenter() {
        return presenter;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setPresenter() that runs during the pass
        // marks the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalletFragment presenter = this.presenter;
        // Listeners are set only on a full pass, which follows construction or a call to invalidateAll().
        if ((dirtyFlags & 0x2L) != 0) {
            this.firstActionText.setOnClickListener(clickListener1);
            this.secondActionLayout.setOnClickListener(clickListener2);
            this.thirdActionText.setOnClickListener(clickListener3);
            this.fourthActionLayout.setOnClickListener(clickListener4);
            this.fifthActionLayout.setOnClickListener(clickListener5);
            this.sixthActionLayout.setOnClickListener(clickListener6);
            this.seventhActionLayout.setOnClickListener(clickListener7);
            this.eighthActionText.setOnClickListener(clickListener8);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg0) {
        // Cases 2 to 7 all call openEvaluation, so the six middle views share one action. Case 1
        // opens the income detail and case 8 the FAQ. If no presenter is set, the click does
        // nothing.
        switch (sourceId) {
            // Reached from firstActionText.
            case 1: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openIncomeDetail();
                }
                break;
            }
            case 2: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openEvaluation();
                }
                break;
            }
            case 3: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openEvaluation();
                }
                break;
            }
            case 4: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openEvaluation();
                }
                break;
            }
            case 5: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openEvaluation();
                }
                break;
            }
            case 6: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openEvaluation();
                }
                break;
            }
            case 7: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openEvaluation();
                }
                break;
            }
            // Reached from eighthActionText.
            case 8: {
                WalletFragment presenter = this.presenter;
                if ((presenter) != (null)) {
                    presenter.openFaq();
                }
                break;
            }
        }
    }

    /**
     * Uses the default DataBindingComponent; DataBindingUtil inflates activity_public_earns under
     * root and returns the binding it creates.
     */
    public static PublicEarnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PublicEarnsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (PublicEarnsBinding)
                android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_public_earns, root, attachToRoot, bindingComponent);
    }

    public static PublicEarnsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PublicEarnsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds the new root through bind(), which checks its tag.
        return bind(inflater.inflate(R.layout.activity_public_earns, null, false), bindingComponent);
    }

    public static PublicEarnsBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PublicEarnsBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without the activity_public_earns binding tag, or with no tag, throws
        // RuntimeException instead of being bound.
        if (!"layout/activity_public_earns_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PublicEarnsBinding(bindingComponent, view);
    }
    /**
     * Final and assigned once in the constructor, so any later full pass reattaches the same
     * listener objects.
     */
    private final View.OnClickListener clickListener8;
    private final View.OnClickListener clickListener4;
    private final View.OnClickListener clickListener5;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener6;
    private final View.OnClickListener clickListener3;
    private final View.OnClickListener clickListener7;
    private final View.OnClickListener clickListener1;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers match the indices cast in the constructor; these views carry no binding and
        // are exposed as public fields.
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.tv_wallte, 10);
        sViewsWithIds.put(R.id.sv, 11);
        sViewsWithIds.put(R.id.tv_money, 12);
        sViewsWithIds.put(R.id.tv_ranking, 13);
        sViewsWithIds.put(R.id.tv_up, 14);
        sViewsWithIds.put(R.id.tv_off, 15);
        sViewsWithIds.put(R.id.ll_bottom, 16);
    }
}
