/*
 * Binds the activity_group_members layout, where a send TextView sits beside a Toolbar, title,
 * SearchView and PullRecyclerView. A tap on the send view reaches
 * GroupMemberSelectPresenter.onConfirmClick. The constructor creates the click listener and then
 * invalidateAll sets bit 0x2. The next executeBindings attaches that listener. The click callback
 * reads chatHandler at tap time, so the presenter may be set before or after the listener is
 * attached; until one is set, taps are ignored.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Chat.select.GroupMemberSelectPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class GroupMembersActivityBinding extends ViewDataBinding implements OnClickListener.Listener  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views take slots 2 to 5 because slot 1 belongs to tvSend, which has a click
        // binding and is found through its tag instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.recylerview, 5);
    }
    // views
    public final PullRecyclerView recyclerView;
    public final SearchView searchView;
    public final TextView tvTitle;
    public final Toolbar toolbar;
    public final TextView tvSend;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    // variables
    private GroupMemberSelectPresenter chatHandler;

    public GroupMembersActivityBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 6 covers the root in slot 0, tvSend in slot 1 and the four id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = ((LinearLayout) bindings[0]);
        this.rootLayout.setTag(null);
        this.recyclerView = ((PullRecyclerView) bindings[5]);
        this.searchView = ((SearchView) bindings[4]);
        this.tvTitle = ((TextView) bindings[3]);
        this.toolbar = ((Toolbar) bindings[2]);
        this.tvSend = ((TextView) bindings[1]);
        // Only views located through a binding tag, the root and tvSend, have that tag cleared.
        this.tvSend.setTag(null);
        setRootTag(root);
        // Listener id 1 comes back as sourceId in _internalCallbackOnClick. It must exist before invalidateAll
        // schedules the first binding.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Bit 0x1 records a new presenter and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Only 0x2 is needed here because it is the only bit executeBindings tests.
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
        switch (variableId) {
            // Variable id 409 sets the presenter, and a value that is not a
            // GroupMemberSelectPresenter throws ClassCastException. Any other id returns false.
            case 409 :
                setChatHandler((GroupMemberSelectPresenter) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1, notifies BR.presenter and schedules a rebind. The view is not touched again
     * because the listener already reads the field on each tap.
     */
    public void setChatHandler(GroupMemberSelectPresenter ChatHandler) {
        this.chatHandler = ChatHandler;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public GroupMemberSelectPresenter getChatHandler() {
        return chatHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taking the flags and clearing them under one lock means a change during this pass
        // schedules a new pass.
        final GroupMemberSelectPresenter chatHandler = this.chatHandler;
        // Attaches the listener only on a full invalidation, so a new presenter does not reattach
        // it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.tvSend.setOnClickListener(this.clickListener);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        final GroupMemberSelectPresenter chatHandler = this.chatHandler;
        // sourceId is ignored because the only listener was created with id 1. A null presenter
        // makes the tap a no-op.
        final boolean chatHandlerJavaLangObjectNull = (chatHandler) != (null);
        if (chatHandlerJavaLangObjectNull) {
            chatHandler.onConfirmClick();
        }
    }
    public static GroupMembersActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembersActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_group_members, root, attachToRoot, bindingComponent);
    }
    public static GroupMembersActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembersActivityBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then hands the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_group_members, null, false), bindingComponent);
    }
    public static GroupMembersActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static GroupMembersActivityBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag found unless the root's tag is exactly
        // layout/activity_group_members_0.
        if (!"layout/activity_group_members_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GroupMembersActivityBinding(bindingComponent, view);
    }
}
