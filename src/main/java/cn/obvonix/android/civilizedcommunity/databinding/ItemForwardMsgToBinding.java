/*
 * Binds one row of a forward-target list: a ConversationPojo drives an avatar image, a label shown
 * only for one chat type, and a name text. Setters and observable change callbacks only OR bits
 * into dirtyFlags and request a rebind. executeBindings later takes and clears those bits under
 * the object's lock and updates only the views whose bits are set. Bit 0x1 marks a new or wholly
 * changed conversation, 0x8 a chatType change, 0x10 a name change and 0x20 a full refresh. The
 * static inflate and bind methods build an instance from the item_forword_msg_to layout after
 * checking the root view's tag.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConversationPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.select.ConversationSelectPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.ForwardDialog;

public class ItemForwardMsgToBinding extends ViewDataBinding {

    /**
     * With no included layouts and no id map, mapBindings finds the four views only through their
     * binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private ConversationPojo conversation;
    private ForwardDialog callback;
    private Integer position;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x20.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootView;

    private final ImageView avatar;

    private final TextView typeLabel;

    private final TextView nameText;

    public ItemForwardMsgToBinding(DataBindingComponent bindingComponent,
                                   View view) {
        // The 1 is the number of observable slots this binding can register; setConversation uses
        // slot 0.
        super(bindingComponent, view, 1);
        // mapBindings collects 4 tagged views: index 0 is the root, 1 the avatar, 2 the type label
        // and 3 the name text.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootView = (LinearLayout) bindings[0];
        // Each view's binding tag is cleared once the view has been found.
        this.rootView.setTag(null);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.typeLabel = (TextView) bindings[2];
        this.typeLabel.setTag(null);
        this.nameText = (TextView) bindings[3];
        this.nameText.setTag(null);
        setRootTag(view);
        // Schedules the first full bind, so the views are filled even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs: 0x20 is the full-refresh bit, and every mask in
            // executeBindings (0x39, 0x29, 0x31, 0x21) includes it, so all three views are
            // rebound.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is still waiting for executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids this layout does not declare, so callers can tell the variable was
        // not taken.
        boolean variableSet = true;
        // ids of the layout's binding variables
        switch (variableId) {
            case BR.itemData:
                // The cast is unchecked here; an object of another type throws ClassCastException.
                setConversation((ConversationPojo) variable);
                break;
            case BR.presenter:
                setCallback((ForwardDialog) variable);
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

    public void setConversation(ConversationPojo conversation) {
        // Registers the conversation in slot 0 so its property changes reach onFieldChange; this
        // replaces whatever was registered in that slot before.
        updateRegistration(0, conversation);
        this.conversation = conversation;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public ConversationPojo getConversation() {
        return conversation;
    }

    public void setCallback(ForwardDialog callback) {
        // Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.callback = callback;
    }

    public ForwardDialog getCallback() {
        return callback;
    }

    public void setPosition(Integer position) {
        // Only stores the value, like setCallback; executeBindings does not read it.
        this.position = position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the conversation, is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeConversation((ConversationPojo) object, fieldId);
        }
        return false;
    }

    private boolean onChangeConversation(ConversationPojo conversation, int fieldId) {
        // Returning true tells the framework the views need rebinding; property ids not listed
        // return false and cause no rebind.
        switch (fieldId) {
            // chat type changed
            case BR.chatType: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
            // name changed
            case BR.name: {
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
            // whole object changed
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int chatTypeViewVISIBLEViewGONE = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during the bind set
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ConversationPojo conversation = this.conversation;
        String nameConversationName = null;
        boolean chatTypeEqualsChat = false;

        // 0x39 is 0x1, 0x8, 0x10 and 0x20 together: any change that can affect the type label or
        // the name.
        if ((dirtyFlags & 0x39L) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                // A null conversation counts as type 0. Example: chatType 1 gives VISIBLE, while 0
                // or 2 gives GONE.
                chatTypeEqualsChat = (conversation != null ? conversation.getChatType() : 0) == 1;
                if ((dirtyFlags & 0x29L) != 0) {
                    if (chatTypeEqualsChat) {
                        // 0x80 and 0x40 record which branch was taken; no later mask tests them.
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }

                chatTypeViewVISIBLEViewGONE = chatTypeEqualsChat ?
                        android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x31 is 0x1, 0x10 and 0x20. The name stays null when the conversation is null, which
            // clears the text.
            if ((dirtyFlags & 0x31L) != 0) {


                if (conversation != null) {
                    // read conversation.name
                    nameConversationName = conversation.getName();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs only on a new object or a full refresh (0x21); a chatType or name change alone
            // leaves the avatar untouched. The conversation is passed even when it is null.
            ConversationSelectPresenter.bindConversationAvatar(this.avatar, conversation);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.typeLabel.setVisibility(chatTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, nameConversationName);
        }
    }

    public static ItemForwardMsgToBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForwardMsgToBinding inflate(LayoutInflater inflater, ViewGroup root,
                                                  boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching the view
        // to root only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.item_forword_msg_to,
                root, attachToRoot, bindingComponent);
    }

    public static ItemForwardMsgToBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForwardMsgToBinding inflate(LayoutInflater inflater,
                                                  DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout params are applied; bind then checks the
        // root tag.
        return bind(inflater.inflate(R.layout.item_forword_msg_to, null, false), bindingComponent);
    }

    public static ItemForwardMsgToBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemForwardMsgToBinding bind(View view,
                                               DataBindingComponent bindingComponent) {
        // A root view without exactly this tag, such as one inflated from another layout, throws a
        // RuntimeException.
        if (!"layout/item_forword_msg_to_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemForwardMsgToBinding(bindingComponent, view);
    }
}
