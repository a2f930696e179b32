/*
 * Wraps the inflated content_activity_invitelayout view tree and forwards clicks on three text
 * views to an InviteCodePresenter. The constructor fills seven view fields from the mapped array,
 * creates one listener per clickable view with ids 1 to 3, then requests a full pass. That pass
 * attaches the listeners. Each click comes back through _internalCallbackOnClick, which uses
 * whatever presenter setViewModel stored at that moment. The dirty word shared by the setters,
 * hasPendingBindings() and executeBindings() is guarded by the object's lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Mine.info.InviteCodePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for layout content_activity_invitelayout. Bit 0x1 marks a new view model and bit 0x2
 * marks the full pass from invalidateAll(). Only 0x2 causes executeBindings() to attach listeners.
 */
public class InviteBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts bindingIncludes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Ids fill slots 4 to 6. Slots 0 to 3 are the tagged root, shareText, cancelText and
        // confirmText, which gives the count of 7 passed to mapBindings.
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.title, 5);
        viewsWithIds.put(R.id.et_code, 6);
    }
    // views
    public final android.widget.EditText codeEdit;
    /**
     * shareText, cancelText and confirmText are the three views that get listeners. codeEdit,
     * titleText and the toolbar are exposed only for callers to use directly.
     */
    public final android.widget.TextView shareText;
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView titleText;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView confirmText;
    public final android.widget.TextView cancelText;
    // variables
    private InviteCodePresenter viewModel;
    // listeners
    private final android.view.View.OnClickListener confirmClickListener;
    private final android.view.View.OnClickListener shareClickListener;
    private final android.view.View.OnClickListener cancelClickListener;

    /**
     * Starts at -1, so hasPendingBindings() reports work until the constructor's invalidateAll()
     * sets the value to 0x2.
     */
    private long dirtyFlags = -1;

    public InviteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below depends on the slot holding that view type. A layout change that moves a
        // view throws ClassCastException here.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, bindingIncludes, viewsWithIds);
        this.codeEdit = (android.widget.EditText) bindings[6];
        this.shareText = (android.widget.TextView) bindings[1];
        this.shareText.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        this.confirmText = (android.widget.TextView) bindings[3];
        this.confirmText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[2];
        this.cancelText.setTag(null);
        setRootTag(root);
        // listeners
        confirmClickListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        shareClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Runs after all three listener fields are assigned, so the pass it requests can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so a pending 0x1 is dropped. executeBindings() never tests that bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                // Variable id 409 is the only one accepted, and a value of the wrong type throws
                // ClassCastException in the cast. Other ids return false with no change.
                case 409 :
                    setViewModel((InviteCodePresenter) variable);
                    break;
                default :
                    variableSet = false;
            }
        return variableSet;
    }

    public void setViewModel(InviteCodePresenter ViewModel) {
        // Null is allowed, and it turns every click into a no-op.
        this.viewModel = ViewModel;
        synchronized (this) {
            // executeBindings() never tests bit 0x1, so swapping presenters attaches nothing new.
            // The existing listeners pick up the new field value on the next click.
            dirtyFlags |= 0x1L;
        }
        // Observers are told through BR.presenter, and the rebind request keeps
        // hasPendingBindings() true until the pass runs.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public InviteCodePresenter getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The copy and the clear happen in one locked step, so a bit set during the pass is
            // left for the next pass.
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Mine.info.InviteCodePresenter viewModel = this.viewModel;

        // For example, a word of 0x1 from setViewModel gives 0x1 & 0x2 = 0 and attaches nothing.
        // The 0x2 from invalidateAll() attaches all three listeners.
        if ((dirtyFlags & 0x2L) != 0) {
            this.shareText.setOnClickListener(this.shareClickListener);
            this.confirmText.setOnClickListener(this.confirmClickListener);
            this.cancelText.setOnClickListener(this.cancelClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each click listener was created with
        cn.obvonix.android.civilizedcommunity.Module.Mine.info.InviteCodePresenter viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        // A single read of the field means the null test and the call see the same presenter even
        // if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            case 1:
                if (viewModelJavaLangObjectNull) {
                    viewModel.shareClick();
                }
                break;
            case 2:
                if (viewModelJavaLangObjectNull) {
                    // Id 2 is cancelText, and it calls onAddClicked().
                    viewModel.onAddClicked();
                }
                break;
            case 3:
                if (viewModelJavaLangObjectNull) {
                    // Id 3 is confirmText, and it calls copyInviteCode(). Ids other than 1 to 3
                    // fall through and do nothing.
                    viewModel.copyInviteCode();
                }
                break;
        }
    }
    public static InviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and builds this binding from the result.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_invitelayout, root, attachToRoot, bindingComponent);
    }
    public static InviteBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.content_activity_invitelayout, null, false), bindingComponent);
    }
    public static InviteBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static InviteBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws unless the root still carries this layout's tag. A null tag fails the check too,
        // because equals returns false for null.
        if (!"layout/content_activity_invitelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new InviteBinding(bindingComponent, view);
    }

}
