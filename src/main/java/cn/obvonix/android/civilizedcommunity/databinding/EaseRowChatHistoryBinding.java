/*
 * Holds view references for one chat-history row and stores three binding variables: an
 * EMConversation, its position and a MessageListFragment. setVariable routes itemData,
 * itemPosition and presenter to plain setters, which only store the value. The setters set no
 * dirty bits and request no rebind. executeBindings writes nothing to the views, so nothing here
 * fills the row from these values. The constructor finds the eight child views once through
 * mapBindings, and bind accepts only a view tagged as this layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Main.map2.MessageListFragment;

import com.hyphenate.chat.EMConversation;

public class EaseRowChatHistoryBinding extends ViewDataBinding {

    private static final IncludedLayouts bindingInfo = null;
    /**
     * The child view ids map to slots 1 to 8; slot 0 is the root RelativeLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final ImageView avatar;
    public final RelativeLayout avatarContainer;
    public final TextView createdTime;
    /**
     * Null until set. Apart from its getter, nothing in this class reads it.
     */
    private EMConversation mConversation;
    public final TextView mentioned;
    public final TextView message;
    public final ImageView msgState;
    public final TextView name;
    private long dirtyFlags = -1;
    public final RelativeLayout rootLayout;
    private Integer mPosition;
    /**
     * Stored for callers through getViewModel; no view in this class is driven by it.
     */
    private MessageListFragment mViewModel;
    public final TextView unreadMsgNumber;

    static {
        viewIdMap.put(R.id.avatar_container, 1);
        viewIdMap.put(R.id.avatar, 2);
        viewIdMap.put(R.id.name, 3);
        viewIdMap.put(R.id.createdtime, 4);
        viewIdMap.put(R.id.unread_msg_number, 5);
        viewIdMap.put(R.id.msg_state, 6);
        viewIdMap.put(R.id.mentioned, 7);
        viewIdMap.put(R.id.message, 8);
    }

    public EaseRowChatHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // No observable fields are reserved, so the variables are not watched for changes.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 9, bindingInfo, viewIdMap);
        this.avatar = (ImageView) bindings[2];
        this.avatarContainer = (RelativeLayout) bindings[1];
        this.createdTime = (TextView) bindings[4];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mentioned = (TextView) bindings[7];
        this.message = (TextView) bindings[8];
        this.msgState = (ImageView) bindings[6];
        this.name = (TextView) bindings[3];
        this.unreadMsgNumber = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is set only here, and executeBindings clears it without acting on it.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // Each case casts the value, so a value of the wrong type throws ClassCastException; a
        // null is stored as it is.
        switch (variableId) {
            case BR.itemData:
                setConversation((EMConversation) variable);
                variableSet = true;
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                variableSet = true;
                break;
            case BR.presenter:
                setViewModel((MessageListFragment) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setConversation(EMConversation Conversation) {
        // Only stores the value. No dirty bit or rebind follows, and executeBindings does not read
        // it.
        this.mConversation = Conversation;
    }

    public EMConversation getConversation() {
        return this.mConversation;
    }

    public void setViewModel(MessageListFragment ViewModel) {
        this.mViewModel = ViewModel;
    }

    public MessageListFragment getViewModel() {
        return this.mViewModel;
    }

    /**
     * Takes the boxed Integer from setVariable, so null is allowed here.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
    }

    public Integer getPosition() {
        return this.mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only clears the pending bits and binds nothing.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static EaseRowChatHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EaseRowChatHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ease_row_chat_history, root, attachToRoot, bindingComponent);
    }

    public static EaseRowChatHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EaseRowChatHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then checked by bind.
        return bind(inflater.inflate(R.layout.ease_row_chat_history, null, false), bindingComponent);
    }

    public static EaseRowChatHistoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EaseRowChatHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a view whose tag names another layout, or a view with no tag.
        if ("layout/ease_row_chat_history_0".equals(view.getTag())) {
            return new EaseRowChatHistoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
