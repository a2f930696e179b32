/*
 * Holds typed references to the seventeen id-bearing views of the item_vote_result layout for
 * callers to fill themselves. Among them are a back area, title and content texts, a scroll view,
 * a recycler view and a sign section. No variables are bound, so setVariable and onFieldChange
 * reject every id, and executeBindings only clears the dirty bits. Instances come from the inflate
 * overloads or bind. All of these end in the constructor's single mapBindings pass, which also
 * schedules the first rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ItemVoteResultBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each slot number here must match the cast of the same index in the constructor; slot 0
        // is the root, which has no entry.
        sViewsWithIds.put(R.id.rl_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_tickno, 4);
        sViewsWithIds.put(R.id.sc_content, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.ll_info, 7);
        // Some fields differ from their ids: roominfo fills tvRoomInfo, sizeinfo fills tvSizeInfo,
        // tv_hetong fills tvContract, tv_tickno fills tvTickNo, tv_voteresult fills tvVoteResult
        // and recylerview fills recyclerView.
        sViewsWithIds.put(R.id.roominfo, 8);
        sViewsWithIds.put(R.id.sizeinfo, 9);
        sViewsWithIds.put(R.id.tv_num, 10);
        sViewsWithIds.put(R.id.tv_hetong, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.tv_voteresult, 13);
        sViewsWithIds.put(R.id.recylerview, 14);
        sViewsWithIds.put(R.id.ll_sign, 15);
        sViewsWithIds.put(R.id.tv_owner, 16);
        sViewsWithIds.put(R.id.iv_icon, 17);
    }
    public final ImageView ivIcon;
    public final LinearLayout llContent;
    public final LinearLayout llInfo;
    public final LinearLayout llSign;
    public final RecyclerView recyclerView;
    public final RelativeLayout rlBack;
    public final TextView tvRoomInfo;
    public final NestedScrollView scContent;
    public final TextView tvSizeInfo;
    public final TextView tvContent;
    public final TextView tvContract;
    public final TextView tvNum;
    public final TextView tvOwner;
    public final TextView tvTickNo;
    public final TextView tvTime;
    public final TextView tvTitle;
    public final TextView tvVoteResult;
    /**
     * Private, so callers reach the root view through getRoot instead of a field.
     */
    private final LinearLayout root;
    /**
     * -1 keeps the binding pending until the first executeBindings; after that, 0x1 is the only
     * bit set.
     */
    private long mDirtyFlags = -1L;

    public ItemVoteResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eighteen slots, one for the root and one for each of the seventeen id-mapped views;
        // index 17 is the highest that the constructor reads.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.ivIcon = (ImageView) bindings[17];
        this.llContent = (LinearLayout) bindings[6];
        this.llInfo = (LinearLayout) bindings[7];
        this.llSign = (LinearLayout) bindings[15];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.recyclerView = (RecyclerView) bindings[14];
        this.rlBack = (RelativeLayout) bindings[1];
        this.tvRoomInfo = (TextView) bindings[8];
        this.scContent = (NestedScrollView) bindings[5];
        this.tvSizeInfo = (TextView) bindings[9];
        this.tvContent = (TextView) bindings[3];
        this.tvContract = (TextView) bindings[11];
        this.tvNum = (TextView) bindings[10];
        this.tvOwner = (TextView) bindings[16];
        this.tvTickNo = (TextView) bindings[4];
        this.tvTime = (TextView) bindings[12];
        this.tvTitle = (TextView) bindings[2];
        this.tvVoteResult = (TextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag this class uses, and it stands for a full rebind.
            mDirtyFlags = 0x1L;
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
        // Every variable id falls through, so setVariable returns false for any variable offered
        // to this layout.
        switch (variableId) {
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever dirties this binding.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the whole bind here; hasPendingBindings then reports false until
        // invalidateAll sets 0x1 again.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ItemVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root with the given component, attaching it
        // only when attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_vote_result, root, attachToRoot, bindingComponent);
    }
    public static ItemVoteResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteResultBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment before the tag check in bind.
        return bind(inflater.inflate(R.layout.item_vote_result, null, false), bindingComponent);
    }
    public static ItemVoteResultBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemVoteResultBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's binding tag, or that has no tag, makes bind throw,
        // and the message includes the tag that was found.
        if (!"layout/item_vote_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteResultBinding(bindingComponent, view);
    }
}
