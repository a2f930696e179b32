/*
 * Exposes the identity-industry screen's toolbar, settings text view, a LinearLayout and an
 * ExpandableListView, found by id, and holds an IdentityIndustryActivity for callers. The layout
 * binds no expressions, so the dirty-flag cycle (invalidateAll sets a bit, executeBindings clears
 * it) updates no view, and setting the activity only stores it. The static inflate overloads end
 * in DataBindingUtil or bind, and bind rejects any root without this layout's tag.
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

import cn.obvonix.android.civilizedcommunity.Module.Mine.activity.IdentityIndustryActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityIdentityIndustryBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 1 to 4 of the bindings array for the views found by id; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;
    private long dirtyFlags;
    /**
     * Only stored and returned by getActivity; nothing on screen is derived from it.
     */
    private IdentityIndustryActivity activity;
    public final ExpandableListView elvList;
    public final LinearLayout llD;
    private final LinearLayout root;
    public final Toolbar toolbar;
    public final TextView tvSetting;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.ll_d, 3);
        sViewsWithIds.put(R.id.elv_list, 4);
    }

    public ActivityIdentityIndustryBinding(DataBindingComponent bindingComponent, View root) {
        // No observed field slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1;
        // Five slots: the root at 0 and the four ids above; the casts below depend on those
        // positions.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.elvList = (ExpandableListView) bindings[4];
        this.llD = (LinearLayout) bindings[3];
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
            // One bit, enough to make hasPendingBindings true until the next pass clears it.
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
        // BR.view is the only variable id handled; anything else returns false, and a value of
        // another type fails the cast.
        switch (variableId) {
            case BR.view:
                setActivity((IdentityIndustryActivity) variable);
                return true;
            default:
                return false;
        }
    }

    public void setActivity(IdentityIndustryActivity Activity) {
        // Requests no rebind, since no view reads this field.
        this.activity = Activity;
    }

    public IdentityIndustryActivity getActivity() {
        return this.activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Taking and zeroing the flags under the lock is all the pass does; no view is set.
            long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static ActivityIdentityIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityIndustryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_identity_industry, root, attachToRoot, bindingComponent);
    }

    public static ActivityIdentityIndustryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityIndustryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates and binds the new root.
        return bind(inflater.inflate(R.layout.activity_identity_industry, null, false), bindingComponent);
    }

    public static ActivityIdentityIndustryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIdentityIndustryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view lacking the activity_identity_industry layout tag, including one with a null
        // tag, makes this throw RuntimeException.
        if ("layout/activity_identity_industry_0".equals(view.getTag())) {
            return new ActivityIdentityIndustryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
