/*
 * Binds the activity_commit_issue layout: the constructor resolves 16 view slots and then wires
 * three clickable views to a CongressCommitPresenter. setPresenter stores the presenter and marks
 * bit 0, while invalidateAll marks bit 1. executeBindings clears both bits but only attaches
 * listeners when bit 1 is set. _internalCallbackOnClick looks up the presenter at click time, so
 * replacing it needs no rebinding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Right.congress.CongressCommitPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class CommitIssueBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * No included sub-layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sStatic = null;
    /**
     * Resource id to slot index for views found by id (slots 4 to 15). Slots 0 to 3 are found
     * through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The click target; it may be null, in which case clicks are ignored.
     */
    private CongressCommitPresenter presenter;
    // bit 0: presenter changed; bit 1: full rebind pending
    private long mDirtyFlags = -1;
    public final Button submitButton;
    public final SuperTextView cmntyName;
    public final EditText etContact;
    public final EditText etContent;
    public final EditText etTitle;
    public final ImageView arrowIcon;
    public final FrameLayout bottomLayout;
    public final MultiPicChooseView picChooser;
    public final MultiPicChooseView multiPicChooseView;
    public final SuperTextView selectTime;
    public final NestedScrollView scrollLayout;
    public final Toolbar toolbar;
    public final TextView statusText;
    /**
     * Slot 0, the layout root, exposed through getRoot rather than as a field.
     */
    private final RelativeLayout rootLayout;
    /**
     * titleLabel and headerLayout are private because the binding only uses them to attach click
     * listeners.
     */
    private final TextView titleLabel;
    private final LinearLayout headerLayout;
    private final View.OnClickListener clickListener1;
    private final View.OnClickListener clickListener2;
    private final View.OnClickListener clickListener3;

    static {
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.sv_layout, 5);
        sViewsWithIds.put(R.id.tv_stutas, 6);
        sViewsWithIds.put(R.id.jiantou, 7);
        sViewsWithIds.put(R.id.et_ltitle, 8);
        sViewsWithIds.put(R.id.et_content, 9);
        sViewsWithIds.put(R.id.mcv, 10);
        sViewsWithIds.put(R.id.multiPicChooseView, 11);
        sViewsWithIds.put(R.id.et_contact, 12);
        sViewsWithIds.put(R.id.cmnty_name, 13);
        sViewsWithIds.put(R.id.select_time, 14);
        sViewsWithIds.put(R.id.ll_bottom, 15);
    }

    public CommitIssueBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Creates a 16-slot array, so every index in sViewsWithIds must stay below 16.
        Object[] bindings = mapBindings(bindingComponent, root, 16, sStatic, sViewsWithIds);
        this.submitButton = (Button) bindings[3];
        // Clears the binding tag that was used to locate this view; the same applies to the other
        // tagged views below.
        this.submitButton.setTag(null);
        this.cmntyName = (SuperTextView) bindings[13];
        this.etContact = (EditText) bindings[12];
        this.etContent = (EditText) bindings[9];
        this.etTitle = (EditText) bindings[8];
        this.arrowIcon = (ImageView) bindings[7];
        this.bottomLayout = (FrameLayout) bindings[15];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleLabel = (TextView) bindings[1];
        this.titleLabel.setTag(null);
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.picChooser = (MultiPicChooseView) bindings[10];
        this.multiPicChooseView = (MultiPicChooseView) bindings[11];
        this.selectTime = (SuperTextView) bindings[14];
        this.scrollLayout = (NestedScrollView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.statusText = (TextView) bindings[6];
        // Stores this binding on the root so that DataBindingUtil.getBinding can find it.
        setRootTag(root);
        // Listener numbers select the presenter call in _internalCallbackOnClick. They are created
        // before invalidateAll so that the first pass attaches non-null listeners.
        this.clickListener1 = new OnClickListener(this, 1);
        this.clickListener2 = new OnClickListener(this, 2);
        this.clickListener3 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with bit 1 only, which forces the listener block to run on
            // the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // A value that is not a CongressCommitPresenter throws ClassCastException here.
            case BR.presenter:
                setPresenter((CongressCommitPresenter) variable);
                return true;
            default:
                // Any other id is not declared by this layout.
                return false;
        }
    }

    public void setPresenter(CongressCommitPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of BR.presenter. The rebind that follows only clears bit 0, since
        // clicks read the field directly.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CongressCommitPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Snapshot and reset under the lock, so flags set concurrently are kept for the next
            // pass.
            this.mDirtyFlags = 0;
        }
        CongressCommitPresenter presenter = this.presenter;
        // Bit 1 comes only from invalidateAll. For example, flags of 1 from setPresenter alone
        // skip this block, while 3 attaches all three listeners.
        if ((dirtyFlags & 2) != 0) {
            this.submitButton.setOnClickListener(this.clickListener3);
            this.titleLabel.setOnClickListener(this.clickListener1);
            this.headerLayout.setOnClickListener(this.clickListener2);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Cleared when the presenter is null, which turns the click into a no-op.
        boolean presenterNotNull = true;
        CongressCommitPresenter presenter;
        switch (sourceId) {
            // Ids 1, 2 and 3 come from titleLabel, headerLayout and submitButton, as wired in
            // executeBindings.
            case 1:
                presenter = this.presenter;
                if (presenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    presenter.showRulesDialog();
                    return;
                }
                return;
            case 2:
                presenter = this.presenter;
                if (presenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    presenter.showReputationPicker();
                    return;
                }
                return;
            case 3:
                presenter = this.presenter;
                if (presenter == null) {
                    presenterNotNull = false;
                }
                if (presenterNotNull) {
                    presenter.submit();
                    return;
                }
                return;
            // Any other id has no listener here and is ignored.
            default:
                return;
        }
    }

    public static CommitIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommitIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library builds the binding that is registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_commit_issue, root, attachToRoot, bindingComponent);
    }

    public static CommitIssueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommitIssueBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and wraps the result through bind.
        return bind(inflater.inflate(R.layout.activity_commit_issue, null, false), bindingComponent);
    }

    public static CommitIssueBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitIssueBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; equals on the literal handles a null tag
        // without an exception.
        if ("layout/activity_commit_issue_0".equals(view.getTag())) {
            return new CommitIssueBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
