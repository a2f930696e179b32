/*
 * Exposes the identity-owner screen's toolbar, settings text view, a LinearLayout and an
 * ExpandableListView, found by id, and keeps an IdentityOwnerActivity for callers. Nothing in the
 * layout is bound to an expression, so the dirty-flag cycle of invalidateAll and executeBindings
 * updates no view, and setActivity only stores its argument. The static inflate methods lead
 * either to DataBindingUtil or to bind, which checks the root's layout tag.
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

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.IdentityOwnerActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityIdentityOwnerBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four ids to slots 1 to 4 of the bindings array; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    /**
     * Stored for getActivity; no binding uses it.
     */
    private IdentityOwnerActivity activity;
    public final ExpandableListView elvList;
    public final LinearLayout llA;
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView tvSetting;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.ll_a, 3);
        sViewsWithIds.put(R.id.elv_list, 4);
    }

    public ActivityIdentityOwnerBinding(DataBindingComponent bindingComponent, View root) {
        // No observed field slots, so onFieldChange can only return false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Five slots, the root and the four ids; each cast below assumes the view type at that
        // index.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.elvList = (ExpandableListView) bindings[4];
        this.llA = (LinearLayout) bindings[3];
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
            // One bit suffices to mark a pass as pending until executeBindings clears it.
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
        // Only BR.view is handled; other ids return false, and a value of another type fails the
        // cast.
        switch (variableId) {
            case BR.view:
                setActivity((IdentityOwnerActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(IdentityOwnerActivity Activity) {
        // Triggers no rebind because no view is bound to this value.
        this.activity = Activity;
    }

    public IdentityOwnerActivity getActivity() {
        return this.activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flags to zero; no view is set.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityIdentityOwnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityOwnerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_identity_owner, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityOwnerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityOwnerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the root after its tag check.
        return bind(inflater.inflate(R.layout.activity_identity_owner, null, false), bindingComponent);
    }

    public static ActivityIdentityOwnerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityOwnerBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws RuntimeException for any root not tagged with the activity_identity_owner layout
        // marker.
        if ("layout/activity_identity_owner_0".equals(view.getTag())) {
            return new ActivityIdentityOwnerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
