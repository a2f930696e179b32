/*
 * Binds a two-item pop-up title layout that has no variables or binding expressions. Its two text
 * views are found by id and exposed as fields. The dirty flag exists only so that
 * hasPendingBindings reports a pass between invalidateAll and executeBindings.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemPopTrendTitleBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two item ids to their slots. Slot 0 is the root, so the items take 1 and 2 and
     * mapBindings needs 3 entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvItemOne;
    public final TextView tvItemTwo;
    private long dirtyFlags;
    private final LinearLayout rootLayout;

    static {
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
    }

    public ItemPopTrendTitleBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Fills 3 slots; each item field is cast from the slot its id was given above.
        Object[] bindings = mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds);
        this.tvItemOne = (TextView) bindings[1];
        this.tvItemTwo = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two items were found by id, not by tag.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Flag 1 only makes hasPendingBindings() report a pending pass; executeBindings() clears it without binding anything.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change can call for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the pending state; no view is written.
            this.dirtyFlags = 0;
        }
    }

    public static ItemPopTrendTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPopTrendTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root and returns the binding typed to this
        // class.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_pop_trend_title, root, attachToRoot, bindingComponent);
    }

    public static ItemPopTrendTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPopTrendTitleBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root.
        return bind(inflater.inflate(R.layout.item_pop_trend_title, null, false), bindingComponent);
    }

    public static ItemPopTrendTitleBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPopTrendTitleBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not tagged with this layout, a view with no tag included.
        if ("layout/item_pop_trend_title_0".equals(view.getTag())) {
            return new ItemPopTrendTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
