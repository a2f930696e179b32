/*
 * Binds the fragment_address layout, which embeds the without_data layout as a child binding
 * beside a PullRecyclerView, a dialog text view and a SideBar. It has no variables; its only work
 * is keeping the child's binding state in step with its own. invalidateAll and hasPendingBindings
 * also act on the child, and executeBindings clears its own flags before running the child's
 * pending bindings.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentAddressBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // The root in slot 0 includes one layout, without_data, whose binding goes into slot 1.
        // The remaining three views come from their ids at slots 2 to 4, five slots in all.
        includes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        includes.setIncludes(0, new String[] {"without_data"},
            new int[] {1},
            new int[] {cn.obvonix.android.civilizedcommunity.R.layout.without_data});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.recylerview, 2);
        viewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.dialog, 3);
        viewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.sidebar, 4);
    }
    // views
    public final android.widget.TextView dialogText;
    private final WithoutDataBinding withoutData;
    private final android.widget.RelativeLayout rootLayout;
    public final cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView recyclerView;
    public final cn.obvonix.android.civilizedcommunity.Widget.SideBar sideBar;
    // dirty flags
    private long dirtyFlags = -1L;

    public FragmentAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.dialogText = (android.widget.TextView) bindings[3];
        this.withoutData = (WithoutDataBinding) bindings[1];
        // Marks the included binding as contained in this one; executeBindings later drives it
        // through executeBindingsOn.
        setContainedBinding(this.withoutData);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Unlike the tagged views in the other bindings, the root keeps a tag, the same string
        // that bind checks.
        this.rootLayout.setTag("layout/fragment_address_0");
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView) bindings[2];
        this.sideBar = (cn.obvonix.android.civilizedcommunity.Widget.SideBar) bindings[4];
        setRootTag(root);
        // Invalidate if any of the viewmodel's items changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        // The child is invalidated as well, so its views refresh on the same pass as this binding.
        withoutData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Still reports pending work while the child has any, even when this binding's own flags
        // are clear.
        if (withoutData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so every id is rejected.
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
        // Runs only the child's pending bindings, because this layout has no bound expressions of
        // its own.
        executeBindingsOn(this.withoutData);
    }
    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_address, root, attachToRoot, bindingComponent);
    }
    public static FragmentAddressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_address, null, false), bindingComponent);
    }
    public static FragmentAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentAddressBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag string is rejected with a RuntimeException before
        // construction.
        if (!"layout/fragment_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentAddressBinding(bindingComponent, view);
    }
}
