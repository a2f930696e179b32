/*
 * Binds one vote message card: it holds the eight views of item_cmnty_message_votes and fills them
 * from a MessageItemDataPojo. The click listener and position are used only when the card is
 * clicked. Setters set dirty bits and request a rebind, and executeBindings takes and clears the
 * bits under the lock. It rewrites every item view together whenever the item changes or a full
 * rebind is pending. The item is observed as local field 0, but only its _all notification is
 * handled.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MessageItemDataPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class MessageVotesItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table for
     * this layout.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout root;
    private final CardView card;
    private final LinearLayout container;
    private final TextView title;
    private final TextView time;
    private final TextView description;
    private final TextView company;
    /**
     * Hidden when the item's isRead is 1, shown otherwise.
     */
    private final ImageView readIcon;

    /**
     * Sends card clicks back to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener clickListener;

    // variables
    private MessageItemDataPojo item;
    private ItemClickListener listener;
    private Integer position;
    // dirty bits: 0x1 item, 0x2 listener, 0x4 position, 0x8 all
    private long dirtyFlags = -1L;

    // --------------------
    // ViewDataBinding methods;
    // --------------------

    public MessageVotesItemBinding(DataBindingComponent bindingComponent, View view) {
        // Declares the item as the single observable local field (id 0); the eight tagged views
        // come back in index order, and each tag is cleared once captured.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        card = (CardView) bindings[1];
        this.card.setTag(null);
        this.container = (LinearLayout) bindings[2];
        this.container.setTag(null);
        this.title = (TextView) bindings[3];
        this.title.setTag(null);
        this.time = (TextView) bindings[4];
        this.time.setTag(null);
        this.description = (TextView) bindings[5];
        this.description.setTag(null);
        this.company = (TextView) bindings[6];
        this.company.setTag(null);
        this.readIcon = (ImageView) bindings[7];
        this.readIcon.setTag(null);
        setRootTag(view);
        // listeners
        this.clickListener = new OnClickListener(this, 1);

        // Replaces the -1 start value with only the full-rebind bit 0x8 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * 0x8 is in both masks of executeBindings, so the pass redraws all item views and attaches the
     * card listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Listener (0x2) and position (0x4) bits count here even though no view update tests them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * There is no hideStatus variable here; unknown ids return false, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setItem((MessageItemDataPojo) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Moves the observer registration to the new item before storing it, so only its notifications
     * reach onFieldChange.
     */
    public void setItem(MessageItemDataPojo item) {
        updateRegistration(0, item);
        this.item = item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MessageItemDataPojo getItem() {
        return item;
    }

    /**
     * Sets only bit 0x2; the click callback reads this field, so the change applies from the next
     * click.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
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
     * Like the listener, the position is only read at click time.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MessageItemDataPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object change (_all) is acted on. Single-property notifications, such as
     * IsMsgRead, return false and leave the card unchanged.
     */
    private boolean onChangeItem(MessageItemDataPojo messageItemDataPojo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

        }
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock. One mask, 0x9 (item changed or full rebind),
     * covers every item view, so any item change rewrites all of them in the same pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MessageItemDataPojo item = this.item;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        String itemCreatedTime = null;
        int companyVisibility = 0;
        String itemTitle = null;
        String itemCmntyName = null;
        String itemDescription = null;
        int readIconVisibility = 0;

        if ((dirtyFlags & 0x9L) != 0) {
            int itemIsRead;
            // With a null item all strings are null and isRead counts as 0, so the read icon is
            // shown and the company view is hidden.
            if (item != null) {
                // read item.isRead
                itemIsRead = item.getIsRead();
                // read item.createdTime
                itemCreatedTime = item.getCreatedTime();
                // read item.title
                itemTitle = item.getTitle();
                // read item.cmntyName
                itemCmntyName = item.getCmntyName();
                // read item.description
                itemDescription = item.getDescription();
            } else {
                itemTitle = null;
                itemIsRead = 0;
                itemCmntyName = null;
                itemDescription = null;
            }
            // read item.isRead == 1
            boolean item_isRead = itemIsRead == 1;
            // read TextUtils.isEmpty(itemCmntyName)
            boolean companyEmpty = TextUtils.isEmpty(itemCmntyName);
            if ((dirtyFlags & 0x9L) != 0) {
                if (item_isRead) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (companyEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read companyEmpty ? View.GONE : View.VISIBLE
            companyVisibility = companyEmpty ? View.GONE : View.VISIBLE;
            // read item.isRead == 1 ? View.GONE : View.VISIBLE
            readIconVisibility = item_isRead ? View.GONE : View.VISIBLE;
        }

        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // Only a full rebind attaches the listener, so it is set after construction or
            // invalidateAll and not on each item change.
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
            // The created time goes through the app's bindYmdHmString adapter instead of plain
            // setText.
            DataBindingAdapters.bindYmdHmString(this.time, itemCreatedTime);
            TextViewBindingAdapter.setText(this.description, itemDescription);
            // Visibility and text of the company view are written in the same pass, so a name that
            // becomes empty hides the view at once.
            this.company.setVisibility(companyVisibility);
            TextViewBindingAdapter.setText(this.company, itemCmntyName);
            this.readIcon.setVisibility(readIconVisibility);
        }

    }

    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MessageItemDataPojo item = this.item;
        // Reads the fields at click time. With no listener the click is ignored, and a null
        // position or item is passed on unchanged.
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        boolean listenerNotNull = false;

        // listener != null
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {

            listener.onItemClick(position, item);
        }
    }


    // Static Methods 
    public static MessageVotesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static MessageVotesItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_message_votes, root, attachToRoot, component);
    }


    public static MessageVotesItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static MessageVotesItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, so the layout's root layout params are not applied, then binds
        // the detached view.
        return bind(inflater.inflate(R.layout.item_cmnty_message_votes, null, false), component);
    }


    public static MessageVotesItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static MessageVotesItemBinding bind(View view, DataBindingComponent component) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, throws a RuntimeException.
        if (!"layout/item_cmnty_message_votes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageVotesItemBinding(component, view);
    }


}
