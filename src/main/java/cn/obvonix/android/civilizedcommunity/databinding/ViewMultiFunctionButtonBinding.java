/*
 * Wraps the view_multi_function_button layout, exposing its TextView as btnSign and holding a
 * MultiFunctionButtonView reference. No view depends on a variable, so a binding pass only clears
 * the pending bits. Bit 2 is the full-invalidation bit set by invalidateAll. Any behaviour of
 * btnSign has to be set up by code that holds this binding. Instances come from the static inflate
 * and bind methods.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;

public class ViewMultiFunctionButtonBinding extends ViewDataBinding {
    public final TextView btnSign;
    private final LinearLayout layoutRoot;
    private long mDirtyFlags = -1;
    private MultiFunctionButtonView multiFunctionButtonView;
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // btnSign is found by its layout id in slot 1; the root is slot 0 and is found through its
        // layout tag.
        ViewMultiFunctionButtonBinding.sViewsWithIds.put(R.id.btn_sign, 1);
    }

    public ViewMultiFunctionButtonBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root and btnSign.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, ViewMultiFunctionButtonBinding.sIncludes, ViewMultiFunctionButtonBinding.sViewsWithIds);
        this.btnSign = (TextView) bindings[1];
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.setRootTag(root);
        // Marks the pending full pass, which executeBindings clears.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True until executeBindings has run once after invalidateAll.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        switch (variableId) {
            // Returns true only for BR.view, so callers learn this layout takes no other variable.
            case BR.view: {
                this.setMultiFunctionButtonView((MultiFunctionButtonView) variable);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    public void setMultiFunctionButtonView(final MultiFunctionButtonView multiFunctionButtonView) {
        // Only stores the reference. It sets no dirty bit and requests no rebind, and
        // getMultiFunctionButtonView returns it as given.
        this.multiFunctionButtonView = multiFunctionButtonView;
    }

    public MultiFunctionButtonView getMultiFunctionButtonView() {
        return this.multiFunctionButtonView;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing is registered for observation, so no field change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Clearing the bits is all this pass does; it is what makes hasPendingBindings return
            // false afterwards.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static ViewMultiFunctionButtonBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiFunctionButtonBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.view_multi_function_button, root, attachToRoot, bindingComponent);
    }

    public static ViewMultiFunctionButtonBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiFunctionButtonBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_multi_function_button, null, false), bindingComponent);
    }

    public static ViewMultiFunctionButtonBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMultiFunctionButtonBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A mismatched or missing root tag throws a RuntimeException that includes the tag it
        // found.
        if ("layout/view_multi_function_button_0".equals(view.getTag())) {
            return new ViewMultiFunctionButtonBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
