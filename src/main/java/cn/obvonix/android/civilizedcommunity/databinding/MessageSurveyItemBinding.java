/*
 * Binds one survey message card: it holds the nine views of the item_cmnty_message_survey layout
 * and fills them from a MessageItemDataPojo, a submitted flag, a click listener and a position.
 * Each setter sets a dirty bit and requests a rebind. executeBindings later takes and clears those
 * bits under the object lock and updates only the views whose inputs changed. The item is also
 * observed as local field 0, so its _all and IsMsgRead notifications set bits through
 * onChangeItem. A click on the card passes the current position and item to the listener, read at
 * click time.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.CardView;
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

public class MessageSurveyItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings gets no included layouts and no id-to-index table for
     * this layout.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final LinearLayout root;
    /**
     * The only clickable view in this binding; its listener is attached only on a full rebind.
     */
    private final CardView card;
    private final LinearLayout container;
    private final TextView title;
    private final TextView time;
    private final TextView description;
    private final TextView company;
    private final TextView status;
    /**
     * Its visibility depends on a read flag, and submitted decides which of the item's two read
     * flags is used.
     */
    private final ImageView readIcon;

    // variables
    private Boolean submitted;

    /**
     * Sends card clicks back to _internalCallbackOnClick with source id 1.
     */
    private final View.OnClickListener clickListener;

    private MessageItemDataPojo item;
    private ItemClickListener listener;
    private Integer position;
    // dirty bits: 0x1 item, 0x2 listener, 0x4 position, 0x8 submitted, 0x10 item status, 0x20 all
    private long dirtyFlags = -1L;

    // --------------------
    // ViewDataBinding methods;
    // --------------------

    public MessageSurveyItemBinding(DataBindingComponent bindingComponent, View view) {
        // Declares one observable local field (the item, id 0) to the base class. mapBindings
        // returns the nine tagged views in index order, and each tag is cleared once the view is
        // captured.
        super(bindingComponent, view, 1);
        final Object[] bindings = mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds);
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
        this.status = (TextView) bindings[7];
        this.status.setTag(null);
        this.readIcon = (ImageView) bindings[8];
        this.readIcon.setTag(null);
        // Links this binding to the root view, so DataBindingUtil can look it up from that view.
        setRootTag(view);
        // listeners
        this.clickListener = new OnClickListener(this, 1);

        // Replaces the -1 start value of dirtyFlags with only the full-rebind bit 0x20 and
        // schedules the first binding pass.
        invalidateAll();
    }

    /**
     * Bit 0x20 is part of every input mask in executeBindings. The next pass therefore redraws all
     * views and also attaches the click listener, which no other bit does.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including listener (0x2) and position (0x4), although no view
     * update tests those bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    /**
     * Sends each value to its setter by BR id: hideStatus feeds submitted and presenter feeds
     * listener. Unknown ids return false, and a value of the wrong type fails the cast with a
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.hideStatus:
                setSubmitted((Boolean) variable);
                break;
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
     * Moves the observer registration to the new item before storing it, so only the current
     * item's notifications reach onFieldChange.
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
     * Sets only bit 0x2, which no view update tests; the callback reads the field, so a new
     * listener applies from the next click.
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
     * Like the listener, the position is only read when the card is clicked.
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

    /**
     * A null value is unboxed as false when bound.
     */
    public void setSubmitted(Boolean submitted) {
        this.submitted = submitted;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.hideStatus);
        super.requestRebind();
    }

    public Boolean getSubmitted() {
        return submitted;
    }

    /**
     * Only local field 0, the item, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeItem((MessageItemDataPojo) object, fieldId);
        }
        return false;
    }

    /**
     * _all sets 0x1 and redoes every item-driven view. IsMsgRead sets only 0x10, which falls only
     * inside mask 0x39 and so recomputes just the read icon. Returning true makes the base class
     * schedule a rebind; other field ids return false.
     */
    private boolean onChangeItem(MessageItemDataPojo messageItemDataPojo, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }

            case BR.IsMsgRead: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the dirty bits under the lock, so a setter called during the pass
     * schedules another pass. Input bits (0x1 to 0x20) decide what is re-read. Branch bits (0x40
     * and up) are set on the local copy to choose which derived value is computed. Views are only
     * written at the end, each group guarded by the mask it depends on.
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
        boolean isJoin = false;
        boolean notSubmitted = false;
        Integer position = this.position;
        int msgReadVisibility = 0;
        String itemCreatedTime = null;
        Boolean submitted = this.submitted;
        String itemTitle = null;
        String itemCmntyName = null;
        String itemDescription = null;
        int isReadVisibility = 0;

        // 0x21 means the item was replaced or a full rebind is pending; only then are item fields
        // re-read. A null item leaves the strings null and isJoin false.
        if ((dirtyFlags & 0x21L) != 0) {
            if (item != null) {
                // read item.isJoin
                isJoin = item.getIsjoin();
                // read item.createdTime
                itemCreatedTime = item.getCreatedTime();
                // read item.title
                itemTitle = item.getTitle();
                // read item.cmntyName
                itemCmntyName = item.getCmntyName();
                // read item.description
                itemDescription = item.getDescription();
            }
            // 0x400 (not joined) enables the status-number checks below; when joined, the status
            // text comes from the isJoin check at the end.
            if ((dirtyFlags & 0x21L) != 0) {
                if (isJoin) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        } else {
            isJoin = false;
            itemCmntyName = null;
            itemCreatedTime = null;
            itemTitle = null;
            itemDescription = null;
        }

        int statusVisibility;
        // 0x39 covers item, IsMsgRead, submitted and full rebind, which are all the inputs of the
        // status visibility and the read icon.
        if ((dirtyFlags & 0x39L) != 0) {
            boolean submittedValue = DynamicUtil.safeUnbox(submitted);
            // 0x28 means submitted changed or a full rebind is pending; the status view becomes
            // VISIBLE when submitted is true and GONE otherwise.
            if ((dirtyFlags & 0x28L) != 0) {
                if (submittedValue) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            // 0x200 (not submitted) selects the isRead getter below, and 0x100 (submitted) selects
            // the IsMsgRead field.
            notSubmitted = !submittedValue;
            if ((dirtyFlags & 0x39L) != 0) {
                if (notSubmitted) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x28L) != 0) {
                statusVisibility = submittedValue ? View.VISIBLE : View.GONE;
            } else {
                statusVisibility = 0;
            }
        } else {
            statusVisibility = 0;
        }

        boolean itemStatusEQ1;
        // 0x700 is set when at least one of the three branch bits chosen above is set.
        if ((dirtyFlags & 0x700L) != 0) {
            if ((dirtyFlags & 0x200L) != 0) {
                // read item.isRead == 1
                boolean itemIsRead = (item != null ? item.getIsRead() : 0) == 1;
                if ((dirtyFlags & 0x200L) != 0) {
                    if (itemIsRead) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                isReadVisibility = itemIsRead ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x100L) != 0) {
                boolean msgRead;
                if (item != null) {
                    // Reads the public IsMsgRead field rather than the isRead getter; a change
                    // notification for this property sets 0x10.
                    msgRead = item.IsMsgRead;
                } else {
                    msgRead = false;
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (msgRead) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                msgReadVisibility = msgRead ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                // read item.status == 1
                itemStatusEQ1 = (item != null ? item.getStatus() : 0) == 1;
                if ((dirtyFlags & 0x400L) != 0) {
                    if (itemStatusEQ1) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
            } else {
                itemStatusEQ1 = false;
            }
        } else {
            itemStatusEQ1 = false;
        }

        // Example: submitted true with IsMsgRead false gives VISIBLE; submitted null or false with
        // isRead 1 gives GONE. The value is only applied under the same 0x39 mask.
        int readIconVisibility = (dirtyFlags & 0x39L) != 0 ? (!notSubmitted ? msgReadVisibility : isReadVisibility) : 0;

        // The last write wins. Joined gives R.string.hasSubmit; otherwise status 1 gives
        // R.string.unstart, status 2 R.string.ing, and any other status R.string.over. Example:
        // isJoin false and status 2 set 0x400 and then 0x40, so R.string.ing survives both later
        // checks.
        String statusText;
        if ((dirtyFlags & 0x40L) != 0) {
            // read item.status == 2
            boolean itemStatusEQ2 = (item != null ? item.getStatus() : 0) == 2;
            if ((dirtyFlags & 0x40L) != 0) {
                if (itemStatusEQ2) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            statusText = itemStatusEQ2 ? status.getResources().getString(R.string.ing) : status.getResources().getString(R.string.over);
        } else {
            statusText = null;
        }
        if ((dirtyFlags & 0x400L) != 0) {
            if (itemStatusEQ1) {
                statusText = status.getResources().getString(R.string.unstart);
            }
        } else {
            // When joined, 0x400 is unset, so the text is cleared here until the isJoin check
            // below supplies R.string.hasSubmit.
            statusText = null;
        }
        if ((dirtyFlags & 0x21L) != 0) {
            if (isJoin) {
                statusText = status.getResources().getString(R.string.hasSubmit);
            }
        } else {
            statusText = null;
        }

        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {
            // Runs only on a full rebind, so the listener is attached after construction or
            // invalidateAll and not on each item change.
            this.card.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.title, itemTitle);
            // The created time goes through the app's bindYmdHmString adapter instead of plain
            // setText.
            DataBindingAdapters.bindYmdHmString(this.time, itemCreatedTime);
            TextViewBindingAdapter.setText(this.description, itemDescription);
            TextViewBindingAdapter.setText(this.company, itemCmntyName);
            // The status text is written only with the item fields, so a change to submitted alone
            // updates the status visibility but not its text.
            TextViewBindingAdapter.setText(this.status, statusText);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.status.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x39L) != 0) {
            this.readIcon.setVisibility(readIconVisibility);
        }
    }

    // callback impls

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        MessageItemDataPojo item = this.item;
        // Reads the fields at click time, so the last listener and position set are used. With no
        // listener the click does nothing, and a null position or item is passed on unchanged.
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
    public static MessageSurveyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }


    public static MessageSurveyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_message_survey, root, attachToRoot, component);
    }


    public static MessageSurveyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    public static MessageSurveyItemBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Inflates with no parent, so the layout's own root layout params are not applied, then
        // binds the detached view.
        return bind(inflater.inflate(R.layout.item_cmnty_message_survey, null, false), component);
    }


    public static MessageSurveyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    public static MessageSurveyItemBinding bind(View view, DataBindingComponent component) {
        // The root view must carry this layout's tag; a view from another layout, or one with no
        // tag, throws a RuntimeException.
        if (!"layout/item_cmnty_message_survey_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageSurveyItemBinding(component, view);
    }


}
