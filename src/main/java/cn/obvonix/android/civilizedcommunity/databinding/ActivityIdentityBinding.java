/*
 * Gives typed references to the identity screen's toolbar, settings text view and four
 * LinearLayouts, found by id, plus a slot for an IdentityActivity. No view in this layout is bound
 * to an expression, so executeBindings only clears the dirty flags and setting the activity
 * changes nothing on screen. Instances come from the static inflate and bind methods, which check
 * the root's layout tag before constructing.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.IdentityActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityIdentityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the six ids to slots 1 through 6 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    /**
     * Kept for callers of getActivity; no binding reads it.
     */
    private IdentityActivity activity;
    public final LinearLayout llA;
    public final LinearLayout llB;
    public final LinearLayout llC;
    public final LinearLayout llD;
    public final RelativeLayout root;
    public final Toolbar toolbar;
    public final TextView tvSetting;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.ll_a, 3);
        sViewsWithIds.put(R.id.ll_b, 4);
        sViewsWithIds.put(R.id.ll_c, 5);
        sViewsWithIds.put(R.id.ll_d, 6);
    }

    public ActivityIdentityBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed field slots, so no change notification ever reaches onFieldChange.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Seven slots, the root plus the six ids above; each cast below must match the view type
        // found at that slot.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.llA = (LinearLayout) bindings[3];
        this.llB = (LinearLayout) bindings[4];
        this.llC = (LinearLayout) bindings[5];
        this.llD = (LinearLayout) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.tvSetting = (TextView) bindings[2];
        setRootTag(root);
        // Schedules one pass, which only resets the flags to zero.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 2 is enough for hasPendingBindings to report work until
            // executeBindings runs.
            this.dirtyFlags = 2;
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
        // Only BR.view is accepted; other ids return false, and a value that is not an
        // IdentityActivity fails the cast.
        switch (variableId) {
            case BR.view:
                setActivity((IdentityActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(IdentityActivity Activity) {
        // No dirty bit is set and no rebind is requested, since no view depends on this value.
        this.activity = Activity;
    }

    public IdentityActivity getActivity() {
        return this.activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing under the lock is the whole pass; afterwards hasPendingBindings
        // returns false.
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_identity, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and no attachment, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_identity, null, false), bindingComponent);
    }

    public static ActivityIdentityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException unless the root carries the activity_identity layout tag.
        if ("layout/activity_identity_0".equals(view.getTag())) {
            return new ActivityIdentityBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
