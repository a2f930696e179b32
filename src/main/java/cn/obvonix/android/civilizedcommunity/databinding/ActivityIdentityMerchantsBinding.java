/*
 * Exposes the identity-merchants screen's toolbar, settings text view, a LinearLayout and an
 * ExpandableListView, found by id, and keeps an IdentityMerchantsActivity for callers. The layout
 * has no binding expressions, so invalidateAll only marks a pass as pending and executeBindings
 * only clears that mark. Storing the activity triggers no rebind. Instances are made by the static
 * inflate and bind methods, and bind first checks the root's layout tag.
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
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.IdentityMerchantsActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityIdentityMerchantsBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds slots 1 to 4 of the bindings array for the views found by id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    /**
     * Held for getActivity only; executeBindings does not read it.
     */
    private IdentityMerchantsActivity activity;
    public final ExpandableListView elvList;
    public final LinearLayout llC;
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView tvSetting;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.ll_c, 3);
        sViewsWithIds.put(R.id.elv_list, 4);
    }

    public ActivityIdentityMerchantsBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed field slots, so no change notification is delivered to onFieldChange.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // The array has five entries, the root at 0 and the four ids above, and each cast below
        // assumes the view type at its index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.elvList = (ExpandableListView) bindings[4];
        this.llC = (LinearLayout) bindings[3];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvSetting = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit keeps hasPendingBindings true until executeBindings runs.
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
        // Handles only BR.view; other ids return false, and a value of the wrong type fails the
        // cast.
        switch (variableId) {
            case BR.view:
                setActivity((IdentityMerchantsActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(IdentityMerchantsActivity Activity) {
        // Sets no dirty bit, since no view depends on the activity.
        this.activity = Activity;
    }

    public IdentityMerchantsActivity getActivity() {
        return this.activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass; no view is touched.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityIdentityMerchantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityMerchantsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_identity_merchants, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityMerchantsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityMerchantsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the root after checking its tag.
        return bind(inflater.inflate(R.layout.activity_identity_merchants, null, false), bindingComponent);
    }

    public static ActivityIdentityMerchantsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityMerchantsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with the activity_identity_merchants layout marker is accepted;
        // otherwise this throws RuntimeException.
        if ("layout/activity_identity_merchants_0".equals(view.getTag())) {
            return new ActivityIdentityMerchantsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
