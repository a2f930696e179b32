/*
 * Binds the loading dialog layout: a root RelativeLayout, an icon image, a success image and a
 * progress bar. Its one binding action passes the icon to DataBindingAdapters.loadingGif with a
 * fixed argument of 1. That runs only on a pass after invalidateAll, which the constructor
 * triggers. With no variables, nothing else sets a dirty bit, so the icon is not bound again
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
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ShowLoadingDialogBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the success image slot 2 and the progress bar slot 3; the root and the icon are found
     * by their binding tags in slots 0 and 1, for 4 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ivSuccess, 2);
        sViewsWithIds.put(R.id.progress, 3);
    }

    public final ImageView successImage;
    public final ProgressBar progressBar;
    private final RelativeLayout rootLayout;
    /**
     * Private because only the binding pass writes to it.
     */
    private final ImageView iconImage;
    private long dirtyFlags = -1;

    public ShowLoadingDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.successImage = (ImageView) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        // Clearing the tag removes the binding marker that mapBindings used to find the icon.
        this.iconImage.setTag(null);
        this.progressBar = (ProgressBar) bindings[3];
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable id is accepted, so every call returns false.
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, so the adapter runs once after construction and
        // again only after a later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            DataBindingAdapters.loadingGif(this.iconImage, 1);
        }
    }

    public static ShowLoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShowLoadingDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which returns an instance of this class for this
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.show_loading_dialog, root, attachToRoot, bindingComponent);
    }

    public static ShowLoadingDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShowLoadingDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.show_loading_dialog, null, false), bindingComponent);
    }

    public static ShowLoadingDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShowLoadingDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view makes bind throw a
        // RuntimeException that names the tag it found.
        if (!"layout/show_loading_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShowLoadingDialogBinding(bindingComponent, view);
    }

}
