/*
 * Binds the signature-verification dialog layout so its two buttons call a SignatureVerifyDialog,
 * and exposes the signature image view. The constructor maps the views, creates one click listener
 * per button, and calls invalidateAll; on the full-refresh bit 0x2, executeBindings attaches both
 * listeners. _internalCallbackOnClick reads the listener field when a click happens, so setting it
 * (bit 0x1) takes effect without any view update.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.SignatureVerifyDialog;

public class SignatureVerifyDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView signatureView;
    private final RelativeLayout rootLayout;
    private final TextView confirmButton;
    private final TextView cancelButton;
    private final View.OnClickListener confirmClickListener;
    private final View.OnClickListener cancelClickListener;
    private SignatureVerifyDialog listener;
    private long dirtyFlags = -1;

    public SignatureVerifyDialogBinding(DataBindingComponent bindingComponent, View root) {
        // Passes 0 observable slots because the only variable is a plain listener reference.
        super(bindingComponent, root, 0);
        // Returns 4 slots: 0 is the root, 1 and 2 are the tagged confirm and cancel views, and 3
        // is iv_signature, found by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.signatureView = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.confirmButton = (TextView) bindings[1];
        // Clears the binding tag that mapBindings used to locate this view.
        this.confirmButton.setTag(null);
        this.cancelButton = (TextView) bindings[2];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // listeners
        this.confirmClickListener = new OnClickListener(this, 1);
        // The source ids 1 and 2 choose the branch in _internalCallbackOnClick.
        this.cancelClickListener = new OnClickListener(this, 2);
        // invalidate all to refresh
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.iv_signature, 3);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so the buttons get their click listeners
            // only from a full invalidate.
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
            // Only the BR.view variable is recognised; other ids return false.
            case BR.view:
                setListener((SignatureVerifyDialog) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(SignatureVerifyDialog listener) {
        this.listener = listener;
        synchronized (this) {
            // No mask in executeBindings tests 0x1, so this only causes a pass with nothing to
            // update.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public SignatureVerifyDialog getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots, no field change can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set during the update schedules
            // another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        SignatureVerifyDialog listener = this.listener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.cancelButton.setOnClickListener(this.cancelClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        switch (sourceId) {
            case 1: {
                // listener
                SignatureVerifyDialog listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Source 1 is the confirm view, which calls close.
                    listener.close();
                }
                break;
            }
            case 2: {
                // listener
                SignatureVerifyDialog listener = this.listener;
                // listener != null
                boolean listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {
                    // Source 2 is the cancel view, which calls uploadSignature; with a null
                    // listener both clicks do nothing.
                    listener.uploadSignature();
                }
                break;
            }
        }
    }

    public static SignatureVerifyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureVerifyDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_signature_verify, root, attachToRoot, bindingComponent);
    }

    public static SignatureVerifyDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureVerifyDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.dialog_signature_verify, null, false), bindingComponent);
    }

    public static SignatureVerifyDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureVerifyDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any view that is not this layout's root, including a view
        // with a null tag.
        if (!"layout/dialog_signature_verify_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignatureVerifyDialogBinding(bindingComponent, view);
    }
}
