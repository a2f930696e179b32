/*
 * Binds dialog_cmnty_tourist and sends clicks on its cancel text and its close icon to the same
 * close() of a TouristDialog. The constructor builds two click wrappers, and executeBindings()
 * attaches them when the full-invalidation bit 0x2 is set. setListener only stores the dialog and
 * sets 0x1, which no view depends on. A click while no dialog is set does nothing.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.TouristDialog;

public class DialogCmntyTouristBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout llContent;

    private final RelativeLayout rlRoot;
    private final TextView tvCancel;
    private final ImageView ivClose;
    /**
     * Two listener objects carry source ids 1 and 2 so that the single callback _internalCallbackOnClick(int, View) can
     * tell the views apart.
     */
    private final View.OnClickListener cancelClickListener;
    private final View.OnClickListener closeClickListener;

    /**
     * Read only when a click arrives, so it may be set before or after the views are wired.
     */
    private TouristDialog listener;

    /**
     * -1 keeps every bit set until the constructor's invalidateAll() replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        // ll_content fills slot 3; slots 0 to 2 are the root, tvCancel and ivClose, which have no
        // entries here.
        sViewsWithIds.put(R.id.ll_content, 3);
    }

    public DialogCmntyTouristBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, cancel text, close icon and content row.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.llContent = (LinearLayout) bindings[3];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.tvCancel = (TextView) bindings[1];
        this.tvCancel.setTag(null);
        this.ivClose = (ImageView) bindings[2];
        this.ivClose.setTag(null);

        setRootTag(root);
        // Ids 1 and 2 are the sourceId values the switch in _internalCallbackOnClick expects;
        // changing one means changing the matching case.
        cancelClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        closeClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that attaches both listeners; assigning it replaces any pending
                // bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 549 is the only id accepted; others return false without touching listener.
            case 549 :
                setListener((TouristDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(TouristDialog listener) {
        this.listener = listener;
        synchronized(this) {
            // 0x1 is in no mask tested by executeBindings(); the new dialog is used on the next
            // click without reattaching.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }
    public TouristDialog getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set meanwhile wait for the next
        // pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.TouristDialog listener = this.listener;
        // 0x2 comes only from invalidateAll(), so both listeners are attached on the first pass
        // and again after each full invalidation.
        if ((dirtyFlags & 0x2L) != 0) {

            this.tvCancel.setOnClickListener(cancelClickListener);
            this.ivClose.setOnClickListener(closeClickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both cases call close() in the same way; a sourceId other than 1 or 2 matches no case
        // and does nothing.
        switch(sourceId) {
            case 1:
                {
                    // localize variables for thread safety
                    // listener
                    cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.TouristDialog listener = this.listener;
                    // listener != null
                    boolean listenerJavaLangObjectNull = false;



                    // The field is read once into a local, so the null check and the call use the
                    // same object.
                    listenerJavaLangObjectNull = (listener) != (null);
                    if (listenerJavaLangObjectNull) {


                        listener.close();
                    }
                    break;
                }
            case 2:
                {
                    // localize variables for thread safety
                    // listener
                    cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.TouristDialog listener2 = this.listener;
                    // listener != null
                    boolean listenerJavaLangObjectNull2 = false;



                    // The same check for the close icon; an unset dialog drops the click.
                    listenerJavaLangObjectNull2 = (listener2) != (null);
                    if (listenerJavaLangObjectNull2) {


                        listener2.close();
                    }
                    break;
                }
        }
    }
    public static DialogCmntyTouristBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCmntyTouristBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_cmnty_tourist, root, attachToRoot, bindingComponent);
    }
    public static DialogCmntyTouristBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCmntyTouristBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the tag in bind(View,
        // DataBindingComponent).
        return bind(inflater.inflate(R.layout.dialog_cmnty_tourist, null, false), bindingComponent);
    }
    public static DialogCmntyTouristBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogCmntyTouristBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag differs from this layout's, or is null, throws RuntimeException naming
        // the tag.
        if (!"layout/dialog_cmnty_tourist_0".equals(view.getTag())) { 
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
        }
        return new DialogCmntyTouristBinding(bindingComponent, view);
    }
}
