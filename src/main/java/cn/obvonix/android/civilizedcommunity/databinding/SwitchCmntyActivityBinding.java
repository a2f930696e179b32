/*
 * Exposes the views of the community-switch layout as typed fields: toolbar, title, search button,
 * the current community's name, followed marker and address, and a pull-to-refresh list. Nothing
 * is bound from data. The constructor finds each view once and schedules one rebind, and
 * executeBindings only clears the pending bit, so all view content is set by code that uses these
 * fields.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;

public class SwitchCmntyActivityBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Ties resource ids to slots 1 to 7. Slot 0, the root, is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ib_search, 3);
        sViewsWithIds.put(R.id.tv_cmnty_name, 4);
        sViewsWithIds.put(R.id.tv_followed, 5);
        sViewsWithIds.put(R.id.tv_addr, 6);
        sViewsWithIds.put(R.id.reclerview, 7);
    }
    /**
     * Search button in slot 3. It is public and receives no listener from this binding.
     */
    public final android.widget.ImageButton searchButton;
    private final android.widget.LinearLayout rootLayout;
    /**
     * 0x1 stands for a pending full rebind. The value is -1 until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1;

    /**
     * List view from slot 7; this binding gives it no adapter or data.
     */
    public final cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView recyclerView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView addressText;
    public final android.widget.TextView communityNameText;
    public final android.widget.TextView followedText;
    public final android.widget.TextView titleText;
    public SwitchCmntyActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots, 0 to 7. A slot holding a different view type makes the matching cast throw.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.searchButton = (android.widget.ImageButton) bindings[3];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView) bindings[7];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.addressText = (android.widget.TextView) bindings[6];
        this.communityNameText = (android.widget.TextView) bindings[4];
        this.followedText = (android.widget.TextView) bindings[5];
        this.titleText = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules a first pass that only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single full-rebind bit, discarding any others.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports true until executeBindings has run once after the latest invalidateAll.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // No variables exist for this layout, so setVariable always returns false.
        switch (variableId) {
        default:
            variableSet = false;
            break;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the bits under the lock ends the pending state. No view is touched.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // Inflated Methods
    public static SwitchCmntyActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SwitchCmntyActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil does the inflation and binding, and adds the result to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_switch_cmntylayout,
                    root, attachToRoot, bindingComponent);
    }
    public static SwitchCmntyActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SwitchCmntyActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout parentless, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.content_activity_switch_cmntylayout, null, false), bindingComponent);
    }
    public static SwitchCmntyActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SwitchCmntyActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws a RuntimeException naming the tag it found.
        if (!"layout/content_activity_switch_cmntylayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SwitchCmntyActivityBinding(bindingComponent, view);
    }
}
