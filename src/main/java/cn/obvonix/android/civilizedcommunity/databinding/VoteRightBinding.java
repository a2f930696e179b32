/*
 * Connects the activity_vote_right layout to a MeetVoteListFragment presenter and exposes a search
 * view, a pull-to-refresh list, toolbar, layouts and several text views as fields. Every inflate
 * and bind path leads to the constructor, which finds the 13 bound views, creates the
 * confirm-button listener and marks the binding dirty. executeBindings drains the dirty bits under
 * synchronized(this) and attaches the listener on a full invalidation. Because the handler reads
 * mPresenter at click time, the presenter can be assigned before or after the first pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MeetVoteListFragment;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

/**
 * Binds activity_vote_right. A click on the confirm button goes to the presenter's openVotesNotice.
 */
public class VoteRightBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 2 to 12. Slot 0, the root, and slot 1, the confirm button, are
     * found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.ll, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.search, 6);
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.tv_total, 8);
        sViewsWithIds.put(R.id.tv_wight, 9);
        sViewsWithIds.put(R.id.textView17, 10);
        sViewsWithIds.put(R.id.recylerview, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
    }

    // views
    public final Button confirmButton;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    private final RelativeLayout rootLayout;
    public final PullRecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView headerText;
    public final TextView timeText;
    public final Toolbar toolbar;
    public final TextView toolbarText;
    public final TextView totalText;
    public final TextView weightText;
    // variables
    private MeetVoteListFragment mPresenter;
    /**
     * -1L means all bits are dirty until the constructor's invalidateAll narrows the flags to
     * 0x2L.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener clickListener;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps any bit set by another thread
        // mid-pass for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MeetVoteListFragment presenter = mPresenter;
        // Only the 0x2L bit from invalidateAll attaches the listener. A presenter change alone
        // sets 0x1L and leaves the listener as it is, which works because the click handler
        // fetches mPresenter each time. Example: constructor 0x2, then setPresenter gives 0x3,
        // this pass sees 0x2 and wires the button, and the flags end at 0.
        if ((dirtyFlags & 0x2L) != 0) {
            confirmButton.setOnClickListener(clickListener);
        }
    }

    public VoteRightBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 13 slots: 0 is the root, 1 the confirm button, and 2 to 12 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.confirmButton = (Button) bindings[1];
        // The tags on the confirm button and the root were used to locate them and are cleared
        // once found.
        this.confirmButton.setTag(null);
        this.topLayout = (LinearLayout) bindings[2];
        this.bottomLayout = (LinearLayout) bindings[12];
        this.contentLayout = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[11];
        this.searchView = (SearchView) bindings[6];
        this.headerText = (TextView) bindings[10];
        this.timeText = (TextView) bindings[7];
        this.toolbar = (Toolbar) bindings[3];
        this.toolbarText = (TextView) bindings[4];
        this.totalText = (TextView) bindings[8];
        this.weightText = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after the listener exists, so the first pass has something to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        // Queues executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Same lock as the writers, so pending bits set on another thread are visible.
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
            // Only id 409 is accepted, and any other id returns false. A value that is not a
            // MeetVoteListFragment fails the cast.
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MeetVoteListFragment) variable);
                return true;
        }
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MeetVoteListFragment Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Sets the presenter bit only, which executeBindings ignores on its own.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.presenter before scheduling the rebind.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MeetVoteListFragment getPresenter() {
        return mPresenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once so the null check and the call act on the same object even if setPresenter
        // runs concurrently.
        cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.MeetVoteListFragment presenter = mPresenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;



        presenterJavaLangObjectNull = (presenter) != (null);
        // A tap that arrives while no presenter is set is silently dropped.
        if (presenterJavaLangObjectNull) {


            presenter.openVotesNotice();
        }
    }
    public static VoteRightBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteRightBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then validates the root tag through bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_vote_right, null, false), bindingComponent);
    }
    public static VoteRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteRightBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding for this layout id and applies root and attachToRoot.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_vote_right, root, attachToRoot, bindingComponent);
    }
    public static VoteRightBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static VoteRightBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view lacking this layout's root tag causes a RuntimeException that reports the tag it
        // carries.
        if (!"layout/activity_vote_right_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteRightBinding(bindingComponent, view);
    }


    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
