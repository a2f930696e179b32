/*
 * Data binding for a vote-result footer whose root LinearLayout contains an image view. It accepts
 * an item pojo, an item click callback and a position through setVariable, and each setter only
 * stores the value. The binding declares one observed local field, and a change of every property
 * on it (BR._all) sets dirty bit 0x1. executeBindings copies and clears the flags without writing
 * to any view, so the image view is left for callers to fill.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteResultPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class FootMeetVoteResultBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The image has an id but no binding expression, so it is found through this map instead of by
     * tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView image;
    private MeetVoteResultPojo pojo;
   private final LinearLayout root;
    private ItemClickListener callback;
    private Integer position;
    private long dirtyFlags = -1;

    static {
        // Puts the image view with this id into slot 1. Slot 0 is the tagged root layout.
        sViewsWithIds.put(R.id.imageView6, 1);
    }

    public FootMeetVoteResultBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument, 1, reserves one observed local field. onFieldChange routes field 0
        // to onPojoChanged.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks a full rebind. Bit 0x1 is set by onPojoChanged.
                this.dirtyFlags = 0x8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the layout's three variable ids to their typed setters. It returns false for any
        // other id.
        switch(variableId) {
        case BR.itemData:
            setPojo((MeetVoteResultPojo) variable);
            return true;
        case BR.itemPosition:
            setPosition((Integer) variable);
            return true;
        case BR.presenter:
            setCallback((ItemClickListener) variable);
            return true;
        default:
            return false;
        }
    }

    /**
     * Stores the pojo only. It does not touch dirtyFlags or request a rebind.
     */
    public void setPojo(MeetVoteResultPojo pojo) {

        this.pojo = pojo;
    }

    public MeetVoteResultPojo getPojo() {
        return this.pojo;
    }

    public void setCallback(ItemClickListener callback) {

        this.callback = callback;
    }

    public ItemClickListener getCallback() {
        return this.callback;
    }

    public void setPosition(Integer position) {

        this.position = position;
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is handled. Any other id reports no change.
        switch (localFieldId) {
        case 0 :
            return onPojoChanged((MeetVoteResultPojo) object, fieldId);
        }
        return false;
    }
    private boolean onPojoChanged(MeetVoteResultPojo Pojo, int fieldId) {
        switch (fieldId) {
        // A change notified for all properties marks bit 0x1 and reports true. A change of a
        // single property is ignored and reports false.
        case BR._all:
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view reads the flags here, so the pass only clears them under the lock.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static FootMeetVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FootMeetVoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.foot_meet_vote_result, root, attachToRoot, bindingComponent);
    }
    public static FootMeetVoteResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FootMeetVoteResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.foot_meet_vote_result, null, false), bindingComponent);
    }
    public static FootMeetVoteResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FootMeetVoteResultBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from foot_meet_vote_result, based on its root tag.
        if (!"layout/foot_meet_vote_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootMeetVoteResultBinding(bindingComponent, view);
    }
}
