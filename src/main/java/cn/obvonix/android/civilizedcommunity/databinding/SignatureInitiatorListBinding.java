/*
 * Binds the initiator-list layout, which embeds the without_data layout through an include. The
 * constructor maps nine slots, keeps the included layout's own WithoutDataBinding and registers it
 * as a child. This binding passes every invalidation, pending check and rebind on to that child,
 * so the two stay in step. No variables are bound, and callers use the public view fields
 * directly. Instances come from the static inflate and bind methods after a layout tag check.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;

public class SignatureInitiatorListBinding extends android.databinding.ViewDataBinding {
    /**
     * Sized to the nine binding slots; the static block records one include inside slot 1.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(9);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView dialogText;
    private long dirtyFlags = -1;
    private final WithoutDataBinding mboundView0;
    private final LinearLayout mboundView01;
    private final RelativeLayout mboundView1;
    public final PullRecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final SideBar sideBar;
    public final Toolbar toolbar;
    public final TextView titleText;

    static {
        // The include named without_data sits inside slot 1. Its binding, built from
        // R.layout.without_data, lands in slot 2.
        sIncludes.setIncludes(1, new String[]{"without_data"}, new int[]{2}, new int[]{R.layout.without_data});
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.root, 5);
        sViewsWithIds.put(R.id.recylerview, 6);
        sViewsWithIds.put(R.id.dialog, 7);
        sViewsWithIds.put(R.id.sidebar, 8);
    }

    public SignatureInitiatorListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Slot 2 holds the include's binding object rather than a plain view, which is why it is
        // cast to WithoutDataBinding.
        Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
        this.dialogText = (TextView) bindings[7];
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView0 = (WithoutDataBinding) bindings[2];
        // Registers the include's binding as a child of this one before invalidateAll runs.
        setContainedBinding(this.mboundView0);
        this.recyclerView = (PullRecyclerView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[5];
        this.sideBar = (SideBar) bindings[8];
        this.toolbar = (Toolbar) bindings[3];
        this.titleText = (TextView) bindings[4];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        // The child is invalidated as well, so a full rebind of this layout also refreshes the
        // included one.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock, which guards only this binding's own flag. The result
        // is true if either this binding or the child has work pending.
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.dirtyFlags;
            // Clears this binding's own flag; it drives no views of its own.
            this.dirtyFlags = 0;
        }
        // Runs the child's pending bindings in the same pass, after this binding's flag is
        // cleared.
        executeBindingsOn(this.mboundView0);
    }

    public static SignatureInitiatorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureInitiatorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_signature_initiator_list, root, attachToRoot, bindingComponent);
    }

    public static SignatureInitiatorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureInitiatorListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_signature_initiator_list, null, false), bindingComponent);
    }

    public static SignatureInitiatorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureInitiatorListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, raises a RuntimeException that shows the
        // tag it found.
        if ("layout/activity_signature_initiator_list_0".equals(view.getTag())) {
            return new SignatureInitiatorListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
