package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.ChatServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.SearchPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

/**
 * Row for a chat service search result. The whole row is one text view, and clicking it reports
 * the current item and position to the listener.
 */
public class ItemSearchChatServiceBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final AutoLinkStyleTextView content;
    private ChatServicePojo chatService;
    private SearchPresenter itemListener;
    private Integer position;
    private final View.OnClickListener clickCallback;
    /**
     * The constructor's call to invalidateAll() replaces this start value before any rebind, so only bit 8 is
     * set at first.
     */
    private long dirtyFlags = -1;

    public ItemSearchChatServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.content = (AutoLinkStyleTextView) bindings[0];
        this.content.setTag(null);
        setRootTag(root);
        // Source id 1 is the sourceId that _internalCallbackOnClick(int, View) receives. It is the only id this class
        // handles.
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    public ChatServicePojo getChatService() {
        return this.chatService;
    }

    /**
     * Bit 1 is set, but executeBindings() never checks it. The item is only read when a click arrives, so a new
     * item needs no view update.
     */
    public void setChatService(ChatServicePojo ChatService) {
        updateRegistration(0, ChatService);
        this.chatService = ChatService;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        // This id must match the case in setVariable(int, Object). Change both together.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public SearchPresenter getItemListener() {
        return this.itemListener;
    }

    /**
     * Bit 2 is ignored by executeBindings(), so a new listener takes effect on the next click without touching
     * the view.
     */
    public void setItemListener(SearchPresenter ItemListener) {
        this.itemListener = ItemListener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Returns false for an id this row does not own, so the caller can tell the variable was not
     * taken.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setChatService((ChatServicePojo) variable);
                break;
            case BR.presenter:
                setItemListener((SearchPresenter) variable);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChatServiceChanged((ChatServicePojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChatServiceChanged(ChatServicePojo ChatService, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Only bit 8, set by invalidateAll(), attaches the click listener. Item, listener and position are read at
     * click time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // The flags are copied and cleared under the same lock the setters use. A setter that
            // runs during this pass sets a fresh bit, and hasPendingBindings() still reports it.
            this.dirtyFlags = 0;
        }
        ChatServicePojo chatService = this.chatService;
        SearchPresenter itemListener = this.itemListener;
        Integer position = this.position;
        if ((dirtyFlags & 8) != 0) {
            this.content.setOnClickListener(this.clickCallback);
        }
    }

    /**
     * With no listener the click is dropped. A null item or position is passed on as it is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        ChatServicePojo chatServicePojo = this.chatService;
        SearchPresenter itemChatServiceListener = this.itemListener;
        Integer integer = this.position;
        boolean itemListenerNotNull = itemChatServiceListener != null;
        if (itemListenerNotNull) {
            itemChatServiceListener.onItemClick(integer, chatServicePojo);
        }
    }

    public static ItemSearchChatServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchChatServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_search_chatservice, root, attachToRoot, bindingComponent);
    }

    public static ItemSearchChatServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemSearchChatServiceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_search_chatservice, null, false), bindingComponent);
    }

    public static ItemSearchChatServiceBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The root view must carry the tag "layout/item_search_chatservice_0". Any other tag, null
     * included, throws.
     */
    public static ItemSearchChatServiceBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if ("layout/item_search_chatservice_0".equals(view.getTag())) {
            return new ItemSearchChatServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
