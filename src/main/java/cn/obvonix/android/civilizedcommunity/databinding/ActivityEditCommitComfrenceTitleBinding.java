/*
 * Wraps the activity_edit_commit_comfrence_title layout, a root LinearLayout holding a Toolbar,
 * and keeps one ObservableField variable. The variable arrives through setVariable under the id
 * BR.title and is stored by setObservable. A change reported for local field 0 goes from
 * onFieldChange to onChangeObservable, which sets bit 1 of the dirty flags. executeBindings only
 * snapshots and clears those flags, so no view is written from the field.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityEditCommitComfrenceTitleBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only the toolbar, at slot 1; the root occupies slot 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    private long mDirtyFlags;
    /**
     * Stores the value bound under BR.title. setObservable only keeps it; it does not mark flags
     * or request a rebind.
     */
    private ObservableField observable;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
    }

    public ActivityEditCommitComfrenceTitleBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-field slot, local id 0, which onFieldChange dispatches.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // 2 slots: the root at 0 and the toolbar at 1.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, so a pending bit 1 from onChangeObservable is
            // dropped.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.title is accepted. The value is cast to ObservableField, so a value of another
        // type throws ClassCastException.
        switch (variableId) {
            case BR.title:
                setObservable((ObservableField) variable);
                return true;
            default:
                return false;
        }
    }

    public void setObservable(ObservableField observable) {
        this.observable = observable;
    }

    public ObservableField getObservable() {
        return this.observable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeObservable((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeObservable(ObservableField Observable, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) sets bit 1 and returns true; a change to any
            // single property id returns false and marks nothing.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // The snapshot and the reset happen together under the lock, so bits set by
            // onChangeObservable during this window are cleared by this pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityEditCommitComfrenceTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditCommitComfrenceTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_edit_commit_comfrence_title, root, attachToRoot, bindingComponent);
    }

    public static ActivityEditCommitComfrenceTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditCommitComfrenceTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_edit_commit_comfrence_title, null, false), bindingComponent);
    }

    public static ActivityEditCommitComfrenceTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityEditCommitComfrenceTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException unless the root carries the tag
        // layout/activity_edit_commit_comfrence_title_0; a null tag also fails.
        if ("layout/activity_edit_commit_comfrence_title_0".equals(view.getTag())) {
            return new ActivityEditCommitComfrenceTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
