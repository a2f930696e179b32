/*
 * Holds typed references to the views of a list layout: a RelativeLayout root with a
 * RefreshRecyclerView, and a bottom LinearLayout containing a Button. No variables are bound.
 * setVariable refuses every id, and executeBindings only clears mDirtyFlags, so the constructor's
 * view lookup is the binding's whole effect. Instances come from inflate or bind, which check the
 * root tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class MyAdceListFragmentLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index. Slot 0, the root, is absent and has its tag cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button btnRecom;
    public final LinearLayout llBottom;
    private final RelativeLayout rlRoot;
    public final RefreshRecyclerView recyclerView;
    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recylerview, 1);
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.btn_recom, 3);
    }

    public MyAdceListFragmentLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count is 4: the root in slot 0, and the list, the bottom bar and the button in
        // slots 1 to 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, MyAdceListFragmentLayoutBinding.sIncludes, MyAdceListFragmentLayoutBinding.sViewsWithIds);
        this.btnRecom = (Button) bindings[3];
        this.llBottom = (LinearLayout) bindings[2];
        (this.rlRoot = (RelativeLayout) bindings[0]).setTag(null);
        // recyclerView comes from the recylerview id and must be a RefreshRecyclerView, or the
        // cast fails here.
        this.recyclerView = (RefreshRecyclerView) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the scheduled pass.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        // The layout declares no variables, so any id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is bound, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot is unused; the pass only resets the flags.
            this.mDirtyFlags = 0L;
        }
    }

    public static MyAdceListFragmentLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyAdceListFragmentLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_my_adce_list_fragmentlayout, root, attachToRoot, bindingComponent);
    }

    public static MyAdceListFragmentLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyAdceListFragmentLayoutBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.content_activity_my_adce_list_fragmentlayout, null, false), bindingComponent);
    }

    public static MyAdceListFragmentLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyAdceListFragmentLayoutBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws RuntimeException for a null or foreign tag rather than mapping the wrong views.
        if ("layout/content_activity_my_adce_list_fragmentlayout_0".equals(view.getTag())) {
            return new MyAdceListFragmentLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
