/*
 * Holds references to the views of the signature list layout and binds no data to them. The
 * constructor maps seven slots once. invalidateAll and executeBindings only set and clear one
 * pending flag, because this binding has no variables or listeners. Instances come from the static
 * inflate and bind methods after a layout tag check.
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

public class SignatureListBinding extends android.databinding.ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, found by its binding tag; slots 1 to 6 come from these ids.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView dialogText;
    /**
     * Only bit value 1 is set, by invalidateAll; zero means no rebind is pending.
     */
    private long dirtyFlags = -1;
    private final LinearLayout mboundView0;
    public final PullRecyclerView recyclerView;
    public final RelativeLayout rootLayout;
    public final SideBar sideBar;
    public final Toolbar toolbar;
    public final TextView titleText;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.root, 3);
        sViewsWithIds.put(R.id.recylerview, 4);
        sViewsWithIds.put(R.id.dialog, 5);
        sViewsWithIds.put(R.id.sidebar, 6);
    }

    public SignatureListBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Seven slots cover the highest index, 6. Each cast assumes the layout holds a view of
        // that type at that slot.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.dialogText = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's binding tag is cleared once it is mapped, and setRootTag then links the root
        // to this binding.
        this.mboundView0.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[3];
        this.sideBar = (SideBar) bindings[6];
        this.toolbar = (Toolbar) bindings[1];
        this.titleText = (TextView) bindings[2];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // While this flag is set, hasPendingBindings reports true until executeBindings clears
            // it.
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
        // This layout has no variables, so every id is rejected.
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
            // Clearing the flag is the whole job, since no views are driven by data.
            this.dirtyFlags = 0;
        }
    }

    public static SignatureListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds its binding, attaching the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_signature_list, root, attachToRoot, bindingComponent);
    }

    public static SignatureListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_signature_list, null, false), bindingComponent);
    }

    public static SignatureListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignatureListBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, raises a RuntimeException that shows the
        // tag it found.
        if ("layout/activity_signature_list_0".equals(view.getTag())) {
            return new SignatureListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
