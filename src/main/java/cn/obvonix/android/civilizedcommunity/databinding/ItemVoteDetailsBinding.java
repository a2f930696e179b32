/*
 * Binds the item_vote_details layout to one MeetVoteDatailPojo.Voteitems value. It exposes twelve
 * looked-up views as public fields and writes only the item's title into titleText. Setters and
 * observed changes on the item OR a bit into dirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the lock and rewrites the title if any of bits 0 to 2
 * are set. The static inflate and bind methods build instances, and bind rejects views that lack
 * this layout's root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemVoteDetailsBinding extends android.databinding.ViewDataBinding {

    private static final IncludedLayouts
            sIncludes = null;
    /**
     * Maps view ids to slots in the array mapBindings returns; for example, R.id.checkBox1 goes to
     * slot 3, which the constructor casts into checkBox1. Slots 0 and 1 are not listed here; the
     * constructor reads them as the root and the title view.
     */
    private static final SparseIntArray sViewsWithIds;
    public final CheckBox checkBox1;
    public final CheckBox checkBox2;
    public final CheckBox checkBox3;
    public final LinearLayout itemLayout1;
    public final LinearLayout itemLayout2;
    public final LinearLayout itemLayout3;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    public final RadioGroup radioGroup;
    public final LinearLayout rootLayout;
    public final TextView titleText;
    // variables
    private MeetVoteDatailPojo.Voteitems voteItem;
    // bit 0: voteItem, bit 1: voteItem.title, bit 2: full rebind
    private long dirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll1, 2);
        sViewsWithIds.put(R.id.checkBox1, 3);
        sViewsWithIds.put(R.id.ll2, 4);
        sViewsWithIds.put(R.id.checkBox2, 5);
        sViewsWithIds.put(R.id.ll3, 6);
        sViewsWithIds.put(R.id.checkBox3, 7);
        sViewsWithIds.put(R.id.rg, 8);
        sViewsWithIds.put(R.id.rb1, 9);
        sViewsWithIds.put(R.id.rb2, 10);
        sViewsWithIds.put(R.id.rb3, 11);
    }

    public ItemVoteDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // The array has 12 slots, one per view field below, so each index used in a cast must
        // match a value in sViewsWithIds or in the layout's own tagging.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.checkBox1 = (CheckBox) bindings[3];
        this.checkBox2 = (CheckBox) bindings[5];
        this.checkBox3 = (CheckBox) bindings[7];
        this.itemLayout1 = (LinearLayout) bindings[2];
        this.itemLayout2 = (LinearLayout) bindings[4];
        this.itemLayout3 = (LinearLayout) bindings[6];
        this.radioButton1 = (RadioButton) bindings[9];
        this.radioButton2 = (RadioButton) bindings[10];
        this.radioButton3 = (RadioButton) bindings[11];
        this.radioGroup = (RadioGroup) bindings[8];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the view tag once the view has been found, leaving the tag slot free on the root
        // and the title view.
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        // Links the root view to this binding so DataBindingUtil can look the binding up from the
        // view later.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings writes titleText even if no item is
        // ever set; with no item the title written is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR: other bits are dropped, but 0x4 lies inside the 0x7 mask,
            // so the title is rewritten anyway.
            dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work, whichever bit it is.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Only the itemData id is accepted; any other id returns false. A value of the wrong
            // type fails the cast with ClassCastException.
            case BR.itemData:
                setVoteItem((MeetVoteDatailPojo.Voteitems) variable);
                return true;
        }
        return false;
    }

    public void setVoteItem(MeetVoteDatailPojo.Voteitems voteItem) {
        // Registers the item as observed object 0, so its later property changes arrive in
        // onFieldChange with localFieldId 0; the previous item in that slot stops being observed.
        updateRegistration(0, voteItem);
        this.voteItem = voteItem;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.itemData);
        // Schedules executeBindings instead of running it now, so several setter calls in a row
        // can share one pass.
        super.requestRebind();
    }

    public MeetVoteDatailPojo.Voteitems getVoteItem() {
        return voteItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration made in this class, the one from setVoteItem.
        switch (localFieldId) {
            case 0:
                return onChangeVoteItem((MeetVoteDatailPojo.Voteitems) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVoteItem(MeetVoteDatailPojo.Voteitems VoteItem, int fieldId) {
        switch (fieldId) {
            // BR._all sets bit 0 and BR.title sets bit 1, and both bits fall inside the 0x7 mask.
            // Any other field id returns false, so changes to other properties trigger no rebind.
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            }
            case BR.title: {
                synchronized (this) {
                    dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change that lands while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String voteItemTitle = null;
        MeetVoteDatailPojo.Voteitems voteItem = this.voteItem;
        // 0x7 covers bit 0 (item replaced), bit 1 (title changed) and bit 2 (full rebind). For
        // example, a title-only change leaves flags at 0x2, and 0x2 & 0x7 = 0x2, so the title is
        // read again.
        if ((dirtyFlags & 0x7) != 0) {
            if (voteItem != null) {
                // read voteItem.title
                voteItemTitle = voteItem.title;
            }
        }
        if ((dirtyFlags & 0x7) != 0) {
            // With a null item, voteItemTitle stays null and that null is what gets passed to
            // setText.
            TextViewBindingAdapter.setText(this.titleText, voteItemTitle);
        }
    }

    public static ItemVoteDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());

    }

    /**
     * Inflates through DataBindingUtil so the binding is created for this layout and optionally
     * attached to root.
     */
    public static ItemVoteDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate
                (inflater, R.layout.item_vote_details, root, attachToRoot, bindingComponent);
    }

    public static ItemVoteDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(R.layout.item_vote_details, null, false), bindingComponent);
    }

    public static ItemVoteDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemVoteDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The layout's root carries this marker tag. Any other view, including one whose tag is
        // null, throws RuntimeException instead of being bound.
        if (!"layout/item_vote_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemVoteDetailsBinding(bindingComponent, view);
    }
}
