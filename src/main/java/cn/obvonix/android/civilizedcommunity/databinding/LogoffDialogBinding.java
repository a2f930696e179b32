/*
 * Connects the logoff dialog layout to a LogoffCmntyDialog model by putting click listeners on its
 * eight buttons. The constructor pulls ten views out of the inflated tree through mapBindings and
 * clears the tags on the nine bound ones. It then calls invalidateAll, which marks the binding
 * dirty and asks for a rebind. When the rebind runs, executeBindings wraps the current model in
 * three reusable listener holders and attaches them: one shared by the six reason buttons, one on
 * the confirm button and one on the close button. setModel sets a dirty bit that executeBindings
 * tests, so replacing the model rewires every button on the next pass, and a null model removes
 * all three listeners.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.LogoffCmntyDialog;

/**
 * Only the reason EditText is public. The eight buttons stay private because their only use here
 * is to receive listeners.
 */
public class LogoffDialogBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 9 holds the one view found by its id rather than by a binding tag. That is why
        // mapBindings is asked for 10 slots, covering 0 to 9.
        sViewsWithIds.put(R.id.et_reason, 9);
    }

    public final EditText reasonEditText;
    private final LinearLayout rootLayout;
    private final android.widget.Button reasonOptionButton1;
    private final android.widget.Button reasonOptionButton2;
    private final android.widget.Button reasonOptionButton3;
    private final android.widget.Button reasonOptionButton4;
    private final android.widget.Button reasonOptionButton5;
    private final android.widget.Button reasonOptionButton6;
    private final android.widget.Button confirmButton;
    private final android.widget.Button closeButton;
    /**
     * The model is read only inside executeBindings. Changing it therefore has no effect on clicks
     * until a rebind has run.
     */
    private LogoffCmntyDialog model;
    /**
     * The three listener holders start null, are created lazily on the first rebind that has a
     * non-null model, and are then reused. Later rebinds only swap the model inside them.
     */
    private ConfirmClickListener confirmListener;
    private CloseClickListener closeListener;
    private ItemClickListener itemListener;
    /**
     * Starting at -1, with all bits set, makes hasPendingBindings report true even before the
     * constructor's invalidateAll narrows the flags to 0x2.
     */
    private long dirtyFlags = -1;

    public LogoffDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings;
        // Going by the casts, slot 0 is the root layout, slots 1 to 8 are the buttons in layout
        // order, and slot 9 is the EditText.
        bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.reasonEditText = (EditText) bindings[9];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonOptionButton1 = (android.widget.Button) bindings[1];
        this.reasonOptionButton1.setTag(null);
        this.reasonOptionButton2 = (android.widget.Button) bindings[2];
        this.reasonOptionButton2.setTag(null);
        this.reasonOptionButton3 = (android.widget.Button) bindings[3];
        this.reasonOptionButton3.setTag(null);
        this.reasonOptionButton4 = (android.widget.Button) bindings[4];
        this.reasonOptionButton4.setTag(null);
        this.reasonOptionButton5 = (android.widget.Button) bindings[5];
        this.reasonOptionButton5.setTag(null);
        this.reasonOptionButton6 = (android.widget.Button) bindings[6];
        this.reasonOptionButton6.setTag(null);
        this.confirmButton = (android.widget.Button) bindings[7];
        this.confirmButton.setTag(null);
        this.closeButton = (android.widget.Button) bindings[8];
        this.closeButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, which executeBindings masks together with the model bit. The first rebind
        // therefore always touches the buttons, and installs null listeners if no model has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending model bit is dropped. Nothing is lost,
            // because executeBindings treats 0x1 and 0x2 alike through its 0x3 mask.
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
            // BR.dialog is the only variable id accepted here. Any other id returns false and
            // leaves the model unchanged.
            case BR.dialog:
                setModel((LogoffCmntyDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(LogoffCmntyDialog model) {
        this.model = model;
        synchronized (this) {
            // Marking bit 0x1 and requesting a rebind makes the next executeBindings reattach all
            // eight listeners, carrying the new model.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    public LogoffCmntyDialog getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock. A setModel that arrives during the pass
        // then sets a fresh bit and schedules another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.LogoffCmntyDialog model = this.model;
        cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.CloseClickListener modelDCOnCloseClick = null;
        cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.ItemClickListener modelBOnItemClickAndroidViewViewAndroidWidgetButton2 = null;
        cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.ConfirmClickListener modelCOnConfirmClick = null;

        // Example: after setModel(d) the flags are 0x1, and 0x1 & 0x3 is nonzero, so the holders
        // get d. With a null model this block is skipped inside and all three locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (model != null) {
                // read model::onConfirmClick
                cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.ConfirmClickListener modelCOnConfirmClickAndroidBindingCollectionsProxyDataBindingProxy = (confirmListener == null) ? (confirmListener = new cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.ConfirmClickListener()) : confirmListener;
                // For a non-null model the holder's setModel returns the holder itself. The same
                // listener object therefore stays attached across rebinds, with only its model
                // replaced.
                modelCOnConfirmClick = modelCOnConfirmClickAndroidBindingCollectionsProxyDataBindingProxy.setModel(model);
                // read model::onCloseClick
                cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.CloseClickListener modelDCOnCloseClickAndroidBindingCollectionsProxyDataBindingProxy = (closeListener == null) ? (closeListener = new cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.CloseClickListener()) : closeListener;
                modelDCOnCloseClick = modelDCOnCloseClickAndroidBindingCollectionsProxyDataBindingProxy.setModel(model);
                // read model::onItemClick
                cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.ItemClickListener modelBOnItemClickAndroidBindingCollectionsProxyDataBindingProxy = (itemListener == null) ? (itemListener = new cn.obvonix.android.civilizedcommunity.databinding.LogoffDialogBinding.ItemClickListener()) : itemListener;
                modelBOnItemClickAndroidViewViewAndroidWidgetButton2 = modelBOnItemClickAndroidBindingCollectionsProxyDataBindingProxy.setModel(model);
            }
        }
        // This block runs for every dirty pass, including one with a null model. setModel(null)
        // thus replaces every listener with null, and the buttons stop forwarding clicks.
        if ((dirtyFlags & 0x3L) != 0) {

            // All six reason buttons share one listener. The model's onItemClick receives the
            // clicked View and has to tell the buttons apart from it.
            this.reasonOptionButton1.setOnClickListener(modelBOnItemClickAndroidViewViewAndroidWidgetButton2);
            this.reasonOptionButton2.setOnClickListener(modelBOnItemClickAndroidViewViewAndroidWidgetButton2);
            this.reasonOptionButton3.setOnClickListener(modelBOnItemClickAndroidViewViewAndroidWidgetButton2);
            this.reasonOptionButton4.setOnClickListener(modelBOnItemClickAndroidViewViewAndroidWidgetButton2);
            this.reasonOptionButton5.setOnClickListener(modelBOnItemClickAndroidViewViewAndroidWidgetButton2);
            this.reasonOptionButton6.setOnClickListener(modelBOnItemClickAndroidViewViewAndroidWidgetButton2);
            this.confirmButton.setOnClickListener(modelCOnConfirmClick);
            this.closeButton.setOnClickListener(modelDCOnCloseClick);
        }
    }
    /**
     * Overloads without a component parameter fall back to DataBindingUtil's default component.
     */
    public static LogoffDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LogoffDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.dialog_logoffcmnty, root, attachToRoot, bindingComponent);
    }
    public static LogoffDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LogoffDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the root's layout tag is checked
        // before the binding is built.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.dialog_logoffcmnty, null, false), bindingComponent);
    }
    public static LogoffDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static LogoffDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root inflated from any other layout fails here with a RuntimeException that names the
        // tag it found, instead of failing with a cast error inside the constructor.
        if (!"layout/dialog_logoffcmnty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LogoffDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag mapping end*/
    public static class ItemClickListener implements android.view.View.OnClickListener {
        /**
         * Set only through setModel, which executeBindings calls on each rebind that has a
         * non-null model.
         */
        private LogoffCmntyDialog value;

        public ItemClickListener setModel(LogoffCmntyDialog value) {
            this.value = value;
            // Returning null for a null model means executeBindings installs no listener at all.
            // As a result, onClick never runs with a null value.
            return (value==null)?null:this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view. For this holder it is always one of the six reason
            // buttons.
            this.value.onItemClick(arg0);
        }
    }
    public static class ConfirmClickListener implements android.view.View.OnClickListener {
        private LogoffCmntyDialog value;

        public ConfirmClickListener setModel(LogoffCmntyDialog value) {
            this.value = value;
            return (value==null)?null:this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onConfirmClick(arg0);
        }
    }
    public static class CloseClickListener implements android.view.View.OnClickListener {
        private LogoffCmntyDialog value;

        public CloseClickListener setModel(LogoffCmntyDialog value) {
            this.value = value;
            return (value==null)?null:this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.onCloseClick(arg0);
        }
    }
}
