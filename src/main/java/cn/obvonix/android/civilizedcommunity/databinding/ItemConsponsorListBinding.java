/*
 * Binds one cosponsor row to a CosponsorListPojo: the avatar goes through a custom adapter, and
 * the name and building-room text go through TextViewBindingAdapter. All four views are found by
 * tag, so no id table is needed. The whole row gets one click listener on the first full rebind,
 * and a click reports the position and item to an ItemClickListener read at that moment. setItem
 * sets bit 0x1, setListener sets 0x2, setPosition sets 0x4 and invalidateAll sets 0x8;
 * executeBindings tests only 0x1 and 0x8.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CosponsorListPojo;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemConsponsorListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding keeps is found by tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    public final ImageView ivAvatar;
    private final LinearLayout llRoot;
    private final TextView tvBuildRoom;
    private ItemClickListener mListener;
    private CosponsorListPojo mItem;
    private Integer mPosition;
    public final TextView tvName;
    // listeners
    private final android.view.View.OnClickListener mCallback3;

    public ItemConsponsorListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, so the item is not watched for field changes and only setItem
        // refreshes its data.
        super(bindingComponent, root, 0);
        // Four slots: 0 is the root, 1 the avatar, 2 the name and 3 the building room.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvBuildRoom = (TextView) bindings[3];
        this.tvBuildRoom.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The listener was created above, so the first pass can attach it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and it is the only bit that attaches the click
                // listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than the three known ones; a value of the wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
        	case 309 :
        	setPosition((Integer) variable);
        	break;
        	case 409 :
        	setListener((ItemClickListener) variable);
        	break;
        	case 307 :
        	setItem((CosponsorListPojo) variable);
        	break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x1 makes the next pass reread the avatar, name and building room; for example, 0x1 &
     * 0x9 != 0.
     */
    public void setItem(CosponsorListPojo Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public CosponsorListPojo getItem() {
        return mItem;
    }

    /**
     * Sets bit 0x2, which no mask in executeBindings tests, so this rebind writes no view; the
     * click callback reads mListener itself.
     */
    public void setListener(ItemClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getListener() {
        return mListener;
    }

    /**
     * Bit 0x4 also matches no mask; the position is read only at click time.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock, so a setter that runs during the pass
        // sets fresh bits that are not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.CosponsorListPojo item = mItem;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        java.lang.String itemPropBuildroom = null;
        java.lang.String itemPropAvatar = null;
        Integer position = mPosition;
        java.lang.String itemPropName = null;

        // 0x9 is 0x8 | 0x1: a full rebind or a new item; a null item leaves all three strings
        // null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (item != null) {
                    // read item.buildroom
                    itemPropBuildroom = item.buildroom;
                    // read item.avatar
                    itemPropAvatar = item.avatar;
                    // read item.name
                    itemPropName = item.name;
                }
        }
        // Only a full rebind attaches mCallback3 to the root, which makes the whole row clickable.
        if ((dirtyFlags & 0x8L) != 0) {
            this.llRoot.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The avatar string goes to the bindRadius adapter; the two texts are set as read,
            // null included.
            DataBindingAdapters.bindRadius(this.ivAvatar, itemPropAvatar);
            TextViewBindingAdapter.setText(this.tvBuildRoom, itemPropBuildroom);
            TextViewBindingAdapter.setText(this.tvName, itemPropName);
        }
    }
    // click callback for the whole row
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        // item
        cn.obvonix.android.civilizedcommunity.Entity.CosponsorListPojo item = mItem;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        // position
        Integer position = mPosition;

        // listener != null
        listenerJavaLangObjectNull = (listener) != (null);
        // A null listener makes the click do nothing; the position may be null and is passed as it
        // is.
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, item);
        }
    }
    /**
     * Uses the default binding component; attachToRoot decides whether the view is added to root.
     */
    public static ItemConsponsorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConsponsorListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_consponsor_list, root, attachToRoot, bindingComponent);
    }
    public static ItemConsponsorListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so no parent layout parameters are applied, then checks the tag and
     * binds.
     */
    public static ItemConsponsorListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_consponsor_list, null, false), bindingComponent);
    }
    public static ItemConsponsorListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConsponsorListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view whose root tag is not the one for this layout; a null tag prints as
        // null.
        if (!"layout/item_consponsor_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConsponsorListBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
