/*
 * Binds the activity_committee_audit_result layout: the constructor resolves 9 view slots, and the
 * binding holds a CommitteeAuditResultPojo set through setVariable or setAuditResult. It declares
 * one observable slot, and onFieldChange routes changes for slot 0 to a handler that sets bit 0 of
 * mDirtyFlags on BR._all. executeBindings only clears the flags and writes nothing to the views,
 * so all display work on the public view fields is left to callers.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class CommitteeAuditResultBinding extends ViewDataBinding {
    /**
     * No included sub-layouts are passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sStatic = null;
    /**
     * Slots 1 to 8 are found by resource id. Slot 0, the root, is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The bound data object. It is stored as given and is not read anywhere else in this class.
     */
    private CommitteeAuditResultPojo auditResult;
    // bit 0: observed audit result changed; bit 1: full rebind pending
    private long mDirtyFlags = -1;
    public final ImageView auditIcon;
    public final ImageView auditResultIcon;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final TextView auditNameText;
    public final TextView firstLabel;
    public final TextView hintText;
    public final Toolbar toolbar;
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.iv, 3);
        sViewsWithIds.put(R.id.tv_audit_name, 4);
        sViewsWithIds.put(R.id.iv_audit_result, 5);
        sViewsWithIds.put(R.id.tv_hint, 6);
        sViewsWithIds.put(R.id.tv1, 7);
        sViewsWithIds.put(R.id.rclerview, 8);
    }

    public CommitteeAuditResultBinding(DataBindingComponent bindingComponent, View root) {
        // The final 1 reserves one observable local field slot, which matches the single case 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // Creates a 9-slot array, so every index in sViewsWithIds must stay below 9.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sStatic, sViewsWithIds);
        this.auditIcon = (ImageView) bindings[3];
        this.auditResultIcon = (ImageView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it has been used for lookup.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.contentLayout = (RelativeLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.firstLabel = (TextView) bindings[7];
        this.auditNameText = (TextView) bindings[4];
        this.hintText = (TextView) bindings[6];
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        // Sets bit 1 and requests the first pass, which for this layout only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.mDirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.data:
                // BR.data is the only accepted id, and an object of the wrong type throws
                // ClassCastException at this cast.
                setAuditResult((CommitteeAuditResultPojo) variable);
                return true;
            default:
                return false;
        }
    }

    public void setAuditResult(CommitteeAuditResultPojo auditResult) {
        // Stores only the reference. It does not touch mDirtyFlags, notify observers or request a
        // rebind.
        this.auditResult = auditResult;
    }

    public CommitteeAuditResultPojo getAuditResult() {
        return this.auditResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observable slot index. Only slot 0 exists, reserved by the
        // constructor's super call.
        switch (localFieldId) {
            case 0:
                return onFieldChange((CommitteeAuditResultPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onFieldChange(CommitteeAuditResultPojo object, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) is handled: it sets bit 0 and returns true.
            // Changes to any single property return false.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clears every pending bit under the lock. Nothing is read from auditResult and no view is
        // updated.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    public static CommitteeAuditResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeAuditResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The library builds the binding that is registered for this layout id.
        return DataBindingUtil.inflate(inflater, R.layout.activity_committee_audit_result, root, attachToRoot, bindingComponent);
    }

    public static CommitteeAuditResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeAuditResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then validates the root through bind.
        return bind(inflater.inflate(R.layout.activity_committee_audit_result, null, false), bindingComponent);
    }

    public static CommitteeAuditResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitteeAuditResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout. A view with no tag fails the check and falls
        // through to the exception.
        if ("layout/activity_committee_audit_result_0".equals(view.getTag())) {
            return new CommitteeAuditResultBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
