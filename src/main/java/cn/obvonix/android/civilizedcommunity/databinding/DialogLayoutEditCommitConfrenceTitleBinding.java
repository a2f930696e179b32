/*
 * Exposes the views of a dialog layout that holds an edit field with cancel and confirm texts;
 * there are no variables and no binding expressions. Callers reach the views through the public
 * fields, and executeBindings only takes and clears the dirty bits. Instances come from the
 * inflate and bind factories, which check the root view's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class DialogLayoutEditCommitConfrenceTitleBinding extends android.databinding.ViewDataBinding  {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Four ids map to slots 1 to 4; slot 0 is the root, found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Only bit 0x1, the full-rebind mark, is ever set; the value is -1 until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;

    public final EditText etEdit;
    public final RelativeLayout llEdit;
    private final RelativeLayout mboundView0;
    public final TextView tvCancel;
    public final TextView tvSure;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit, 1);
        // etEdit is found through the R.id.edit entry.
        sViewsWithIds.put(R.id.edit, 2);
        sViewsWithIds.put(R.id.tv_cancel, 3);
        sViewsWithIds.put(R.id.tv_sure, 4);
    }

    public DialogLayoutEditCommitConfrenceTitleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root plus the four views that have ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etEdit = (EditText) bindings[2];
        this.llEdit = (RelativeLayout) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCancel = (TextView) bindings[3];
        this.tvSure = (TextView) bindings[4];
        setRootTag(root);
        // Schedules a pass that only clears 0x1, after which hasPendingBindings returns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // No variable exists in this layout, so every id is rejected.
        boolean variableSet = true;
        {
            // The value passed in is ignored, and the method always returns false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing the bits ends the pending state; no view is written.
            this.dirtyFlags = 0;
        }
    }
    public static DialogLayoutEditCommitConfrenceTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutEditCommitConfrenceTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates this layout id through DataBindingUtil, which returns the binding that belongs
        // to it.
        return DataBindingUtil
            .inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_edit_commit_confrence_title, root, attachToRoot, bindingComponent);
    }
    public static DialogLayoutEditCommitConfrenceTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutEditCommitConfrenceTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.dialog_layout_edit_commit_confrence_title, null, false), bindingComponent);
    }
    public static DialogLayoutEditCommitConfrenceTitleBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DialogLayoutEditCommitConfrenceTitleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag string throws a RuntimeException.
        if (!"layout/dialog_layout_edit_commit_confrence_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DialogLayoutEditCommitConfrenceTitleBinding(bindingComponent, view);
    }
}
