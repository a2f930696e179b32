/*
 * Wraps the webview_layout layout as a holder for its toolbar, title, share icon and WebView, with
 * no variables and nothing to bind. The constructor maps those views into fields and schedules one
 * pass that only clears the dirty flag. The static inflate and bind methods create instances.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class WebviewLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * These ids fill slots 1 to 4; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.webview, 4);
    }

    public final ImageView ivShare;
    /**
     * One bit, 0x1, marks a pending pass; -1 holds only until invalidateAll.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView tvTitle;
    public final Toolbar toolbar;
    public final WebView webView;

    public WebviewLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots, 0 to 4; each cast needs the matching view type under the mapped id.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivShare = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is set back to the string bind() checks, so unlike a cleared tag, a later
        // bind() on this same view passes the check and builds a second binding.
        this.rootLayout.setTag("layout/webview_layout_0");
        this.tvTitle = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.webView = (WebView) bindings[4];
        setRootTag(root);
        // Schedules one pass, which writes no view and only clears the flag.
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
        // No variables are declared, so every id returns false.
        switch (variableId) {
            default:
                variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were passed to the superclass, so this never reports a change.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The pass consists only of clearing the flags.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static WebviewLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WebviewLayoutBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.webview_layout,
                root, attachToRoot, bindingComponent);
    }

    public static WebviewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static WebviewLayoutBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply, then runs bind's tag check.
        return bind(inflater.inflate(R.layout.webview_layout, null, false), bindingComponent);
    }

    public static WebviewLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static WebviewLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag also fails, since equals is called on the literal.
        if (!"layout/webview_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WebviewLayoutBinding(bindingComponent, view);
    }
}
