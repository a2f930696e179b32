/*
 * Binds the fragment_manifesto_signature_list layout to its view fields so other code can fill
 * them; no view is bound from data. The constructor maps the inflated tree once, and every static
 * inflate and bind method ends in that constructor. A dirty-flag word guarded by this object's
 * lock records whether a rebind is pending, and executeBindings only clears it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for fragment_manifesto_signature_list: the signer count and the signer list. It has no
 * variables.
 */
public class FragmentManifestoSignatureListBinding extends ViewDataBinding {
    /**
     * Null because the layout has no include tags to map.
     */
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array mapBindings fills; slot 0 is the root, so the two
     * IDed views take slots 1 and 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_count, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.TextView tvCount;
    public final cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView recyclerView;
    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows it to the single invalidate bit.
     */
    private long mDirtyFlags = -1L;

    public FragmentManifestoSignatureListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root plus the two views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCount = (android.widget.TextView) bindings[1];
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView) bindings[2];
        // Attaches this binding to the root view so the data binding library can return it later
        // for that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit exists because the layout has no variables; any nonzero value means a
            // rebind is pending.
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
        // Always false: the layout declares no variables, so no ID is accepted.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock so a flag set during the swap is not lost;
            // nothing else follows because no views are bound from data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static FragmentManifestoSignatureListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManifestoSignatureListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_manifesto_signature_list, root, attachToRoot, bindingComponent);
    }

    public static FragmentManifestoSignatureListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManifestoSignatureListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no parent layout params apply, then leaves the tag check
        // to bind.
        return bind(inflater.inflate(R.layout.fragment_manifesto_signature_list, null, false), bindingComponent);
    }

    public static FragmentManifestoSignatureListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentManifestoSignatureListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view fails here with a
        // RuntimeException rather than with a bad cast in the constructor.
        if (!"layout/fragment_manifesto_signature_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentManifestoSignatureListBinding(bindingComponent, view);
    }
}
