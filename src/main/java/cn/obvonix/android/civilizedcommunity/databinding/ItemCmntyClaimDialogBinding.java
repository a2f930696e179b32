/*
 * Shows one claim choice as a check box inside a LinearLayout row. The item's title becomes the
 * check box text, and DataBindingAdapters.bindClaimBackground styles the box from the whole item.
 * Setters and item change events mark bits in mDirtyFlags and request a rebind. executeBindings()
 * takes and clears those bits, updating the text for item or title changes and the background only
 * for item changes or a full refresh. Taps are caught on the check box rather than the row, and
 * pass the current item and position to the handler.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyClaimPojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemCmntyClaimDialogBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * No views are looked up by id: the row has only two slots, the root and the check box, and
     * both are bound.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        null;
    // views
    public final android.widget.CheckBox checkBox;
    private final android.widget.LinearLayout
        root;
    // variables
    private CmntyClaimPojo item;

    /**
     * Only read when the check box is tapped. Setting it marks 0x2, which no mask in
     * executeBindings() tests.
     */
    private ItemClickListener clickHandler;
    /**
     * Passed boxed, possibly null, to the handler on a tap, and never shown in a view.
     */
    private Integer position;
    // listeners
    private final android.view.View.OnClickListener mClick;

    // pending change bits: 0x1 item, 0x2 clickHandler, 0x4 position,
    // 0x8 item title, 0x10 everything
    private long mDirtyFlags = -1L;

    /**
     * Maps slot 0 to the root and slot 1 to the check box, clears both binding tags, and schedules
     * a full first pass.
     */
    public ItemCmntyClaimDialogBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: the item, as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.checkBox = (android.widget.CheckBox) bindings[1];

        this.checkBox.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];

        this.root.setTag(null);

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
                // Sets only the full-refresh bit, 0x10. Every mask in executeBindings() includes
                // it, so the next pass sets the text, the background and the listener.
                mDirtyFlags = 0x10L;
        }
        // Defers executeBindings() so that changes made before the next frame are applied in one
        // pass.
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
                setItem((CmntyClaimPojo) variable);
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
     * Bit 0x1 is in both the 0x19 mask and the 0x11 mask, so a new item redoes both the text and
     * the background. A null item passes null to both.
     */
    public void setItem(CmntyClaimPojo Item) {
        // observe the item as local field 0
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyClaimPojo getItem() {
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
                return onChangeItem((CmntyClaimPojo) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-item change marks 0x1 and a title change marks 0x8. Any other property id returns
     * false and leaves the check box as it is.
     */
    private boolean onChangeItem(CmntyClaimPojo item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.title: {
                // title
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        String itemTitle = null;
        CmntyClaimPojo item = this.item;

        ItemClickListener clickHandler = this.clickHandler;

        Integer position = this.position;

        // Reads the title when the item, the title or a full refresh is pending, the same mask as
        // the setText block below.
        if ((dirtyFlags & 0x19L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The handler runs from the check box's own click, which also toggles its checked
            // state. The listener is set only on a full refresh.
            this.checkBox.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, itemTitle);
        }
        // The background depends on the whole item, so a title-only change (0x8) does not redo it,
        // because 0x8 & 0x11 is zero.
        if ((dirtyFlags & 0x11L) != 0) {

            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindClaimBackground(this.checkBox, item);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {

        // Read at tap time, so the handler sees the current item and position.
        CmntyClaimPojo item = this.item;

        ItemClickListener clickHandler = this.clickHandler;

        Integer position = this.position;

        boolean clickHandlerIsNotNull = clickHandler != null;
        // With no handler, the tap only toggles the box. The position is passed boxed and may be
        // null.
        if (clickHandlerIsNotNull) {

            clickHandler.onItemClick(position, item);
        }
    }
    /**
     * Uses the default binding component and may attach the row to root.
     */
    public static ItemCmntyClaimDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyClaimDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root tag.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_claim_dialog, root, attachToRoot, bindingComponent);
    }
    public static ItemCmntyClaimDialogBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyClaimDialogBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_claim_dialog, null, false), bindingComponent);
    }
    public static ItemCmntyClaimDialogBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyClaimDialogBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not name this layout before its children are cast
        // into slots.
        if (!"layout/item_cmnty_claim_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyClaimDialogBinding(bindingComponent, view);
    }
}
