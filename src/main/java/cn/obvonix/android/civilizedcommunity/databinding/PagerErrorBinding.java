/*
 * Gives typed access to the views of pager_error: a RelativeLayout root with a content
 * LinearLayout holding an error image and an error message. Callers set the image and text
 * themselves through the public fields. The layout declares no variables, so setVariable accepts
 * nothing and executeBindings only clears the dirty flags. Instances come from the inflate or bind
 * factories, which check the root view's layout tag before the constructor maps the views by id.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class PagerErrorBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the three view ids to slots 1 to 3 of the binding array. The root takes slot 0.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.ll_content, 1);
        viewsWithIds.put(R.id.iv_error_image, 2);
        viewsWithIds.put(R.id.tv_error_msg, 3);
    }

    public final ImageView errorImage;
    public final TextView errorMessage;
    public final LinearLayout contentLayout;
    public final RelativeLayout rootLayout;
    private long dirtyFlags;

    public PagerErrorBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // -1 marks everything pending until the first executeBindings pass.
        this.dirtyFlags = -1;
        // Size 4 covers the root plus the three id-mapped views.
        Object[] bindings = mapBindings(bindingComponent, view, 4, includes, viewsWithIds);
        this.errorImage = (ImageView) bindings[2];
        this.contentLayout = (LinearLayout) bindings[1];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared. The children were located by id.
        this.rootLayout.setTag(null);
        this.errorMessage = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    public static PagerErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PagerErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this class. attachToRoot controls whether
        // the view joins root.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.pager_error, root, attachToRoot, bindingComponent);
    }

    public static PagerErrorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PagerErrorBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(R.layout.pager_error, null, false), bindingComponent);
    }

    public static PagerErrorBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PagerErrorBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag. Anything else, including null, throws a
        // RuntimeException that names the tag found.
        if (!"layout/pager_error_0".equals(view.getTag())) {
            throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
        }
        return new PagerErrorBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since no variable changes are tracked.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Every id returns false, because the layout has no variables.
            default:
                return false;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags is all this pass does; the views keep whatever callers set.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
}
