/*
 * Binds the conversation list screen to a ConversationSelectPresenter with the Android data
 * binding library. The constructor collects seven views, creates one click callback and requests a
 * full binding pass, after which executeBindings sets that callback on titleText. Clicking the
 * title reaches _internalCallbackOnClick, which calls onActionClick on whatever presenter is set
 * at that moment. setPresenter and executeBindings coordinate through mDirtyFlags under the
 * binding's lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Chat.select.ConversationSelectPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ConversationListBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 are found by view id; slots 0 and 1 are the tagged root layout and title text.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.sb_newFriendconversaion, 4);
        sViewsWithIds.put(R.id.sb_newGroupconversaion, 5);
        sViewsWithIds.put(R.id.reclerview, 6);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final cn.obvonix.android.civilizedcommunity.Widget.SettingButton newFriendButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.SettingButton newGroupButton;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView titleText;
    public final TextView subtitleText;
    // variables
    private ConversationSelectPresenter presenter;
    /**
     * 0x1 marks a presenter change and 0x2 a full rebind. invalidateAll in the constructor
     * replaces the -1 start value.
     */
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener titleClickListener;

    public ConversationListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Allocates seven slots. The casts below assume the layout declares these view types at
        // those positions.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[6];
        this.newFriendButton = (cn.obvonix.android.civilizedcommunity.Widget.SettingButton) bindings[4];
        this.newGroupButton = (cn.obvonix.android.civilizedcommunity.Widget.SettingButton) bindings[5];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[2];
        this.titleText = (android.widget.TextView) bindings[1];
        this.titleText.setTag(null);
        this.subtitleText = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        titleClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must follow the callback's creation, because the pass it schedules attaches
        // titleClickListener.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only id 409, casting its value to ConversationSelectPresenter; other ids return
        // false.
        switch (variableId) {
            case 409 :
                setPresenter((ConversationSelectPresenter) variable);
                return true;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(ConversationSelectPresenter presenter) {
        this.presenter = presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules a pass that only clears the 0x1 flag, since the listener already reads the
        // field on each click.
        super.requestRebind();
    }
    public ConversationSelectPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock so a concurrent setter's bit is kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConversationSelectPresenter presenter = this.presenter;
        // Only the 0x2 bit attaches the listener. A lone 0x1 from setPresenter is cleared with no
        // effect, which suffices because the click reads the field directly.
        if ((dirtyFlags & 0x2L) != 0) {

            this.titleText.setOnClickListener(titleClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // presenter
        ConversationSelectPresenter presenter = this.presenter;
        // presenter != null
        boolean androidDatabindingViewDataBindingPresenterJavaLangObjectNull = false;



        // With only one callback, sourceId is not checked. A null presenter makes the click a
        // no-op.
        androidDatabindingViewDataBindingPresenterJavaLangObjectNull = (presenter) != (null);
        if (androidDatabindingViewDataBindingPresenterJavaLangObjectNull) {



            presenter.onActionClick();
        }
    }
    public static ConversationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConversationListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_conversation_list, root, attachToRoot, bindingComponent);
    }
    public static ConversationListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConversationListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates activity_conversation_list with no parent and unattached, then checks the
        // root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_conversation_list, null, false), bindingComponent);
    }
    public static ConversationListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ConversationListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any root without the activity_conversation_list tag string throws RuntimeException.
        if (!"layout/activity_conversation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
