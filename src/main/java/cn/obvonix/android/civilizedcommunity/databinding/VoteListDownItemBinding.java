/*
 * Shows one vote item: two title TextViews, a build TextView and a container, driven by an
 * observed MeetVoteDatailPojo.Voteitems. Setting the item registers it in observable slot 0 and
 * marks bit 0x1. Later property changes on title, status or build mark the narrower bits 0x8, 0x10
 * or 0x20 through onChangeVoteItem. executeBindings combines each of those bits with 0x1 and the
 * full-rebind bit 0x40 into masks, and touches only the affected views. Status 2 hides the top
 * title, status 1 makes the container invisible, the title fills two TextViews and build fills the
 * third. setHandler and setPosition only store their values.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MeetVoteDatailPojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class VoteListDownItemBinding extends ViewDataBinding  {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The radio group and three radio buttons have ids but no bound expressions. This map gives
     * them array slots 5 to 8, so mapBindings can find them by id.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.rg, 5);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.rb1, 6);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.rb2, 7);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.rb3, 8);
    }
    // views
    public final LinearLayout container;
    public final RadioButton radioOne;
    public final RadioButton radioThree;
    public final RadioButton radioTwo;
    private final LinearLayout rootLayout;
    public final RadioGroup rg;
    private final TextView titleText;
    private final TextView titletxt;
    private final TextView txtTitle;
    // variables
    private ItemClickListener handler;
    private MeetVoteDatailPojo.Voteitems voteItem;
    private Integer position;
    /**
     * Dirty bits: 0x1 means the item was replaced, 0x8 title, 0x10 status, 0x20 build, and 0x40 a
     * full rebind. Bits 0x80 to 0x400 record which status branch executeBindings took.
     */
    private long dirtyFlags = -1L;
    
    public VoteListDownItemBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument 1 declares one observable slot, which holds the vote item.
        super(bindingComponent, root, 1);
        // Slot 0 is the root, 1 titleText, 2 container, 3 titletxt and 4 txtTitle; slots 5 to 8
        // come from sViewsWithIds, nine in all.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.radioOne = (RadioButton) bindings[6];
        // Views located by id keep their tags. Only the views found through binding tags have them
        // cleared.
        this.radioThree = (RadioButton) bindings[8];
        this.radioTwo = (RadioButton) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rg = (RadioGroup) bindings[5];
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.titletxt = (TextView) bindings[3];
        this.titletxt.setTag(null);
        this.txtTitle = (TextView) bindings[4];
        this.txtTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x40 is in every mask executeBindings tests (0x79, 0x51, 0x49, 0x61), so it forces
            // every view update.
            dirtyFlags = 0x40L;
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
                setVoteItem((MeetVoteDatailPojo.Voteitems) variable);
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

    public void setVoteItem(MeetVoteDatailPojo.Voteitems VoteItem) {
        // updateRegistration moves observation to the new item, or drops it for null, so later
        // changes on the previous item no longer mark this binding dirty.
        updateRegistration(0, VoteItem);
        this.voteItem = VoteItem;
        synchronized(this) {
            // Bit 0x1 appears in every mask, so a replaced item refreshes all bound views.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MeetVoteDatailPojo.Voteitems getVoteItem() {
        return this.voteItem;
    }
    /**
     * Stores only: no dirty bit is set and no rebind is requested.
     */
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
                return onChangeVoteItem((MeetVoteDatailPojo.Voteitems) object, fieldId);
            default :
                return false;
        }
    }
    // dirty bits: 0x8 title, 0x10 status, 0x20 build
    private boolean onChangeVoteItem(MeetVoteDatailPojo.Voteitems VoteItem, int fieldId) {
        // Returning true tells the base class to schedule a rebind. _all counts as a whole-item
        // change (0x1), and an unknown field returns false and leaves the views alone.
        switch (fieldId) {
            case BR._all:
                synchronized(this) {
                    dirtyFlags |= 0x1;
                }
                return true;
            case BR.title:
                synchronized(this) {
                    dirtyFlags |= 0x8;
                }
                return true;
            case BR.status:
                synchronized(this) {
                    dirtyFlags |= 0x10;
                }
                return true;
            case BR.build:
                synchronized(this) {
                    dirtyFlags |= 0x20;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Zero equals View.VISIBLE. These defaults reach the views only under the status mask,
        // which always recomputes them first.
        int containerVisibility = 0;
        String titletxtTitle = null;
        boolean statusSelfSlt = false;
        int titleVisibility = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MeetVoteDatailPojo.Voteitems voteItem = this.voteItem;

        boolean statusAdmin = false;
        String buildNumber = null;
        // 0x79 is 0x40|0x20|0x10|0x8|0x1: values are read only when some view-affecting bit is
        // pending.
        if ((dirtyFlags & 0x79L) != 0) {
            // 0x51 is 0x40|0x10|0x1, the status-dependent work. A title-only change (0x8) skips
            // this block.
            if ((dirtyFlags & 0x51L) != 0) {
                int status = 0;
                // A null item counts as status 0, which is neither 1 nor 2, so both views stay
                // visible.
                if (voteItem != null) {
                    status = voteItem.status;
                }
                statusSelfSlt = status == 2;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (statusSelfSlt) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                statusAdmin = status == 1;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (statusAdmin) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                // Example: status 2 gives title GONE and container VISIBLE; status 1 gives title
                // VISIBLE and container INVISIBLE, which keeps its space in the layout.
                titleVisibility = statusSelfSlt ? View.GONE : View.VISIBLE;
                containerVisibility = statusAdmin ? View.INVISIBLE : View.VISIBLE;
            }
            // 0x49 is 0x40|0x8|0x1; a null item leaves the title null.
            if ((dirtyFlags & 0x49L) != 0) {
                if (voteItem != null) {
                    titletxtTitle = voteItem.title;
                }
            }
            // 0x61 is 0x40|0x20|0x1; a null item leaves the build text null.
            if ((dirtyFlags & 0x61L) != 0) {
                if (voteItem != null) {
                    buildNumber = voteItem.build;
                }
            }
        }
        // Views are updated from the local snapshot of the bits, outside the lock.
        if ((dirtyFlags & 0x51L) != 0) {
            this.container.setVisibility(containerVisibility);
            this.titleText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            // The same title string goes into both titleText and titletxt.
            TextViewBindingAdapter.setText(this.titleText, titletxtTitle);
            TextViewBindingAdapter.setText(this.titletxt, titletxtTitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.txtTitle, buildNumber);
        }
    }
    
    public static VoteListDownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static VoteListDownItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VoteListDownItemBinding>inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_votelist_down, root, attachToRoot, bindingComponent);
    }
    public static VoteListDownItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VoteListDownItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_votelist_down, null, false), bindingComponent);
    }
    public static VoteListDownItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static VoteListDownItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag isn't "layout/item_votelist_down_0", including one with
        // a null tag, by throwing RuntimeException.
        if (!"layout/item_votelist_down_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteListDownItemBinding(bindingComponent, view);
    }
}
