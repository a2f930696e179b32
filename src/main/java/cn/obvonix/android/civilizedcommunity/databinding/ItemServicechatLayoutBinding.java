/*
 * Binds one row of a service chat list: the item's service name, click count and a text label for
 * its service type go to three TextViews. A click on the row layout passes the row's position and
 * item to the presenter. Setters and the observable item's property notifications each set a dirty
 * bit (item 0x1, presenter 0x2, position 0x4, name 0x8, type 0x10, click 0x20, full invalidation
 * 0x40). executeBindings then rebinds only the TextViews whose masks match. The type label comes
 * from a chain of comparisons that records each step in extra bits of the local copy of the flags.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ChatServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemServicechatLayoutBinding extends ViewDataBinding implements OnClickListener.Listener { private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // iv_img has an id and is found through this table at index 5; the other five views are
        // found by binding tag.
        sViewsWithIds.put(R.id.iv_img, 5);
    }
    
    public final ImageView icon;
    public final RelativeLayout itemLayout;
    private ChatPresenter mClickListener;
    private ChatServicePojo mItem;
    private Integer mPosition;
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvClick;
    public final TextView tvName;
    public final TextView tvType;
    
    public ItemServicechatLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // icon is mapped by id, so unlike the views below it has no binding tag to clear.
        this.icon = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[1];
        this.itemLayout.setTag(null);
        this.tvClick = (TextView) bindings[4];
        this.tvClick.setTag(null);
        this.tvType = (TextView) bindings[3];
        this.tvType.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // Attached to itemLayout rather than to the root view; _internalCallbackOnClick ignores
        // the id 1 passed here.
        this.mCallback392 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is the only bit that attaches the itemLayout click callback in executeBindings().
            this.mDirtyFlags = 0x40L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }
    
    // variable ids: 307 item, 309 position, 409 clickListener
    @Override
    public boolean setVariable(final int variableId , final Object variable) {
        // An unknown id leaves all state unchanged and returns false; a value of the wrong type
        // fails the cast.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setClickListener((ChatPresenter) variable);
        } else if (BR.itemData == variableId) {
            setItem((ChatServicePojo) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    public void setItem(final ChatServicePojo Item) {
        // Registers the item in observable slot 0 so its property notifications reach
        // onItemChanged. A null item is accepted and binds as an empty name, the count "0" and the
        // type label "个人".
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    
    public ChatServicePojo getItem() {
        return this.mItem;
    }
    
    public void setClickListener(final ChatPresenter ClickListener) {
        // The presenter is read only by the click callback, so bit 0x2 sets no view.
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    public ChatPresenter getClickListener() {
        return this.mClickListener;
    }
    
    public void setPosition(final Integer Position) {
        this.mPosition = Position;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    
    public Integer getPosition() {
        return this.mPosition;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId , final Object object , final int fieldId) {
        switch (localFieldId) {
        case 0:
            return onItemChanged((ChatServicePojo) object, fieldId);
        }
        return false;
    }
    
    private boolean onItemChanged(final ChatServicePojo Item , final int fieldId) {
        switch (fieldId) {
        // Bit 0x1 lies inside every text mask (0x49, 0x51, 0x61), so a whole-object change rebinds
        // all three texts.
        case BR._all:
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        // click count
        case BR.click:
            // Each single-property bit lies in exactly one text mask, so a property change rebinds
            // only its own TextView: 0x20 is the count, 0x8 the name and 0x10 the type.
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        // service name
        case BR.servicename:
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        // service type
        case BR.servicetype:
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Any other property of the item is reported as unhandled and causes no rebind.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final ChatServicePojo Item = this.mItem;
        final ChatPresenter ClickListener = this.mClickListener;
        String click = null;
        String itemServicename = null;
        String stringTypeString = null;
        final Integer Position = this.mPosition;
        // itemServicetype keeps its value through the type chain below, so the 0x800 step compares
        // the value read in the 0x80 step.
        int itemServicetype = 0;
        // Holds the value of getClick(), which becomes the count text.
        int itemServicetypeInt3 = 0;
        boolean itemServicetypeInt0 = false;
        boolean itemServicetypeInt3Enterprise;
        boolean itemServicetypeInt2 = false;
        boolean itemServicetypeInt1Merchant = false;

        // 0x79 is the union of the three text masks, so this block runs when any text needs
        // recomputing.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (Item != null) {
                    itemServicetype = Item.getServicetype();
                }
                // First step of the type label: type 0 sets local bit 0x400 and ends the chain;
                // any other type sets 0x200 and goes on to the next comparison.
                itemServicetypeInt0 = itemServicetype == 0;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (itemServicetypeInt0) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                if (Item != null) {
                    itemServicename = Item.getServicename();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (Item != null) {
                    itemServicetypeInt3 = Item.getClick();
                }
                // A null item leaves the count at 0, so the text becomes "0" and not empty.
                click = String.valueOf(itemServicetypeInt3);
            }
        }
        // This method sets bits 0x80 to 0x4000 only in its local dirtyFlags, and only when the
        // 0x51 mask was dirty, so the chain runs only while the type text is being rebound.
        if ((dirtyFlags & 0x200L) != 0) {
            if (Item != null) {
                itemServicetype = Item.getServicetype();
            }
            itemServicetypeInt1Merchant = itemServicetype == 1;
            if ((dirtyFlags & 0x200L) != 0) {
                if (itemServicetypeInt1Merchant) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            if (Item != null) {
                itemServicetype = Item.getServicetype();
            }
            itemServicetypeInt2 = itemServicetype == 2;
            if ((dirtyFlags & 0x80L) != 0) {
                if (itemServicetypeInt2) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        }
        // Last comparison: 3 gives "企业", and any value not matched earlier, such as 5 or -1, falls
        // to "官方".
        if ((dirtyFlags & 0x800L) != 0) {
            itemServicetypeInt3Enterprise = itemServicetype == 3;
            if ((dirtyFlags & 0x800L) != 0) {
                if (itemServicetypeInt3Enterprise) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            stringTypeString = itemServicetypeInt3Enterprise ? "企业" : "官方";
        }
        // The assignments run from the deepest step back to the first, so an earlier match
        // overwrites the later default. For type 2 the chain sets 0x200 and 0x80 but not 0x800,
        // and this step supplies "政府".
        if ((dirtyFlags & 0x80L) != 0) {
            if (itemServicetypeInt2) {
                stringTypeString = "政府";
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (itemServicetypeInt1Merchant) {
                stringTypeString = "商户";
            }
        }
        // Type 0 ends here with "个人"; taken together, the chain maps 0, 1, 2 and 3 to "个人", "商户",
        // "政府" and "企业".
        if ((dirtyFlags & 0x51L) != 0) {
            if (itemServicetypeInt0) {
                stringTypeString = "个人";
            }
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // Only a full invalidation attaches the row callback; it reads the fields at click
            // time, so it needs no reattach.
            this.itemLayout.setOnClickListener(this.mCallback392);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.tvClick , click);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // Whenever the 0x51 mask is set, every type value ends in one of the five labels, so
            // this line never receives a null label.
            TextViewBindingAdapter.setText(this.tvType , stringTypeString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.tvName , itemServicename);
        }
    }
    
    private final View.OnClickListener mCallback392;
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        // Values are read at click time: a null position is sent as 0, and a null presenter drops
        // the click.
        final ChatServicePojo Item = this.mItem;
        final ChatPresenter ClickListener = this.mClickListener;
        final Integer Position = this.mPosition;
        final boolean mClickListenerNotNull = ClickListener != null;
        if (mClickListenerNotNull) {
            ClickListener.onItemClick(Position != null ? Position.intValue() : 0, Item);
        }
    }
    
    public static ItemServicechatLayoutBinding inflate(final LayoutInflater inflater , final ViewGroup root , final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemServicechatLayoutBinding inflate(final LayoutInflater inflater , final ViewGroup root , final boolean attachToRoot , final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_servicechat_layout, root, attachToRoot, bindingComponent);
    }
    
    public static ItemServicechatLayoutBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemServicechatLayoutBinding inflate(final LayoutInflater inflater , final DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root's tag in bind.
        return bind(inflater.inflate(R.layout.item_servicechat_layout, null, false), bindingComponent);
    }
    
    public static ItemServicechatLayoutBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemServicechatLayoutBinding bind(final View view , final DataBindingComponent bindingComponent) {
        // A view whose tag differs from this layout's binding tag is rejected with a
        // RuntimeException and is not bound.
        if (!"layout/item_servicechat_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServicechatLayoutBinding(bindingComponent, view);
    }

}
