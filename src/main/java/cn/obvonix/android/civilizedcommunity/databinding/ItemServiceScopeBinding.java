/*
 * Binds one row of a service-scope list: an ImageView whose visibility follows the click
 * listener's type, a root LinearLayout that forwards clicks, and two TextViews that are exposed by
 * id but get no bound value. Each setter stores its value, sets a dirty bit (item 0x1, listener
 * 0x2, position 0x4) and requests a rebind. executeBindings later takes and clears those bits and
 * updates only the views whose masks match. A click on the root reads the current item, listener
 * and position at click time and hands them to the listener's onItemClick.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessDetailsPojo.SettledCommunityItem;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.ServiceScopeFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemServiceScopeBinding extends ViewDataBinding implements OnClickListener.Listener { private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    /**
     * Views that carry an android:id rather than a binding tag; each number is the view's slot in
     * the array mapBindings returns, so tv_title lands at index 2 and tv_status at 3.
     */
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_status, 3);
    }
    
    public final ImageView icon;
    private ServiceScopeFragment mClickListener;
    private SettledCommunityItem mItem;
    private Integer mPosition;
    /**
     * Every bit starts set, so the first executeBindings() pass treats everything as changed.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;
    public final TextView tvStatus;
    public final TextView tvTitle;
    
    public ItemServiceScopeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observable slot, which setItem fills through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1);
        
        // 4 is the total number of mapped views: indices 0 and 1 are found by binding tag, and 2
        // and 3 are found by id through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.icon = (ImageView) bindings[1];
        // Only the views mapped by binding tag have that tag cleared; tvStatus and tvTitle were
        // mapped by id.
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStatus = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        setRootTag(root);
        // This layout has one click source, so _internalCallbackOnClick ignores the id 1; the
        // callback is attached to the root on the first full bind.
        this.mCallback514 = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Listener type value that shows the icon; any other type hides it.
     */
    private final static int ACTION_COMMUNITY = 0;
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces every pending bit, including the -1 start value, with 0x8 alone. That bit
            // passes both the 0xa icon mask and the 0x8 click mask, so a full rebind reapplies the
            // visibility and the root callback.
            this.mDirtyFlags = 0x8L;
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
        // Returns false for an id this layout does not declare, so the caller can tell the value
        // was not applied; a value of the wrong type fails the cast instead.
        boolean variableSet = true;
        if (BR.presenter == variableId) {
            setClickListener((ServiceScopeFragment) variable);
        } else if (BR.itemData == variableId) {
            setItem((SettledCommunityItem) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The item uses local field slot 0, which is the slot the three-argument onFieldChange sends to
     * onItemChanged.
     */
    public void setItem(final SettledCommunityItem Item) {
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    
    public SettledCommunityItem getItem() {
        return this.mItem;
    }
    
    /**
     * Bit 0x2 is inside the 0xa mask, so a new listener makes the next bind recompute icon
     * visibility from its type field.
     */
    public void setClickListener(final ServiceScopeFragment ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    public ServiceScopeFragment getClickListener() {
        return this.mClickListener;
    }
    
    /**
     * Only the click callback reads the position, so bit 0x4 triggers no view update; the new
     * value is used at the next click.
     */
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
            // Slot 0 is the only registered observable, so any other slot is reported as
            // unhandled.
            return onItemChanged((SettledCommunityItem) object, fieldId);
        }
        return false;
    }
    
    private boolean onItemChanged(final SettledCommunityItem Item , final int fieldId) {
        switch (fieldId) {
        // Only a whole-object change marks the item dirty, and single-property notifications
        // return false. Bit 0x1 is also outside both masks read in executeBindings (0xa and 0x8).
        case BR._all:
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits for the next pass, and none are lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SettledCommunityItem Item = this.mItem;
        final ServiceScopeFragment ClickListener = this.mClickListener;
        final Integer Position = this.mPosition;
        int typeIntViewVISIBILITYCOMMUNITY = 0;
        
        if ((dirtyFlags & 0xaL) != 0) {
            // A null listener leaves typeInt at 0, which equals ACTION_COMMUNITY: a null listener
            // gives VISIBLE, type 0 gives VISIBLE, and type 1 gives GONE.
            int typeInt = 0;
            if (ClickListener != null) {
                typeInt = ClickListener.type;
            }
            final boolean typeIntCommunity = typeInt == ACTION_COMMUNITY;
            if ((dirtyFlags & 0xaL) != 0) {
                // Bits 0x20 and 0x10 are set only in the local copy and record which branch was
                // taken.
                if (typeIntCommunity) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            
            typeIntViewVISIBILITYCOMMUNITY = typeIntCommunity ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.icon.setVisibility(typeIntViewVISIBILITYCOMMUNITY);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The root callback is attached only on a full invalidation; it reads the fields when
            // clicked, so later setters need no reattach.
            this.mboundView0.setOnClickListener(this.mCallback514);
        }
    }
    
    private final View.OnClickListener mCallback514;
    
    @Override
    public final void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
        // The values are read at click time, so a click reports the item and position that were
        // last set, even before a rebind runs.
        final SettledCommunityItem Item = this.mItem;
        final ServiceScopeFragment ClickListener = this.mClickListener;
        final Integer Position = this.mPosition;
        final boolean mClickListenerNotNull = ClickListener != null;
        if (mClickListenerNotNull) {
            ClickListener.onItemClick(Position.intValue(), Item);
        }
    }
    
    /**
     * Uses the default component; when attachToRoot is false, the parent supplies layout params
     * only.
     */
    public static ItemServiceScopeBinding inflate(final LayoutInflater inflater , final ViewGroup root , final boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemServiceScopeBinding inflate(final LayoutInflater inflater , final ViewGroup root , final boolean attachToRoot , final DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_service_scope, root, attachToRoot, bindingComponent);
    }
    
    public static ItemServiceScopeBinding inflate(final LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemServiceScopeBinding inflate(final LayoutInflater inflater , final DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then checks
        // the root and binds it through bind.
        return bind(inflater.inflate(R.layout.item_service_scope, null, false), bindingComponent);
    }
    
    public static ItemServiceScopeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    public static ItemServiceScopeBinding bind(final View view , final DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one with no
        // tag, throws a RuntimeException and is not bound.
        if (!"layout/item_service_scope_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemServiceScopeBinding(bindingComponent, view);
    }

}
