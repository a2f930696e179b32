/*
 * Holds typed references to the web view screen's toolbar, title text, share icon, progress bar
 * and the FrameLayout that hosts the web view. It declares no variables or expressions.
 * setVariable rejects every id, onFieldChange ignores all changes, and executeBindings only clears
 * the pending flag, so callers drive these views directly through the public fields. The static
 * helpers build it from the activity_x5_webview layout after checking the root tag.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class X5WebViewBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Five views are found by id into slots 1 to 5, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView shareImage;
    public final ProgressBar progressBar;
    public final TextView titleText;
    public final Toolbar toolbar;
    public final FrameLayout webViewContainer;
    private final LinearLayout rootLayout;
    /**
     * Only bit 0x1 is used and it carries no view work. It just keeps hasPendingBindings true
     * until a pass has run.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.iv_share, 3);
        sViewsWithIds.put(R.id.pb_progress, 4);
        sViewsWithIds.put(R.id.webView1, 5);
    }

    public X5WebViewBinding(DataBindingComponent bindingComponent, View view) {
        // The 0 means no observed objects.
        super(bindingComponent, view, 0);
        // Six slots, indices 0 to 5, match the entries above.
        final Object[] bindings = mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
        this.shareImage = (ImageView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[4];
        this.titleText = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.webViewContainer = (FrameLayout) bindings[5];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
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
        // Every variable id is reported as unknown.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed objects there are no field changes to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the pass's only effect.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static X5WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static X5WebViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                           DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_x5_webview, root, attachToRoot, bindingComponent);
    }
    public static X5WebViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static X5WebViewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then lets bind verify the tag.
        return bind(inflater.inflate(R.layout.activity_x5_webview, null, false), bindingComponent);
    }
    public static X5WebViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static X5WebViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not inflated from activity_x5_webview fails here with a RuntimeException.
        if (!"layout/activity_x5_webview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new X5WebViewBinding(bindingComponent, view);
    }

}
