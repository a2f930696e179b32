/*
 * Wraps the view_web_textview layout, which exposes only its root LinearLayout and no variables.
 * The constructor maps the root and schedules one pass that does nothing but clear the dirty flag.
 * The static inflate and bind methods create instances.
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

public class WebTextviewBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings finds only the root, in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * One bit, 0x1, marks a pending pass; -1 lasts only until the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;

    public WebTextviewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, so the layout's root must be a LinearLayout or the cast below throws.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag makes a second bind() on this view fail the tag check.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting the bit makes hasPendingBindings true until the next pass clears it.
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
            // No variables exist, so every id is rejected with false.
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, since the superclass got a count of 0.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is all this pass does; no view is written.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static WebTextviewBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebTextviewBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.view_web_textview,
                root, attachToRoot, bindingComponent);
    }

    public static WebTextviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebTextviewBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent means no parent layout params are applied before bind checks the tag.
        return bind(inflater.inflate(R.layout.view_web_textview, null, false), bindingComponent);
    }

    public static WebTextviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebTextviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals runs on the literal, so a view with a null tag also throws.
        if (!"layout/view_web_textview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebTextviewBinding(bindingComponent, view);
    }
}
