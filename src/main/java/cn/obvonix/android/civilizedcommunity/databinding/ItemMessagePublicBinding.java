/*
 * Binds one public message row to its views. Setters store a message, a click listener and a row
 * position, set bits in a shared dirty mask and request a rebind. executeBindings later reads and
 * clears that mask and pushes the message's fields into the row's views. Bit 0x1 tracks the
 * message, 0x2 the listener, 0x4 the position and 0x8 a full invalidation, and only 0x1 and 0x8
 * lead to view writes. A click on the root layout comes back through _internalCallbackOnClick,
 * which reads the listener, position and message current at click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MessageListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ItemMessagePublicBinding extends ViewDataBinding
        implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // Views reached by resource id rather than by binding tag; the numbers are their slots in
        // the array mapBindings returns, after the tagged views in slots 0 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_title, 8);
        sViewsWithIds.put(R.id.view, 9);
    }

    private final TextView cmntyName;
    public final TextView description;
    public final TextView createdTime;
    public final LinearLayout llTitle;
    private MessageItemDataPojo messageItem;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 8 before any
     * binding pass runs.
     */
    private long dirtyFlags = -1L;
    private Integer position;
    public final View unreadDot;
    private MessageListFragment listener;
    public final TextView readStatus;
    private final RelativeLayout rootLayout;
    private final TextView pushOrg;
    public final TextView title;
    public final View divider;
    private final View.OnClickListener clickListener;

    public ItemMessagePublicBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills a 10-slot array indexed as the casts below expect; each tagged view has its tag
        // cleared once it has been captured.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        llTitle = (LinearLayout) bindings[8];
        rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        cmntyName = (TextView) bindings[5];
        cmntyName.setTag(null);
        pushOrg = (TextView) bindings[6];
        pushOrg.setTag(null);
        description = (TextView) bindings[4];
        description.setTag(null);
        createdTime = (TextView) bindings[7];
        createdTime.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        readStatus = (TextView) bindings[1];
        readStatus.setTag(null);
        unreadDot = (View) bindings[3];
        unreadDot.setTag(null);
        divider = (View) bindings[9];
        setRootTag(root);
        // One listener with callback id 1 serves the whole row and calls back into
        // _internalCallbackOnClick.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Assigning 8 rather than OR-ing drops pending setter bits, but those bits only request
        // work that bit 8 already covers: 8 & 0x9 is non-zero, so the next pass rewrites every
        // message view and also attaches the click listener.
        synchronized (this) {
                dirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x2 and 0x4, even though those produce no view writes.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            switch(variableId) {
                default:
                    variableSet = false;
                break;
                case 307 :
                    setMessageItem((MessageItemDataPojo) variable);
                break;
                case 409 :
                    setListener((MessageListFragment) variable);
                break;
                case 309 :
                    setPosition((Integer) variable);
                break;
            }
        return variableSet;
    }

    public void setMessageItem(MessageItemDataPojo MessageItem) {
        // Registers the new message under local field id 0 so its change notifications reach
        // onFieldChange.
        updateRegistration(0, MessageItem);
        this.messageItem = MessageItem;
        synchronized (this) {
            dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    
    public MessageItemDataPojo getMessageItem() {
        return messageItem;
    }

    public void setListener(MessageListFragment Listener) {
        // The listener is only read when a click arrives; bit 0x2 schedules a pass, but
        // executeBindings writes no view from it.
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    public MessageListFragment getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        // Like the listener, the position is read only at click time and writes no view.
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    
    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local id 0, the message registered in setMessageItem, is observed; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onMessageItemChanged((MessageItemDataPojo) object, fieldId);
        }
        return false;
    }
    private boolean onMessageItemChanged(MessageItemDataPojo MessageItem, int fieldId) {
        // Only a whole-object change (BR._all) re-marks the message dirty and returns true; a
        // notification for a single property returns false and causes no rebind.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItemDataPojo messageItem = this.messageItem;
        MessageListFragment listener = this.listener;
        Integer position = this.position;
        int messageItemIsRead = 0;
        java.lang.String messageItemPushOrg = null;
        int messageItemCmntyNameVisibility = 0;
        java.lang.String messageItemCreatedTime = null;
        int messageItemIsReadInt0VISIBLEInt1GONEInt0VISIBLE1 = 0;
        java.lang.String messageItemCmntyName = null;
        java.lang.String messageItemDescription = null;
        boolean messageItemIsRead1 = false;
        boolean messageItemCmntyNameEmpty = false;
        java.lang.String messageItemTitle = null;

        // Message values are recomputed when the message changed (0x1) or everything was
        // invalidated (0x8); with a null message, isRead stays 0 and every text stays null.
        if ((dirtyFlags & 0x9l) != 0) {
            if (messageItem != null) {
                    messageItemIsRead = messageItem.getIsRead();
                    messageItemPushOrg = messageItem.getPushOrg();
                    messageItemCreatedTime = messageItem.getCreatedTime();
                    messageItemCmntyName = messageItem.getCmntyName();
                    messageItemDescription = messageItem.getDescription();
                    messageItemTitle = messageItem.getTitle();
            }

                // Only the exact value 1 counts as read; 0 or any other value is treated as
                // unread.
                messageItemIsRead1 = messageItemIsRead == 1;
            messageItemCmntyNameEmpty = TextUtils.isEmpty(messageItemCmntyName);
            if ((dirtyFlags & 0x9l) != 0) {
                if(messageItemIsRead1) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
            if ((dirtyFlags & 0x9l) != 0) {
                if(messageItemCmntyNameEmpty) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }

            // community name is hidden when empty, unread dot once the message is read
                messageItemCmntyNameVisibility = messageItemCmntyNameEmpty ? View.GONE : View.VISIBLE;
                // Example: for a null message the community name is null, so its view becomes
                // GONE, while isRead 0 leaves the unread dot VISIBLE.
                messageItemIsReadInt0VISIBLEInt1GONEInt0VISIBLE1 = messageItemIsRead1 ? View.GONE : View.VISIBLE;
        }
        // Bit 0x8 is set only by invalidateAll, so the click listener is attached on the first
        // pass and after later full invalidations, not on each message change.
        if ((dirtyFlags & 0x8l) != 0) {
                this.rootLayout.setOnClickListener(clickListener);
        }
        // Plain text goes through TextViewBindingAdapter.setText, while the time and read-status
        // views go through the app's DataBindingAdapters; the read-status adapter receives the
        // whole message, which may be null.
        if ((dirtyFlags & 0x9l) != 0) {
            this.cmntyName.setVisibility(messageItemCmntyNameVisibility);
            TextViewBindingAdapter.setText(this.cmntyName, messageItemCmntyName);
            TextViewBindingAdapter.setText(this.pushOrg, messageItemPushOrg);
            TextViewBindingAdapter.setText(this.description, messageItemDescription);
            DataBindingAdapters.bindMessageTime(this.createdTime, messageItemCreatedTime);
            TextViewBindingAdapter.setText(this.title, messageItemTitle);
            DataBindingAdapters.bindMessagePublicType(this.readStatus, messageItem);
            this.unreadDot.setVisibility(messageItemIsReadInt0VISIBLEInt1GONEInt0VISIBLE1);
        }
    }
    // Forwards a click on the item to the listener with the bound position and message
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View v) {
        MessageItemDataPojo messageItem = this.messageItem;
        MessageListFragment listener = this.listener;
        Integer position = this.position;
        // With no listener set the click is dropped; when a listener exists the stored Integer
        // position is unboxed for the call.
        boolean listenerNotNull = (listener) != null;
        if (listenerNotNull) { 
            
                listener.onItemLongPress(position.intValue(), messageItem);
        }
    }
    /**
     * Overloads without a DataBindingComponent use DataBindingUtil's default one.
     */
    public static ItemMessagePublicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessagePublicBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_message_public, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the row is not attached, and then checks it through bind.
     */
    public static ItemMessagePublicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessagePublicBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message_public, null, false), bindingComponent);
    }
    public static ItemMessagePublicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessagePublicBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root tag marks a view inflated from item_message_public; any other view, including a
        // system message row, fails here with a RuntimeException.
        if (!"layout/item_message_public_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessagePublicBinding(bindingComponent, view);
    }
}
