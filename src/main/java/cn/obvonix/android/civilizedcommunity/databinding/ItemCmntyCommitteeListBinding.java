/*
 * Fills one committee list row with the item's title and status as plain text and sends a tap on
 * the row to an ItemClickListener. Setters and whole-item change events OR bits into mDirtyFlags
 * and request a rebind. executeBindings() takes and clears those bits and rewrites both texts
 * whenever the item bit or the full-refresh bit is set, reading the public title and status fields
 * directly. A tap reads the item, handler and position at that moment and passes them on.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeListPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * Uses four view slots: 0 root, 1 title, 2 status and 3 time.
 */
public class ItemCmntyCommitteeListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        // timeText is found by id at slot 3. It is never bound in executeBindings(), so its tag is kept.
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    // views
    public final TextView statusText;
    public final TextView timeText;
    private final RelativeLayout root;
    public final TextView titleText;
    // variables
    private CmntyCommitteeListPojo item;

    /**
     * Only read when the row is tapped. Setting it marks 0x2, which no mask in executeBindings()
     * tests, so nothing is redrawn.
     */
    private ItemClickListener clickHandler;
    /**
     * Passed boxed, possibly null, to the handler on a tap, and never shown.
     */
    private Integer position;
    // listeners
    private final android.view.View.OnClickListener mClick;

    // pending change bits: 0x1 item, 0x2 clickHandler, 0x4 position, 0x8 everything
    private long mDirtyFlags = -1L;

    /**
     * Casts each slot to its view type and clears the binding tags of the three bound views. It
     * then schedules the first full pass through invalidateAll().
     */
    public ItemCmntyCommitteeListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: the item, as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) bindings[0];

        this.root.setTag(null);
        this.statusText = (TextView) bindings[2];

        this.statusText.setTag(null);
        this.timeText = (TextView) bindings[3];

        this.titleText = (TextView) bindings[1];

        this.titleText.setTag(null);

        // Stores this binding on the root view so that DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // listeners
        mClick = new android.databinding.generated.callback.OnClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is included in every mask in executeBindings().
                mDirtyFlags = 0x8L;
        }
        // Defers executeBindings() so that several changes before the next frame become one pass.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Stays true until executeBindings() has taken every pending bit.
                return mDirtyFlags != 0;
        }
    }
    
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setItem((CmntyCommitteeListPojo) variable);
            }
            else if (BR.presenter == variableId) {
                setClickHandler((ItemClickListener) variable);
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
     * Bit 0x1 falls inside the 0x9 masks, so a new item rewrites both texts. A null item passes
     * null for the title and the status.
     */
    public void setItem(CmntyCommitteeListPojo Item) {
        // observe the item as local field 0
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyCommitteeListPojo getItem() {
        return item;
    }

    public void setClickHandler(ItemClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getClickHandler() {
        return clickHandler;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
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
            case 0 :
                return onChangeItem((CmntyCommitteeListPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the item is tracked. An event for a single property such as
     * the title returns false, so the texts refresh only when the item reports all properties
     * changed or is set again.
     */
    private boolean onChangeItem(CmntyCommitteeListPojo item, int fieldId) {
        switch (fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemStatus = null;
        String itemTitle = null;
        CmntyCommitteeListPojo item = this.item;

        ItemClickListener clickHandler = this.clickHandler;

        Integer position = this.position;

        // Reads both fields only when the texts will be rewritten, using the same 0x9 mask as the
        // setText block below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.status
                    itemStatus = item.status;
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on a full refresh. It reads the variables when tapped, so later setter
            // calls never need to reattach it.
            this.root.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
            // The status string is shown exactly as stored, with no mapping to a label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, itemStatus);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {

        // Read at tap time, so the handler sees the item and position set most recently.
        CmntyCommitteeListPojo item = this.item;

        ItemClickListener clickHandler = this.clickHandler;

        Integer position = this.position;

        boolean clickHandlerIsNotNull = clickHandler != null;
        // With no handler set, the tap does nothing.
        if (clickHandlerIsNotNull) {

            clickHandler.onItemClick(position, item);
        }
    }
    /**
     * Uses the default binding component and may attach the row to root.
     */
    public static ItemCmntyCommitteeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyCommitteeListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root tag.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_committee_list, root, attachToRoot, bindingComponent);
    }
    public static ItemCmntyCommitteeListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyCommitteeListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_committee_list, null, false), bindingComponent);
    }
    public static ItemCmntyCommitteeListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyCommitteeListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout, before any of its children are
        // cast into slots.
        if (!"layout/item_cmnty_committee_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyCommitteeListBinding(bindingComponent, view);
    }
}
