/*
 * Binds the activity_startup layout by finding its two ImageViews and two TextViews, including
 * tvAppVersion, and exposing them as public fields for the caller to fill in. It has no variables
 * and no click callbacks, so executeBindings only clears the pending flag. Instances come from the
 * static inflate and bind factories, and these accept only a root view that carries this layout's
 * tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class StartupBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Each id maps to its slot in the five-slot array. Slot 0 is the root RelativeLayout, which
     * has no entry here.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final ImageView icon;
    public final ImageView imageView;
    /**
     * Nonzero while a rebind is pending: invalidateAll sets it to 1, executeBindings resets it to
     * 0, and it is -1 only during construction.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView textView;
    public final TextView tvAppVersion;

    static {
        viewsWithIds.put(R.id.icon, 1);
        viewsWithIds.put(R.id.textView12, 2);
        viewsWithIds.put(R.id.imageView5, 3);
        viewsWithIds.put(R.id.tv_app_version, 4);
    }

    public StartupBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the view tree once and fills the five slots by id or tag. The casts below assume
        // each slot holds the view type that the layout declares.
        Object[] bindings = mapBindings(bindingComponent, root, 5, includes, viewsWithIds);
        this.icon = (ImageView) bindings[1];
        this.imageView = (ImageView) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's binding tag once it is held in a field.
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[2];
        this.tvAppVersion = (TextView) bindings[4];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass. hasPendingBindings then reports false until the
        // next invalidateAll.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static StartupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StartupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_startup, root, attachToRoot, bindingComponent);
    }

    public static StartupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StartupBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result, going through the same tag check as any
        // other view.
        return bind(inflater.inflate(R.layout.activity_startup, null, false), bindingComponent);
    }

    public static StartupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StartupBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for activity_startup is accepted. Any other view raises a
        // RuntimeException that names the tag it found.
        if ("layout/activity_startup_0".equals(view.getTag())) {
            return new StartupBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
