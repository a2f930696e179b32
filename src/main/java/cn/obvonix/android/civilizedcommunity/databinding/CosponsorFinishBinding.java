/*
 * Holds views of the cosponsor-finish screen, a layout with no variables and no expressions. The
 * constructor looks the views up by index and id and clears only the root's tag. executeBindings()
 * writes nothing to any view. It only resets the dirty bit, so a pass simply ends the pending
 * state.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class CosponsorFinishBinding extends android.databinding.ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Every non-root view comes from this table, at slots 1 to 5, because none has a bound
     * expression.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.center, 2);
        sViewsWithIds.put(R.id.tv_confirm, 3);
        sViewsWithIds.put(R.id.ll_to_course, 4);
        sViewsWithIds.put(R.id.tv2, 5);
    }


    public final LinearLayout llCenter;

    public final LinearLayout llToCourse;
    public final Toolbar toolbar;
    public final TextView tvTitle2;
    private final RelativeLayout rootLayout;
    public final TextView tvConfirm;
    private long mDirtyFlags = -1L;

    public CosponsorFinishBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, because nothing here can change after inflation.
        super(bindingComponent, root, 0);

        // 6 slots: the root at 0 plus the five id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);

        this.llCenter = (LinearLayout) bindings[2];

        this.llToCourse = (LinearLayout) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root is the only view that was located by its binding tag, so it is the only one
        // whose tag is cleared.
        this.rootLayout.setTag(null);

        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle2 = (TextView) bindings[5];

        this.tvConfirm = (TextView) bindings[3];

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        // Requests a pass even though the pass does nothing, so callers see pending work until it
        // runs.
        synchronized (this) {
            // 0x1 is the only flag here. hasPendingBindings() reports pending work until executeBindings() clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // No variable id is accepted, so every call returns false.
        boolean variableSet = true;

        variableSet = false;
        return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {

            // Clearing the bits is the whole pass. Afterwards hasPendingBindings() returns false
            // until invalidateAll() runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }


    }


    public static CosponsorFinishBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorFinishBinding inflate(android.view.LayoutInflater layoutInflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(layoutInflater, R.layout.activity_cosponsor_finish, root, attachToRoot, bindingComponent);
    }

    public static CosponsorFinishBinding inflate(android.view.LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorFinishBinding inflate(android.view.LayoutInflater layoutInflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent and sent through bind() so the tag is checked.
        return bind(layoutInflater.inflate(R.layout.activity_cosponsor_finish, null, false), bindingComponent);
    }

    public static CosponsorFinishBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CosponsorFinishBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A root from any other layout is rejected here, before any cast in the constructor.
        if (!"layout/activity_cosponsor_finish_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CosponsorFinishBinding(bindingComponent, view);
    }
}
