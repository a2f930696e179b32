/*
 * Binds one message-tab item: a text view shows the MessageTabPojo text, and a badge view is
 * visible only while the item's messageNumber is above zero. The item is observed in local field
 * slot 0, so replacing the whole object or changing messageNumber reaches onFieldChange, sets a
 * dirty bit and leads to executeBindings. That pass refreshes the text, the badge or both,
 * depending on the bits. Position and presenter are only stored for callers; no binding reads
 * them.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.MessageTabPojo;
import cn.obvonix.android.civilizedcommunity.Module.Main.map.MessageTabPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class TabMessageItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through their binding tags, not by id.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final TextView messageText;
    public final View badgeView;
    private MessageTabPojo messageTab;
    private Integer position;
    private MessageTabPresenter presenter;
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a new item, 0x8 a messageNumber change and 0x10 a full invalidation; 0x20 and
     * 0x40 appear only on the local copy inside executeBindings.
     */
    private long dirtyFlags = -1;

    public TabMessageItemBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, slot 0, holds the MessageTabPojo.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.badgeView = (View) bindings[2];
        this.badgeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x10, which both masks 0x19 and 0x11 contain, so the first pass sets the
            // text and the badge.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setMessageTab((MessageTabPojo) variable);
                break;
            case BR.itemPosition:
                // A value that is not an Integer throws ClassCastException at the cast.
                setPosition((Integer) variable);
                break;
            case BR.p:
                setPresenter((MessageTabPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMessageTab(MessageTabPojo MessageTab) {
        // Registering in slot 0 moves the property listener to the new item, so its later property
        // changes arrive in onFieldChange.
        updateRegistration(0, MessageTab);
        this.messageTab = MessageTab;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public MessageTabPojo getMessageTab() {
        return messageTab;
    }

    public void setPosition(Integer Position) {
        // Stores the value without a dirty bit or a rebind, since executeBindings never reads it.
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPresenter(MessageTabPresenter Presenter) {
        // Stores the presenter only; no binding expression in this class uses it.
        this.presenter = Presenter;
    }

    public MessageTabPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMessageTab((MessageTabPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeMessageTab(MessageTabPojo MessageTab, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
            // A messageNumber change sets 0x8, which the badge mask 0x19 includes and the text
            // mask 0x11 does not, so only the badge is refreshed.
            case BR.messageNumber: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        // Any other property id, a change of text among them, is ignored and returns false, so the
        // text view is refreshed only by a new item or a full invalidation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing the flags under the lock lets a change that arrives during this
            // pass set bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int messageTabMessageNumberIsNumber = 0;
        java.lang.String messageTabText = null;
        int messageTabMessageNumberIsNumber30x20 = 0;
        MessageTabPojo messageTab = this.messageTab;
        boolean messageTabMessageNumberIsNumber2 = false;

        // Mask 0x19 is new item, messageNumber change or full invalidation; a null item leaves the
        // number at 0, which counts as no messages.
        if ((dirtyFlags & 0x19L) != 0) {
            if (messageTab != null) {
                // read messageTab.messageNumber
                messageTabMessageNumberIsNumber = messageTab.messageNumber;
            }


            // read messageTab.messageNumber > 0
            messageTabMessageNumberIsNumber2 = (messageTabMessageNumberIsNumber) > (0);
            // Records the chosen branch only in the local flags; the later block tests the boolean
            // again rather than these bits.
            if ((dirtyFlags & 0x19L) != 0) {
                if (messageTabMessageNumberIsNumber2) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        // Mask 0x11 is new item or full invalidation; a null item leaves the text null.
        if ((dirtyFlags & 0x11L) != 0) {

            if (messageTab != null) {
                // read messageTab.text
                messageTabText = messageTab.text;
            }
        }
        // For example, messageNumber 3 gives VISIBLE, while 0 or -1 gives GONE, which also removes
        // the badge from the layout.
        if ((dirtyFlags & 0x19L) != 0) {

            if (messageTabMessageNumberIsNumber2) {
                messageTabMessageNumberIsNumber30x20 = View.VISIBLE;
            } else {
                messageTabMessageNumberIsNumber30x20 = View.GONE;
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {

            TextViewBindingAdapter.setText(this.messageText, messageTabText);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.badgeView.setVisibility(messageTabMessageNumberIsNumber30x20);
        }
    }

    public static TabMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static TabMessageItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.tab_message_item, root, attachToRoot, bindingComponent);
    }

    public static TabMessageItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TabMessageItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.tab_message_item, null, false), bindingComponent);
    }

    public static TabMessageItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only the root of this layout carries this tag; any other view makes bind throw a
     * RuntimeException that names the tag it found.
     */
    public static TabMessageItemBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/tab_message_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TabMessageItemBinding(bindingComponent, view);
    }

}
