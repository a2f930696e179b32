/*
 * Binds a row of item_silence_layout to a GroupUserPojo: it shows the avatar, a display name and
 * the item's mutedesc text, and sends taps on the action view to
 * SilenceMembersPresenter.onItemClick. The setters and the observed item set bits in mDirtyFlags.
 * executeBindings takes a snapshot of those bits and rewrites only the views whose inputs changed.
 * The display name is the group nickname, or the real name when the nickname is empty. Stored
 * bits: 0x1 item, 0x2 presenter, 0x4 position, 0x8 avatar, 0x10 gnickname, 0x20 realname, 0x40
 * mutedesc, 0x80 full rebind; 0x100 and 0x200 exist only inside a single pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.select.SilenceMembersPresenter;
import cn.obvonix.android.civilizedcommunity.BR;

public class ItemSilenceLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id map, so all five views are located through tags in the layout, and the
        // constructor clears each tag after mapping.
        sViewsWithIds = null;
    }
    // views
    private final View.OnClickListener mCallback;
    public final ImageView avatarView;
    private final RelativeLayout root;
    private final TextView muteView;
    private final TextView actionView;
    public final TextView nameView;
    // variables
    private GroupUserPojo mItem;
    private Integer mPosition;
    private SilenceMembersPresenter mListener;

    private long mDirtyFlags = -1L;

    public ItemSilenceLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots: the RelativeLayout at 0 and the four child views at 1 to 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.avatarView = (ImageView) bindings[1];
        this.avatarView.setTag(null);
        this.root = (RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.muteView = (TextView) bindings[3];
        this.muteView.setTag(null);
        this.actionView = (TextView) bindings[4];
        this.actionView.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first pass, which carries bit 0x80, attaches it to
        // actionView.
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every view mask, so this one bit refreshes all four views and
                // reattaches the click listener.
                mDirtyFlags = 0x80L;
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
        // Returns true only for the three recognized ids. A value of the wrong type throws a
        // ClassCastException from the cast.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItem((GroupUserPojo) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((SilenceMembersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(GroupUserPojo Item) {
        // Registers the new item as local field 0, so its property notifications are routed to
        // onChangeItem.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public GroupUserPojo getItem() {
        return mItem;
    }
    public void setListener(SilenceMembersPresenter Listener) {
        // The presenter is read only at tap time, so bit 0x2 updates no view.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public SilenceMembersPresenter getListener() {
        return mListener;
    }
    public void setPosition(Integer Position) {
        // The position is likewise read only when a tap happens, and bit 0x4 matches no view mask.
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
        // Only local field 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((GroupUserPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Each field has its own bit, so a change refreshes only the views that use it. For example, a
     * mutedesc notification sets 0x40, which matches only mask 0xc1, so only muteView is
     * rewritten.
     */
    private boolean onChangeItem(GroupUserPojo Item, int fieldId) {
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
        else if (fieldId == BR.gnickname) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.realname) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.mutedesc) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared together under the lock, so a bit set by a setter
            // during the pass survives to the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemMutedesc = null;
        boolean itemGnicknameJavaLangStringIsEmpty = false;
        java.lang.String itemGnicknameItemRealnameItemGnickname = null;
        cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo item = mItem;
        cn.obvonix.android.civilizedcommunity.Module.Chat.select.SilenceMembersPresenter listener = mListener;
        java.lang.Integer position = mPosition;
        java.lang.String itemGnickname = null;
        java.lang.String itemRealname = null;
        java.lang.String itemAvatar = null;

        // 0xf9 gathers every mask that reads the item, so a change to only the presenter or the
        // position skips all the item reads.
        if ((dirtyFlags & 0xf9L) != 0) {


            if ((dirtyFlags & 0x89L) != 0) {
                if (item != null) {
                    // read item.avatar
                    itemAvatar = item.getAvatar();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (item != null) {
                    // read item.mutedesc
                    itemMutedesc = item.mutedesc;
                }
            }
            // The name depends on both gnickname and realname, so its mask 0xb1 covers item,
            // gnickname, realname and full rebind.
            if ((dirtyFlags & 0xb1L) != 0) {
                if (item != null) {
                    // read item.gnickname
                    itemGnickname = item.getGnickname();
                }
                // read TextUtils.isEmpty(item.gnickname)
                itemGnicknameJavaLangStringIsEmpty = TextUtils.isEmpty(itemGnickname);
                if ((dirtyFlags & 0xb1L) != 0) {
                    // 0x200: the real name is needed, 0x100: the group nickname is used
                    if (itemGnicknameJavaLangStringIsEmpty) {
                        // These bits are added only to the local copy taken from the lock, so they
                        // never reach mDirtyFlags and are recomputed on each pass.
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // The real name is read only when the nickname was empty. For example, a gnickname of ""
        // with a realname of "R" sets 0x200 and shows "R", while a non-empty nickname leaves
        // itemRealname null and unused.
        if ((dirtyFlags & 0x200L) != 0) {
            if (item != null) {
                // read item.realname
                itemRealname = item.getRealname();
            }
        }
        if ((dirtyFlags & 0xb1L) != 0) {
                // read TextUtils.isEmpty(item.gnickname) ? item.realname : item.gnickname
                itemGnicknameItemRealnameItemGnickname = (itemGnicknameJavaLangStringIsEmpty) ? (itemRealname) : (itemGnickname);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Taps are wired to actionView, not to the row root.
            this.actionView.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            // bindAvatar receives the avatar string, or null when there is no item.
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindAvatar(this.avatarView, itemAvatar);
        }
        if ((dirtyFlags & 0xb1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemGnicknameItemRealnameItemGnickname);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // Shows mutedesc, read as a field rather than through a getter; with a null item the
            // text is cleared.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.muteView, itemMutedesc);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        // localize variables
        // item
        cn.obvonix.android.civilizedcommunity.Entity.GroupUserPojo item = mItem;
        // listener
        cn.obvonix.android.civilizedcommunity.Module.Chat.select.SilenceMembersPresenter listener = mListener;
        // position
        java.lang.Integer position = mPosition;
        // listener != null
        boolean acitivtyHandlerJavaLangObjectNull = false;



        acitivtyHandlerJavaLangObjectNull = (listener) != (null);
        if (acitivtyHandlerJavaLangObjectNull) {


            // Unlike the other rows, the presenter receives the position as an int, unboxed from
            // the Integer held at tap time.
            listener.onItemClick(position.intValue(), item);
        }
    }
    public static ItemSilenceLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSilenceLayoutBinding inflate(LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil
            .inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_silence_layout, root, attachToRoot, bindingComponent);
    }
    public static ItemSilenceLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSilenceLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_silence_layout, null, false), bindingComponent);
    }
    public static ItemSilenceLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemSilenceLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view whose root tag names this layout is accepted; any other view throws a
        // RuntimeException before the constructor casts slots.
        if (!"layout/item_silence_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSilenceLayoutBinding(bindingComponent, view);
    }
}
