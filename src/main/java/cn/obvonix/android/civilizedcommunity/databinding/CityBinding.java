/*
 * Binds the activity_city layout: it exposes the toolbar, search view, recycler view, side bar and
 * dialog text as fields and holds the binding of an included without_data layout as a child.
 * Because sIncludes declares the include, mapBindings creates the child binding in slot 1, and the
 * constructor registers it with setContainedBinding. invalidateAll, hasPendingBindings and
 * executeBindings each also act on that child, so refreshing this binding refreshes the included
 * layout as well. A model can be set through setVariable or setModel, but it is only stored, and
 * nothing in executeBindings reads it.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CityPickerFragment;
import cn.obvonix.android.civilizedcommunity.Widget.SideBar;
import cn.obvonix.android.civilizedcommunity.BR;

public class CityBinding extends android.databinding.ViewDataBinding {

    /**
     * Included layouts
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;
    public final TextView dialogText;
    private final RelativeLayout rootLayout;
    public final RecyclerView recyclerView;
    public final SideBar sideBar;
    public final SearchView searchView;
    public final Toolbar toolbar;
    public final TextView tvToolbar;
    public final WithoutDataBinding includedWithoutData;
    /**
     * Only stored. setModel sets no dirty bit and requests no rebind.
     */
    private CityPickerFragment model;

    static {
        // Sized to the eight binding slots. The setIncludes call states that the root in slot 0
        // contains one include tagged "without_data", and that its binding goes into slot 1 using
        // the without_data layout.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"without_data"}, new int[]{1}, new int[]{cn.obvonix.android.civilizedcommunity.R.layout.without_data});
        // The ids start at slot 2 because slot 0 holds the root and slot 1 holds the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.toolbar, 2);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_toolbar, 3);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.sv, 4);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.recylerview, 5);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.dialog, 6);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.sidebar, 7);
    }

    private long dirtyFlags = -1;
    public CityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed local field, id 0, which is the included binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Eight slots: the root, the include, and the six ids from the table.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dialogText = (TextView) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[5];
        this.sideBar = (SideBar) bindings[7];
        this.searchView = (SearchView) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.tvToolbar = (TextView) bindings[3];
        this.includedWithoutData = (WithoutDataBinding) bindings[1];
        // Registers the child with this binding as its container, so rebinds of the child are tied
        // to this parent.
        setContainedBinding(this.includedWithoutData);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. 0x1 is the bit that onChangeWithoutData sets
                // when the included binding reports a change.
                dirtyFlags = 0x4L;
        }
        // The child is invalidated too, otherwise its views would keep stale values after a full
        // refresh.
        this.includedWithoutData.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending for this binding, even when
        // this binding's own flags are zero.
        if (includedWithoutData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 409 is accepted. Any other id returns false and the value is
            // dropped, while a value of the wrong type throws ClassCastException in the cast
            // below.
            case 409 :
                setModel((CityPickerFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(CityPickerFragment Model) {
        this.model = Model;
    }
    public CityPickerFragment getModel() {
        return model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included without_data binding. Any other local id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeWithoutData((WithoutDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWithoutData(WithoutDataBinding WithoutData, int fieldId) {
        switch (fieldId) {
            // A change to the whole child sets bit 0x1 and returns true, and that true makes the
            // base class schedule a rebind. Other field ids return false and schedule nothing.
            case BR._all:
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen together under the lock, so a flag set during the pass
            // stays for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Runs the included binding's pending work on every pass, whatever the flags held.
        executeBindingsOn(includedWithoutData);
    }

    public static CityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CityBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_city, root, attachToRoot, bindingComponent);
    }
    public static CityBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CityBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and binds the new root directly.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_city, null, false), bindingComponent);
    }
    public static CityBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static CityBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root that still has this layout's tag is accepted. A second bind on the same view
        // throws because the constructor clears that tag.
        if (!"layout/activity_city_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CityBinding(bindingComponent, view);
    }
}
