/*
 * Binds the withdrawal form to a UserInfoPojo and a WithdrawContract.View. The card name and card
 * number fields are filled from the pojo, and the next step button and the take-all text forward
 * clicks to the view. Setters and observed pojo changes set bits in dirtyFlags, and
 * executeBindings tests masks of those bits. That way each pass only rereads the properties that
 * changed and rebinds the listeners when the view object changes. The two nested listener classes
 * are created once and retargeted through bindPresenter. The static helpers build the binding from
 * the activity_withdrawals layout after checking the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.UserInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Wallet.contract.WithdrawContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class WithdrawalsBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button nextStepButton;
    public final EditText cardNameEdit;
    public final EditText cardNumberEdit;
    public final EditText takeoffMoneyEdit;
    private final LinearLayout rootLayout;
    private final TextView takeAllText;
    public final Toolbar toolbar;
    public final TextView cantakeoffMoneyText;
    /**
     * Created lazily on the first pass that has a non-null view object, then reused with a new
     * target on later passes.
     */
    private TakeAllClickListener takeAllListener;
    private NextStepClickListener nextStepListener;
    private WithdrawContract.View presenter;
    private UserInfoPojo userInfo;
    /**
     * Bit 0x1 is a new pojo or a whole-object change, 0x2 a new view object, 0x4 cardname, 0x8
     * cardno and 0x10 a full invalidation. It starts all-set until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.et_takeoff_money, 6);
        sViewsWithIds.put(R.id.tv_cantakeoff_money, 7);
    }

    public WithdrawalsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 1);
        // Eight slots: 0 to 4 are the root and the four views with expressions, and 5 to 7 are
        // found by id.
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.nextStepButton = (Button) bindings[4];
        this.nextStepButton.setTag(null);
        this.cardNameEdit = (EditText) bindings[1];
        this.cardNameEdit.setTag(null);
        this.cardNumberEdit = (EditText) bindings[2];
        this.cardNumberEdit.setTag(null);
        this.takeoffMoneyEdit = (EditText) bindings[6];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.takeAllText = (TextView) bindings[3];
        this.takeAllText.setTag(null);
        this.toolbar = (Toolbar) bindings[5];
        this.cantakeoffMoneyText = (TextView) bindings[7];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 falls inside every mask in executeBindings, so a full pass refreshes both texts
            // and both listeners.
            dirtyFlags = 16;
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
            // The layout's view variable is stored as the presenter field.
            case BR.view: {
                setPresenter((WithdrawContract.View) variable);
            }
            break;
            case BR.pojo: {
                setUserInfo((UserInfoPojo) variable);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    public void setPresenter(WithdrawContract.View Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // 0x2 falls inside mask 0x12, so a new view object makes the next pass rebind both
            // click listeners.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public WithdrawContract.View getPresenter() {
        return presenter;
    }

    public void setUserInfo(UserInfoPojo UserInfo) {
        // Moves observation to this pojo under local field id 0, so cardname and cardno changes
        // reach onChangeUserInfo.
        updateRegistration(0, UserInfo);
        this.userInfo = UserInfo;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public UserInfoPojo getUserInfo() {
        return userInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = true;
        switch (localFieldId) {
            case 0: {
                variableSet = onChangeUserInfo((UserInfoPojo) object, fieldId);
            }
            break;
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    private boolean onChangeUserInfo(UserInfoPojo objUserInfo1, int fieldId) {
        boolean result = true;
        // Each recognised property sets only its own bit. Other properties return false and
        // request no work.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                break;
            }
            case BR.cardname: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                break;
            }
            case BR.cardno: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                break;
            }
            default: {
                result = false;
            }
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes made during the pass are
        // kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String userInfoCardname = null;
        NextStepClickListener presenterNextStepClick = null;
        TakeAllClickListener presenterTakeAllMoneyClick = null;
        WithdrawContract.View presenter = this.presenter;
        java.lang.String userInfoCardno = null;
        UserInfoPojo userInfo = this.userInfo;
        // 0x12 covers a new view object (0x2) or a full pass (0x10).
        if ((dirtyFlags & 0x12) != 0) {
            // With no view object both listeners stay null, so the two views are left with no
            // click listener.
            if (presenter != null) {
                // read presenter::nextStepClick
                presenterNextStepClick = (nextStepListener == null) ? (nextStepListener = new NextStepClickListener()) : nextStepListener;
                // bindPresenter returns the same instance when its target is non-null, so the view
                // always gets the shared listener object.
                presenterNextStepClick = presenterNextStepClick.bindPresenter(presenter);
                // read presenter::takeAllMoneyClick
                presenterTakeAllMoneyClick = (takeAllListener == null) ? (takeAllListener = new TakeAllClickListener()) : takeAllListener;
                presenterTakeAllMoneyClick = presenterTakeAllMoneyClick.bindPresenter(presenter);
            }
        }
        // 0x1d gathers every case that can change a text: a new pojo, cardname, cardno or a full
        // pass.
        if ((dirtyFlags & 0x1d) != 0) {


            // 0x15 is a new pojo, cardname or a full pass. For example, a cardno change alone
            // gives 0x8 & 0x15 = 0 and 0x8 & 0x19 = 0x8, so only the card number field is set
            // again.
            if ((dirtyFlags & 0x15) != 0) {

                    if (userInfo != null) {
                        // read userInfo::cardname
                        userInfoCardname = userInfo.cardname;
                    }
            }
            if ((dirtyFlags & 0x19) != 0) {

                    if (userInfo != null) {
                        // read userInfo::cardno
                        userInfoCardno = userInfo.cardno;
                    }
            }
        }
        if ((dirtyFlags & 0x12) != 0) {

            this.nextStepButton.setOnClickListener(presenterNextStepClick);
            this.takeAllText.setOnClickListener(presenterTakeAllMoneyClick);
        }
        if ((dirtyFlags & 0x15) != 0) {

            // This only writes the pojo's value into the field; nothing in this class reads user
            // edits back into the pojo.
            TextViewBindingAdapter.setText(this.cardNameEdit, userInfoCardname);
        }
        if ((dirtyFlags & 0x19) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberEdit, userInfoCardno);
        }
    }

    /**
     * Forwards clicks to the presenter's nextStepClick.
     */
    public static class NextStepClickListener implements View.OnClickListener {
        /**
         * The view object that clicks are sent to, replaced on each binding pass.
         */
        private WithdrawContract.View presenter;

        public NextStepClickListener bindPresenter(WithdrawContract.View presenter) {
            this.presenter = presenter;
            // Returning null for a null target lets the caller attach no listener at all.
            return (this.presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // executeBindings only calls bindPresenter with a non-null view object, so the target
            // is set before this listener reaches a view.
            this.presenter.nextStepClick(arg0);
        }
    }

    /**
     * Forwards clicks to the presenter's takeAllMoneyClick.
     */
    public static class TakeAllClickListener implements View.OnClickListener {
        private WithdrawContract.View presenter;

        public TakeAllClickListener bindPresenter(WithdrawContract.View presenter) {
            this.presenter = presenter;
            // Same contract as NextStepClickListener.bindPresenter: it returns this instance, or
            // null when the target is null.
            return (this.presenter == null) ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.presenter.takeAllMoneyClick(arg0);
        }
    }
    public static WithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawalsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_withdrawals,
                root, attachToRoot, bindingComponent);
    }
    public static WithdrawalsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawalsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_withdrawals, null, false), bindingComponent);
    }
    public static WithdrawalsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WithdrawalsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_withdrawals fails with a RuntimeException naming the
        // tag it found.
        if (!"layout/activity_withdrawals_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithdrawalsBinding(bindingComponent, view);
    }

}
