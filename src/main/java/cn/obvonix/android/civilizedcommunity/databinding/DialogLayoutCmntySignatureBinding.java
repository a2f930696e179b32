/*
 * Binds the dialog_layout_cmnty_signature layout and sends clicks on three views to a
 * SignatureDialog callback: tvCancel calls onConfirm, manualConfigure calls onCall and ibClose
 * calls dismiss. setCallback, or setVariable with BR.view, stores the callback and requests a
 * rebind. The three listeners are built once with source ids 1 to 3 and attached in
 * executeBindings when the full-invalidate bit is set. Each click goes through
 * _internalCallbackOnClick, which reads the callback at that moment and does nothing while it is
 * null.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SignatureDialog;

public class DialogLayoutCmntySignatureBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view is found by its binding tag: slot 0 holds the root and slots 1 to 3
     * hold the two text views and the image button.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageButton ibClose;
    public final TextView manualConfigure;
    private final LinearLayout mboundView0;
    private final View.OnClickListener mCallback29;
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;
    private SignatureDialog callback;
    /**
     * Bit 1 marks a new callback and bit 2 a full rebind; -1 has both set, so hasPendingBindings
     * is true from the start.
     */
    private long dirtyFlags = -1;
    public final TextView tvCancel;

    public DialogLayoutCmntySignatureBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root plus the three clickable views.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ibClose = (ImageButton) bindings[3];
        this.ibClose.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.manualConfigure = (TextView) bindings[2];
        this.manualConfigure.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        setRootTag(root);

        // Ids 1, 2 and 3 match the cases in _internalCallbackOnClick; executeBindings gives id 1
        // to tvCancel, id 2 to manualConfigure and id 3 to ibClose.
        this.mCallback30 = new OnClickListener(this, 2);
        this.mCallback31 = new OnClickListener(this, 3);
        this.mCallback29 = new OnClickListener(this, 1);
        // Sets bit 2 so the first executeBindings attaches all three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // This id is 549, the same one used by the other dialog bindings. It must stay equal to
            // the one passed to notifyPropertyChanged in setCallback.
            case BR.view:
                setCallback((SignatureDialog) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCallback(SignatureDialog Callback) {
        // Clicks need no rebind to use the new callback, since _internalCallbackOnClick reads this
        // field each time; the flag and the notification still report the change.
        this.callback = Callback;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.view);
        requestRebind();
    }

    public SignatureDialog getCallback() {
        return this.callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignatureDialog Callback = this.callback;
        // Example: flags of 3 (a new callback plus invalidate) give 3 & 2 = 2, so the listeners
        // are set; flags of 1 give 0 and the views are left as they are.
        if ((dirtyFlags & 2) != 0) {
            this.ibClose.setOnClickListener(this.mCallback31);
            this.manualConfigure.setOnClickListener(this.mCallback30);
            this.tvCancel.setOnClickListener(this.mCallback29);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean callbackArg_02 = false;
        SignatureDialog signatureDialog;
        switch (sourceId) {
            case 1:
                signatureDialog = this.callback;
                if (signatureDialog != null) {
                    callbackArg_02 = true;
                }
                if (callbackArg_02) {
                    signatureDialog.onConfirm();
                    return;
                }
                return;
            case 2:
                signatureDialog = this.callback;
                if (signatureDialog != null) {
                    callbackArg_02 = true;
                }
                if (callbackArg_02) {
                    signatureDialog.onCall();
                    return;
                }
                return;
            case 3:
                signatureDialog = this.callback;
                if (signatureDialog != null) {
                    callbackArg_02 = true;
                }
                if (callbackArg_02) {
                    signatureDialog.dismiss();
                    return;
                }
                return;
            default:
        }
    }

    public static DialogLayoutCmntySignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntySignatureBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given component, which builds the binding for
        // this layout.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_cmnty_signature, root, attachToRoot, bindingComponent);
    }

    public static DialogLayoutCmntySignatureBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntySignatureBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.dialog_layout_cmnty_signature, null, false), bindingComponent);
    }

    public static DialogLayoutCmntySignatureBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntySignatureBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag, including null, raises a
        // RuntimeException that shows it.
        if ("layout/dialog_layout_cmnty_signature_0".equals(view.getTag())) {
            return new DialogLayoutCmntySignatureBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
