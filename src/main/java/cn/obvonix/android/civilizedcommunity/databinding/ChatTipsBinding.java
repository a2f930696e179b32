/*
 * Binds a four-option layout to a ChatFragment handler and an EMMessage, and turns a tap on any of
 * the four option TextViews into handler.handleMenuAction(message, n), where n runs from 1 to 4.
 * The constructor takes the five views out of the inflated hierarchy by index and builds one click
 * listener per option, each carrying its number. It then calls invalidateAll, so the first
 * executeBindings attaches those listeners. Setting the handler or message only records a dirty
 * bit and requests a rebind, because the click callback reads both fields at tap time. The static
 * inflate and bind methods build instances from layout_chat_tips and reject views whose tag
 * doesn't match.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Chat.fragment.ChatFragment;

import com.hyphenate.chat.EMMessage;
import cn.obvonix.android.civilizedcommunity.BR;

public class ChatTipsBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts and no views found by id only: mapBindings locates all five views
     * through their binding tags.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private ChatFragment handler;
    private EMMessage message;
    // views
    public final TextView optionFourText;
    public final TextView optionOneText;
    public final TextView optionThreeText;
    public final TextView optionTwoText;
    private final LinearLayout rootLayout;
    // listeners
    private final View.OnClickListener clickListenerThree;
    private final View.OnClickListener clickListenerFour;
    private final View.OnClickListener clickListenerOne;
    private final View.OnClickListener clickListenerTwo;
    /**
     * Pending-work bits: 0x1 means the handler changed, 0x2 the message changed, and 0x4 asks for
     * a full rebind. The field starts at -1, with every bit set, until the constructor's
     * invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1L;

    public ChatTipsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Index 0 is the root LinearLayout and 1 to 4 are the option texts; the count 5 sizes the
        // returned array.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.optionOneText = (TextView) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find the view.
        this.optionOneText.setTag(null);
        this.optionTwoText = (TextView) bindings[2];
        this.optionTwoText.setTag(null);
        this.optionThreeText = (TextView) bindings[3];
        this.optionThreeText.setTag(null);
        this.optionFourText = (TextView) bindings[4];
        this.optionFourText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each listener carries the source id that _internalCallbackOnClick switches on. Ids 1 to
        // 4 match options one to four, whatever order the fields are created in.
        this.clickListenerThree = new OnClickListener(this, 3);
        this.clickListenerFour = new OnClickListener(this, 4);
        this.clickListenerOne = new OnClickListener(this, 1);
        this.clickListenerTwo = new OnClickListener(this, 2);
        // Sets bit 0x4, so the first executeBindings attaches the four listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x4 alone already drives everything executeBindings
            // does.
            dirtyFlags = 0x4L;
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
            case BR.presenter:
                setHandler((ChatFragment) variable);
                break;
            case BR.message:
                setMessage((EMMessage) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, which executeBindings never tests. The new handler takes effect only because
     * each click reads the field afresh.
     */
    public void setHandler(ChatFragment Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ChatFragment getHandler() {
        return this.handler;
    }

    /**
     * Marks bit 0x2, which, like 0x1, triggers no view update; the message is read when an option
     * is tapped.
     */
    public void setMessage(EMMessage Message) {
        this.message = Message;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    public EMMessage getMessage() {
        return this.message;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ChatFragment handler = this.handler;
        EMMessage message = this.message;
        // The listeners are attached only on a full invalidation. A handler or message change
        // needs no re-attach because the callback reads the fields when it runs.
        if ((dirtyFlags & 0x4L) != 0) {
            this.optionFourText.setOnClickListener(this.clickListenerFour);
            this.optionOneText.setOnClickListener(this.clickListenerOne);
            this.optionThreeText.setOnClickListener(this.clickListenerThree);
            this.optionTwoText.setOnClickListener(this.clickListenerTwo);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ChatFragment handler = this.handler;
                EMMessage message = this.message;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleMenuAction(message, 1);
                }
                break;
            }
            case 2: {
                ChatFragment handler = this.handler;
                EMMessage message = this.message;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleMenuAction(message, 2);
                }
                break;
            }
            case 3: {
                ChatFragment handler = this.handler;
                EMMessage message = this.message;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleMenuAction(message, 3);
                }
                break;
            }
            case 4: {
                ChatFragment handler = this.handler;
                EMMessage message = this.message;
                boolean handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {
                    handler.handleMenuAction(message, 4);
                }
                break;
            }
        }
    }

    public static ChatTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ChatTipsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ChatTipsBinding>inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.layout_chat_tips, root, attachToRoot, bindingComponent);
    }

    public static ChatTipsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ChatTipsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The layout is inflated without a parent, and bind then checks its root tag.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.layout_chat_tips, null, false), bindingComponent);
    }

    public static ChatTipsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ChatTipsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/layout_chat_tips_0". Any other tag, including null,
        // throws RuntimeException before a binding is built.
        if (!"layout/layout_chat_tips_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatTipsBinding(bindingComponent, view);
    }
}
