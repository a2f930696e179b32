/*
 * Maps the group list layout into fields: a FrameLayout root that holds a refreshable list and an
 * empty-state text. It also holds a GroupListPresenter as its viewModel variable. Setting the view
 * model marks a dirty bit and asks for a rebind, but executeBindings binds no expressions, so the
 * value is only stored for getViewModel. Callers drive recyclerView and emptyView through the
 * public fields. The setters and executeBindings share the flag word under the binding's lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for fragment_groups: the group list and its empty view. The view model is only held.
 */
public class FragmentGroupsBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The two id'd views take slots 1 and 2; slot 0 is the FrameLayout root, which gives the count
     * of 3 used in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }

    // views
    private final android.widget.FrameLayout rootLayout;
    public final cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView recyclerView;
    public final android.widget.TextView emptyView;
    // variables
    private cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.GroupListPresenter viewModel;
    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full rebind; neither one drives a view update
     * here. The start value -1 means a pass is pending before the first bind.
     */
    private long mDirtyFlags = -1L;

    public FragmentGroupsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that bind checked on the root.
        this.rootLayout.setTag(null);
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView) bindings[1];
        this.emptyView = (android.widget.TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending view-model bit, since a full rebind covers it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // True from construction, and after any setViewModel, until executeBindings clears
                // the flags.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false. A value of another type fails
        // the cast with a ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.GroupListPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.GroupListPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // ORs in the bit so that a pending full-rebind bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.Mine.viewmodel.GroupListPresenter getViewModel() {
        return viewModel;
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
            // Reads and clears the flags together, so a setter that runs during this pass counts
            // toward the next pass.
            mDirtyFlags = 0;
        }
    }

    public static FragmentGroupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGroupsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Falls back to the default component overload chain; the layout comes from
        // R.layout.fragment_groups.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_groups, root, attachToRoot, bindingComponent);
    }

    public static FragmentGroupsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGroupsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.fragment_groups, null, false), bindingComponent);
    }

    public static FragmentGroupsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentGroupsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException for a view from another layout or one with a null tag.
        if (!"layout/fragment_groups_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentGroupsBinding(bindingComponent, view);
    }
}
