/*
 * Binds the views of the activity_reputation_rank layout (the root LinearLayout, a toolbar, a
 * title TextView and a PullRecyclerView) to public fields, and holds one RankView variable set
 * through setVariable or setRank. Every inflate and bind helper ends in the constructor, after the
 * root tag has been checked. The constructor then indexes the views, registers the binding on the
 * root and marks it dirty. invalidateAll, hasPendingBindings and executeBindings share the dirty
 * flag under the instance lock, while the rank reference is kept outside that lock.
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

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.reputation.view.RankView;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class ReputationRankBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slot 0 holds the root, and the three ids below take slots 1 to 3, so the array needs four
     * entries.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Read back only by getRank. executeBindings does not use it to update any view.
     */
    private RankView rank;
    /**
     * A value of -1 marks the new binding as pending until executeBindings resets it.
     */
    private long mDirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView tvTitle;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public ReputationRankBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast depends on the slot numbers in sViewsWithIds. If the view at R.id.recyclerView
        // is not a PullRecyclerView, the cast throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root once the view has been matched.
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses 2 rather than 1. The code shown only ever tests whether the value is nonzero,
            // so both values mean "pending".
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, after invalidateAll the value 2 gives true, and after executeBindings
            // the value 0 gives false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock without writing to any view, so pending work just
            // ends.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.presneter, whose value is cast to RankView. A value of another
        // type throws ClassCastException. Any other id returns false and leaves rank unchanged.
        switch (variableId) {
            // generated variable id of the rank variable
            case BR.presneter:
                setRank((RankView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setRank(RankView rank) {
        // Only stores the reference: nothing is marked dirty and no rebind is requested.
        this.rank = rank;
    }

    public RankView getRank() {
        return this.rank;
    }

    public static ReputationRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationRankBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and honours attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_reputation_rank, root, attachToRoot, bindingComponent);
    }

    public static ReputationRankBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationRankBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes the result through bind so the root tag is
        // verified.
        return bind(inflater.inflate(R.layout.activity_reputation_rank, null, false), bindingComponent);
    }

    public static ReputationRankBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ReputationRankBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted. Any other tag, including none, ends
        // in the RuntimeException below, and a null view fails earlier in getTag.
        if ("layout/activity_reputation_rank_0".equals(view.getTag())) {
            return new ReputationRankBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
