/*
 * Wraps the view_support layout so a SupportView can receive clicks on the root LinearLayout. The
 * constructor maps the views into fields and schedules a first pass. That pass attaches the click
 * listener, and each click calls reset() on whichever SupportView is held at that moment. The
 * static inflate and bind methods are the entry points.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.SupportView;

public class SupportViewBinding extends ViewDataBinding implements
        android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no bound expression to their slots in the array mapBindings
     * returns; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cb_support, 1);
        sViewsWithIds.put(R.id.tv_count, 2);
    }

    public final CheckBox cbSupport;
    private SupportView support;
    /**
     * Bit 0x1 marks a new SupportView and bit 0x2 a full rebind; starting at -1 sets every bit
     * until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final TextView tvCount;
    private final android.view.View.OnClickListener clickListener;

    public SupportViewBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Fills three slots, 0 to 2, so the casts below depend on the layout holding a
        // LinearLayout root, a CheckBox and a TextView with the mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cbSupport = (CheckBox) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a second bind() on this same view fails the tag
        // check.
        this.rootLayout.setTag(null);
        this.tvCount = (TextView) bindings[2];
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        switch (variableId) {
            // Only BR.view is recognised; any other id returns false and changes nothing, and a
            // value that isn't a SupportView throws ClassCastException.
            case BR.view:
                setSupport((SupportView) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setSupport(SupportView Support) {
        this.support = Support;
        synchronized (this) {
            // Bit 0x1 alone schedules a pass that touches no view, because executeBindings tests
            // only 0x2; the new object still works because the click callback reads the field at
            // click time.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public SupportView getSupport() {
        return support;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during this pass sets bits
        // for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SupportView Support = this.support;
        // Set only by invalidateAll, so the listener is attached on the first pass and on full
        // rebinds, not on each setSupport.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is ignored since the only listener uses id 1; a click before any SupportView is
        // set does nothing.
        final SupportView Support = this.support;
        // support != null
        final boolean supportJavaLangObjectNull = (Support) != (null);
        // support.reset()
        if (supportJavaLangObjectNull) {
            Support.reset();
        }
    }

    public static SupportViewBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SupportViewBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater,
                R.layout.view_support,
                root, attachToRoot, bindingComponent);
    }

    public static SupportViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SupportViewBinding inflate(
            LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_support, null, false), bindingComponent);
    }

    public static SupportViewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SupportViewBinding bind(View view, DataBindingComponent bindingComponent) {
        // equals is called on the literal, so a view with a null tag throws this exception rather
        // than a NullPointerException.
        if (!"layout/view_support_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SupportViewBinding(bindingComponent, view);
    }
}
