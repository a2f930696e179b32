/*
 * Binds one notice row of item_cmnty_notice to a MsgNewPojo: title, content, formatted time, and
 * an unread badge whose visibility follows isread. Setters and observed property changes set bits
 * in one long mask and request a rebind. executeBindings takes and clears the mask under the lock,
 * then rewrites only the views whose masks overlap it. Clicks on the item container and on the
 * content text both reach _internalCallbackOnClick and call the ItemClickListener with position
 * and message as they are at click time. avatarContainer and unreadPoint are located by id and
 * exposed, but no bound value writes to them.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class CmntyNoticeBinding2 extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding tag go into the array slots after the tagged ones:
     * avatar_container to 6 and unread_point to 7.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_container, 6);
        sViewsWithIds.put(R.id.unread_point, 7);
    }

    // views
    public final LinearLayout avatarContainer;
    public final TextView time;
    public final TextView content;
    private final LinearLayout root;
    private final ImageView unreadBadge;
    public final RelativeLayout itemContainer;
    public final TextView title;
    /**
     * Exposed only; executeBindings never writes to it.
     */
    public final View unreadPoint;
    // variables
    private MsgNewPojo message;
    private Integer position;
    private ItemClickListener listener;
    // listeners
    private final View.OnClickListener contentClickListener;
    private final View.OnClickListener titleClickListener;

    // runtime
    private long dirtyFlags = -1L;

    public CmntyNoticeBinding2(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves observer slot 0 for the message.
        super(bindingComponent, root, 1);
        // Eight slots: 0 root, 1 itemContainer, 2 unreadBadge, 3 title, 4 time and 5 content from
        // tags, plus 6 and 7 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // Views found by id carry no binding tag, so avatarContainer and unreadPoint are stored
        // without setTag(null).
        this.avatarContainer = (LinearLayout) bindings[6];
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        this.content = (TextView) bindings[5];
        this.content.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.unreadBadge = (ImageView) bindings[2];
        this.unreadBadge.setTag(null);
        this.itemContainer = (RelativeLayout) bindings[1];
        this.itemContainer.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.unreadPoint = (View) bindings[7];
        setRootTag(root);
        // listeners
        contentClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        titleClickListener = new android.databinding.generated.callback.OnClickListener(this, 2);
        // The mask starts with every bit set and is narrowed here to 0x80, so the first pass fills
        // every view and attaches both listeners.
        invalidateAll();
    }

    /**
     * 0x80 is in every view mask below, so this single bit rebinds all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Pending from construction until the first executeBindings, and again after any setter or
     * tracked property change.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Casts to each setter's type, so a value of the wrong type throws ClassCastException; an
     * unknown id returns false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.itemData:
                setMessage((MsgNewPojo) variable);
                break;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the message on slot 0 before storing it so its property changes reach
     * onChangeMessage; bit 0x1 makes every message field be read again.
     */
    public void setMessage(MsgNewPojo Message) {
        updateRegistration(0, Message);
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MsgNewPojo getMessage() {
        return message;
    }

    /**
     * Sets bit 0x2 and requests a rebind, but 0x2 is in no view mask, so no view changes; clicks
     * read listener directly.
     */
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    /**
     * Bit 0x4 drives no view either; position is read only when a click is handled.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    /**
     * Only slot 0 is in use; returning true asks the caller to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessage((MsgNewPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Each message property sets one bit so only its view refreshes. For example, BR.time sets
     * 0x20, which only mask 0xa1 contains, so only the time text is rewritten. BR._all sets 0x1
     * and refreshes every view; other ids return false and trigger nothing.
     */
    private boolean onChangeMessage(MsgNewPojo Message, int fieldId) {
        // whole object changed
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // isread
        if (fieldId == BR.isread) {
            synchronized (this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // ctitile
        else if (fieldId == BR.ctitile) {
            synchronized (this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // time
        else if (fieldId == BR.time) {
            synchronized (this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        // content
        else if (fieldId == BR.content) {
            synchronized (this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is swapped for zero inside the lock, so bits set while the views are being
        // written stay pending for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo message = this.message;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        int messageIsreadViewGONEViewVISIBLE = 0;
        java.lang.String messageContent = null;
        java.lang.String messageTime = null;
        java.lang.Integer position = this.position;
        java.lang.String messageCtitile = null;

        // 0xf9 is the union of the value masks below; a change that only sets 0x2 or 0x4 reads
        // nothing from message.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0 && message != null) {
                    // read message.content
                    messageContent = message.content;
            }
            // With a null message these strings stay null, and title, content and time are set
            // from null.
            if ((dirtyFlags & 0x91L) != 0 && message != null) {
                    // read message.ctitile
                    messageCtitile = message.ctitile;
            }
            // isread true gives View.GONE and hides unreadBadge; false, or a null message, gives
            // View.VISIBLE so the badge shows.
            if ((dirtyFlags & 0x89L) != 0) {
                boolean messageIsread = false;
                if(message != null) {
                    // read message.isread
                    messageIsread = message.isread;
                }
                if((dirtyFlags & 0x89L) != 0) {
                    if(messageIsread) {
                        dirtyFlags |= 0x200L;
                    }else {
                        dirtyFlags |= 0x100L;
                    }
                }

                    // read message.isread ? View.GONE : View.VISIBLE
                    messageIsreadViewGONEViewVISIBLE = ((messageIsread) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xa1L) != 0 && message != null) {
                    // read message.time
                    messageTime = message.time;
            }
        }
        // The raw time string, possibly null, is formatted by DataBindingAdapters.bindYmdString.
        if ((dirtyFlags & 0xa1L) != 0) {
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindYmdString(this.time, messageTime);
        }
        // Listeners are attached only on a full invalidation; they are final and never change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.content.setOnClickListener(titleClickListener);
            this.itemContainer.setOnClickListener(contentClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.content, messageContent);
        }
        // Only unreadBadge follows isread; unreadPoint is not touched here.
        if ((dirtyFlags & 0x89L) != 0) {
            this.unreadBadge.setVisibility(messageIsreadViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            TextViewBindingAdapter.setText(this.title, messageCtitile);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Both branches copy message, listener and position into locals first, so one click uses
        // one consistent set. With a null listener the click is ignored; position is passed as
        // read and is null if it was never set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo message1 = message;
                cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener1 = listener;
                java.lang.Integer position1 = position;

                // listener != null
                boolean listenerNull = (listener1) != (null);
                if (listenerNull) {
                    // listener.onItemClick(position, message)
                    listener1.onItemClick(position1, message1);
                }
                break;
            }
            // Same call as branch 1, so the content text and the item container report clicks
            // identically.
            case 2: {
                // localize variables for thread safety
                cn.obvonix.android.civilizedcommunity.Entity.MsgNewPojo message2 = message;
                cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener2 = listener;
                java.lang.Integer position2 = position;

                // listener != null
                boolean listenerNull1 = (listener2) != (null);
                if (listenerNull1) {
                    // listener.onItemClick(position, message)
                    listener2.onItemClick(position2, message2);
                }
                break;
            }
        }
    }
    /**
     * Overloads without a component use DataBindingUtil's default component.
     */
    public static CmntyNoticeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyNoticeBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_notice, root, attachToRoot, bindingComponent);
    }
    public static CmntyNoticeBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then passes the view to bind for the tag
     * check.
     */
    public static CmntyNoticeBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cmnty_notice, null, false), bindingComponent);
    }
    public static CmntyNoticeBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The root must carry this layout's tag; any other view throws a RuntimeException naming the
     * tag it had.
     */
    public static CmntyNoticeBinding2 bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cmnty_notice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyNoticeBinding2(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): message.isread
        flag 4 (0x10L): message.ctitile
        flag 5 (0x20L): message.time
        flag 6 (0x40L): message.content
        flag 7 (0x80L): null
        flag 8 (0x100L): message.isread false
        flag 9 (0x200L): message.isread true
    flag mapping end*/
}
