/*
 * Turns one assembly vote record into a list row. The setters and the item's change events OR bits
 * into mDirtyFlags and ask for a rebind. executeBindings() later takes and clears those bits under
 * the lock and refreshes only the title text, identity view, opinion count or read count that the
 * bits touch. A tap on the root row reaches _internalCallbackOnClick, which reads the item,
 * handler and position as they stand at that moment and forwards them to the handler. The static
 * inflate and bind methods build the binding, and bind rejects any view whose tag does not name
 * this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyTitleListPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * Binding for one assembly vote list item. It holds the item, click handler and position, and
 * records pending view updates as bits in mDirtyFlags until executeBindings() applies them.
 */
public class ItemCmntyAssemblyVoteBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create for this row.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    /**
     * Views that carry no binding expression are found by id; this table maps each such id to its
     * slot in the array that mapBindings returns.
     */
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        // The divider takes slot 4, the last of the five slots. It has no binding, so the
        // constructor never clears its tag.
        sViewsWithIds.put(R.id.view, 4);
    }
    // views
    public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView
        identityView;
    /**
     * Shows both the opinion count and the read count, each set by its own adapter call, so one
     * count can change without redrawing the other.
     */
    public final cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView likeView;
    public final View divider;
    private final RelativeLayout
        root;
    public final TextView titleText;
    // variables
    private CmntyAssemblyTitleListPojo item;

    /**
     * Used only when a tap arrives. Setting it marks bit 0x2, which no mask in executeBindings()
     * tests, so no view is redrawn.
     */
    private ItemClickListener clickHandler;
    /**
     * Handed on unchanged, possibly null, to the handler on a tap. Like the handler, setting it
     * redraws nothing.
     */
    private Integer position;
    // listeners
    private final android.view.View.OnClickListener mClick;

    // pending change bits: 0x1 item, 0x2 clickHandler, 0x4 position,
    // 0x8 item title, 0x10 item opinioncount, 0x20 item readcount, 0x40 everything
    private long mDirtyFlags = -1L;

    /**
     * Expects root to be the inflated row whose child views carry binding tags. The five slots are
     * 0 root, 1 identity view, 2 title, 3 like view and 4 divider.
     */
    public ItemCmntyAssemblyVoteBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed fields. Only the item is watched, as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.identityView =
                (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView) bindings[1];

        // The binding tag is needed only to find the view during mapBindings, so it is cleared
        // once the view is in its field.
        this.identityView.setTag(null);
        this.likeView = (cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView) bindings[3];

        this.likeView.setTag(null);
        this.root = (RelativeLayout) bindings[0];

        this.root.setTag(null);
        this.titleText = (TextView) bindings[2];

        this.titleText.setTag(null);
        this.divider = (View) bindings[4];

        // Stores this binding on the root view so that DataBindingUtil can later return it for the
        // same view.
        setRootTag(root);
        // listeners
        mClick = new android.databinding.generated.callback.OnClickListener(this, 1);

        // Replaces the initial -1 with only the full-refresh bit and schedules the first pass, so
        // every view is filled before the row is first drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 appears in every mask in executeBindings(), so this one bit forces every view to refresh.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings() instead of running it now, so several changes made before
        // the next frame are applied in one pass.
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction until the first executeBindings() clears the bits, and
                // true again after any setter or tracked item change.
                return mDirtyFlags != 0;
        }
    }
    
    /**
     * Sends a variable to the matching setter by its BR id. An id this layout does not declare
     * returns false and changes nothing. A value of the wrong type throws ClassCastException at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setItem((CmntyAssemblyTitleListPojo) variable);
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
     * Bit 0x1 is part of every item-reading mask (0x79, 0x41, 0x51, 0x61, 0x49), so a new item
     * refreshes all item-driven views. A null item gives a null title, zero for both counts and a
     * null item for the identity view.
     */
    public void setItem(CmntyAssemblyTitleListPojo Item) {
        // observe the item as local field 0
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CmntyAssemblyTitleListPojo getItem() {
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

    /**
     * Called when an observed object reports a change. Only local field 0 exists, so any other id
     * returns false and nothing is marked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((CmntyAssemblyTitleListPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps an item property id to a dirty bit. A whole-object change marks 0x1 and refreshes
     * everything the item drives, while title, opinioncount and readcount each mark a narrower
     * bit. Returning true asks for a rebind, and an untracked property returns false.
     */
    private boolean onChangeItem(CmntyAssemblyTitleListPojo item, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.opinioncount: {
                // opinioncount
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.readcount: {
                // readcount
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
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
        int itemOpinioncount = 0;
        int itemReadcount = 0;
        CmntyAssemblyTitleListPojo item = this.item;

        ItemClickListener clickHandler = this.clickHandler;

        Integer position = this.position;

        // 0x79 is the union of the bits of every view below that reads the item, so the fields are
        // read once whenever any of those views needs them.
        if ((dirtyFlags & 0x79L) != 0) {

                if (item != null) {
                    // read item.title
                    itemTitle = item.title;
                    // read item.opinioncount
                    itemOpinioncount = item.opinioncount;
                    // read item.readcount
                    itemReadcount = item.readcount;
                }
        }
        // The listener is attached only on a full refresh. It reads the current variables when
        // tapped, so later setter calls never need to reattach it.
        if ((dirtyFlags & 0x40L) != 0) {

            this.root.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Takes the whole item, possibly null. Only the item bit or the full bit redraws it;
            // no single property change does.
            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView.bindAssemblyListData(this.identityView, item);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView.bindOpinionCount(this.likeView, itemOpinioncount);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyLikeView.bindReadCount(this.likeView, itemReadcount);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemTitle);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {

        // mClick, the only listener, was created with id 1, so sourceId is not checked. The
        // variables are read at tap time, so the handler gets the latest values even before a
        // rebind has run.
        CmntyAssemblyTitleListPojo item = this.item;

        ItemClickListener clickHandler = this.clickHandler;

        Integer position = this.position;

        boolean clickHandlerIsNotNull = clickHandler != null;
        // With no handler set, the tap is dropped. The position is passed boxed and may be null.
        if (clickHandlerIsNotNull) {

            clickHandler.onItemClick(position, item);
        }
    }
    /**
     * Uses the default binding component and may attach the inflated row to root.
     */
    public static ItemCmntyAssemblyVoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyAssemblyVoteBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding type from the root tag.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_assembly_list_assembly_vote, root, attachToRoot, bindingComponent);
    }
    public static ItemCmntyAssemblyVoteBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyAssemblyVoteBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply. The view then goes through
        // the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_assembly_list_assembly_vote, null, false), bindingComponent);
    }
    public static ItemCmntyAssemblyVoteBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyAssemblyVoteBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root tag names the layout the view was inflated from, so a view from any other
        // layout is rejected instead of being mapped into the wrong slots.
        if (!"layout/item_cmnty_assembly_list_assembly_vote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyAssemblyVoteBinding(bindingComponent, view);
    }
}
