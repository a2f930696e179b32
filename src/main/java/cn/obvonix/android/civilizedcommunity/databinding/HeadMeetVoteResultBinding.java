/*
 * Binds the head_meet_vote_result layout: two LinearLayouts found by tag and five TextViews found
 * by id. setVariable sends the pojo, the ItemClickListener and the position to setters that only
 * store them. One observable slot is declared, and slot 0 notifications reach
 * onChangeMeetVoteResult, which marks bit 0x1 on a whole-object change. invalidateAll sets the
 * full-rebind bit and executeBindings clears the flags without writing any view.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteResultPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class HeadMeetVoteResultBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids fill indexes 2 to 6: tv_name 2, tv_weight 3, tv_households 4, tv_idcard 5 and
        // tv_votes_time 6. The constructor casts each of them to TextView.
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_weight, 3);
        sViewsWithIds.put(R.id.tv_households, 4);
        sViewsWithIds.put(R.id.tv_idcard, 5);
        sViewsWithIds.put(R.id.tv_votes_time, 6);
    }
    // views
    private final LinearLayout llTop;
    private final LinearLayout llBottom;
    public final TextView households;
    public final TextView idCard;
    public final TextView name;
    public final TextView votesTime;
    public final TextView weight;
    // variables
    private MeetVoteResultPojo meetVoteResult;
    private ItemClickListener adapter;
    private Integer position;
    // dirty flags
    private long mDirtyFlags = -1L;

    public HeadMeetVoteResultBinding(DataBindingComponent bindingComponent, View root) {
        // Declares one observable slot, slot 0, which onFieldChange handles.
        super(bindingComponent, root, 1);
        // Builds a seven-entry array: the two tagged containers at 0 and 1, and the id-found
        // TextViews at 2 to 6.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes,sViewsWithIds);
        this.llTop = (LinearLayout) bindings[0];
        // Only the two tagged containers have their tags cleared. The id-found TextViews keep
        // their tags.
        this.llTop.setTag(null);
        this.llBottom = (LinearLayout) bindings[1];
        this.llBottom.setTag(null);
        this.households = (TextView) bindings[4];
        this.idCard = (TextView) bindings[5];
        this.name = (TextView) bindings[2];
        this.votesTime = (TextView) bindings[6];
        this.weight = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, so the full-rebind bit replaces any narrower bits before
                // executeBindings is scheduled.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // BR.itemData must be a MeetVoteResultPojo and BR.presenter an ItemClickListener, or the
        // cast throws ClassCastException. Unknown ids return false.
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setMeetVoteResult((MeetVoteResultPojo) variable);
            }
            else if (BR.presenter == variableId) {
                setAdapter((ItemClickListener) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is set and no rebind is requested.
     */
    public void setMeetVoteResult(MeetVoteResultPojo MeetVoteResult) {
        this.meetVoteResult = MeetVoteResult;
    }

    public MeetVoteResultPojo getMeetVoteResult() {
        return meetVoteResult;
    }
    public void setAdapter(ItemClickListener Adapter) {
        this.adapter = Adapter;
    }

    public ItemClickListener getAdapter() {
        return adapter;
    }
    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMeetVoteResult((MeetVoteResultPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMeetVoteResult(MeetVoteResultPojo MeetVoteResult, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change BR._all sets bit 0x1 and returns true; a change to a
            // single property returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the pending flags so hasPendingBindings turns false. None of the five TextViews
        // is written.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static HeadMeetVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMeetVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for head_meet_vote_result and constructs it.
        return DataBindingUtil.inflate(inflater, R.layout.head_meet_vote_result, root, attachToRoot, bindingComponent);
    }
    public static HeadMeetVoteResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMeetVoteResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.head_meet_vote_result, null, false), bindingComponent);
    }
    public static HeadMeetVoteResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMeetVoteResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this exact layout tag; any other tag, including null, throws and
        // reports the tag found.
        if (!"layout/head_meet_vote_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMeetVoteResultBinding(bindingComponent, view);
    }
}
