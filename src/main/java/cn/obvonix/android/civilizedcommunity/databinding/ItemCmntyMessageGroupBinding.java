/*
 * Binds one row of a message list to a MessageItemDataPojo, a MessageListPresenter and a row
 * position, and sends three click targets back to the presenter. Each setter stores its value, ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later copies and clears those
 * flags under the object lock, and pushes item fields into the views only when the item bit or the
 * full-rebind bit is set. Click handlers are attached once, on the full rebind, and read the
 * current item, presenter and position when the click happens, so changing the presenter or
 * position needs no view update.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MessageListPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.SwipeItemLayout;

public class ItemCmntyMessageGroupBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of the three views that carry no binding expression (swipe container, delete
     * area and result text) to slots 8, 9 and 10 of the array mapBindings returns. The static
     * block at the end fills it.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView description;
    public final FrameLayout ignoreLayout;
    public final ImageView avatar;
    public final RelativeLayout contentLayout;
    public final TextView resultText;
    public final SwipeItemLayout swipeLayout;
    public final TextView statusText;
    public final TextView actionText;
    public final LinearLayout deleteLayout;
    public final TextView groupName;
    private final LinearLayout rootLayout;
    /**
     * Each of the three listeners carries a source id (1 for the action text, 2 for the content
     * area, 3 for the ignore area), and _internalCallbackOnClick switches on that id.
     */
    private final View.OnClickListener ignoreListener;
    private final View.OnClickListener deleteListener;
    private final View.OnClickListener contentListener;

    private MessageItemDataPojo mItem;
    private MessageListPresenter mListener;
    private Integer mPosition;
    // bit 0x1: item, 0x2: listener, 0x4: position, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemCmntyMessageGroupBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local-field slot, which setItem uses for the item as slot 0.
        super(bindingComponent, root, 1);
        // Collects 11 views: binding views by the index in their tag, and the ids in sViewsWithIds
        // at their mapped slots. Slot 0 is the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.description = (TextView) bindings[5];
        // Tags that only served to locate a view are cleared once it is read. Slots 8 to 10 were
        // found by id, so their tags are left alone.
        this.description.setTag(null);
        this.ignoreLayout = (FrameLayout) bindings[6];
        this.ignoreLayout.setTag(null);
        this.avatar = (ImageView) bindings[3];
        this.avatar.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.resultText = (TextView) bindings[10];
        this.swipeLayout = (SwipeItemLayout) bindings[8];
        this.statusText = (TextView) bindings[7];
        this.statusText.setTag(null);
        this.actionText = (TextView) bindings[1];
        this.actionText.setTag(null);
        this.deleteLayout = (LinearLayout) bindings[9];
        this.groupName = (TextView) bindings[4];
        this.groupName.setTag(null);
        // Stores this binding on the root view so the data binding library can return it for that
        // view later.
        setRootTag(root);
        // listeners
        ignoreListener = new android.databinding.generated.callback.OnClickListener(this, 3);
        deleteListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        contentListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind with only the full-rebind bit set, which both fills the views
        // from the item and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x8 alone passes every 0x9 and 0x8 check in
            // executeBindings, so all views and listeners are refreshed.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setter call or item change.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown ids return false, so the caller can tell that this layout has no such variable.
        // A value of the wrong type fails its cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setItem((MessageItemDataPojo) variable);
                break;
            case BR.presenter:
                setListener((MessageListPresenter) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setItem(MessageItemDataPojo item) {
        // Observes the new item under local slot 0 in place of any previous one, so its change
        // notifications reach onFieldChange.
        updateRegistration(0, item);
        this.mItem = item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MessageItemDataPojo getItem() {
        return mItem;
    }

    public void setListener(MessageListPresenter listener) {
        // Only the click callbacks read the presenter. Bit 0x2 falls outside every mask
        // executeBindings checks, so setting it redraws nothing.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MessageListPresenter getListener() {
        return mListener;
    }

    public void setPosition(Integer position) {
        // Like the presenter, the position is read only when a click happens. Bit 0x4 triggers no
        // view change.
        this.mPosition = position;
        synchronized (this) {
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
        // Only slot 0, the item, is observed. Any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onItemChange((MessageItemDataPojo) object, fieldId);
        }
        return false;
    }

    private boolean onItemChange(MessageItemDataPojo Item, int fieldId) {
        switch (fieldId) {
            // A whole-object change (BR._all) marks the item dirty, so every item-driven view is
            // recomputed. Any single named property id returns false and requests no rebind.
            case BR._all: {
                synchronized (this) {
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
        synchronized (this) {
            // Copying and clearing the flags together under the lock means a setter running during
            // the bind leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemDataPojo item = mItem;
        MessageListPresenter listener = mListener;
        String fromNameItemFromName = null;
        Integer position = mPosition;
        String actionTextString = null;
        boolean booleanTypeGroup = false;
        String groupAvatarItemGroupAvatar = null;
        String descriptionItemDescription = null;
        boolean messageTypeItem501 = false;
        int typeGroupViewGONEViewVISIBLE = 0;
        int valueColor = 0;
        boolean friendStatusItemFriendStatus0 = false;

        // 0x9 means the item changed or a full rebind was requested. With a null item, every
        // string stays null and both numbers stay 0. The row then shows as a non-501 row: ignore
        // area hidden, white status text, delete label.
        if ((dirtyFlags & 0x9L) != 0) {
            int messageTypeItemMessageType = 0;
            int friendStatusItemFriendStatus = 0;

            if (item != null) {
                // read item.messageType
                messageTypeItemMessageType = item.getMessageType();
                // read item.groupAvatar
                groupAvatarItemGroupAvatar = item.getGroupAvatar();
                // read item.friendStatus
                friendStatusItemFriendStatus = item.getFriendStatus();
                // read item.description
                descriptionItemDescription = item.getDescription();
            }

            // read item.messageType != 501
            booleanTypeGroup = messageTypeItemMessageType != 501;
            // read item.messageType == 501
            messageTypeItem501 = messageTypeItemMessageType == 501;
            // read item.friendStatus == 0
            friendStatusItemFriendStatus0 = friendStatusItemFriendStatus == 0;
            // Bits from 0x10 up exist only for this pass and record which branch of each condition
            // was taken. Later code reads only 0x400 (from-name branch) and 0x800 (group-name
            // branch), to decide which name getter to call.
            if ((dirtyFlags & 0x9L) != 0) {
                if (booleanTypeGroup) {
                    dirtyFlags |= 0x800L;
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (messageTypeItem501) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (friendStatusItemFriendStatus0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read item.messageType != 501 ? View.GONE : View.VISIBLE
            typeGroupViewGONEViewVISIBLE = booleanTypeGroup ? View.GONE : View.VISIBLE;
            // read item.friendStatus == 0 ? @color/white : @color/gray_99
            valueColor = friendStatusItemFriendStatus0 ? getColorFromResource(this.statusText, R.color.white) : getColorFromResource(this.statusText, R.color.gray_99);
        }
        // Only the name that will be displayed is read: fromName when messageType is 501, and
        // groupName otherwise, read just below.
        if ((dirtyFlags & 0x400L) != 0 && item != null) {
            // read item.fromName
            fromNameItemFromName = item.getFromName();
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // "ignore" only for a group message whose friend status is 0, otherwise "delete"
            boolean booleanTypeDel = messageTypeItem501 && friendStatusItemFriendStatus0;

            if ((dirtyFlags & 0x9L) != 0) {
                if (booleanTypeDel) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // Example: type 501 with friendStatus 0 gives the ignore label, a visible ignore area,
            // white status text and fromName as the title. Type 501 with friendStatus 2 gives the
            // delete label and gray text. Any other type hides the ignore area and shows
            // groupName.
            actionTextString = booleanTypeDel ? actionText.getResources().getString(R.string.ignore) : actionText.getResources().getString(R.string.delete);
        }
        String groupNameItemGroupName = null;
        if ((dirtyFlags & 0x800L) != 0 && item != null) {
            // read item.groupName
            groupNameItemGroupName = item.getGroupName();
        }
        // Chooses the title. When the item bits are clear it becomes null but is never applied,
        // because the view setters below run only under the same mask.
        if ((dirtyFlags & 0x9L) != 0) {
            // read messageType != 501 ? item.groupName : item.fromName
            groupNameItemGroupName = booleanTypeGroup ? groupNameItemGroupName : fromNameItemFromName;
        } else {
            groupNameItemGroupName = null;
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.description, descriptionItemDescription);
            this.ignoreLayout.setVisibility(typeGroupViewGONEViewVISIBLE);
            // Avatar loading goes to a project adapter, which receives a null address when the
            // item is null.
            DataBindingAdapters.bindRoundImg(this.avatar, groupAvatarItemGroupAvatar);
            this.statusText.setTextColor(valueColor);
            TextViewBindingAdapter.setText(this.actionText, actionTextString);
            TextViewBindingAdapter.setText(this.groupName, groupNameItemGroupName);

            // Runs after the plain setText, so whatever this adapter writes to groupName is what
            // remains. It receives the item itself, which may be null.
            DataBindingAdapters.bindGroupMessageTitle(this.groupName, item);

        }
        // Listeners are attached only on a full rebind, which the constructor always requests, so
        // they stay in place across later item changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.ignoreLayout.setOnClickListener(ignoreListener);
            this.contentLayout.setOnClickListener(contentListener);
            this.actionText.setOnClickListener(deleteListener);
        }

    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean javaLangStringListenerNull = false;
        // Each case copies the fields into locals before use and calls the presenter only when one
        // is set. With a null presenter, a click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                MessageItemDataPojo item = mItem;
                MessageListPresenter listener = mListener;
                Integer position = mPosition;
                javaLangStringListenerNull = (listener) != (null);

                if (javaLangStringListenerNull) {


                    // Source 1 is the action text. It calls removeItem whether the label reads
                    // ignore or delete. The position may be null if it was never set.
                    listener.removeItem(item, position);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                MessageItemDataPojo item = mItem;
                MessageListPresenter listener = mListener;
                Integer position = mPosition;
                javaLangStringListenerNull = (listener) != (null);

                if (javaLangStringListenerNull) {


                    // Source 2 is the content area. Unlike the other two calls, this one passes
                    // the position first.
                    listener.onItemClick(position, item);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                MessageItemDataPojo item = mItem;
                MessageListPresenter listener = mListener;
                Integer position = mPosition;
                javaLangStringListenerNull = (listener) != (null);

                if (javaLangStringListenerNull) {


                    // Source 3 is the ignore area, visible only for type 501, and it calls
                    // agreeRequest.
                    listener.agreeRequest(item, position);
                }
                break;
            }
        }
    }

    public static ItemCmntyMessageGroupBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ItemCmntyMessageGroupBinding inflate(LayoutInflater inflater,
                                                       ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When a parent is given, its layout params apply to the row even if attachToRoot is
        // false.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_message_group,
                root, attachToRoot, bindingComponent);
    }

    public static ItemCmntyMessageGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyMessageGroupBinding inflate(LayoutInflater inflater,
                                                       DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no parent layout params, then passes through
        // the tag check in bind.
        return bind(inflater.inflate(R.layout.item_cmnty_message_group,
                null, false), bindingComponent);
    }

    public static ItemCmntyMessageGroupBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyMessageGroupBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view is rejected with a
        // RuntimeException naming its tag before any binding is built.
        if (!"layout/item_cmnty_message_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyMessageGroupBinding(bindingComponent, view);
    }

    static {
        // Slot numbers must match the array indices the constructor reads for these three views.
        sViewsWithIds.put(R.id.sbview, 8);
        sViewsWithIds.put(R.id.tv_delete, 9);
        sViewsWithIds.put(R.id.result, 10);
    }
}
