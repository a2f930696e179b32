/*
 * Gives typed access to the views of view_progress_indicator: two indicator rows, each with name
 * and description texts, plus a progress bar, a star image and a text view. No layout variables or
 * listeners are bound. The class therefore only resolves views in its constructor, and its dirty
 * flags track nothing beyond the single pass that invalidateAll schedules. Callers get an instance
 * from inflate, which builds the layout, or from bind, which wraps an existing root after checking
 * its tag.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ProgressIndicatorBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root; the nine view ids take slots 1 to 9 in the order listed below.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivStar;
    public final LinearLayout llIndicator;
    public final LinearLayout llIndicator2;
    public final ProgressBar progressBar;
    public final TextView tvGoSignature;
    public final TextView tvTypeDesc;
    public final TextView tvTypeDesc2;
    public final TextView tvTypeName;
    public final TextView tvTypeName2;
    private final LinearLayout llRoot;
    /**
     * Starts with every bit set, then the constructor's invalidateAll replaces this with 1.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.ll_indicator, 1);
        sViewsWithIds.put(R.id.tv_type_name, 2);
        sViewsWithIds.put(R.id.tv_type_desc, 3);
        sViewsWithIds.put(R.id.ll_indicator2, 4);
        sViewsWithIds.put(R.id.tv_type_name2, 5);
        sViewsWithIds.put(R.id.tv_type_desc2, 6);
        sViewsWithIds.put(R.id.progressBar, 7);
        sViewsWithIds.put(R.id.iv_star, 8);
        sViewsWithIds.put(R.id.tv_go_signature, 9);
    }

    public ProgressIndicatorBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Ten slots hold the root and the nine id-mapped views; the size must exceed the highest
        // slot, 9.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.ivStar = (ImageView) bindings[8];
        this.llIndicator = (LinearLayout) bindings[1];
        this.llIndicator2 = (LinearLayout) bindings[4];
        this.llRoot = (LinearLayout) bindings[0];
        // The root was found by its binding tag, which is cleared here; setRootTag below records
        // this binding on it instead.
        this.llRoot.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.tvGoSignature = (TextView) bindings[9];
        this.tvTypeDesc = (TextView) bindings[3];
        this.tvTypeDesc2 = (TextView) bindings[6];
        this.tvTypeName = (TextView) bindings[2];
        this.tvTypeName2 = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 keeps hasPendingBindings true until the first executeBindings clears it.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and the binding stays
        // unchanged.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock ends the pending state; there are no values to push into the
        // views.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ProgressIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressIndicatorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, attaches it to root when asked,
        // and returns the binding for it.
        return DataBindingUtil.inflate(inflater, R.layout.view_progress_indicator, root, attachToRoot, bindingComponent);
    }

    public static ProgressIndicatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressIndicatorBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root
        // tag.
        return bind(inflater.inflate(R.layout.view_progress_indicator, null, false), bindingComponent);
    }

    public static ProgressIndicatorBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ProgressIndicatorBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's marker is accepted. Any other tag, including null,
        // throws with the tag in the message.
        if ("layout/view_progress_indicator_0".equals(view.getTag())) {
            return new ProgressIndicatorBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
