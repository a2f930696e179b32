/*
 * Binds dialog_ad_recycle: it exposes the ad container and the AutoSwitchView, and routes clicks
 * on the close button to a BannerAdDialog's close(). setListener stores the dialog and sets bit
 * 0x1, while invalidateAll() sets 0x2, the only bit that executeBindings() tests. The click
 * listener is therefore attached on each full pass, and the dialog is looked up only when a click
 * arrives.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BannerAdDialog;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

public class DialogAdRecycleBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final LinearLayout llAd;

    public final AutoSwitchView autoSwitchView;

    private final RelativeLayout rlRoot;
    private final ImageButton btnClose;
    /**
     * Carries source id 1 back to _internalCallbackOnClick; it is created once and reused on every
     * pass.
     */
    private final View.OnClickListener clickListener;

    private BannerAdDialog listener;

    /**
     * -1 sets every bit until the constructor's invalidateAll() replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    static {
        // ll_ad goes to slot 2 and vp to slot 3; slots 0 and 1, the root and btnClose, have no
        // entries here.
        sViewsWithIds.put(R.id.ll_ad, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    public DialogAdRecycleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: root, close button, ad container and switch view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);

        this.llAd = (LinearLayout) bindings[2];
        this.rlRoot = (RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        this.btnClose = (ImageButton) bindings[1];
        this.btnClose.setTag(null);
        this.autoSwitchView = (AutoSwitchView) bindings[3];

        setRootTag(root);
        // Built after the views are mapped and before invalidateAll(), so the first pass has a
        // listener to attach.
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit that attaches the close listener; assigning it replaces any
                // pending bits, which it already covers.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until a pass clears the field.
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
            // 409 is the only id accepted; any other returns false and leaves listener unchanged.
            case 409 :
                setListener((BannerAdDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setListener(BannerAdDialog listener) {
        this.listener = listener;
        synchronized(this) {
            // Bit 0x1 changes no view: the close callback reads this field when clicked, so a new
            // dialog takes effect without reattaching anything.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public BannerAdDialog getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so bits set during the pass wait for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BannerAdDialog listener = this.listener;
        // Only a full invalidation reattaches, and it sets the same clickListener instance each
        // time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnClose.setOnClickListener(clickListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // listener
        cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.BannerAdDialog listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // sourceId is not checked because only source id 1 exists here; with no dialog set, the
        // click is dropped.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.close();
        }
    }
    public static DialogAdRecycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogAdRecycleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_ad_recycle, root, attachToRoot, bindingComponent);
    }
    public static DialogAdRecycleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogAdRecycleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then verifies the root tag through bind(View,
        // DataBindingComponent).
        return bind(inflater.inflate(R.layout.dialog_ad_recycle, null, false), bindingComponent);
    }
    public static DialogAdRecycleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static DialogAdRecycleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any other tag, or none, throws RuntimeException naming the tag found.
        if (!"layout/dialog_ad_recycle_0".equals(view.getTag())) { 
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
        }
        return new DialogAdRecycleBinding(bindingComponent, view);
    }
}
