/*
 * Binds one ranking row of the property top list to its views, from a PropertyTopListPojo item, a
 * click listener and an Integer ticket count. Each setter records a bit in mDirtyFlags and asks
 * for a rebind. executeBindings later takes and clears those bits under the lock, then updates
 * only the views whose mask matches. The item is observed through slot 0, so a BR._all
 * notification from it marks the item bit again. Clicks on the root container go to
 * _internalCallbackOnClick, which reads the listener, item and count at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PropertyTopListPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class PropertyTopItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Views found by resource id rather than by binding tag; the value is that view's index in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // fl1 carries no binding tag, so its tag is not cleared in the constructor the way the
        // other views' tags are.
        sViewsWithIds.put(R.id.fl1, 7);
    }
    // views
    public final FrameLayout frameLayout;
    public final ImageView logoImage;
    private final ImageView crownIcon;
    private final RelativeLayout container;
    private final TextView communityText;
    private final TextView ticketText;
    public final TextView propertyText;
    public final TextView rankText;
    // variables
    private PropertyTopListPojo item;
    private ItemClickListener listener;
    /**
     * Set through the BR.itemPosition variable; it picks the ticket text colour and is passed back
     * to the listener on click.
     */
    private Integer ticketCount;
    // listeners
    private final View.OnClickListener onItemClick;
    // dirty flags
    private long mDirtyFlags = -1L;

    public PropertyTopItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed-object slot, slot 0, which setItem fills through
        // updateRegistration.
        super(bindingComponent, root, 1);
        // Eight slots, indices 0 to 7: the seven tagged views plus fl1 at index 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[7];
        this.logoImage = (ImageView) bindings[3];
        this.logoImage.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.crownIcon = (ImageView) bindings[2];
        this.crownIcon.setTag(null);
        this.communityText = (TextView) bindings[5];
        this.communityText.setTag(null);
        this.ticketText = (TextView) bindings[6];
        this.ticketText.setTag(null);
        this.propertyText = (TextView) bindings[4];
        this.propertyText.setTag(null);
        this.rankText = (TextView) bindings[1];
        this.rankText.setTag(null);
        // Links the root view to this binding so later lookups on the root return this instance.
        setRootTag(root);
        this.onItemClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit layout: 0x1 item, 0x2 listener, 0x4 ticketCount, 0x8 full rebind. Replacing the
            // starting value of -1 with only 0x8 still reaches every update block, because each
            // mask includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for a variable id this layout does not use, so the caller can tell the
        // value was ignored.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItem((PropertyTopListPojo) variable);
        } else if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        } else if (BR.itemPosition == variableId) {
            setTicketCount((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(PropertyTopListPojo Item) {
        // Moves observation in slot 0 to the new item, so later BR._all changes on it come back
        // through onFieldChange.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public PropertyTopListPojo getItem() {
        return item;
    }

    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        // Bit 0x2 matches no mask in executeBindings; the listener needs no view update because
        // the click callback reads the field directly.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setTicketCount(Integer TicketCount) {
        this.ticketCount = TicketCount;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getTicketCount() {
        return ticketCount;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemFieldChanged((PropertyTopListPojo) object, fieldId);
        }
        return false;
    }

    private boolean onItemFieldChanged(PropertyTopListPojo ItemObj, int fieldId) {
        // Only a whole-object notification marks the item dirty; a change to any single field
        // returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags together means a setter that runs during binding sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        PropertyTopListPojo item = this.item;
        ItemClickListener listener = this.listener;
        int ticketString = 0;
        Integer ticketCount = this.ticketCount;
        boolean needCrow = false;
        int crownVisibility = 0;
        java.lang.String itemRank = null;
        String itemCmntyname = null;
        int itemrank = 0;
        int itemTotal = 0;
        java.lang.String itemLogo = null;
        java.lang.String resourcesString = null;
        boolean ticketCountIsZero = false;
        int ticketTextColor = 0;
        String itemPropertyname = null;

        // 0x9 means the item changed or everything is being rebound.
        if ((dirtyFlags & 0x9L) != 0) {


            // With a null item the defaults stay in place: total 0 and rank 0, so the rank text
            // reads "0" and the crown is hidden.
            if (item != null) {
                // read item.cmntyname
                itemCmntyname = item.cmntyname;
                // read item.total
                itemTotal = item.total;
                // read item.rank
                itemrank = item.rank;
                // read item.propertyname
                itemPropertyname = item.propertyname;
                // read item.logo
                itemLogo = item.logo;
            }


            // read (item.total) + (@string/ticket)
            resourcesString = (itemTotal) + (ticketText.getResources().getString(R.string.ticket));
            // read item.rank == 1
            needCrow = (itemrank) == (1);
            // read Integer.toString(item.rank)
            itemRank = java.lang.Integer.toString(itemrank);
            // Example: rank 1 shows the crown and hides rankText; rank 3 hides the crown and shows
            // rankText with "3". The ticket text is total followed by the ticket string, for
            // instance 12 followed by that string.
            if ((dirtyFlags & 0x9L) != 0) {
                if (needCrow) {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                }
            }

            // read needCrow ? View.VISIBLE : View.GONE
            crownVisibility = needCrow ? View.VISIBLE : View.GONE;
            // read needCrow ? View.GONE : View.VISIBLE
            ticketString = needCrow ? View.GONE : View.VISIBLE;
        }
        // 0xc means ticketCount changed or everything is being rebound.
        if ((dirtyFlags & 0xcL) != 0) {


            // read DynamicUtil.safeUnbox(ticketCount) == 0
            ticketCountIsZero = (android.databinding.DynamicUtil.safeUnbox(ticketCount)) == (0);
            if ((dirtyFlags & 0xcL) != 0) {
                if (ticketCountIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read ticketCountIsZero ? @color/yellow_FD : @color/black_22
            ticketTextColor = ticketCountIsZero ? getColorFromResource(this.ticketText, R.color.yellow_FD) : getColorFromResource(this.ticketText, R.color.black_22);
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // A ticket count of 0 colours the text yellow_FD; any other count colours it black_22.
            this.ticketText.setTextColor(ticketTextColor);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Loads the logo URL into logoImage through the project's own adapter, which receives
            // null when the item is null.
            DataBindingAdapters.bindBorderRoundUrlNormal(this.logoImage, itemLogo);
            this.crownIcon.setVisibility(crownVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.communityText, itemCmntyname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ticketText, resourcesString);
            this.propertyText.setText(itemPropertyname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rankText, itemRank);
            this.rankText.setVisibility(ticketString);
        }
        // The click listener is attached only on a full rebind; it never changes, because it reads
        // its data at click time.
        if ((dirtyFlags & 0x8L) != 0) {

            this.container.setOnClickListener(onItemClick);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // listener  != null
        boolean listeneR0 = false;
        // item
        PropertyTopListPojo item = this.item;
        // listener
        ItemClickListener listener = this.listener;
        // ticketCount
        Integer ticketCount = this.ticketCount;


        // With no listener set, a click is ignored.
        listeneR0 = (listener) != (null);
        if (listeneR0) {

            // Passes the current ticketCount and item, so a listener set after binding still
            // receives up-to-date values.
            listener.onItemClick(ticketCount, item);
        }
    }

    public static PropertyTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PropertyTopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which selects this binding class for
        // item_property_top_layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_property_top_layout, root, attachToRoot, bindingComponent);
    }

    public static PropertyTopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PropertyTopItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds directly, so the root tag is checked in bind.
        return bind(inflater.inflate(R.layout.item_property_top_layout, null, false), bindingComponent);
    }

    public static PropertyTopItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static PropertyTopItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the layout's binding tag; any other view is rejected with a
        // RuntimeException before any cast happens.
        if (!"layout/item_property_top_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertyTopItemBinding(bindingComponent, view);
    }
}
