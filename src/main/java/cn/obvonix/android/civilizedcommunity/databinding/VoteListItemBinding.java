/*
 * Binds the item_votelist2 layout, whose only bound view is its root LinearLayout, to a
 * MeetVoteDatailPojo, an ItemClickListener and a position. The three setters only store their
 * values, and executeBindings just clears the dirty bits, so setting values never changes the
 * view. The getters hand the stored values back to whoever holds the binding. hasPendingBindings
 * reports true from construction until the first executeBindings runs.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class VoteListItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ItemClickListener handler;
    private MeetVoteDatailPojo voteDetail;
    private Integer position;
    private final LinearLayout itemLayout;
    /**
     * Starts at -1 until invalidateAll sets 0x8. onChangeVoteDetail ORs in 0x1.
     */
    private long dirtyFlags = -1L;
    
    public VoteListItemBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observable slot, the one onFieldChange dispatches for id 0.
        super(bindingComponent, root, 1);
        // One binding only: the root at index 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.itemLayout = (LinearLayout) bindings[0];
        this.itemLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 marks a full invalidation.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
            case BR.itemData:
                setVoteDetail((MeetVoteDatailPojo) variable);
                break;
            case BR.presenter:
                setHandler((ItemClickListener) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    /**
     * Stores only: no observer registration, no dirty bit and no rebind request.
     */
    public void setVoteDetail(MeetVoteDatailPojo VoteDetail) {
        this.voteDetail = VoteDetail;
    }
    public MeetVoteDatailPojo getVoteDetail() {
        return this.voteDetail;
    }
    public void setHandler(ItemClickListener Handler) {
        this.handler = Handler;
    }
    public ItemClickListener getHandler() {
        return this.handler;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }
    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVoteDetail((MeetVoteDatailPojo) object, fieldId);
            default :
                return false;
        }
    }
    private boolean onChangeVoteDetail(MeetVoteDatailPojo VoteDetail, int fieldId) {
        // Only _all marks the binding dirty (0x1) and returns true. Any specific property id
        // returns false.
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
              return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Clearing the bits is all this pass does, which makes hasPendingBindings false
        // afterwards.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    public static VoteListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VoteListItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VoteListItemBinding>inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_votelist2, root, attachToRoot, bindingComponent);
    }
    public static VoteListItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VoteListItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_votelist2, null, false), bindingComponent);
    }
    public static VoteListItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VoteListItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag isn't "layout/item_votelist2_0", including null, with
        // RuntimeException.
        if (!"layout/item_votelist2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteListItemBinding(bindingComponent, view);
    }
}
