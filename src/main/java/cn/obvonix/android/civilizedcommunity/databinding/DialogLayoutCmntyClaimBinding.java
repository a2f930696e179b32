/*
 * Binds the views of the dialog_layout_cmnty_claim layout and makes a click on its image view
 * close the CmntyClaimDialog that was set as the callback. The callback comes in through
 * setCallback, or through setVariable with BR.view, which sets bit 1 and requests a rebind. The
 * click listener is attached in executeBindings only when the full-invalidate bit 2 is set, which
 * the constructor ensures. That single listener has source id 1 and calls
 * _internalCallbackOnClick, which reads the callback when the click happens, not during binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CmntyClaimDialog;

public class DialogLayoutCmntyClaimBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id, with their slots in the mapBindings array; slot 0 is the root and slot 1
     * the image view bound by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Receives the close on each click; while it is null, clicks do nothing.
     */
    private CmntyClaimDialog callback;
    private long dirtyFlags = -1;
    public final LinearLayout llContent;
    private final ImageView mboundView1;
    private final RelativeLayout mboundView2;
    public final RecyclerView recyclerView;
    private final View.OnClickListener mCallback4;

    static {
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.rl_content, 3);
    }

    public DialogLayoutCmntyClaimBinding(DataBindingComponent bindingComponent, View root) {
        // The 0 means no observable fields are watched; the callback is a plain variable, so
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Four slots: the root, the image view and the two entries of sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[2];
        this.mboundView2 = (RelativeLayout) bindings[0];
        this.mboundView2.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);

        // Built once here and reused on every rebind; the 1 is the source id that
        // _internalCallbackOnClick receives.
        this.mCallback4 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so the next executeBindings attaches the click listener.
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
                setCallback((CmntyClaimDialog) variable);
                return true;
            default:
                return false;
        }
    }

    public void setCallback(CmntyClaimDialog Callback) {
        // The click path reads this field directly, so a new callback applies from the next click,
        // even before any rebind runs.
        this.callback = Callback;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.view);
        requestRebind();
    }

    public CmntyClaimDialog getCallback() {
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
        CmntyClaimDialog Callback = this.callback;
        // Only bit 2 attaches the listener. The listener object never changes, so a new callback
        // (bit 1) needs no work on the views.
        if ((dirtyFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback4);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean callbackArg_02 = false;
        CmntyClaimDialog cmntyClaimDialog = this.callback;
        if (cmntyClaimDialog != null) {
            callbackArg_02 = true;
        }
        if (callbackArg_02) {
            cmntyClaimDialog.close();
        }
    }

    public static DialogLayoutCmntyClaimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntyClaimBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_layout_cmnty_claim, root, attachToRoot, bindingComponent);
    }

    public static DialogLayoutCmntyClaimBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntyClaimBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.dialog_layout_cmnty_claim, null, false), bindingComponent);
    }

    public static DialogLayoutCmntyClaimBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DialogLayoutCmntyClaimBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name this layout, null included, with a
        // RuntimeException that shows the tag.
        if ("layout/dialog_layout_cmnty_claim_0".equals(view.getTag())) {
            return new DialogLayoutCmntyClaimBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
