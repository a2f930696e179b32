/*
 * Wraps the view_title_text layout as a holder of its five views, with no variables and nothing to
 * bind. The constructor maps the views into fields and schedules one pass that only clears the
 * dirty flag. The static inflate and bind methods create instances.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class TitleTextBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 come from these ids; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_text, 3);
        sViewsWithIds.put(R.id.view_divider, 4);
    }

    public final LinearLayout parent;
    /**
     * A single bit, 0x1, marks a pending pass; -1 only holds until the constructor calls
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    public final LinearLayout rootLayout;
    public final TextView tvText;
    public final TextView tvTitle;
    public final View viewDivider;

    public TitleTextBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4; each cast depends on the layout placing that view type under the
        // mapped id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.parent = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a second bind() on the same view fail the tag check.
        this.rootLayout.setTag(null);
        this.tvText = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.viewDivider = (View) bindings[4];
        setRootTag(root);
        // The pass this schedules writes no view; it only clears the flag so hasPendingBindings
        // turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // The layout declares no variables, so every id returns false.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields passed to the superclass, no field change is ever reported.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static TitleTextBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TitleTextBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.view_title_text,
                root, attachToRoot, bindingComponent);
    }

    public static TitleTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TitleTextBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflating with a null parent gives no layout params from a parent, then routes through
        // bind and its tag check.
        return bind(inflater.inflate(R.layout.view_title_text, null, false), bindingComponent);
    }

    public static TitleTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TitleTextBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also throws here, since equals is called on the literal.
        if (!"layout/view_title_text_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleTextBinding(bindingComponent, view);
    }
}
