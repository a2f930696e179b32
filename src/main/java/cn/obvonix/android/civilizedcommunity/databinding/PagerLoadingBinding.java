/*
 * Binds the pager_loading layout: a root RelativeLayout, a content LinearLayout and a loading
 * ImageView. The image is filled once per full invalidation: the constructor calls invalidateAll,
 * which sets bit 0x1 and requests a rebind, and executeBindings then passes the image to
 * DataBindingAdapters.bindLoadingGif. There are no variables, so later rebinds change nothing
 * unless invalidateAll is called again.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class PagerLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;

    private static final SparseIntArray viewIds = new SparseIntArray();

    public final LinearLayout llContent;

    private long dirtyFlags = -1L;

    private final ImageView loadingImage;

    public final RelativeLayout rootLayout;

    static {
        // Only ll_content is found by id, in slot 2; slots 0 and 1 hold the root and the loading
        // image, which mapBindings locates by their binding tags.
        viewIds.put(R.id.ll_content, 2);
    }

    public PagerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, the loading image at 1, the content layout at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, includes, viewIds);
        this.llContent = (LinearLayout) bindings[2];
        // Private because only executeBindings touches it; its tag is cleared once the view has
        // been captured.
        this.loadingImage = (ImageView) bindings[1];
        this.loadingImage.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 is set only by invalidateAll, so the image is bound at construction and after
        // each explicit invalidateAll, not on every rebind.
        if ((dirtyFlags & 0x1L) != 0) {
            DataBindingAdapters.bindLoadingGif(this.loadingImage, 1);
        }
    }

    public static PagerLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PagerLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.pager_loading, root, attachToRoot, bindingComponent);
    }

    public static PagerLoadingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PagerLoadingBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.pager_loading, null, false), bindingComponent);
    }

    public static PagerLoadingBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PagerLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root inflated from any other layout, or one lacking a tag, is rejected with a
        // RuntimeException.
        if (!"layout/pager_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PagerLoadingBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
