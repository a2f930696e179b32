/*
 * Binds one business list row of the fragment_b_item layout. Avatar, name and distance come from a
 * BusinessItemPojo, and a tap on the clickable layout goes to a BusinessListFragment along with
 * the row's position and item. The item is observed in slot 0, so its avatar, busname and dictance
 * notifications set their own dirty bits through onBusinessItemChanged. executeBindings rereads
 * only the properties whose bit, the item bit or the full-rebind bit is set, and it attaches the
 * click listener only on a full rebind. The handler and position are read at tap time, not while
 * binding.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.BusinessItemPojo;
import cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessListFragment;
import cn.obvonix.android.civilizedcommunity.BR;

public class FragmentBItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Two views come from their ids at slots 5 and 6; the root and four tagged views fill
        // slots 0 to 4 of seven.
        viewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.recyclerView_tag, 5);
        viewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tv_idnfy, 6);
    }
    // views
    public final android.widget.ImageView avatarImage;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.TextView distanceText;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final android.widget.LinearLayout clickableLayout;
    public final android.widget.TextView idnfyText;
    public final android.widget.TextView busNameText;
    // variables
    private BusinessItemPojo businessItem;
    private BusinessListFragment businessHandler;
    private Integer position;
    // dirty flags
    private long dirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener itemClickListener;

    public FragmentBItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, used for the business item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.distanceText = (android.widget.TextView) bindings[4];
        this.distanceText.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.clickableLayout = (android.widget.LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);
        this.idnfyText = (android.widget.TextView) bindings[6];
        this.busNameText = (android.widget.TextView) bindings[3];
        this.busNameText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Invalidate if any of the viewmodel's items changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit map: 0x1 new or changed item, 0x2 handler, 0x4 position, 0x8 avatar, 0x10
            // busname, 0x20 dictance, 0x40 full rebind. Because the field starts at -1, a pass is
            // pending from construction.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Ids 307, 409 and 309 route to the three setters; any other id returns false.
            case 307 :
                setBusinessItem((BusinessItemPojo) variable);
                break;
            case 409 :
                setBusinessHandler((BusinessListFragment) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setBusinessItem(BusinessItemPojo BusinessItem) {
        // Registers the item in observable slot 0 so its property notifications reach
        // onFieldChange.
        updateRegistration(0, BusinessItem);
            this.businessItem = BusinessItem;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.itemData);
            super.requestRebind();
    }
    public BusinessItemPojo getBusinessItem() {
        return this.businessItem;
    }
    public void setBusinessHandler(BusinessListFragment BusinessHandler) {
            this.businessHandler = BusinessHandler;
            synchronized(this) {
                // Bit 0x2 lies outside every mask in executeBindings, so the rebind writes
                // nothing. Taps pick up the new handler when they happen.
                dirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(BR.presenter);
            super.requestRebind();
    }
    public BusinessListFragment getBusinessHandler() {
        return this.businessHandler;
    }
    public void setPosition(Integer Position) {
            this.position = Position;
            synchronized(this) {
                // Example: setPosition(3) sets 0x4. 0x4 & 0x79 is 0, so no view changes, and the
                // next tap passes 3 to onItemClick.
                dirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.itemPosition);
            super.requestRebind();
    }
    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBusinessItemChanged((BusinessItemPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Each known property id sets its own bit and returns true; other ids set nothing and return
     * false.
     */
    private boolean onBusinessItemChanged(BusinessItemPojo BusinessItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
                }
                return true;
            }
            // avatar
            case BR.avatar: {
                synchronized(this) {
                        dirtyFlags |= 0x8L;
                }
                return true;
            }
            // busname
            case BR.busname: {
                synchronized(this) {
                        dirtyFlags |= 0x10L;
                }
                return true;
            }
            // dictance
            case BR.dictance: {
                synchronized(this) {
                        dirtyFlags |= 0x20L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String businessItemDictance = null;
        java.lang.String businessItemBusname = null;
        java.lang.String businessItemAvatar = null;
        BusinessItemPojo businessItem = this.businessItem;
        BusinessListFragment businessHandler = this.businessHandler;
        Integer position = this.position;

        // 0x79 covers every bit except handler (0x2) and position (0x4), the two values no view
        // shows.
        if ((dirtyFlags & 0x79L) != 0) {

                // 0x51 = 0x40 | 0x10 | 0x1 selects the name. 0x49 adds the avatar bit 0x8, and
                // 0x61 adds the distance bit 0x20.
                if (((dirtyFlags & 0x51L) != 0)) {
                        // A null item leaves all three strings null, and null is what the views
                        // receive.
                        if (businessItem != null) {
                            // read businessItem.busname
                            businessItemBusname = businessItem.busname;
                        }
                }
                if (((dirtyFlags & 0x49L) != 0)) {
                        if (businessItem != null) {
                            // read businessItem.avatar
                            businessItemAvatar = businessItem.avatar;
                        }
                }
                if (((dirtyFlags & 0x61L) != 0)) {
                        if (businessItem != null) {
                            // read businessItem.dictance
                            businessItemDictance = businessItem.dictance;
                        }
                }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindDisplayImg(this.avatarImage, businessItemAvatar);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, businessItemDictance);
        }
        // Only a full rebind attaches the listener (source id 1); later item or handler changes
        // leave it in place.
        if ((dirtyFlags & 0x40L) != 0) {

            this.clickableLayout.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.busNameText, businessItemBusname);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // businessItem
        BusinessItemPojo businessItem = this.businessItem;
        // businessHandler != null
        boolean businessHandlerJavaLangObjectNull = false;
        // businessHandler
        BusinessListFragment businessHandler = this.businessHandler;
        // position
        Integer position = this.position;



        // sourceId is not checked because this layout has only one listener. Position and item may
        // be null and are passed on as they are; with no handler set, the tap is dropped.
        businessHandlerJavaLangObjectNull = (businessHandler) != (null);
        if (businessHandlerJavaLangObjectNull) {


            businessHandler.onItemClick(position, businessItem);
        }
    }
    public static FragmentBItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.fragment_b_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentBItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.fragment_b_item, null, false), bindingComponent);
    }
    public static FragmentBItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentBItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this layout's tag string throws before construction.
        if (!"layout/fragment_b_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBItemBinding(bindingComponent, view);
    }
}
