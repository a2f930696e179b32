/*
 * Renders one owner row of a vote's details from a GetMeetVotesDetailsPojo.OwnerList: a
 * building-and-room line, a contract line, and a line built from the area and the co-owner count.
 * A tap on the llDetail container is forwarded to a TicketDetailFragment. setVariable routes
 * itemData, itemPosition and presenter to setters that each set their own dirty bit and request a
 * rebind. executeBindings attaches the click listener only on a full rebind, and rewrites the
 * three texts on an owner change or a full rebind. The click callback reads owner, position and
 * listener when the tap happens, so it passes on the latest values that were set.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemVoteRightDetailBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, every view is reached through its binding tag in the layout.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout root;
    private final LinearLayout llDetail;
    private final TextView tvBuildRoom;
    private final TextView tvContract;
    private final TextView tvPeople;
    private GetMeetVotesDetailsPojo.OwnerList owner;
    private TicketDetailFragment listener;
    private Integer position;
    /**
     * A single listener object serves the row; the id 1 it was built with comes back as sourceId
     * in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 owner, 0x2 listener, 0x4 position, 0x8 full rebind; -1 keeps everything pending
     * until the first bind.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteRightDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: the root, llDetail and the three text views, all found by tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.llDetail = (LinearLayout) bindings[1];
        this.llDetail.setTag(null);
        this.tvBuildRoom = (TextView) bindings[2];
        this.tvBuildRoom.setTag(null);
        this.tvContract = (TextView) bindings[3];
        this.tvContract.setTag(null);
        this.tvPeople = (TextView) bindings[4];
        this.tvPeople.setTag(null);
        setRootTag(root);
        // This binding is the callback target, so taps on llDetail come back into
        // _internalCallbackOnClick.
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemData:
                setOwner((GetMeetVotesDetailsPojo.OwnerList) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            case BR.presenter:
                setListener((TicketDetailFragment) variable);
                return true;
        }
        return false;
    }

    public void setOwner(GetMeetVotesDetailsPojo.OwnerList Owner) {
        this.owner = Owner ;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public GetMeetVotesDetailsPojo.OwnerList getOwner() {
        return owner;
    }
    /**
     * Sets bit 0x2 and requests a rebind, but executeBindings writes no view from the listener;
     * the value matters only when a tap reads it.
     */
    public void setListener(TicketDetailFragment Listener) {
        this.listener = Listener ;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public TicketDetailFragment getListener() {
        return listener;
    }
    /**
     * Bit 0x4 also triggers a rebind with no view change; position is read only by the click
     * callback.
     */
    public void setPosition(Integer Position) {
        this.position = Position ;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo.OwnerList owner = null;
        java.lang.String ownerArea = null;
        int ownerTogethers = 0;
        cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment listener = null;
        java.lang.String javaLangStringOwnerBuildOwnerRoom = null;
        java.lang.Integer position = null;
        java.lang.String tvContractAndroidStringYxbh = null;
        java.lang.String tvPeopleAndroidString_ren = null;
        java.lang.String tvPeopleAndroidStringMjOwnerArea = null;
        java.lang.String tvPeopleAndroidStringGyrOwnerTogethers = null;
        java.lang.String ownerContract = null;
        java.lang.String ownerRoom = null;
        java.lang.String ownerBuild = null;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        owner = this.owner;
        listener = this.listener;
        position = this.position;
        // Only invalidateAll sets 0x8, so the listener is attached on the first bind and on later
        // full rebinds, not on every owner change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llDetail.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                // A null owner leaves area, contract, room and build null and togethers 0; the
                // null strings are then concatenated as the letters null.
                if (owner != null) {
                    // read owner.area
                    ownerArea = owner.area;
                    // read owner.togethers
                    ownerTogethers = owner.togethers;
                    // read owner.contract
                    ownerContract = owner.contract;
                    // read owner.room
                    ownerRoom = owner.room;
                    // read owner.build
                    ownerBuild = owner.build;
                }

                tvPeopleAndroidStringMjOwnerArea = (tvPeople.getResources().getString(R.string.mj)) + (ownerArea);
                // The contract line is the R.string.yxbh text followed by the contract value.
                tvContractAndroidStringYxbh = (tvContract.getResources().getString(R.string.yxbh)) + (ownerContract);
                // Building and room are joined with no separator: build "3" and room "201" give
                // "3201".
                javaLangStringOwnerBuildOwnerRoom = (ownerBuild) + (ownerRoom);
                // The people line joins, in this order, R.string.mj, the area, R.string.xian,
                // R.string.gyr, the co-owner count and then R.string.ren; for area "89.5" and
                // togethers 2, the texts 89.5 and 2 sit between those strings.
                tvPeopleAndroidStringGyrOwnerTogethers = (((((tvPeopleAndroidStringMjOwnerArea) + (tvPeople.getResources().getString(R.string.xian)))) + (tvPeople.getResources().getString(R.string.gyr)))) + (ownerTogethers);
                tvPeopleAndroidString_ren = (tvPeopleAndroidStringGyrOwnerTogethers) + (tvPeople.getResources().getString(R.string.ren));
            // The texts are written only when the owner or full-rebind bit is set; a change to the
            // listener or position alone leaves them untouched.
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvBuildRoom, javaLangStringOwnerBuildOwnerRoom);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvContract, tvContractAndroidStringYxbh);
            }
            if ((dirtyFlags & 0x9L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPeople, tvPeopleAndroidString_ren);
            }
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The fields are read at tap time, not at the last bind, so a setter called after binding
        // still affects the next tap.
        cn.obvonix.android.civilizedcommunity.Entity.GetMeetVotesDetailsPojo.OwnerList owner = this.owner;
        boolean listenerJavaLangObjectNull = false;
        cn.obvonix.android.civilizedcommunity.Module.noticeJob.votes.detail.TicketDetailFragment listener = this.listener;
        java.lang.Integer position = this.position;

        listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the tap is dropped; owner and position are passed on even when they are
        // null.
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, owner);
        }
    }

    public static ItemVoteRightDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteRightDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vote_right_detail, root, attachToRoot, bindingComponent);
    }
    public static ItemVoteRightDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteRightDetailBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then applies the tag check in bind.
        return bind(inflater.inflate(R.layout.item_vote_right_detail, null, false), bindingComponent);
    }
    public static ItemVoteRightDetailBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteRightDetailBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from item_vote_right_detail for binding carries this tag; any other
        // view makes bind throw with the tag it found.
        if (!"layout/item_vote_right_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteRightDetailBinding(bindingComponent, view);
    }
}
