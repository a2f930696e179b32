/*
 * Holds view references for the pull-to-refresh header layout: a progress bar, an arrow image, an
 * updated-at text and a status text inside a root RelativeLayout. Nothing is bound to data, so
 * executeBindings only clears the single bit set by invalidateAll, and other code updates the
 * views directly through the public fields. Instances come from the inflate overloads or from bind
 * on a view tagged for this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class PullToRefreshHeaderBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the progress bar slot 1, the arrow slot 2, the updated-at text slot 3 and the status
     * text slot 4; the root takes slot 0, for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pull_to_refresh_progress, 1);
        sViewsWithIds.put(R.id.pull_to_arrow_image, 2);
        sViewsWithIds.put(R.id.pull_to_refresh_updated_at, 3);
        sViewsWithIds.put(R.id.pull_to_refresh_text, 4);
    }

    public final ImageView arrowImage;
    public final ProgressBar progressBar;
    public final TextView textView;
    public final TextView updatedAtText;
    public final RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public PullToRefreshHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, because the layout declares no data.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.arrowImage = (ImageView) bindings[2];
        this.progressBar = (ProgressBar) bindings[1];
        this.textView = (TextView) bindings[4];
        this.updatedAtText = (TextView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so that hasPendingBindings reports true until the first pass clears it.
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected with false.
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
        // Only consumes the pending bit; nothing in this layout depends on data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static PullToRefreshHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PullToRefreshHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns an instance of this class for this
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.pull_to_refresh_header, root, attachToRoot, bindingComponent);
    }

    public static PullToRefreshHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PullToRefreshHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pull_to_refresh_header, null, false), bindingComponent);
    }

    public static PullToRefreshHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PullToRefreshHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw a
        // RuntimeException that names the tag it found.
        if (!"layout/pull_to_refresh_header_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PullToRefreshHeaderBinding(bindingComponent, view);
    }

}
