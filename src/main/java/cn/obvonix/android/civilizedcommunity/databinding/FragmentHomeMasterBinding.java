/*
 * Maps the master list layout, a LinearLayout root with one RefreshRecyclerView, into public
 * fields. A MasterListFragment can be stored through setPresenter, which sets no dirty bit and
 * asks for no rebind. setVariable accepts no id, so the presenter never arrives through the
 * generic path. executeBindings only clears the flags that invalidateAll left.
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
 * Binding for fragment_home_master: one refreshable list. Its one variable, presenter, is held for the list rows (no expression reads it).
 */
public class FragmentHomeMasterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The root takes slot 0 and the one id'd view takes slot 1, so mapBindings is asked for 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
    }

    // views
    public final android.widget.LinearLayout rootLayout;
    public final cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView recyclerView;
    /**
     * Stays -1 until the first pass. invalidateAll then sets 0x1, the only bit in use.
     */
    private long mDirtyFlags = -1L;
    /**
     * Written only by setPresenter; nothing in this class reads it back.
     */
    private cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment mPresenter;

    public FragmentHomeMasterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction until the first executeBindings; setPresenter never makes
                // it true again.
                return true;
            }
        }
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment presenter) {
        // Stores the reference only. hasPendingBindings is unchanged and no rebind is scheduled.
        this.mPresenter = presenter;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so a presenter passed through setVariable is dropped;
        // setPresenter is the only way to store one.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole pass, because no view here depends on a variable.
            mDirtyFlags = 0;
        }
    }

    public static FragmentHomeMasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeMasterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_home_master, root, attachToRoot, bindingComponent);
    }

    public static FragmentHomeMasterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeMasterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_home_master, null, false), bindingComponent);
    }

    public static FragmentHomeMasterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentHomeMasterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view whose tag is not this layout's marker, a null tag
        // included.
        if (!"layout/fragment_home_master_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeMasterBinding(bindingComponent, view);
    }
}
