/*
 * Holds direct references to the thirteen views of the ease_fragment_chat layout: the root plus
 * twelve views found by id. The layout has no variables or expressions. setVariable always returns
 * false, no field is observed, and executeBindings only clears the dirty flag. Callers work with
 * the views, such as messageList, inputMenu and titleBar, through the public fields. The static
 * inflate and bind helpers create instances and check the root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatInputMenu;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseChatMessageList;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseTitleBar;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseVoiceRecorderView;

public class EaseFragmentChatBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only bit 1, the full-rebind bit, is ever set, and only by invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appBar;
    private final RelativeLayout rootLayout;
    public final ImageButton replyHelperButton;
    public final EaseChatInputMenu inputMenu;
    public final TextView contentText;
    public final Button joinButton;
    public final LinearLayout sendAdLayout;
    public final Button sendAdButton;
    public final TextView titleText;
    public final LinearLayout topNotifyLayout;
    public final EaseChatMessageList messageList;
    public final EaseVoiceRecorderView voiceRecorder;
    public final EaseTitleBar titleBar;
    static {
        // Maps twelve view ids to slots 1 to 12. Slot 0 is always the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.title_bar, 2);
        sViewsWithIds.put(R.id.message_list, 3);
        sViewsWithIds.put(R.id.voice_recorder, 4);
        sViewsWithIds.put(R.id.ll_send_ad, 5);
        sViewsWithIds.put(R.id.input_menu, 6);
        sViewsWithIds.put(R.id.btn_send_ad, 7);
        sViewsWithIds.put(R.id.btn_join_cmnty, 8);
        sViewsWithIds.put(R.id.ll_top_notify, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.ib_rpheper, 12);
    }

    public EaseFragmentChatBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable field slots, since the layout binds no data.
        super(bindingComponent, root, 0);
        // Thirteen slots: the root plus the twelve views looked up by id.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout)bindings[1];
        this.joinButton = (Button)bindings[8];
        this.sendAdButton = (Button)bindings[7];
        this.replyHelperButton = (ImageButton)bindings[12];
        this.inputMenu = (EaseChatInputMenu)bindings[6];
        this.sendAdLayout = (LinearLayout)bindings[5];
        this.topNotifyLayout = (LinearLayout)bindings[9];
        this.rootLayout = (RelativeLayout)bindings[0];
        // Only the root had a binding tag to clear. The views found by id keep their tags.
        this.rootLayout.setTag(null);
        this.messageList = (EaseChatMessageList)bindings[3];
        this.titleBar = (EaseTitleBar)bindings[2];
        this.contentText = (TextView)bindings[11];
        this.titleText = (TextView)bindings[10];
        this.voiceRecorder = (EaseVoiceRecorderView)bindings[4];
        this.setRootTag(root);
        // Marks a full pass pending. That pass only resets the flag.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only bit this class uses.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field slots are registered, so every notification reports no change.
        boolean fieldChanged;
        switch(localFieldId) {
            default:
                fieldChanged = false;
        }

        return fieldChanged;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag makes hasPendingBindings return false after the pass. No view is
        // touched.
        synchronized(this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    public static EaseFragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EaseFragmentChatBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates ease_fragment_chat and returns its binding, optionally attached to root.
        return DataBindingUtil.inflate(inflater, R.layout.ease_fragment_chat, root, attachToRoot, bindingComponent);
    }

    public static EaseFragmentChatBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EaseFragmentChatBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.ease_fragment_chat, null, false), bindingComponent);
    }

    public static EaseFragmentChatBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EaseFragmentChatBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the "layout/ease_fragment_chat_0" tag. Any other view throws a
        // RuntimeException showing its actual tag.
        if(!"layout/ease_fragment_chat_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new EaseFragmentChatBinding(bindingComponent, view);
        }
    }
}
