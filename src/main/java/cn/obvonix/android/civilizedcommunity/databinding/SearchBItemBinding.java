/*
 * Binds one row of a business search list. A BusinessItemPojo supplies three texts (name, address
 * and distance), and a click on the row is passed to a BusinessSearchPresenter together with the
 * row's position. The setters and the item's own change notifications set bits in mDirtyFlags and
 * request a rebind. executeBindings then uses masks to update only the TextViews whose source bit
 * changed. The item is observed through registration slot 0, so edits to its fields reach
 * onFieldChange without setItem being called again.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessItemPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessSearchPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class SearchBItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because every view is located through its binding tag rather than by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout contentLayout;
    public final TextView addressText;
    public final TextView nameText;
    /**
     * Private because only the binding writes to it: it shows the item's distance.
     */
    private final TextView distanceText;
    private final LinearLayout rootLayout;
    /**
     * Shared click listener whose clicks arrive at _internalCallbackOnClick.
     */
    private final View.OnClickListener clickCallback;
    private BusinessItemPojo item;
    private BusinessSearchPresenter listener;
    private Integer position;
    /**
     * Bit meanings: 1 item replaced, 2 listener, 4 position, 8 name, 16 address, 32 distance, 64
     * full invalidation.
     */
    private long mDirtyFlags = -1;

    public SearchBItemBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves a single observable-field slot, which setItem fills with slot 0.
        super( bindingComponent, root, 1 );
        // The five slots hold the root, the content layout, the name, the address and the distance
        // text, following the casts below.
        Object[] bindings = mapBindings( bindingComponent, root, 5, sIncludes, sViewsWithIds );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag( null );
        this.distanceText = (TextView) bindings[4];
        this.distanceText.setTag( null );
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag( null );
        this.addressText = (TextView) bindings[3];
        this.addressText.setTag( null );
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag( null );
        setRootTag( root );
        // Created once and reused. It calls back into _internalCallbackOnClick with source id 1.
        this.clickCallback = new android.databinding.generated.callback.OnClickListener( this, 1 );
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is the full-refresh bit. Every mask tested in executeBindings includes it, so
            // each text is rewritten and the click listener is attached.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Each branch casts to the setter's type, so a value of the wrong type throws
            // ClassCastException.
            case BR.itemData:
                setItem( (BusinessItemPojo) variable );
                break;
            case BR.itemPosition:
                setPosition( (Integer) variable );
                break;
            case BR.presenter:
                setListener( (BusinessSearchPresenter) variable );
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(BusinessItemPojo Item) {
        // Moves the observer to the new item in slot 0, so field changes on the new item are
        // observed.
        updateRegistration( 0, Item );
        this.item = Item;
        synchronized (this) {
            // Bit 1 is included in the name, address and distance masks, so a new item refreshes
            // all three texts but does not reattach the click listener.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged( 307 );
        super.requestRebind();
    }

    public BusinessItemPojo getItem() {
        return this.item;
    }

    public void setListener(BusinessSearchPresenter Listener) {
        this.listener = Listener;
        synchronized (this) {
            // Bit 2 appears in no mask: the click callback reads this.listener when the click
            // happens, so no view needs updating.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged( 409 );
        super.requestRebind();
    }

    public BusinessSearchPresenter getListener() {
        return this.listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            // Bit 4 is likewise tested by no mask, because the position is only read at click
            // time.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged( 309 );
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the item, is registered; any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangeItem( (BusinessItemPojo) object, fieldId );
            default:
                return false;
        }
    }

    /**
     * Turns a property change on the observed item into the matching dirty bit. Returning true
     * makes the superclass schedule a rebind. Unlisted properties return false and cause no work.
     */
    private boolean onChangeItem(BusinessItemPojo Item, int fieldId) {
        boolean result;
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                result = true;
                break;
            // Example: an address change sets 16. 81 & 16 is nonzero, while 73 & 16 and 97 & 16
            // are 0, so only addressText is rewritten.
            case BR.address:
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                result = true;
                break;
            case BR.busname:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                result = true;
                break;
            case BR.dictance:
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                result = true;
                break;
            default:
                result = false;
                break;
        }
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String itemBusname = null;
        String itemAddress = null;
        String itemDictance = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BusinessItemPojo item = this.item;
        BusinessSearchPresenter listener = this.listener;
        Integer position = this.position;
        // 121 is 64+32+16+8+1: the item is read only if it, any of its three fields, or everything
        // changed.
        if ((121 & dirtyFlags) != 0) {
            // A null item leaves the strings null, which clears the TextViews below.
            if ((73 & dirtyFlags) != 0 && item != null) {
                itemBusname = item.busname;
            }
            if ((81 & dirtyFlags) != 0 && item != null) {
                itemAddress = item.address;
            }
            if ((97 & dirtyFlags) != 0 && item != null) {
                itemDictance = item.dictance;
            }
        }
        if ((97 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText( this.distanceText, itemDictance );
        }
        // The listener is attached only during a full invalidation, that is, on the first pass and
        // after invalidateAll.
        if ((64 & dirtyFlags) != 0) {
            this.contentLayout.setOnClickListener( this.clickCallback );
        }
        if ((81 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText( this.addressText, itemAddress );
        }
        if ((73 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText( this.nameText, itemBusname );
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Item, listener and position are read when the click happens, so the current values are
        // passed rather than those from the last pass.
        BusinessItemPojo item = this.item;
        BusinessSearchPresenter listener = this.listener;
        Integer position = this.position;
        boolean listenerBooleanListenernull = listener != null;
        // With no presenter set, the click is dropped. sourceId is not checked because only one
        // callback uses this binding.
        if (listenerBooleanListenernull) {
            listener.onItemClick( position.intValue(), item );
        }
    }

    public static SearchBItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate( inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent() );
    }

    public static SearchBItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate( inflater, R.layout.fragment_search_b_item, root, attachToRoot, bindingComponent );
    }

    public static SearchBItemBinding inflate(LayoutInflater inflater) {
        return inflate( inflater, DataBindingUtil.getDefaultComponent() );
    }

    public static SearchBItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind( inflater.inflate( R.layout.fragment_search_b_item, null, false ), bindingComponent );
    }

    public static SearchBItemBinding bind(View view) {
        return bind( view, DataBindingUtil.getDefaultComponent() );
    }

    public static SearchBItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A row view from any other layout is rejected with the exception.
        if ("layout/fragment_search_b_item_0".equals( view.getTag() )) {
            return new SearchBItemBinding( bindingComponent, view );
        }
        throw new RuntimeException( "view tag isn't correct on view:" + view.getTag() );
    }
}
