/*
 * Binds the head_precmtee_dec_file layout, which exposes no variables and no views by id. The
 * constructor captures only the root LinearLayout, and the class keeps just the dirty-flag
 * bookkeeping that the data binding base class expects. Instances come from the inflate and bind
 * factories, and bind checks the root tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;

public class PrecmteeDecFileHeaderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no id-only views, so mapBindings is asked for a single slot, the root.
        sViewsWithIds = null;
    }

    private long dirtyFlags = -1L;

    private final LinearLayout root;

    public PrecmteeDecFileHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable-field slots, so onFieldChange has no case to route to and always returns
        // false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; setting it marks a pending pass for
                // hasPendingBindings.
                this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // The layout declares no variables, so every id is rejected and nothing is stored.
            return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PrecmteeDecFileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PrecmteeDecFileHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_precmtee_dec_file, root, attachToRoot, bindingComponent);
    }

    public static PrecmteeDecFileHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PrecmteeDecFileHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.head_precmtee_dec_file, null, false), bindingComponent);
    }

    public static PrecmteeDecFileHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PrecmteeDecFileHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Guards against binding a view from another layout; a mismatched or missing tag throws
        // before any cast in the constructor can fail.
        if (!"layout/head_precmtee_dec_file_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PrecmteeDecFileHeaderBinding(bindingComponent, view);
    }
}
