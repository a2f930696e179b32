/*
 * Attaches two click listeners to the owner-identity dialog layout and routes their clicks to an
 * OwnerAuthDialog model. Both are OnClickListener callbacks created once in the constructor, with
 * source ids 1 and 2. executeBindings attaches them whenever bit 0x2 is set, which happens through
 * invalidateAll. Each click calls _internalCallbackOnClick, which reads the model at that moment,
 * so a new model needs no rebind to take effect. The views found only by id are exposed as public
 * fields for other code to use directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.OwnerAuthDialog;

/**
 * Binds the owner-identity dialog to an OwnerAuthDialog. Clicks go through _internalCallbackOnClick(int, View) with two
 * source ids: 1 calls onCancelClick and 2 calls onConfirmClick. A null model ignores both.
 */
public class OwnerIdentityDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 hold views found only by id. mapBindings gets 6 slots to cover them, the
        // root at 0 and the two clickable views at 1 and 2.
        sViewsWithIds.put(R.id.view, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.tv_desc, 5);
    }

    public final RelativeLayout contentLayout;
    public final MultiFunctionButtonView multiFunctionButton;
    public final TextView confirmTextView;
    public final TextView descriptionTextView;
    public final View dividerView;
    private final View.OnClickListener confirmListener;
    private final View.OnClickListener cancelListener;
    private OwnerAuthDialog model;
    private final RelativeLayout titleLayout;
    /**
     * Starting at -1 keeps hasPendingBindings true until the constructor's invalidateAll sets the
     * flags to 0x2.
     */
    private long dirtyFlags = -1;

    public OwnerIdentityDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings;
        bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.contentLayout = (RelativeLayout) bindings[4];
        this.titleLayout = (RelativeLayout) bindings[0];
        this.titleLayout.setTag(null);
        this.multiFunctionButton = (MultiFunctionButtonView) bindings[1];
        this.multiFunctionButton.setTag(null);
        this.confirmTextView = (TextView) bindings[2];
        this.confirmTextView.setTag(null);
        this.descriptionTextView = (TextView) bindings[5];
        this.dividerView = (View) bindings[3];
        setRootTag(root);
        // listeners
        this.confirmListener = new OnClickListener(this, 2);
        this.cancelListener = new OnClickListener(this, 1);
        // Sets only bit 0x2, which is the bit executeBindings needs in order to attach the two
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.view is the only accepted variable id. Any other id returns false without
            // touching the model.
            case BR.view:
                setModel((OwnerAuthDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(OwnerAuthDialog model) {
        // Only bit 0x1 is set here, and executeBindings never tests it. The new model is used from
        // the next click on, because _internalCallbackOnClick(int, View) reads this.model then.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public OwnerAuthDialog getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setModel that arrives during this
        // pass schedules a fresh one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final OwnerAuthDialog model = this.model;
        // Only 0x2 is tested. A pass started by setModel alone sees 0x1 and leaves the listeners
        // as they are, which is fine because they never change.
        if ((dirtyFlags & 0x2L) != 0) {

            this.multiFunctionButton.setOnClickListener(cancelListener);
            this.confirmTextView.setOnClickListener(confirmListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reading the field once makes the null test and the call below use the same model object.
        final OwnerAuthDialog model = this.model;
        switch (sourceId) {
            // The multi-function button, source id 1, calls onAuthClick. The confirm text, source
            // id 2, calls onVerifySuccess.
            case 1: {
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onAuthClick();
                }
                break;
            }
            case 2: {
                boolean modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onVerifySuccess();
                }
                break;
            }
        }
    }

    public static OwnerIdentityDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerIdentityDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the layout id, and the null-parent overload
        // below goes through bind instead.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_owner_get_identity, root, attachToRoot, bindingComponent);
    }

    public static OwnerIdentityDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerIdentityDialogBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_owner_get_identity, null, false), bindingComponent);
    }

    public static OwnerIdentityDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OwnerIdentityDialogBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without this layout's tag is rejected with a RuntimeException before the
        // constructor runs.
        if (!"layout/dialog_owner_get_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerIdentityDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
}
