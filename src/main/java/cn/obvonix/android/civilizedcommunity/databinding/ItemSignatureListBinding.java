/*
 * Binds one row of the item_signature_list layout to a SignatureInitiatorPojo: it shows the item's
 * avatar and real name, and turns a tap on the row into ItemClickListener.onItemClick with the
 * row's position and item. Callers supply the item, position and listener through setVariable or
 * the typed setters. Each setter sets a dirty bit and requests a rebind, and executeBindings later
 * reads those bits to update only the views whose inputs changed. The item is also observed, so
 * its avatar or realname notifications set their own bits through onChangeItem. Bits: 0x1 item,
 * 0x2 listener, 0x4 position, 0x8 avatar, 0x10 realname, 0x20 full rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ItemSignatureListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only tv_tag and tv_initiator get slots by id, at 4 and 5. The views bound to data are
        // located through layout tags, which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_initiator, 5);
    }
    // views
    private final View.OnClickListener mCallback;
    public final ImageView avatarView;
    private final LinearLayout container;
    public final LinearLayout root;
    public final TextView initiatorView;
    public final TextView tagView;
    public final TextView usernameView;
    // variables
    private SignatureInitiatorPojo mItem;
    private Integer mPosition;
    private ItemClickListener mListener;

    private long mDirtyFlags = -1L;

    public ItemSignatureListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable local field, slot 0, which setItem uses for the item.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[2];
        this.avatarView.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.root = (LinearLayout) bindings[1];
        this.root.setTag(null);
        this.initiatorView = (TextView) bindings[5];
        this.tagView = (TextView) bindings[4];
        this.usernameView = (TextView) bindings[3];
        this.usernameView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass can attach it to the row, since that
        // pass sees bit 0x20.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every view mask in executeBindings includes 0x20, so a full pass refreshes the
                // avatar and the name and attaches the click listener.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        // Returns true only for the three ids handled here. A value of the wrong type fails its
        // cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItem((SignatureInitiatorPojo) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SignatureInitiatorPojo Item) {
        // Registers this binding as the observer of the new item under local field 0. Later
        // notifications from the item then arrive in onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public SignatureInitiatorPojo getItem() {
        return mItem;
    }
    public void setListener(ItemClickListener Listener) {
        // The listener is read only when a tap happens, so bit 0x2 matches none of the view masks,
        // though it still counts as pending.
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
    public void setPosition(Integer Position) {
        // Like the listener, the position is read at tap time, and bit 0x4 triggers no view
        // update.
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
        // Only local field 0, the item, is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((SignatureInitiatorPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the base class a rebind is needed. BR._all marks the whole item dirty,
     * avatar and realname mark only their own bit, and any other field id is ignored.
     */
    private boolean onChangeItem(SignatureInitiatorPojo Item, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.avatar) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.realname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags in one locked step, so a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemRealname = null;
        cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo item = mItem;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        java.lang.Integer position = mPosition;
        java.lang.String itemAvatar = null;

        // 0x39 combines the avatar mask 0x29 and the name mask 0x31. Flags of 0x6, which come from
        // only a listener and position change, skip reading the item entirely.
        if ((dirtyFlags & 0x39L) != 0) {


            // With a null item the name stays null, so usernameView is cleared rather than keeping
            // the previous row's text.
            if ((dirtyFlags & 0x31L) != 0) {
                if (item != null) {
                    // read item.realname
                    itemRealname = item.getRealname();
                }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // bindRadius receives the avatar string, which is null when there is no item.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindRadius(this.avatarView, itemAvatar);
        }
        // Set only on a full rebind, because mCallback never changes after construction.
        if ((dirtyFlags & 0x20L) != 0) {

            this.root.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.usernameView, itemRealname);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        // localize variables
        // item
        cn.obvonix.android.civilizedcommunity.Entity.SignatureInitiatorPojo item = mItem;
        // listener
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean acitivtyHandlerJavaLangObjectNull = false;



        acitivtyHandlerJavaLangObjectNull = (listener) != (null);
        // A tap with no listener is ignored. Otherwise the current item and position are passed
        // unchanged, and either may be null.
        if (acitivtyHandlerJavaLangObjectNull) {


            listener.onItemClick(position, item);
        }
    }
    public static ItemSignatureListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignatureListBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_signature_list, root, attachToRoot, bindingComponent);
    }
    public static ItemSignatureListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignatureListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_signature_list, null, false), bindingComponent);
    }
    public static ItemSignatureListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSignatureListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_signature_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSignatureListBinding(bindingComponent, view);
    }
}
