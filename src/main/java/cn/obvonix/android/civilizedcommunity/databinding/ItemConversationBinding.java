package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConversationPojo;
import cn.obvonix.android.civilizedcommunity.Module.Chat.select.ConversationSelectPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binds one conversation row: name, time, description, unread count and avatar, plus a checkbox
 * that is shown only in multi-choose mode. A click on the row is passed to the listener along with
 * the row position.
 */
public class ItemConversationBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Each value is a slot index in the bindings array and must match the casts in the
     * constructor. Slots 0 to 6 are the bound views; slots 7 to 11 are views that are only looked
     * up by id.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.list_itease_layout, 7);
        viewsWithIds.put(R.id.avatar_container, 8);
        viewsWithIds.put(R.id.tv_service, 9);
        viewsWithIds.put(R.id.msg_state, 10);
        viewsWithIds.put(R.id.mentioned, 11);
    }
    // views
    public final ImageView avatar;
    public final RelativeLayout avatarContainer;
    public final TextView time;
    private final LinearLayout rootLayout;
    private final CheckBox checkBox;
    public final TextView mentioned;
    public final TextView description;
    public final ImageView msgState;
    public final TextView name;
    public final TextView service;
    public final TextView unreadCountText;
    public final RelativeLayout listItemLayout;
    // variables
    private ConversationPojo conversation;
    private ConversationSelectPresenter listener;
    private Integer position;
    /**
     * Source id 1 comes back as sourceId in _internalCallbackOnClick. The row has only one
     * clickable source.
     */
    private final View.OnClickListener clickListener;
    // runtime
    private long dirtyFlags = -1;

    public ItemConversationBinding(DataBindingComponent bindingComponent, View root) {
            // The 1 is the number of observed objects. Only conversation is observed, at local id
            // 0, through updateRegistration.
            super(bindingComponent, root, 1);
        // 12 is the total number of slots, so 11 is the highest index that may be read below.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, includes, viewsWithIds);
        this.avatar = (ImageView)bindings[1];
        // Clearing the layout tag on a bound view means it is no longer treated as an unbound
        // view.
        this.avatar.setTag(null);
        this.avatarContainer = (RelativeLayout)bindings[8];
        this.time = (TextView)bindings[3];
        this.time.setTag(null);
        this.listItemLayout = (RelativeLayout)bindings[7];
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag(null);
        this.checkBox = (CheckBox)bindings[6];
        this.checkBox.setTag(null);
        this.mentioned = (TextView)bindings[11];
        this.description = (TextView)bindings[5];
        this.description.setTag(null);
        this.msgState = (ImageView)bindings[10];
        this.name = (TextView)bindings[2];
        this.name.setTag(null);
        this.service = (TextView)bindings[9];
        this.unreadCountText = (TextView)bindings[4];
        this.unreadCountText.setTag(null);
        // Links the root view to this binding, so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        this.clickListener = new OnClickListener(this, 1);

            // Runs after every view field is assigned, so the first executeBindings writes all
            // views.
            invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x200 is the "all bindings" bit. Every mask tested in executeBindings includes it,
            // so this single bit forces a full rewrite.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // These ids must match the ids the setters pass to notifyPropertyChanged.
            case 307 :
                setConversation((ConversationPojo) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            case 409 :
                setListener((ConversationSelectPresenter) variable);
                break;
            // Returning false tells the caller that this layout has no variable with that id.
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

    public void setConversation(ConversationPojo conversation) {
        // Starts listening to the new conversation at local id 0 and stops listening to the old
        // one. Passing null just stops listening.
        updateRegistration(0, conversation);
        this.conversation = conversation;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public ConversationPojo getConversation() {
        return conversation;
    }
    public void setListener(ConversationSelectPresenter listener) {
        this.listener = listener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ConversationSelectPresenter getListener() {
        return listener;
    }
    /**
     * Neither the position bit 0x4 nor the listener bit 0x2 appears in any mask in
     * executeBindings. The click callback reads both fields directly, so changing them updates no
     * view.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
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
            case 0 :
                return onChangeConversation((ConversationPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConversation(ConversationPojo conversation, int fieldId) {
        switch (fieldId) {
        // Field id 0 means the whole object changed, so everything that depends on conversation is
        // marked dirty.
        case BR._all: {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        // conversationChecked
        case BR.conversationChecked: {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        // desc
        case BR.desc: {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        // multyChoose
        case BR.multyChoose: {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        // name
        case BR.name: {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        // time
        case BR.time: {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        // unreadCount
        case BR.unreadCount: {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while binding
            // sets new bits and gets another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean conversationChecked = false;
        int visibleIfConversationServiceCheckBox = 0;
        ConversationPojo conversation = this.conversation;
        ConversationSelectPresenter listener = this.listener;
        java.lang.String conversationDescription = null;
        java.lang.String conversationName = null;
        java.lang.String conversationTime = null;
        java.lang.Integer position = this.position;
        java.lang.String conversationUnreadCountUnreadCountText = null;
        boolean conversationUnreadCountUnreadCountZero = false;
        int conversationUnreadCountVisibility = 0;
        int conversationUnreadCount = 0;
        boolean conversationMultyChoose = false;

        // 0x3f9 = conversation 0x1 + fields 0x8 to 0x100 (0x1f0) + all 0x200. If none of these is
        // set, nothing is read.
        if ((dirtyFlags & 0x3f9L) != 0) {


                // 0x301 = conversation, multyChoose or all. If conversation is null, multyChoose
                // stays false and the checkbox is GONE.
                if ((dirtyFlags & 0x301L) != 0) {
                        if (conversation != null) {
                            // read conversation.multyChoose
                            conversationMultyChoose = conversation.isMultyChoose();
                        }
                    // Bits 0x1000 and 0x2000 only record which branch was taken. Nothing in this
                    // method reads them afterwards.
                    if((dirtyFlags & 0x301L) != 0) {
                        if(conversationMultyChoose) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read conversation.multyChoose ? View.VISIBLE : View.GONE
                        visibleIfConversationServiceCheckBox = ((conversationMultyChoose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // A null conversation leaves the checkbox unchecked, and leaves name, time and
                // description null.
                if ((dirtyFlags & 0x281L) != 0) {

                        if (conversation != null) {
                            // read conversation.conversationChecked
                            conversationChecked = conversation.isConversationChecked();
                        }
                }
                if ((dirtyFlags & 0x241L) != 0) {

                        if (conversation != null) {
                            // read conversation.desc
                            conversationDescription = conversation.getDesc();
                        }
                }
                if ((dirtyFlags & 0x209L) != 0) {

                        if (conversation != null) {
                            // read conversation.name
                            conversationName = conversation.getName();
                        }
                }
                if ((dirtyFlags & 0x211L) != 0) {

                        if (conversation != null) {
                            // read conversation.time
                            conversationTime = conversation.getTime();
                        }
                }
                if ((dirtyFlags & 0x221L) != 0) {

                        if (conversation != null) {
                            // read conversation.unreadCount
                            conversationUnreadCount = conversation.getUnreadCount();
                        }


                        // read conversation.unreadCount == 0
                        conversationUnreadCountUnreadCountZero = (conversationUnreadCount) == (0);
                        // With a count of 0, or with conversation null, the text is "0".
                        conversationUnreadCountUnreadCountText = String.valueOf(conversationUnreadCount);
                    if((dirtyFlags & 0x221L) != 0) {
                        if(conversationUnreadCountUnreadCountZero) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // the unread count view stays hidden whatever the count is
                        conversationUnreadCountVisibility = android.view.View.GONE;
                }
        }

        // The click listener never changes, so it is set only on a full rebind.
        if ((dirtyFlags & 0x200L) != 0) {

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, conversationChecked);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.checkBox.setVisibility(visibleIfConversationServiceCheckBox);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            TextViewBindingAdapter.setText(this.time, conversationTime);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            TextViewBindingAdapter.setText(this.description, conversationDescription);
        }
        // 0x201 means the avatar is rebound only when the conversation object is replaced or
        // everything is invalidated. A change to a single field does not rebind it.
        if ((dirtyFlags & 0x201L) != 0) {

            ConversationSelectPresenter.bindConversationAvatar(this.avatar, conversation);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            TextViewBindingAdapter.setText(this.name, conversationName);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            TextViewBindingAdapter.setText(this.unreadCountText, conversationUnreadCountUnreadCountText);
            this.unreadCountText.setVisibility(conversationUnreadCountVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // conversation
        ConversationPojo conversation = this.conversation;
        // listener
        ConversationSelectPresenter listener = this.listener;
        // position
        Integer position = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // With no listener the click is ignored.
        if (listenerJavaLangObjectNull) {



            // position is unboxed here, so it must be non-null whenever a listener is set.
            listener.onItemClick(position.intValue()
            , conversation);
        }
    }
    public static ItemConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_conversation, root, attachToRoot, bindingComponent);
    }
    public static ItemConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the row is not attached anywhere.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_conversation, null, false), bindingComponent);
    }
    public static ItemConversationBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemConversationBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root view carrying this layout's tag can be bound. Any other view throws.
        if (!"layout/item_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemConversationBinding(bindingComponent, view);
    }
      /* flag mapping
        flag 0 (0x1L): conversation
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): conversation.name
        flag 4 (0x10L): conversation.time
        flag 5 (0x20L): conversation.unreadCount
        flag 6 (0x40L): conversation.desc
        flag 7 (0x80L): conversation.conversationChecked
        flag 8 (0x100L): conversation.multyChoose
        flag 9 (0x200L): all bindings
        flag 10 (0x400L): conversation.unreadCount != 0
        flag 11 (0x800L): conversation.unreadCount == 0
        flag 12 (0x1000L): !conversation.multyChoose
        flag 13 (0x2000L): conversation.multyChoose
      flag mapping end*/
}
