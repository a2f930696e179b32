/*
 * Connects the pay-type selection dialog layout to a PayTypeDialog listener. The constructor maps
 * the root, a back button and two SuperTextView options from the inflated views, then
 * invalidateAll schedules a first pass in which executeBindings attaches three click callbacks.
 * Each click arrives in _internalCallbackOnClick with the id given to its callback. It is routed
 * to whatever listener is held at that moment, so the listener can be set or replaced after
 * binding without rewiring views. The static inflate and bind factories create instances, and bind
 * rejects a root whose tag names another layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PayTypeDialog;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class PayTypeSelectDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views found only by id, so every mapped view comes from a binding
     * tag.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final LinearLayout rootLayout;
    private final ImageButton backButton;
    public final SuperTextView optionTwoView;
    private final SuperTextView optionOneView;
    private final View.OnClickListener onBackClick;
    private final View.OnClickListener onOptionOneClick;
    private final View.OnClickListener onOptionTwoClick;

    /**
     * Read at click time rather than in executeBindings, so a new listener affects the next click
     * without a rebind; while null, every click does nothing.
     */
    private PayTypeDialog listener;
    // dirty flag bits: 0x1 listener, 0x2 full rebind
    private long dirtyFlags = -1;

    public PayTypeSelectDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots, indices 0 to 3, one per tagged view: root, back button, first option, second
        // option.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the binding tags once mapping is done leaves each view's tag free for other
        // use.
        this.rootLayout.setTag(null);
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.optionOneView = (SuperTextView) bindings[2];
        this.optionOneView.setTag(null);
        this.optionTwoView = (SuperTextView) bindings[3];
        this.optionTwoView.setTag(null);
        setRootTag(root);
        // listeners
        this.onBackClick = new OnClickListener(this, 1);
        this.onOptionOneClick = new OnClickListener(this, 2);
        this.onOptionTwoClick = new OnClickListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings pass attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any pending bits with 0x2 alone, which already
            // covers everything executeBindings does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the listener bit, until the next pass
            // clears the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the presenter variable id is accepted; any other id changes nothing and returns
        // false, so the caller knows the variable was not taken.
        switch (variableId) {
            case BR.presenter:
                setPayTypeSelectListener((PayTypeDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPayTypeSelectListener(PayTypeDialog PayTypeSelectListener) {
        this.listener = PayTypeSelectListener;
        synchronized (this) {
            // executeBindings acts only on bit 0x2; the new listener takes effect because the
            // click callbacks read the field when they fire.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public PayTypeDialog getPayTypeSelectListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered (the constructor passes zero), so no field change
        // is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and then zeroing the flags under the lock means a setter running during the
            // pass marks a fresh bit for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PayTypeDialog payTypeSelectListener = this.listener;
        // Listeners are attached only on a full rebind; the callback objects never change, so one
        // attachment after construction or invalidateAll is enough.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backButton.setOnClickListener(onBackClick);
            this.optionOneView.setOnClickListener(onOptionOneClick);
            this.optionTwoView.setOnClickListener(onOptionTwoClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean java_lang_Booleanfalse = false;
        PayTypeDialog payTypeSelectListener;
        // The id is the number given to each OnClickListener in the constructor: 1 back button to
        // closeDialog, 2 first option to submit, 3 second option to payWithBalance.
        switch (id) {
            case 1: {
                payTypeSelectListener = this.listener;
                java_lang_Booleanfalse = (payTypeSelectListener != null);
                // A click that arrives before a listener is set is dropped.
                if ((java_lang_Booleanfalse) != false) {
                    payTypeSelectListener.closeDialog();
                }
                break;
            }
            case 2: {
                payTypeSelectListener = this.listener;
                java_lang_Booleanfalse = (payTypeSelectListener != null);
                if ((java_lang_Booleanfalse) != false) {
                    payTypeSelectListener.submit();
                }
                break;
            }
            case 3: {
                payTypeSelectListener = this.listener;
                java_lang_Booleanfalse = (payTypeSelectListener != null);
                if ((java_lang_Booleanfalse) != false) {
                    payTypeSelectListener.payWithBalance();
                }
                break;
            }
        }
    }

    public static PayTypeSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; DataBindingUtil inflates the layout and adds it to
        // root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PayTypeSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_pay_type_select, root, attachToRoot, bindingComponent);
    }

    public static PayTypeSelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PayTypeSelectDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root view gets no layout params from a parent, then
        // validates the tag through bind.
        return bind(inflater.inflate(R.layout.dialog_pay_type_select, null, false), bindingComponent);
    }

    public static PayTypeSelectDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PayTypeSelectDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag must equal this exact string; a null tag or one from another layout throws
        // a RuntimeException that reports the tag found.
        if (!"layout/dialog_pay_type_select_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PayTypeSelectDialogBinding(bindingComponent, view);
    }
}
