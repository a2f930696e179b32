/*
 * Gives typed access to the sign dialog's cancel and commit text views and has no variables,
 * observables or click wiring. The views are found by id through sViewsWithIds, and
 * executeBindings only clears the dirty flag because nothing is bound.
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

import cn.obvonix.android.civilizedcommunity.R;

public class SignDialogBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView cancelView;
    public final TextView commitView;
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1;

    public SignDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 3 slots: 0 is the root layout, and 1 and 2 are tv_cel and tv_commit from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root carries a binding tag to clear; the two text views were found by id and
        // keep their own tags.
        this.rootLayout.setTag(null);
        this.cancelView = (TextView) bindings[1];
        this.commitView = (TextView) bindings[2];
        setRootTag(root);
        // invalidate all to refresh
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.tv_cel, 1);
        sViewsWithIds.put(R.id.tv_commit, 2);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag, so hasPendingBindings reports true from construction until the
            // first executeBindings.
            dirtyFlags = 0x1L;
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
        // No variable belongs to this layout, so every id returns false.
        switch (variableId) {
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable slots, so no change can arrive.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flag under the lock is the whole of the binding pass, since there are
            // no views to update.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static SignDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_sign, root, attachToRoot, bindingComponent);
    }

    public static SignDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.dialog_sign, null, false), bindingComponent);
    }

    public static SignDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the view is this layout's root, identified by its tag.
        if (!"layout/dialog_sign_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SignDialogBinding(bindingComponent, view);
    }
}
