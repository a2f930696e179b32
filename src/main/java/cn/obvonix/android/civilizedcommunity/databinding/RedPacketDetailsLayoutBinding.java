/*
 * Gives typed access to a layout's root, toolbar, toolbar title and pull-to-refresh list, with no
 * variables or expressions to bind. The constructor maps four slots, clears the root tag and
 * invalidates. The binding pass that follows only clears the dirty flag, because no view depends
 * on it. The static inflate and bind methods build instances, and bind rejects views from other
 * layouts.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class RedPacketDetailsLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Only the root sits in a tagged slot (0), so these ids fill slots 1 to 3. tv_toolbar feeds
     * toolbarTitle and reclerview feeds recyclerView.
     */
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    static {
        VIEWS_WITH_IDS.put(R.id.toolbar, 1);
        VIEWS_WITH_IDS.put(R.id.tv_toolbar, 2);
        VIEWS_WITH_IDS.put(R.id.reclerview, 3);
    }

    private final android.widget.LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;
    public final android.widget.TextView toolbarTitle;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * A single bit, 0x1, is set by invalidateAll. It is all ones until the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public RedPacketDetailsLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);

        // Four slots, indices 0 to 3, matching the highest index above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS);

        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[3];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbarTitle = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Leaves one pending pass, which does nothing but clear the flag, so hasPendingBindings
        // reports false afterwards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static RedPacketDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketDetailsLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_red_packet_detailslayout, root, attachToRoot, bindingComponent);
    }
    public static RedPacketDetailsLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketDetailsLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.content_activity_red_packet_detailslayout, null, false), bindingComponent);
    }
    public static RedPacketDetailsLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketDetailsLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view not inflated from content_activity_red_packet_detailslayout throws with the tag
        // it carried.
        if (!"layout/content_activity_red_packet_detailslayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketDetailsLayoutBinding(bindingComponent, view);
    }
}
