/*
 * Binds the pop_cmnty_home_identity layout, a LinearLayout holding one ImageView, to an
 * IdentityPopup handler. A click on the icon goes through a listener with source id 1 to
 * _internalCallbackOnClick and then to handler.click. The handler is stored by setHandler and read
 * only when a click occurs, so it can be set or replaced at any time after binding. Dirty bits
 * live in one long under the instance lock: 0x1 for a new handler and 0x2 for full invalidation.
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

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.popup.IdentityPopup;

public class PopCmntyHomeIdentityBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Null because both views are found by binding tag: the root at slot 0 and the icon at slot 1.
     */
    private static final SparseIntArray viewIds = null;

    private IdentityPopup handler;

    public final ImageView identityIcon;

    /**
     * Starts at -1 so every bit is set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags = -1L;

    private final android.widget.LinearLayout rootLayout;

    private final View.OnClickListener handlerclickHandlerAndroidViewViewOnClickListener;

    public PopCmntyHomeIdentityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, includes, viewIds);
        this.identityIcon = (ImageView) bindings[1];
        this.identityIcon.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);

        // Source id 1 is the only one here, so the click callback does not inspect sourceId.
        this.handlerclickHandlerAndroidViewViewOnClickListener = new OnClickListener(this, 1);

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
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // BR.pop sets the handler; any other id returns false, and a value of another type
            // throws ClassCastException.
            case BR.pop:
                setHandler((IdentityPopup) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(IdentityPopup Handler) {
        this.handler = Handler;

        synchronized (this) {
            // Bit 0x1 requests a rebind but drives no view update, since the click callback reads
            // handler itself.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.pop);

        super.requestRebind();
    }

    public IdentityPopup getHandler() {
        return this.handler;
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
            this.dirtyFlags = 0;
        }
        IdentityPopup HandlerObj = handler;

        // Only a full invalidation attaches the listener; the constructor triggers this once, and
        // setHandler needs no reattachment.
        if ((dirtyFlags & 0x2L) != 0) {


            this.identityIcon.setOnClickListener(this.handlerclickHandlerAndroidViewViewOnClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Evaluated per click, so a click before setHandler, or after it was set to null, does
        // nothing.
        boolean handlerVariableIdentityPopupnullhandlernull10 = (handler) != (null);


        if (handlerVariableIdentityPopupnullhandlernull10) {


            handler.click();
        }
    }

    public static PopCmntyHomeIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PopCmntyHomeIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pop_cmnty_home_identity, root, attachToRoot, bindingComponent);
    }

    public static PopCmntyHomeIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PopCmntyHomeIdentityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.pop_cmnty_home_identity, null, false), bindingComponent);
    }

    public static PopCmntyHomeIdentityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PopCmntyHomeIdentityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's, including untagged views.
        if (!"layout/pop_cmnty_home_identity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopCmntyHomeIdentityBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
