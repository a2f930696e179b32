/*
 * Holds typed references to the views of the release-list layout: a LinearLayout root with a
 * toolbar, a title, a send image and a RefreshRecyclerView. No variables are bound. setVariable
 * refuses every id, and executeBindings only clears mDirtyFlags, so the useful work is the single
 * view lookup in the constructor. Instances come from inflate or bind, which check the root view's
 * tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.RefreshRecyclerView;

public class MyReleaseLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index. Slot 0, the root, is absent and has its tag cleared in the
     * constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivSend;
    private final LinearLayout llRoot;
    public final RefreshRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvTitle;
    /**
     * Holds only bit 0x1, set by invalidateAll and cleared by executeBindings.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_send, 3);
        sViewsWithIds.put(R.id.reclerview, 4);
    }

    public MyReleaseLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count is 5: the root in slot 0 and the four listed views in slots 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, MyReleaseLayoutBinding.sIncludes, MyReleaseLayoutBinding.sViewsWithIds);
        this.ivSend = (ImageView) bindings[3];
        (this.llRoot = (LinearLayout) bindings[0]).setTag(null);
        // recyclerView comes from the reclerview id in slot 4 and must be a RefreshRecyclerView,
        // or the cast fails.
        this.recyclerView = (RefreshRecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Keeps hasPendingBindings true until the scheduled pass clears the bit.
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
        // Nothing observable is bound, so field changes never schedule a rebind.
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

    public static MyReleaseLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyReleaseLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_my_releaselayout, root, attachToRoot, bindingComponent);
    }

    public static MyReleaseLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyReleaseLayoutBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.content_activity_my_releaselayout, null, false), bindingComponent);
    }

    public static MyReleaseLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyReleaseLayoutBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // Throws RuntimeException, naming the tag it found, when the root tag is null or belongs
        // to another layout.
        if ("layout/content_activity_my_releaselayout_0".equals(view.getTag())) {
            return new MyReleaseLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
