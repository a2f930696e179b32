/*
 * Binds the activity_set_up_owners_status_complain layout to a ReportActivity held as the
 * presenter variable, and exposes most of the layout's views as fields. The constructor creates
 * three click callbacks with ids 1 to 3. The first executeBindings pass after invalidateAll (bit
 * 0x2) attaches them to rootLayout, btnSubmit and tvCancel. Each click returns to
 * _internalCallbackOnClick, which chooses the presenter method by callback id. The presenter is
 * read at click time, so setting it only sets bit 0x1, which no binding tests. The form's text
 * fields, labels and rows are never bound here and are left to the code holding the binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.ReportActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class SetUpOwnersStatusComplainBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Gives slots 5 to 26 to these ids. Slots 0 to 4 are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.sv_layout, 7);
        sViewsWithIds.put(R.id.tv_status, 8);
        sViewsWithIds.put(R.id.tv_status1, 9);
        sViewsWithIds.put(R.id.tv_committee_status, 10);
        sViewsWithIds.put(R.id.ll_cmnty, 11);
        sViewsWithIds.put(R.id.tv_cmnty_name, 12);
        sViewsWithIds.put(R.id.et_cmnty_name, 13);
        sViewsWithIds.put(R.id.ll_owner, 14);
        sViewsWithIds.put(R.id.tv_cmnty_content, 15);
        sViewsWithIds.put(R.id.tv_cmnty_owner, 16);
        sViewsWithIds.put(R.id.et_cmnty_owner, 17);
        sViewsWithIds.put(R.id.ll_error_type, 18);
        sViewsWithIds.put(R.id.tv_type, 19);
        sViewsWithIds.put(R.id.tv_cmnty_type, 20);
        sViewsWithIds.put(R.id.et_cmnty_type, 21);
        sViewsWithIds.put(R.id.tv_content, 22);
        sViewsWithIds.put(R.id.et_cmnty_desc, 23);
        sViewsWithIds.put(R.id.tv_contact, 24);
        sViewsWithIds.put(R.id.et_cmnty_people, 25);
        sViewsWithIds.put(R.id.et_cmnty_contact, 26);
    }

    /**
     * Callback id 2, attached to btnSubmit.
     */
    private final View.OnClickListener submitClickListener;
    /**
     * Callback id 3, attached to tvCancel.
     */
    private final View.OnClickListener cancelClickListener;
    /**
     * Callback id 1, attached to rootLayout.
     */
    private final View.OnClickListener rootClickListener;
    private ReportActivity presenter;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;
    public final EditText etPhone;
    public final EditText etDesc;
    public final EditText etCmntyName;
    public final EditText etCmntyOwner;
    public final EditText etContact;
    public final EditText etCmntyType;
    public final LinearLayout layoutArticle;
    public final LinearLayout layoutTypeRow;
    public final LinearLayout layoutReportTarget;
    private final LinearLayout llButtons;
    public final LinearLayout layoutMeetStatus;
    private final Button btnSubmit;
    private final TextView tvCancel;
    public final RelativeLayout rootLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView tvTargetLabel;
    public final TextView tvCmntyName;
    public final TextView tvReportTarget;
    public final TextView tvTypeLabel;
    public final TextView tvMeetStatus;
    public final TextView tvContact;
    public final TextView tvDescLabel;
    public final TextView tvTip;
    public final TextView tvStatus1;
    public final TextView tvTitle;
    public final TextView tvType;

    public SetUpOwnersStatusComplainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 27 slots: five tagged views (0 to 4) and the 22 ids above.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        // Fields are tied to views only by slot index, not by name. For example, etPhone takes
        // slot 26, which sViewsWithIds gives to R.id.et_cmnty_contact, and etContact takes slot
        // 25, which belongs to R.id.et_cmnty_people.
        this.etPhone = (EditText) bindings[26];
        this.etDesc = (EditText) bindings[23];
        this.etCmntyName = (EditText) bindings[13];
        this.etCmntyOwner = (EditText) bindings[17];
        this.etContact = (EditText) bindings[25];
        this.etCmntyType = (EditText) bindings[21];
        this.layoutArticle = (LinearLayout) bindings[11];
        this.layoutTypeRow = (LinearLayout) bindings[18];
        this.layoutReportTarget = (LinearLayout) bindings[14];
        // Slot 0 is the layout root, held here as llButtons.
        this.llButtons = (LinearLayout) bindings[0];
        this.llButtons.setTag(null);
        this.layoutMeetStatus = (LinearLayout) bindings[1];
        this.layoutMeetStatus.setTag(null);
        this.btnSubmit = (Button) bindings[3];
        this.btnSubmit.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        this.tvCancel.setTag(null);
        // rootLayout comes from slot 2, a tagged view inside the layout, and is a different view
        // from the slot-0 root.
        this.rootLayout = (RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[7];
        this.toolbar = (Toolbar) bindings[5];
        this.tvTargetLabel = (TextView) bindings[15];
        this.tvCmntyName = (TextView) bindings[12];
        this.tvReportTarget = (TextView) bindings[16];
        this.tvTypeLabel = (TextView) bindings[20];
        this.tvMeetStatus = (TextView) bindings[10];
        this.tvContact = (TextView) bindings[24];
        this.tvDescLabel = (TextView) bindings[22];
        this.tvTip = (TextView) bindings[8];
        this.tvStatus1 = (TextView) bindings[9];
        this.tvTitle = (TextView) bindings[6];
        this.tvType = (TextView) bindings[19];
        setRootTag(root);
        // listeners
        submitClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called after the three listeners exist, because the pass it schedules attaches all of
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with exactly 0x2, the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted. Other ids return false, and a non-null value of the wrong
        // type throws ClassCastException in the cast.
        switch (variableId) {
            case BR.presenter:
                setPresenter((ReportActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(ReportActivity Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so this rebind leaves the views as they are.
            // The new presenter takes effect on the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ReportActivity getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field changes are handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change made during this pass sets bits
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportActivity presenter = this.presenter;
        // All three listeners are attached together, only on the first pass and after a full
        // invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnSubmit.setOnClickListener(submitClickListener);
            this.tvCancel.setOnClickListener(cancelClickListener);
            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // Reused by each case. Whatever the id, a null presenter makes the click do nothing.
        boolean presenterNotNull;
        switch (callbackId) {
            // Id 1 comes from rootClickListener, so a tap on rootLayout calls showStatusDialog.
            case 1:
                final ReportActivity presenter = this.presenter;
                // presenter != null
                presenterNotNull = (presenter) != null;

                if (presenterNotNull) {
                    presenter.showStatusDialog();
                }
                break;
            // Id 2 comes from submitClickListener on btnSubmit.
            case 2:
                final ReportActivity presenter1 = this.presenter;
                // presenter != null
                presenterNotNull = (presenter1) != null;

                if (presenterNotNull) {
                    presenter1.submit();
                }
                break;
            // Id 3 comes from cancelClickListener on tvCancel, which calls callService.
            case 3:
                final ReportActivity presenter2 = this.presenter;
                // presenter != null
                presenterNotNull = (presenter2) != null;

                if (presenterNotNull) {
                    presenter2.callService();
                }
                // Any other id matches no case and is ignored.
                break;
        }
    }

    public static SetUpOwnersStatusComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetUpOwnersStatusComplainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only if attachToRoot is true,
        // and returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_set_up_owners_status_complain, root, attachToRoot, bindingComponent);
    }

    public static SetUpOwnersStatusComplainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetUpOwnersStatusComplainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_set_up_owners_status_complain, null, false), bindingComponent);
    }

    public static SetUpOwnersStatusComplainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetUpOwnersStatusComplainBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged "layout/activity_set_up_owners_status_complain_0" throws
        // RuntimeException.
        if (!"layout/activity_set_up_owners_status_complain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetUpOwnersStatusComplainBinding(bindingComponent, view);
    }
}
