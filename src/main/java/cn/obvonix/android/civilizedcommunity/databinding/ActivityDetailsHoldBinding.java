/*
 * Binds the details-hold layout, a LinearLayout root with a toolbar and two text views, to typed
 * fields through a 4-slot bindings array. With no variables, setVariable() refuses every id,
 * onFieldChange() reports nothing, and executeBindings() only resets the dirty flags to zero. Both
 * inflate() and bind() lead to the constructor, and bind() checks the root view's layout tag
 * before it does.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivityDetailsHoldBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView tvCollect;
    public final TextView tvPublicity;
    /**
     * -1 keeps hasPendingBindings() true until an executeBindings() pass clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Resource ids take slots 1 to 3 because slot 0 is the root, which is why mapBindings is
        // asked for 4 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_collect, 2);
        sViewsWithIds.put(R.id.tv_publicity, 3);
    }

    public ActivityDetailsHoldBinding(DataBindingComponent bindingComponent, final View view) {
        super(bindingComponent, view, 0);
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root is read from slot 0, and its tag is cleared before setRootTag(view) ties
        // this binding to it.
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[1];
        this.tvCollect = (TextView) bindings[2];
        this.tvPublicity = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Narrows the pending flags to bit 1 and then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending. After the constructor that is bit 1, until a binding pass
        // clears it.
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the pass's only effect on state; no view in this layout is
            // written.
            final long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityDetailsHoldBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailsHoldBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot controls whether the new view is
        // added to it. The binding is returned either way.
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_details_holdlayout, root, attachToRoot, bindingComponent);
    }

    public static ActivityDetailsHoldBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailsHoldBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // The parentless path ends in bind(), so its tag check applies here too.
        return bind(inflater.inflate(R.layout.content_activity_details_holdlayout, null, false), bindingComponent);
    }

    public static ActivityDetailsHoldBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityDetailsHoldBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // An untagged view also fails this test, because equals() on the literal returns false for
        // null, and the message then ends in null.
        if (!"layout/content_activity_details_holdlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDetailsHoldBinding(bindingComponent, view);
    }

}
