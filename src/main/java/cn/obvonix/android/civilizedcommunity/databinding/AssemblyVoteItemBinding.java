/*
 * Binds one vote row of the community assembly list. The item's vote supplies the title, counts,
 * vote options and creation time, and it decides whether the options or a hint are shown, while
 * the whole item feeds the identity view. Setters and observable callbacks only OR bits into
 * dirtyFlags and request a rebind. executeBindings takes the bits under the lock and updates only
 * the views whose mask matches them. The vote is watched on local id 0 and the item on id 1. A row
 * click forwards position and item to the presenter.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.VoteBean;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyVoteItemsPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemlyVoteView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

import java.util.List;

public class AssemblyVoteItemBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private ResultBean item;
    private ItemClickListener presenter;
    private Integer position;
    /**
     * Pending changes: 1 vote, 2 item, 4 presenter, 8 position, 16 vote createtime, 32 full
     * refresh. Every read and write shown here happens inside synchronized(this).
     */
    private long dirtyFlags;
    /**
     * Found by its R.id.ll id at index 7; no binding in this class writes to it.
     */
    public final LinearLayout contentLayout;
    public final CmntyAssemblyIdentityView identityView;
    public final CmntyAssemblyLikeView likeView;
    private final RelativeLayout rootLayout;
    public final CmntyAssemlyVoteView voteItemsView;
    /**
     * Index 6; only its visibility is bound, opposite to the vote options.
     */
    private final TextView voteHintView;
    public final TextView timeView;
    public final TextView titleView;
    private final View.OnClickListener clickHandler;
    public final View dividerView;

    static {
        // Views with ids but no binding tag: the content layout at 7 and the divider at 8.
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.view, 8);
    }

    public AssemblyVoteItemBinding(DataBindingComponent bindingComponent, View root) {
        // Two observables: local id 0 is the vote and 1 the item, matching the ids onFieldChange
        // dispatches on.
        super(bindingComponent, root, 2);
        this.dirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // The content layout has no binding tag, so unlike the tagged views its tag is not reset.
        this.contentLayout = (LinearLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.voteHintView = (TextView) bindings[6];
        this.voteHintView.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[1];
        this.identityView.setTag(null);
        this.likeView = (CmntyAssemblyLikeView) bindings[3];
        this.likeView.setTag(null);
        this.voteItemsView = (CmntyAssemlyVoteView) bindings[4];
        this.voteItemsView.setTag(null);
        this.timeView = (TextView) bindings[5];
        this.timeView.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.dividerView = (View) bindings[8];
        setRootTag(root);
        this.clickHandler = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask in executeBindings (32, 34, 35, 51), so a full refresh
            // redoes every view and attaches the click listener.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setItem((ResultBean) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setPresenter((ItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(ResultBean Item) {
        // The item uses local id 1 here, so its whole-object changes reach onItemChanged through
        // case 1 of onFieldChange.
        updateRegistration(1, Item);
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public ResultBean getItem() {
        return this.item;
    }

    public void setPresenter(ItemClickListener presenter) {
        this.presenter = presenter;
        // Neither bit 4 nor bit 8 is in any executeBindings mask; the presenter is only used when
        // a click arrives.
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getPresenter() {
        return this.presenter;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onVoteChanged((VoteBean) object, fieldId);
            case 1:
                return onItemChanged((ResultBean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * A whole-vote change sets bit 1, and a createtime change sets bit 16, which reaches only the
     * time text; any other property returns false.
     */
    private boolean onVoteChanged(VoteBean Vote, int fieldId) {
        boolean result = true;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                break;
            case BR.createtime:
                synchronized (this) {
                    this.dirtyFlags |= 16;
                    // Leaves the switch with result still true.
                    break;
                }
            default:
                result = false;
                break;
        }
        return result;
    }

    private boolean onItemChanged(ResultBean Item, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing while holding the lock keeps changes made during this pass for the next
            // one.
            this.dirtyFlags = 0;
        }
        String title = null;
        int readCount = 0;
        int hintVisibility = 0;
        int voteItemsVisibility = 0;
        int opinionCount = 0;
        String time = null;
        List<CmntyAssemblyVoteItemsPojo> voteItems = null;
        VoteBean vote = null;
        ResultBean item = this.item;
        ItemClickListener presenter = this.presenter;
        Integer position = this.position;
        boolean voteVisible = false;
        // 51 = 32|16|2|1: item, vote, createtime or full refresh re-read the vote and move the
        // id-0 observation onto it, or onto none when the item or its vote is null.
        if ((51 & dirtyFlags) != 0) {
            if (item != null) {
                vote = item.vote;
            }
            updateRegistration(0, vote);
            // 35 = 32|2|1: a createtime-only change (16) skips this, leaving both visibilities at
            // 0, but the view update under the same mask is skipped too, so those zeros are never
            // applied.
            if ((35 & dirtyFlags) != 0) {
                if (vote != null) {
                    readCount = vote.readcount;
                    title = vote.title;
                    voteItems = vote.voteitems;
                    opinionCount = vote.opinioncount;
                    // With no vote, voteVisible stays false. Example: a null vote gives hint
                    // VISIBLE and options GONE, with counts 0 and a null title.
                    voteVisible = vote.isvote;
                }
                if ((dirtyFlags & 35) != 0) {
                    if (voteVisible) {
                        dirtyFlags |= 128 | 512;
                    } else {
                        dirtyFlags |= 64 | 256;
                    }
                }
                // after voting the hint is hidden and the vote items are shown
                hintVisibility = voteVisible ? View.GONE : View.VISIBLE;
                voteItemsVisibility = voteVisible ? View.VISIBLE : View.GONE;
            }
            // Formatted whenever the 51 block runs, from null when there is no vote.
            time = TimeFormatter.formatTime(vote != null ? vote.createtime : null);
        }
        if ((32 & dirtyFlags) != 0) {
            // Attached only on a full refresh, which the constructor requests once.
            this.rootLayout.setOnClickListener(this.clickHandler);
        }
        if ((35 & dirtyFlags) != 0) {
            this.voteHintView.setVisibility(hintVisibility);
            CmntyAssemblyLikeView.bindOpinionCount(this.likeView, opinionCount);
            CmntyAssemblyLikeView.bindReadCount(this.likeView, readCount);
            this.voteItemsView.setVisibility(voteItemsVisibility);
            // The option list is passed as read from the vote, null when there is none.
            CmntyAssemlyVoteView.bindAssemblyData(this.voteItemsView, voteItems);
            TextViewBindingAdapter.setText(this.titleView, title);
        }
        if ((34 & dirtyFlags) != 0) {
            // 34 = 32|2: the identity view follows the item only; vote changes (1, 16) leave it
            // alone.
            CmntyAssemblyIdentityView.bindInitData(this.identityView, item);
        }
        if ((dirtyFlags & 51) != 0) {
            // Example: a createtime change alone sets 16; 51&16 is non-zero, so the time is
            // reformatted and set, while 35&16 and 34&16 are 0 and no other view changes.
            TextViewBindingAdapter.setText(this.timeView, time);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackViewId, View callbackArg_0) {
        ResultBean item = this.item;
        ItemClickListener presenter = this.presenter;
        Integer position = this.position;
        boolean presenterNotNull = presenter != null;
        if (presenterNotNull) {
            // Item and position are read when the click happens; nothing is done without a
            // presenter.
            presenter.onItemClick(position, item);
        }
    }

    public static AssemblyVoteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyVoteItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_assembly_vote, root, attachToRoot, bindingComponent);
    }

    public static AssemblyVoteItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyVoteItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_assembly_vote, null, false), bindingComponent);
    }

    public static AssemblyVoteItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AssemblyVoteItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted; any other view throws
        // instead of being bound.
        if ("layout/item_cmnty_assembly_home_assembly_vote_0".equals(view.getTag())) {
            return new AssemblyVoteItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
