/*
 * Binds the activity_votes_notice layout: a toolbar row with a title, a vote title, two more text
 * views and a RecyclerView, each found once and exposed as a public field, with the root also
 * public. A MyTicketListFragment can be set under BR.presenter, but executeBindings reads no
 * variable, so views receive no data from the binding. Construction runs mapBindings, clears the
 * root tag, then calls invalidateAll to schedule a first pass. The static inflate and bind methods
 * build it against a root that carries this layout's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MyTicketListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class VotesNoticeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps the ids to slots 1 to 7 of the bindings array. The constructor's casts depend on
        // this order, with ll_toolbar in slot 1 and toolbar in slot 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_vote_title, 4);
        sViewsWithIds.put(R.id.tv_lingpiao, 5);
        sViewsWithIds.put(R.id.tv_toupiao, 6);
        sViewsWithIds.put(R.id.reclerview, 7);
    }

    @NonNull
    public final LinearLayout llToolbar;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Kept for callers through getVotesNotice; no view reads it.
     */
    private MyTicketListFragment votesNotice;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvLingpiao;
    @NonNull
    public final TextView tvVoteTitle;
    @NonNull
    public final TextView tvToupiao;
    @NonNull
    public final TextView tvTitle;

    /**
     * The value -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public VotesNoticeBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array has eight slots: the root at 0 plus the seven ids.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by their ids.
        this.rootLayout.setTag(null);
        this.llToolbar = (LinearLayout) bindings[1];
        this.recyclerView =  (RecyclerView)bindings[7] ;
        this.toolbar = (Toolbar) bindings[2];
        this.tvLingpiao = (TextView) bindings[5];
        this.tvVoteTitle = (TextView) bindings[4];
        this.tvToupiao = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set here. Any nonzero value makes hasPendingBindings return
            // true.
            dirtyFlags = 0x2;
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
        switch (variableId) {
            // Accepts only the BR.presenter id and casts the value to MyTicketListFragment. Null
            // passes the cast; a value of another type throws ClassCastException.
            case BR.presenter:
                setVotesNotice((MyTicketListFragment) variable);

                return true;
        }
        return false;
    }

    /**
     * Stores the fragment without marking a dirty bit or requesting a rebind.
     */
    public void setVotesNotice(@Nullable MyTicketListFragment votesNotice) {
        this.votesNotice = votesNotice;
    }

    public MyTicketListFragment getVotesNotice() {
        return votesNotice;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes the bits and clears them under the lock, so a bit set during the pass is kept for
        // the next one. No view update follows.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static VotesNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VotesNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates into the given parent and resolves the binding from the layout
        // id.
        return (VotesNoticeBinding)
                DataBindingUtil.inflate(inflater, R.layout.activity_votes_notice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VotesNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VotesNoticeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_votes_notice, null, false), bindingComponent);
    }

    @NonNull
    public static VotesNoticeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VotesNoticeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag fails with a RuntimeException that shows the
        // tag found.
        if (!"layout/activity_votes_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VotesNoticeBinding(bindingComponent, view);
    }
}
