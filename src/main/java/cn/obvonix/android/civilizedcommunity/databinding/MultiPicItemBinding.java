/*
 * Binds one picture-choice entry to the views of item_multi_pic_choose and sends taps on them to a
 * MultiPicChooseView. setItem, setChooseView and setPosition store their input and set dirty bits,
 * and property changes on the observed item set narrower bits via onFieldChange. executeBindings
 * takes and clears those bits, loads the image path and decides from item.type which of two
 * layouts to show: the overlay for type 1, the item layout for type 0 only when visiable is true.
 * Click listeners are attached once on a full rebind and read the current fields when tapped.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MultiPicChoosePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MultiPicChooseView;

public class MultiPicItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sBindingComponent = null;
    
    /**
     * Maps the ids of untagged views to slots 5–8 of the array built by mapBindings; slots 0–4 are
     * found by tag.
     */
    private static final SparseIntArray sViewIdMap = new SparseIntArray();
    static {
        sViewIdMap.put(R.id.rr_gad, 5);
        sViewIdMap.put(R.id.btn_add, 6);
        sViewIdMap.put(R.id.iv_add, 7);
        sViewIdMap.put(R.id.tv_add, 8);
    }
    // views
    public final LinearLayout addButton;
    private final FrameLayout rootLayout;
    public final ImageView deleteIcon;
    public final ImageView imageView;
    public final RelativeLayout overlayLayout;
    public final RelativeLayout adLayout;
    public final ImageView addIcon;
    public final TextView addText;
    private final RelativeLayout itemLayout;
    // variables
    private MultiPicChoosePojo item;
    private MultiPicChooseView chooseView;
    private Integer position;
    /**
     * Starts with every bit set; the constructor's invalidateAll call resets it to 0x40.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback51;

    public MultiPicItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument is the count of observable slots; only slot 0, the item, is
        // registered.
        super(bindingComponent, root, 1);
        // Nine slots, one per view captured below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sBindingComponent, sViewIdMap);
        this.addButton = (LinearLayout) bindings[6];
        this.deleteIcon = (ImageView) bindings[3];
        this.deleteIcon.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemLayout = (RelativeLayout) bindings[4];
        this.itemLayout.setTag(null);
        this.overlayLayout = (RelativeLayout) bindings[1];
        this.overlayLayout.setTag(null);
        this.adLayout = (RelativeLayout) bindings[5];
        this.addIcon = (ImageView) bindings[7];
        this.addText = (TextView) bindings[8];
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 is part of every view mask in executeBindings, so it alone rebinds all views
            // and reattaches the click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Routes a variable id to its typed setter; an unknown id changes nothing and returns
        // false.
        boolean variableSet = true;
        switch (variableId) {
            case 307 :
                setItem((MultiPicChoosePojo) variable);
                break;
            case 409 :
                setChooseView((MultiPicChooseView) variable);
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

    public void setItem(MultiPicChoosePojo item) {
        // Registers the item as observable slot 0, so its property changes reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, item);
        this.item = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public MultiPicChoosePojo getItem() {
        return item;
    }
    /**
     * The chooseView bit 0x2 and the position bit 0x4 appear in no mask of executeBindings; both
     * values are read only when a click arrives.
     */
    public void setChooseView(MultiPicChooseView chooseView) {
        this.chooseView = chooseView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MultiPicChooseView getChooseView() {
        return chooseView;
    }
    public void setPosition(Integer position) {
        this.position = position;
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
        // Only slot 0 exists, so any other localFieldId reports no change.
        switch (localFieldId) {
            case 0 :
                return updateDirtyFlag((MultiPicChoosePojo) object, fieldId);
        }
        return false;
    }
    /**
     * imgUrlString sets 0x10, which only the 0x51 image mask uses; type (0x8) and visiable (0x20)
     * both fall in the 0x69 item-layout mask, while only type is in the 0x49 overlay mask. An
     * unlisted property returns false.
     */
    private boolean updateDirtyFlag(MultiPicChoosePojo item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        else if (fieldId == BR.imgUrlString) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        else if (fieldId == BR.type) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        else if (fieldId == BR.visiable) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the pending bits under the lock, so changes made during binding schedule
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemVisiableVar0 = false;
        java.lang.String itemImgUrlString = null;
        boolean itemTypeInt0Int00 = false;
        int overlayLayoutAndroidVisibleBooleanInt8Int0 = 0;
        MultiPicChoosePojo item = this.item;
        boolean itemType = false;
        // item.type
        int itemType1 = 0;
        int itemLayoutAndroidVisibleItemVisiable8Int0 = 0;
        Integer position = this.position;
        MultiPicChooseView chooseView = this.chooseView;

        // 0x79 covers the item bit, the three property bits and the full-rebind bit.
        if ((dirtyFlags & 0x79L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                // read item.imgUrlString
                itemImgUrlString = (item != null ? item.imgUrlString : null);
            }
            if ((dirtyFlags & 0x69L) != 0) {
                // read item.type
                itemType1 = (item != null) ? item.type : 0;
                // Overlay visibility: type 1 gives 0 (View.VISIBLE), any other type gives 8
                // (View.GONE).
                if ((dirtyFlags & 0x49L) != 0) {
                    // read item.type == 1
                    itemType = ((itemType1) == (1));
                    if((dirtyFlags & 0x49L) != 0) {
                        if(itemType) {
                                dirtyFlags |= 0x1000L;
                        } else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    // read item.type == 1 ? View.VISIBLE : View.GONE
                    overlayLayoutAndroidVisibleBooleanInt8Int0 = ((itemType) ? (0) : (8));
                }
                // read item.type == 0
                itemTypeInt0Int00 = ((itemType1) == (0));
                // The 0x100 bit set here when type is 0 is what the next block tests, so visiable
                // is read only for type 0.
                if((dirtyFlags & 0x69L) != 0) {
                    if(itemTypeInt0Int00) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // read item.visiable
            itemVisiableVar0 = (item != null) ? item.visiable : false;
        }
        // Type 0 with visiable true gives 0 (View.VISIBLE) for itemLayout; type 0 with visiable
        // false, or any other type, gives 8 (View.GONE). A null item reads as type 0 with visiable
        // false, so it is hidden.
        if ((dirtyFlags & 0x69L) != 0) {
            // read item.type == 0 ? item.visiable : false
            itemVisiableVar0 = ((itemTypeInt0Int00) ? (itemVisiableVar0) : (false));
            if((dirtyFlags & 0x69L) != 0) {
                if(itemVisiableVar0) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read item.type == 0 ? item.visiable : false ? View.VISIBLE : View.GONE
            itemLayoutAndroidVisibleItemVisiable8Int0 = ((itemVisiableVar0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x69L) != 0) {
            // itemLayout is rewritten whenever type, visiable, the item or everything changes,
            // since its value depends on both properties.
            this.itemLayout.setVisibility(itemLayoutAndroidVisibleItemVisiable8Int0);
        }
        // Listeners are attached only on a full rebind; they read item, chooseView and position at
        // click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.deleteIcon.setOnClickListener(mCallback52);
            this.imageView.setOnClickListener(mCallback51);
            this.itemLayout.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            // The image path is rebound when the item is replaced, its imgUrlString changes or
            // everything is invalidated, and it is null when no item is set.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindImageFilePath(this.imageView, itemImgUrlString);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.overlayLayout.setVisibility(overlayLayoutAndroidVisibleBooleanInt8Int0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            // Delete-icon tap passes position as an Integer without unboxing, so a null position
            // reaches onItemDelete as null.
            case 2: {
                MultiPicChoosePojo item = this.item;
                MultiPicChooseView chooseView = this.chooseView;
                Integer position = this.position;
                // chooseView != null
                boolean chooseViewJavaLangObjectNull = (chooseView) != (null);
                if(chooseViewJavaLangObjectNull) {
                    chooseView.onItemDelete(position, item);
                }
                break;
            }
            // Item-layout tap unboxes position, which throws NullPointerException if none was set.
            case 3: {
                MultiPicChoosePojo item = this.item;
                MultiPicChooseView chooseView = this.chooseView;
                Integer position = this.position;
                // chooseView != null
                boolean chooseViewJavaLangObjectNull = (chooseView) != (null);
                if(chooseViewJavaLangObjectNull) {
                    chooseView.onItemClick(position.intValue(), item);
                }
                break;
            }
            // Image tap also passes the clicked view to onImageClick, along with the unboxed
            // position and the item.
            case 1: {
                MultiPicChoosePojo item = this.item;
                MultiPicChooseView chooseView = this.chooseView;
                Integer position = this.position;
                // chooseView != null
                boolean chooseViewJavaLangObjectNull = (chooseView) != (null);
                if(chooseViewJavaLangObjectNull) {
                    chooseView.onImageClick(callbackArg_0, position.intValue(), item);
                }
                break;
            }
        }
    }
    public static MultiPicItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MultiPicItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_multi_pic_choose, root, attachToRoot, bindingComponent);
    }
    public static MultiPicItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MultiPicItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the root through bind.
        return bind(inflater.inflate(R.layout.item_multi_pic_choose, null, false), bindingComponent);
    }
    public static MultiPicItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MultiPicItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the item_multi_pic_choose tag; any other view, including an untagged
        // one, is rejected with a RuntimeException.
        if (!"layout/item_multi_pic_choose_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MultiPicItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): chooseView
        flag 2 (0x4L): position
        flag 3 (0x8L): item.type
        flag 4 (0x10L): item.imgUrlString
        flag 5 (0x20L): item.visiable
        flag 6 (0x40L): null
        flag 7 (0x80L): item.type == 0 ? item.visiable : false
        flag 8 (0x100L): item.type == 0 ? item.visiable : false
        flag 9 (0x200L): item.type == 0 ? item.visiable : false ? View.VISIBLE : View.GONE
        flag 10 (0x400L): item.type == 0 ? item.visiable : false ? View.VISIBLE : View.GONE
        flag 11 (0x800L): item.type == 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): item.type == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
