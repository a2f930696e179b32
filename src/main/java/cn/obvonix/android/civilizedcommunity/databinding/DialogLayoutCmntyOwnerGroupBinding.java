/*
 * Binds the dialog_layout_cmnty_owner_group layout and sends clicks on two views to an
 * OwnerGroupDialog callback: the LinearLayout calls onCancel and the image view calls onConfirm.
 * The callback is set through setCallback, or through setVariable with BR.view, and is read only
 * when a click happens. Both listeners are created once in the constructor with distinct source
 * ids. executeBindings attaches them when the full-invalidate bit is set, and both lead into
 * _internalCallbackOnClick, which switches on the id.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.OwnerGroupDialog;

public class DialogLayoutCmntyOwnerGroupBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; all three are found through their binding tags, in
     * slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private OwnerGroupDialog callback;
    /**
     * Public so callers can reach the option row; this binding also sets its click to call
     * onCancel.
     */
    public final LinearLayout llOwnerOption;
    private final RelativeLayout mboundView0;
    private final ImageView mboundView2;
    /**
     * Bit 1 marks a new callback and bit 2 a full rebind; -1 starts with every bit set.
     */
    private long dirtyFlags = -1;
    private final View.OnClickListener mCallback22;
    private final View.OnClickListener mCallback21;

    public DialogLayoutCmntyOwnerGroupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llOwnerOption = (LinearLayout) bindings[1];
        this.llOwnerOption.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);

        // Source id 2 goes to the image view and id 1 to the option row; the ids must match the
        // cases in _internalCallbackOnClick.
        this.mCallback22 = new OnClickListener(this, 2);
        this.mCallback21 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // executeBindings acts only on bit 2, so this is what gets the listeners attached.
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
            case BR.view:
                setCallback((OwnerGroupDialog) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCallback(OwnerGroupDialog Callback) {
        // Clicks need no rebind to use the new value, because _internalCallbackOnClick reads this
        // field on each click.
        this.callback = Callback;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.view);
        requestRebind();
    }

    public OwnerGroupDialog getCallback() {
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
        OwnerGroupDialog Callback = this.callback;
        // Example: flags of 1 after setCallback give 1 & 2 = 0, so the listeners are not attached
        // again; flags of 2 or 3 give a nonzero result and both are set.
        if ((dirtyFlags & 2) != 0) {
            this.llOwnerOption.setOnClickListener(this.mCallback21);
            this.mboundView2.setOnClickListener(this.mCallback22);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean callbackArg_02 = false;
        OwnerGroupDialog ownerGroupDialog;
        switch (sourceId) {
            case 1:
                ownerGroupDialog = this.callback;
                if (ownerGroupDialog != null) {
                    callbackArg_02 = true;
                }
                if (callbackArg_02) {
                    ownerGroupDialog.onCancel();
                    return;
                }
                return;
            case 2:
                ownerGroupDialog = this.callback;
                if (ownerGroupDialog != null) {
                    callbackArg_02 = true;
                }
                if (callbackArg_02) {
                    ownerGroupDialog.onConfirm();
                    return;
                }
                return;
            default:
        }
    }

    public static DialogLayoutCmntyOwnerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntyOwnerGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_cmnty_owner_group, root, attachToRoot, bindingComponent);
    }

    public static DialogLayoutCmntyOwnerGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntyOwnerGroupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_layout_cmnty_owner_group, null, false), bindingComponent);
    }

    public static DialogLayoutCmntyOwnerGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntyOwnerGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout fails this check and raises a RuntimeException that shows its
        // tag.
        if ("layout/dialog_layout_cmnty_owner_group_0".equals(view.getTag())) {
            return new DialogLayoutCmntyOwnerGroupBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
