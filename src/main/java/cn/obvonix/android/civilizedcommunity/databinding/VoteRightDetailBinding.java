/*
 * Connects the activity_vote_right_detail layout and exposes its toolbar, toolbar title, area,
 * ticket number and name text views and a recycler view as fields for a caller to populate. A
 * TicketDetailFragment can be stored as the presenter, but no binding step or listener uses it, so
 * the layout carries no click handling. The constructor locates the views and leaves one pending
 * pass, which only clears the dirty flags.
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
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment;

public class VoteRightDetailBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 1 to 6. Slot 0, the root, is found through its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.ticketno, 4);
        sViewsWithIds.put(R.id.tv_name, 5);
        sViewsWithIds.put(R.id.reclerview, 6);
    }

    // views
    public final TextView areaText;
    private final LinearLayout rootLayout;
    public final RecyclerView recyclerView;
    public final TextView ticketNoText;
    public final Toolbar toolbar;
    // variables
    private TicketDetailFragment mPresenter;
    /**
     * -1L marks every bit dirty until the constructor's invalidateAll sets the flags to 0x2L.
     */
    private long mDirtyFlags = -1L;
    public final TextView nameText;
    public final TextView toolbarText;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Only clears the flags, so hasPendingBindings reports false afterwards. No view is
        // updated because the layout has no bound expressions.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public VoteRightDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 7 slots: 0 is the root, and 1 to 6 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.areaText = (TextView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's locating tag needs clearing; every other view is found by its id.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[6];
        this.ticketNoText = (TextView) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.nameText = (TextView) bindings[5];
        this.toolbarText = (TextView) bindings[2];
        setRootTag(root);
        // Queues a first pass, whose only effect here is resetting the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the writers' lock, so a bit set on another thread is seen.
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
            // 394 is the only id handled, and any other returns false. A value that is not a
            // TicketDetailFragment fails the cast.
            case 394 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment Presenter) {
        // Only keeps the reference. No flag is set, nothing is announced and no rebind is queued,
        // since no binding step depends on the presenter.
        this.mPresenter = Presenter;
    }
    public cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }
    public static VoteRightDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteRightDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks the root tag via bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_vote_right_detail, null, false), bindingComponent);
    }
    public static VoteRightDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteRightDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class for this layout id and honours root and
        // attachToRoot.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_vote_right_detail, root, attachToRoot, bindingComponent);
    }
    public static VoteRightDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteRightDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag throws a RuntimeException that includes
        // the tag found.
        if (!"layout/activity_vote_right_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteRightDetailBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
