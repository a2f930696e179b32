/*
 * Holds typed references to the views of custom_activity_x5_webview, so callers can reach the app
 * bar, toolbar, title, share icon, progress bar, web view container, bottom row and button without
 * looking them up. setVariable and onFieldChange return false for every input. Its flag handling
 * only records whether a pass is pending. Instances come from the static inflate and bind methods,
 * and bind rejects a root without this layout's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for custom_activity_x5_webview with no variables. It only exposes the layout's views,
 * and executeBindings() has nothing to update.
 */
public class CustomActivityX5WebviewBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final AppBarLayout appBar;

    public final Button btnRecom;

    public final ImageView ivShare;

    public final LinearLayout llBottom;

    public final ProgressBar pbProgress;

    public final TextView tvTitle;

    public final Toolbar toolbar;

    public final FrameLayout webViewContainer;

    private final RelativeLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings() is true from construction until the first
     * executeBindings() pass.
     */
    private long dirtyFlags = -1;

    static {
        // Each R.id gets its slot in the nine-slot bindings array; slot 0, the root, needs no
        // entry.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.pb_progress, 5);
        sViewsWithIds.put(R.id.webView1, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
        sViewsWithIds.put(R.id.btn_recom, 8);
    }

    public CustomActivityX5WebviewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observed-field slots, since no observable value is bound.
        super(bindingComponent, root, 0);
        // Nine slots: the root plus the eight ids listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);

        this.appBar = (AppBarLayout) bindings[1];
        this.btnRecom = (Button) bindings[8];
        this.ivShare = (ImageView) bindings[4];
        this.llBottom = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's layout tag is cleared here once its views have been mapped.
        this.rootLayout.setTag(null);
        this.pbProgress = (ProgressBar) bindings[5];
        this.tvTitle = (TextView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        this.webViewContainer = (FrameLayout) bindings[6];

        // Stores this binding on the root view so the root can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses. Nothing in executeBindings() reads it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings() clears the field; nothing else in this class resets
        // it to zero.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // Every variable id is refused, whatever the value passed.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no property change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock is the whole pass, and it is what makes
        // hasPendingBindings() turn false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static CustomActivityX5WebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CustomActivityX5WebviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.custom_activity_x5_webview and builds the matching
        // binding for its root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.custom_activity_x5_webview, root, attachToRoot, bindingComponent);
    }

    public static CustomActivityX5WebviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CustomActivityX5WebviewBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attaching, then checks the root tag in bind(View,
        // DataBindingComponent).
        return bind(inflater.inflate(R.layout.custom_activity_x5_webview, null, false), bindingComponent);
    }

    public static CustomActivityX5WebviewBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CustomActivityX5WebviewBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, including a null tag, makes bind throw
        // RuntimeException with the tag it found.
        if (!"layout/custom_activity_x5_webview_0".equals(view.getTag())) { 
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
        }
        return new CustomActivityX5WebviewBinding(bindingComponent, view);
    }
}
