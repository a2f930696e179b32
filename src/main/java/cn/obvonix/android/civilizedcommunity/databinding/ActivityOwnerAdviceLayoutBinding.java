/*
 * Binds the owner advice layout, which takes no variables; its work is driving the binding of an
 * included without_data layout. The constructor maps five slots, slot 1 being that included
 * binding, and links it to this one. invalidateAll, hasPendingBindings and executeBindings each
 * forward to the included binding, so its views refresh whenever this binding does.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivityOwnerAdviceLayoutBinding extends ViewDataBinding {

    /**
     * Five slots; the static block assigns slot 1 to the without_data layout included in the root
     * at slot 0.
     */
    private static final IncludedLayouts includes = new IncludedLayouts(5);
    private static final SparseIntArray viewsWithIds;
    private final LinearLayout rootLayout;
    private final WithoutDataBinding withoutDataView;
    public final RecyclerView recyclerView;
    public final TextView titleText;
    public final Toolbar toolbar;
    private long dirtyFlags;

    public ActivityOwnerAdviceLayoutBinding(DataBindingComponent bindingComponent, View root) {
        // 0 observable fields: this binding holds no variable and watches nothing.
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.withoutDataView = (WithoutDataBinding)bindings[1];
        // Links the included binding to this one as its container.
        setContainedBinding(this.withoutDataView);
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView)bindings[4];
        this.titleText = (TextView)bindings[3];
        this.toolbar = (Toolbar)bindings[2];
        setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 1 is used; no view here is bound to data, so the flag just records that a
            // pass is pending.
            this.dirtyFlags = 1L;
        }

        // The included binding is invalidated too, so its views refresh in the same pass.
        this.withoutDataView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending if either this binding or the included one has unconsumed changes.
        return this.withoutDataView.hasPendingBindings();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing makes this binding report no pending work once the pass has run.
            this.dirtyFlags = 0L;
        }

        // Runs the included layout's pending bindings as part of this pass.
        executeBindingsOn(this.withoutDataView);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id is rejected.
        return false;
    }

    public static ActivityOwnerAdviceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOwnerAdviceLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_owner_advicelayout, root, attachToRoot, bindingComponent);
    }

    public static ActivityOwnerAdviceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOwnerAdviceLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_owner_advicelayout, null, false), bindingComponent);
    }

    public static ActivityOwnerAdviceLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityOwnerAdviceLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Same marker-tag check as the other bindings: a foreign or untagged root throws.
        if(!"layout/activity_owner_advicelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityOwnerAdviceLayoutBinding(bindingComponent, view);
        }
    }

    static {
        // The include sits in the root at slot 0 and its binding lands in slot 1.
        includes.setIncludes(0, new String[]{"without_data"}, new int[]{1}, new int[]{R.layout.without_data});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 2);
        viewsWithIds.put(R.id.title, 3);
        viewsWithIds.put(R.id.recylerview, 4);
    }
}
