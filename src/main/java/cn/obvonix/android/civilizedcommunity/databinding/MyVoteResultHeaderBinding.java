/*
 * Binds the head_myvote_result layout. The constructor takes the root LinearLayout and four
 * TextViews out of the array that mapBindings builds. The class holds a vote result, an
 * ItemClickListener and a position, which callers supply through setVariable or the typed setters.
 * Pending work is tracked in the dirtyFlags bitmask, which is always read and written under the
 * instance lock; invalidateAll seeds it and executeBindings takes and clears it. Instances come
 * from the static inflate and bind factories, and bind refuses any view whose tag doesn't name
 * this layout.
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

public class MyVoteResultHeaderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each layout id to its slot in the mapBindings array. Slot 0 is the root, so the four
     * ids take slots 1 to 4, which is why the constructor asks for 5 slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_num, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_households, 3);
        sViewsWithIds.put(R.id.tv_votes_time, 4);
    }

    public final TextView households;

    public final TextView name;

    public final TextView num;

    public final TextView votesTime;

    private MeetVoteResultPojo meetVoteResult;

    private ItemClickListener adapter;

    private Integer position;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the mask.
     */
    private long dirtyFlags = -1L;

    private final LinearLayout root;

    public MyVoteResultHeaderBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable-field slot; slot 0 is the one onFieldChange routes to
        // onChangeMeetVoteResult.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.households = (TextView) bindings[3];
        this.name = (TextView) bindings[2];
        this.num = (TextView) bindings[1];
        this.votesTime = (TextView) bindings[4];

        setRootTag(root);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are dropped in favour of the single
                // full-rebind bit; requestRebind then schedules executeBindings.
                this.dirtyFlags = 0x8L;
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
        // Returns false for an id this layout doesn't declare, so a generic caller can offer
        // variables blindly; a value of the wrong type for a known id fails with
        // ClassCastException.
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
    private boolean onChangeMeetVoteResult(MeetVoteResultPojo object, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks bit 0x1 and asks for a rebind; any other
            // property id returns false.
            case BR._all:
                {
                    synchronized(this) {
                            this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the clear happen together under the lock, so a change that arrives
        // during a pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static MyVoteResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteResultHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.head_myvote_result, root, attachToRoot, bindingComponent);
    }

    public static MyVoteResultHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteResultHeaderBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params apply, then goes through bind
        // for the tag check.
        return bind(inflater.inflate(R.layout.head_myvote_result, null, false), bindingComponent);
    }

    public static MyVoteResultHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MyVoteResultHeaderBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout, or one with no tag at all, ends here with a
        // RuntimeException that quotes the tag found.
        if (!"layout/head_myvote_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MyVoteResultHeaderBinding(bindingComponent, view);
    }
}
