/*
 * Connects the activity_vote_list layout and exposes its toolbar container, toolbar, title text
 * and recycler view as fields for a caller to fill in. A VoteSubmitFragment can be stored as the
 * presenter, but nothing here reads it back apart from getPresenter. The constructor locates the
 * views and marks the binding dirty, and executeBindings clears that state without touching any
 * view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.VoteSubmitFragment;

public class VoteListBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 4. Slot 0, the root, is found through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll_toolbar, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.reclerview, 4);
    }

    // views
    public final LinearLayout toolbarLayout;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    // variables
    private VoteSubmitFragment mPresenter;
    /**
     * -1L marks all bits dirty until the constructor's invalidateAll sets it to 0x2L.
     */
    private long mDirtyFlags = -1L;
    public final TextView titleText;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only resets the flags, so hasPendingBindings turns false after a pass. No expression in
        // this layout needs updating.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public VoteListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 slots: 0 is the root, and 1 to 4 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.toolbarLayout = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a tag to clear; every other view here is found by id.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[4];
        this.toolbar = (Toolbar) bindings[2];
        this.titleText = (TextView) bindings[3];
        setRootTag(root);
        // Leaves one pending pass whose sole effect is clearing the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the writers' lock, so a flag set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch(variableId) {
            // Only id 409 is accepted, and any other returns false. A value that is not a
            // VoteSubmitFragment fails the cast.
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.VoteSubmitFragment) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.VoteSubmitFragment Presenter) {
        // Stores the reference only. No dirty bit is set, no change is announced and no rebind is
        // requested, since no binding step reads the presenter.
        this.mPresenter = Presenter;
    }
    public cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.VoteSubmitFragment getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    public static VoteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then checks the root tag in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_vote_list, null, false), bindingComponent);
    }
    public static VoteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding for this layout id and honours root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_vote_list, root, attachToRoot, bindingComponent);
    }
    public static VoteListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view without this layout's root tag throws a RuntimeException showing the tag it had.
        if (!"layout/activity_vote_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteListBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
