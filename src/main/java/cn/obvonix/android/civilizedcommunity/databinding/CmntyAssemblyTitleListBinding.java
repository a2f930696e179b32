/*
 * Wraps the title-list layout, exposing its toolbar, title text and pull-to-refresh list, and
 * forwards clicks on the action text to a CmntyAssemblyListActivity. The static factories inflate
 * a view or take one, bind checks the root tag, and the constructor maps the views into fields and
 * marks the binding dirty. Bit 0x2 of dirtyFlags means the click listener still has to be
 * attached; bit 0x1 means the activity changed. executeBindings consumes the bits, and each click
 * reads the activity field at that moment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.cmntyassembly.detail.CmntyAssemblyListActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class CmntyAssemblyTitleListBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView actionText;
    public final PullRecyclerView recyclerView;
    private final View.OnClickListener callback;
    private CmntyAssemblyListActivity assembly;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    static {
        // No included sub-layouts; views found only by id get fixed slots: toolbar 2, title 3,
        // list 4.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.toolbar, 2);
        CmntyAssemblyTitleListBinding.sViewsWithIds.put(R.id.tv_title, 3);
        CmntyAssemblyTitleListBinding.sViewsWithIds.put(R.id.reclerview, 4);
    }

    private long dirtyFlags;

    public CmntyAssemblyTitleListBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        // All bits set, so pending work is reported while views are still being mapped;
        // invalidateAll below replaces this with 2.
        this.dirtyFlags = -1L;
        // Five slots, 0 to 4: slots 2 to 4 come from sViewsWithIds, while the root (0) and the
        // action text (1) are found by their layout tags, so only those two have their tags
        // cleared.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, CmntyAssemblyTitleListBinding.sIncludes, CmntyAssemblyTitleListBinding.sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.setRootTag(root);
        this.callback = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, which drops a pending 0x1; executeBindings does nothing
            // on 0x1 alone, so nothing is lost.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // Only BR.presenter is accepted; any other id returns false, and a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        switch (variableId) {
            // BR id of the bound handler variable
            case BR.presenter: {
                this.setAssembly((CmntyAssemblyListActivity) variable);
                break;
            }
            default: {
                variableSet = false;
                break;
            }
        }
        return variableSet;
    }

    /**
     * Null is accepted and makes later clicks do nothing. Only bit 0x1 is set, so the rebind does
     * not reattach the listener.
     */
    public void setAssembly(final CmntyAssemblyListActivity assembly) {
        this.assembly = assembly;
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CmntyAssemblyListActivity getAssembly() {
        return this.assembly;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final CmntyAssemblyListActivity assembly = this.assembly;
        if ((dirtyFlags & 0x2L) != 0x0L) {
            this.actionText.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final CmntyAssemblyListActivity assembly = this.assembly;
        final boolean handlerPtrNotNull = assembly != null;
        if (handlerPtrNotNull) {
            assembly.showContent();
        }
    }

    public static CmntyAssemblyTitleListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyTitleListBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cmnty_assembly_title_list, root, attachToRoot, bindingComponent);
    }

    public static CmntyAssemblyTitleListBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyTitleListBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_cmnty_assembly_title_list, null, false), bindingComponent);
    }

    public static CmntyAssemblyTitleListBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyTitleListBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view that is not this layout's root, or that has no tag, throws with the tag it found,
        // e.g. "view tag isn't correct on view:null".
        if (!"layout/activity_cmnty_assembly_title_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyTitleListBinding(bindingComponent, view);
    }
}
