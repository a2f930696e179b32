/*
 * Holds typed references to the views of the meet-vote result layout: toolbar, header and count
 * text views, a RecyclerView and an image. The layout has no bound variables. setVariable rejects
 * every id, and executeBindings does nothing but clear mDirtyFlags, so the useful work is the
 * single view lookup done in the constructor. Callers obtain an instance through inflate or bind
 * and then fill the views themselves.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class MeetVoteResultLayoutBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * View id to slot index. Slot 0, the root, is not listed; the constructor takes it from the
     * array and clears its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    public final ImageView btnRecom;
    public final RelativeLayout rlToolbar;
    private final LinearLayout llRoot;
    public final RecyclerView recyclerView;
    public final TextView tvHeader;
    public final Toolbar toolbar;
    public final TextView tvLingpiao;
    public final TextView tvToolbar;
    /**
     * Holds the single bit 0x1, which is set only by invalidateAll.
     */
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(R.id.textView23, 4);
        sViewsWithIds.put(R.id.tv_lingpiao, 5);
        sViewsWithIds.put(R.id.recylerview, 6);
        sViewsWithIds.put(R.id.btn_recom, 7);
    }

    public MeetVoteResultLayoutBinding(final DataBindingComponent bindingComponent, final View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // The slot count is 8: slot 0 for the root and slots 1 to 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, MeetVoteResultLayoutBinding.sIncludes, MeetVoteResultLayoutBinding.sViewsWithIds);
        this.btnRecom = (ImageView) bindings[7];
        // rlToolbar comes from the ll_toolbar id, tvHeader from textView23, and recyclerView from
        // recylerview.
        this.rlToolbar = (RelativeLayout) bindings[1];
        (this.llRoot = (LinearLayout) bindings[0]).setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.tvHeader = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.tvLingpiao = (TextView) bindings[5];
        this.tvToolbar = (TextView) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Makes hasPendingBindings true until the scheduled pass clears the bit.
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
        // No variables exist for this layout, so every id, BR.presenter included, returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Nothing observable is bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // The snapshot is not read afterwards; the pass only resets the flags to zero.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static MeetVoteResultLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MeetVoteResultLayoutBinding inflate(final LayoutInflater inflater, final ViewGroup root, final boolean attachToRoot, final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_meet_vote_resultlayout, root, attachToRoot, bindingComponent);
    }

    public static MeetVoteResultLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MeetVoteResultLayoutBinding inflate(final LayoutInflater inflater, final DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.content_activity_meet_vote_resultlayout, null, false), bindingComponent);
    }

    public static MeetVoteResultLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MeetVoteResultLayoutBinding bind(final View view, final DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including an untagged view, makes bind
        // throw instead of mapping the wrong views.
        if ("layout/content_activity_meet_vote_resultlayout_0".equals(view.getTag())) {
            return new MeetVoteResultLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
