/*
 * Binds a notice row to a MessageItemDataPojo, an ItemClickListener and a position, showing title,
 * time, community name, description and an unread badge. Each setter records a dirty bit and
 * requests a rebind. executeBindings copies and clears the bits under the lock, and refreshes the
 * views only when the item bit (0x1) or the full-rebind bit (0x8) is set. A single click listener
 * on the card, attached during the full rebind, forwards the current position and item to the
 * listener when clicked. The static inflate and bind helpers build instances after checking the
 * root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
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

public class ItemCmntyMessagePublicBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id. All eight slots come from the tags on the layout's binding
     * views.
     */
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout rootLayout;
    private final TextView communityText;
    /**
     * Current bound values. Only the click callback reads the listener and position, so changing
     * them redraws nothing.
     */
    private MessageItemDataPojo mItem;
    private ItemClickListener mListener;
    private Integer mPosition;
    private final TextView descriptionText;
    private final CardView cardView;
    private final TextView titleText;
    private final LinearLayout infoLayout;
    private final TextView timeText;
    private final ImageView unreadBadge;
    // bit 0x1: item, 0x2: listener, 0x4: position, 0x8: full rebind
    private long mDirtyFlags = -1L;

    public ItemCmntyMessagePublicBinding(DataBindingComponent bindingComponent, View root) {
        // One observed slot, used for the item.
        super(bindingComponent, root, 1);
        // Returns 8 views indexed by their tags, with slot 0 being the root.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.infoLayout = (LinearLayout) bindings[2];
        this.infoLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[4];
        this.timeText.setTag(null);
        this.communityText = (TextView) bindings[5];
        this.communityText.setTag(null);
        this.descriptionText = (TextView) bindings[6];
        this.descriptionText.setTag(null);
        this.unreadBadge = (ImageView) bindings[7];
        this.unreadBadge.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Triggers the first bind with only the full-rebind bit, which fills the views and
        // attaches the card listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 0x8, which passes every check in executeBindings.
            mDirtyFlags = 0x8L;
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
        // Accepts the same variable ids as the group row, but here the presenter id must carry an
        // ItemClickListener. Another type fails the cast with ClassCastException.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setItem((MessageItemDataPojo) variable);
                break;
            case BR.presenter:
                setListener((ItemClickListener) variable);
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

    public void setListener(ItemClickListener listener) {
        // Sets bit 0x2, which no mask in executeBindings checks. The listener is read only on
        // click.
        this.mListener = listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return mListener;
    }

    public void setPosition(Integer position) {
        // The same holds for the position and its bit 0x4.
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
        switch (localFieldId) {
            case 0:
                return onItemChange((MessageItemDataPojo) object, fieldId);
        }
        return false;
    }

    private boolean onItemChange(MessageItemDataPojo Item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the item dirty. Other property ids return
            // false and cause no rebind.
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
            // Copying and clearing the flags together under the lock keeps a concurrent setter's
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemDataPojo item = mItem;
        ItemClickListener listener = mListener;
        Integer position = mPosition;
        String createdTimeItemCreatedTime = null;
        int titleVisibility = 0;
        int booleanCmntyNameVISIBLEViewGONE = 0;
        String titleItemTitle = null;
        String cmntyNameItemCmntyName = null;
        String descriptionItemDescription = null;
        int isReadItem1ImageViewGONEImageViewVISIBLE = 0;
        // With a null item, all strings stay null and isRead stays 0. Title and community text are
        // then hidden, and the unread badge shows.
        if ((dirtyFlags & 0x9L) != 0) {
            int isReadItem = 0;
            if (item != null) {
                // read item.isRead
                isReadItem = item.getIsRead();
                // read item.createdTime
                createdTimeItemCreatedTime = item.getCreatedTime();
                // read item.title
                titleItemTitle = item.getTitle();
                // read item.cmntyName
                cmntyNameItemCmntyName = item.getCmntyName();
                // read item.description
                descriptionItemDescription = item.getDescription();
            }

            // read item.isRead == 1
            boolean isReadItem1 = isReadItem == 1;
            // read TextUtils.isEmpty(item.title)
            boolean javaLangStringTitleNull = TextUtils.isEmpty(titleItemTitle);
            // read TextUtils.isEmpty(item.cmntyName)
            boolean javaLangStringCmntyNameNull = TextUtils.isEmpty(cmntyNameItemCmntyName);
            if ((dirtyFlags & 0x9L) != 0) {
                if (isReadItem1) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (javaLangStringTitleNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (javaLangStringCmntyNameNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
            titleVisibility = javaLangStringTitleNull ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(item.cmntyName) ? View.GONE : View.VISIBLE
            booleanCmntyNameVISIBLEViewGONE = javaLangStringCmntyNameNull ? View.GONE : View.VISIBLE;
            // read item.isRead == 1 ? View.GONE : View.VISIBLE
            isReadItem1ImageViewGONEImageViewVISIBLE = isReadItem1 ? View.GONE : View.VISIBLE;
        }
        // Attached only on a full rebind, which the constructor requests, so item changes leave
        // the listener in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(clickListener);

        }
        // Example: isRead 0, title "Notice" and a null cmntyName show the title, hide the
        // community text and show the badge. isRead 1 hides the badge, and any value other than 1
        // shows it.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleItemTitle);
            this.titleText.setVisibility(titleVisibility);
            // The raw createdTime string goes to a project adapter for display, and it may be
            // null.
            DataBindingAdapters.bindYmdHmString(this.timeText, createdTimeItemCreatedTime);
            TextViewBindingAdapter.setText(this.communityText, cmntyNameItemCmntyName);
            this.communityText.setVisibility(booleanCmntyNameVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.descriptionText, descriptionItemDescription);
            this.unreadBadge.setVisibility(isReadItem1ImageViewGONEImageViewVISIBLE);
        }

    }

    // Listener Stub Implementations
    private final View.OnClickListener clickListener;

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked, so every callback routed here counts as a row click. With no
        // listener set, the click does nothing.
        boolean javaLangStringListenerNull = false;
        // localize variables for thread safety
        MessageItemDataPojo item = mItem;
        ItemClickListener listener = mListener;
        Integer position = mPosition;
        javaLangStringListenerNull = (listener) != (null);

        if (javaLangStringListenerNull) {


            // Passes the fields as they are at click time. The position may be null if it was
            // never set.
            listener.onItemClick(position, item);
        }
    }

    public static ItemCmntyMessagePublicBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    public static ItemCmntyMessagePublicBinding inflate(LayoutInflater inflater,
                                                        ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // When a parent is given, its layout params apply even if the row is not attached.
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_message_public,
                root, attachToRoot, bindingComponent);
    }

    public static ItemCmntyMessagePublicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyMessagePublicBinding inflate(LayoutInflater inflater,
                                                        DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind.
        return bind(inflater.inflate(R.layout.item_cmnty_message_public,
                null, false), bindingComponent);
    }

    public static ItemCmntyMessagePublicBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyMessagePublicBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, with a RuntimeException that
        // names the tag found.
        if (!"layout/item_cmnty_message_public_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyMessagePublicBinding(bindingComponent, view);
    }
}
