/*
 * Fills one community search result row with the community name and address from a
 * SearchCmntyPojo, read through its getters, and sends a tap on the row to a
 * CommunitySearchFragment. Setters and whole-item change events OR bits into mDirtyFlags and
 * request a rebind. executeBindings() takes and clears the bits and rewrites both texts when the
 * item bit or the full-refresh bit is set. The row's click listener reads the item, fragment and
 * position at tap time and unboxes the position before calling the fragment.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.View;

import cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.CommunitySearchFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Has six view slots, but only the root, name text and address text are bound. The join and focus
 * views are public fields that this class never touches after construction.
 */
public class ItemCmntyBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
        null;
    private static final android.util.SparseIntArray sViewsWithIds =
        new android.util.SparseIntArray();
    static {
        // These three views are found by id at slots 3 to 5 and are never bound in executeBindings(), so the
        // constructor does not clear their tags.
        sViewsWithIds.put(R.id.ll_join, 3);
        sViewsWithIds.put(R.id.tv_join, 4);
        sViewsWithIds.put(R.id.tv_focus, 5);
    }
    // views
    public final android.widget.TextView addressText;
    public final android.widget.LinearLayout joinLayout;
    private final android.widget.RelativeLayout
        root;
    public final android.widget.TextView focusText;
    public final android.widget.TextView joinText;
    public final android.widget.TextView nameText;
    // variables
    private SearchCmntyPojo item;

    /**
     * Typed as the concrete fragment class rather than an interface. Setting it marks 0x2, which
     * no mask tests, so nothing is redrawn.
     */
    private CommunitySearchFragment clickHandler;
    /**
     * It is unboxed to int on a tap, so it must be non-null whenever a handler is set.
     */
    private Integer position;
    // listeners
    private final android.view.View.OnClickListener mClick;

    // pending change bits: 0x1 item, 0x2 clickHandler, 0x4 position, 0x8 everything
    private long mDirtyFlags = -1L;

    /**
     * Maps six slots: 0 root, 1 name, 2 address, and 3 to 5 for the id-only views. Only the bound
     * views have their tags cleared, and invalidateAll() then schedules the first full pass.
     */
    public ItemCmntyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observed field: the item, as local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addressText = (android.widget.TextView) bindings[2];

        this.addressText.setTag(null);
        this.joinLayout = (android.widget.LinearLayout) bindings[3];

        this.root = (android.widget.RelativeLayout) bindings[0];

        this.root.setTag(null);
        this.focusText = (android.widget.TextView) bindings[5];

        this.joinText = (android.widget.TextView) bindings[4];

        this.nameText = (android.widget.TextView) bindings[1];

        this.nameText.setTag(null);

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
        // Schedules executeBindings() for later, so several changes before the next frame are
        // applied together.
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
                setItem((SearchCmntyPojo) variable);
            }
            else if (BR.presenter == variableId) {
                setClickHandler((CommunitySearchFragment) variable);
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
     * null text for the name and the address.
     */
    public void setItem(SearchCmntyPojo Item) {
        // observe the item as local field 0
        updateRegistration(0, Item);
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public SearchCmntyPojo getItem() {
        return item;
    }

    public void setClickHandler(CommunitySearchFragment ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CommunitySearchFragment getClickHandler() {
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
                return onChangeItem((SearchCmntyPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change of the item is tracked. An event for a single property id returns
     * false, so the texts are redrawn only when the item reports all properties changed or is set
     * again.
     */
    private boolean onChangeItem(SearchCmntyPojo item, int fieldId) {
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
        String itemCmntyaddr = null;
        String itemCmntyname = null;
        SearchCmntyPojo item = this.item;

        CommunitySearchFragment clickHandler = this.clickHandler;

        Integer position = this.position;

        // Both getters are read only when the texts will be rewritten, using the same 0x9 mask as
        // the setText block below.
        if ((dirtyFlags & 0x9L) != 0) {

                if (item != null) {
                    // read item.cmntyaddr
                    itemCmntyaddr = item.getCmntyaddr();
                    // read item.cmntyname
                    itemCmntyname = item.getCmntyname();
                }
        }
        // Attached only on a full refresh, once after construction or after invalidateAll(). It
        // reads the variables when tapped, so it never needs updating.
        if ((dirtyFlags & 0x8L) != 0) {

            this.root.setOnClickListener(mClick);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, itemCmntyaddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemCmntyname);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackView) {

        // Read at tap time, so the fragment gets the values set most recently, even if no rebind
        // has run.
        SearchCmntyPojo item = this.item;

        CommunitySearchFragment clickHandler = this.clickHandler;

        Integer position = this.position;
        int localClickHandlerPosition;

        boolean clickHandlerIsNotNull = clickHandler != null;
        // With no handler, nothing is called. With a handler, the position is unboxed first, so it
        // must have been set before the tap.
        if (clickHandlerIsNotNull) {

            localClickHandlerPosition = position.intValue();

            clickHandler.onItemClick(localClickHandlerPosition, item);
        }
    }
    /**
     * Uses the default binding component and may attach the row to root.
     */
    public static ItemCmntyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding from the root tag.
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty, root, attachToRoot, bindingComponent);
    }
    public static ItemCmntyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then runs the tag check in bind.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty, null, false), bindingComponent);
    }
    public static ItemCmntyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemCmntyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag. Any other view is rejected
        // before its children are mapped into slots.
        if (!"layout/item_cmnty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyBinding(bindingComponent, view);
    }
}
