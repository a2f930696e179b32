/*
 * Exposes the residents identity screen's toolbar, a LinearLayout, a RoundProgerss, a clear text
 * view and a Button, all found by id. The layout declares no variables and binds no expressions,
 * so setVariable rejects every id, onFieldChange always returns false, and executeBindings only
 * clears the flag set by invalidateAll. Instances come from the static inflate and bind methods,
 * which require the root's layout tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.RoundProgerss;

public class ActivityIdentityResidentsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the five ids to slots 1 to 5 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    public final Button readButton;
    public final RoundProgerss circleProgressBar;
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView tvClear;
    public final LinearLayout tvSucceed;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_succeed, 2);
        sViewsWithIds.put(R.id.id_circleprogressbar, 3);
        sViewsWithIds.put(R.id.tv_clear, 4);
        sViewsWithIds.put(R.id.btn_read, 5);
    }

    public ActivityIdentityResidentsBinding(DataBindingComponent bindingComponent, View root) {
        // No observed field slots, so no change notification reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Six slots, the root and the five ids; each cast below relies on the view type at its
        // index.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.readButton = (Button) bindings[5];
        this.circleProgressBar = (RoundProgerss) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvClear = (TextView) bindings[4];
        this.tvSucceed = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 1 is the only flag this binding uses; it marks a pending pass until
            // executeBindings zeroes it.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is reported as not handled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flags under the lock is the whole pass; afterwards hasPendingBindings
            // returns false.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityIdentityResidentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityResidentsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_idtentity_residents, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityResidentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityResidentsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.activity_idtentity_residents, null, false), bindingComponent);
    }

    public static ActivityIdentityResidentsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityResidentsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires the activity_idtentity_residents layout tag on the root; any other tag, or
        // none, makes this throw RuntimeException.
        if ("layout/activity_idtentity_residents_0".equals(view.getTag())) {
            return new ActivityIdentityResidentsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
