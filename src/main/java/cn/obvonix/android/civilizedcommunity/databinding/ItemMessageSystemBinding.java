/*
 * Binds one system message row using the same dirty-mask scheme as the public row. Setters store a
 * message, a click listener and a position, set bits 0x1, 0x2 and 0x4 and request a rebind, and
 * executeBindings consumes the mask. Only a message change (0x1) or a full invalidation (0x8)
 * writes views: title, description, formatted time, and a divider shown only while the message is
 * unread. Clicks are taken by the inner content layout rather than the root and are forwarded
 * through _internalCallbackOnClick.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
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

public class ItemMessageSystemBinding extends ViewDataBinding
        implements OnClickListener.Listener {
    
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title layout is found by id; it lands in slot 6, after the tagged views in
        // slots 0 to 5.
        sViewsWithIds.put(R.id.ll_title, 6);
    }

    public final TextView description;
    public final TextView createdTime;
    public final LinearLayout llTitle;
    private MessageItemDataPojo messageItem;
    /**
     * Starts with every bit set, but invalidateAll in the constructor resets it to 8 before the
     * first pass.
     */
    private long dirtyFlags = -1L;
    private Integer position;
    private MessageListFragment listener;
    private final LinearLayout rootLayout;
    private final RelativeLayout contentLayout;
    public final View divider;
    public final TextView title;
    private final View.OnClickListener clickListener;

    public ItemMessageSystemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fills 7 slots; the root at 0 and the content layout at 1 are separate views, which
        // decides where clicks are received.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        llTitle = (LinearLayout) bindings[6];
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (RelativeLayout) bindings[1];
        contentLayout.setTag(null);
        description = (TextView) bindings[4];
        description.setTag(null);
        createdTime = (TextView) bindings[3];
        createdTime.setTag(null);
        title = (TextView) bindings[2];
        title.setTag(null);
        divider = (View) bindings[5];
        divider.setTag(null);
        setRootTag(root);
        // Callback id 1 routes clicks back into _internalCallbackOnClick.
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Exactly 8, which 0x9 and 0x8 both match, so the next pass binds the message
                // views and attaches the click listener.
                dirtyFlags = 8;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any pending bit, including listener and position bits that write no view.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // An unknown id returns false and leaves every field unchanged; a mistyped value fails at
        // the cast.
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
        // Observation of the message is tied to local id 0, which onFieldChange dispatches on.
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
        // Read only when a click arrives; the 0x2 bit triggers a pass that writes no view.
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
        // Read only at click time, where it is unboxed when a listener is present.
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
        // Only local id 0 is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onMessageItemChanged((MessageItemDataPojo) object, fieldId);
        }
        return false;
    }
    private boolean onMessageItemChanged(MessageItemDataPojo MessageItem, int fieldId) {
        // A per-property notification returns false and is not rebound; only BR._all sets 0x1.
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
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock keeps bits set by concurrent setters for the
        // following pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItemDataPojo messageItem = this.messageItem;
        MessageListFragment listener = this.listener;
        Integer position = this.position;
        java.lang.String messageItemDescription = null;
        int messageItemIsRead = 0;
        int messageItemIsReadInt0VISIBLEInt1GONE = 0;
        java.lang.String messageItemCreatedTime = null;
        java.lang.String messageItemTitle = null;
        boolean messageItemIsRead1 = false;

        // Runs for a message change or a full invalidation; a null message leaves isRead 0 and
        // every text null.
        if ((dirtyFlags & 0x9l) != 0) {
            if (messageItem != null) {
                    messageItemIsRead = messageItem.getIsRead();
                    messageItemDescription = messageItem.getDescription();
                    messageItemCreatedTime = messageItem.getCreatedTime();
                    messageItemTitle = messageItem.getTitle();
            }

                // Only 1 counts as read, so isRead 2 or 0 keeps the divider visible.
                messageItemIsRead1 = messageItemIsRead == 1;
            if ((dirtyFlags & 0x9l) != 0) {
                if(messageItemIsRead1) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }


            // read messageItem.isRead == 1 ? View.GONE : View.VISIBLE
                messageItemIsReadInt0VISIBLEInt1GONE = messageItemIsRead1 ? View.GONE : View.VISIBLE;
        }
        // Attached to the content layout, not the root, and only on full invalidation passes.
        if ((dirtyFlags & 0x8l) != 0) {
                this.contentLayout.setOnClickListener(clickListener);
        }
        // Example: isRead 1 hides the divider (GONE), while isRead 0 shows it; the time goes
        // through DataBindingAdapters rather than setText.
        if ((dirtyFlags & 0x9l) != 0) {
            TextViewBindingAdapter.setText(this.description, messageItemDescription);
            DataBindingAdapters.bindMessageTime(this.createdTime, messageItemCreatedTime);
            TextViewBindingAdapter.setText(this.title, messageItemTitle);
            this.divider.setVisibility(messageItemIsReadInt0VISIBLEInt1GONE);
        }
    }
    // Forwards a click on the item to the listener with the bound position and message
    @Override
    public final void _internalCallbackOnClick(int id, android.view.View v) {
        MessageItemDataPojo messageItem = this.messageItem;
        MessageListFragment listener = this.listener;
        Integer position = this.position;
        // A missing listener silently drops the click.
        boolean listenerNotNull = (listener) != null;
        if (listenerNotNull) { 
            
                listener.onItemLongPress(position.intValue(), messageItem);
        }
    }
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes the layout id to DataBindingUtil, which creates this binding for the inflated view.
     */
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_message_system, root, attachToRoot, bindingComponent);
    }
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSystemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.item_message_system, null, false), bindingComponent);
    }
    public static ItemMessageSystemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemMessageSystemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not item_message_system's, for example a public
        // message row, with a RuntimeException.
        if (!"layout/item_message_system_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemMessageSystemBinding(bindingComponent, view);
    }
}
