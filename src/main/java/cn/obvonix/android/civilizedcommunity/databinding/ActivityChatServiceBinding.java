/*
 * Ties the service list layout to a ChatPresenter. inflate or bind first checks the root's layout
 * tag; the constructor then maps the seven id'd views into fields, builds three click listeners
 * and asks for a full rebind, and executeBindings attaches those listeners. A click comes back
 * through _internalCallbackOnClick with the listener's id, and that id picks the code passed to
 * onMenuItemSelected. The presenter is read at click time, so setPresenter may come before or
 * after the first pass. The setters and executeBindings share the dirty-flag word and guard it
 * with the binding's own lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

/**
 * Binding for activity_chat_sevice, the service list screen. The back button and the two filter
 * options open the service, type and sort popups through the presenter (codes -3, -2, -1).
 */
public class ActivityChatServiceBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root, so
     * the views fill slots 1 to 7 and the constructor asks for 8.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.banner, 3);
        sViewsWithIds.put(R.id.first_option, 4);
        sViewsWithIds.put(R.id.second_option, 5);
        sViewsWithIds.put(R.id.content_layout, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ImageView backButton;
    public final cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView banner;
    public final android.widget.TextView firstOption;
    public final android.widget.TextView secondOption;
    public final android.widget.LinearLayout contentLayout;
    public final cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView recyclerView;
    // variables
    private cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter presenter;
    // listeners
    private final View.OnClickListener backButtonClick;
    private final View.OnClickListener secondOptionClick;
    private final View.OnClickListener firstOptionClick;
    /**
     * Starts with every bit set, so a pass is pending before anything is bound. Bit 0x1 marks a
     * new presenter and bit 0x2 a full rebind; executeBindings acts only on 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityChatServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that bind checked on the root.
        this.rootLayout.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.backButton = (android.widget.ImageView) bindings[2];
        this.banner = (cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView) bindings[3];
        this.firstOption = (android.widget.TextView) bindings[4];
        this.secondOption = (android.widget.TextView) bindings[5];
        this.contentLayout = (android.widget.LinearLayout) bindings[6];
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView) bindings[7];
        // Records this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // listeners
        backButtonClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Each listener carries its id (1 back button, 2 second option, 3 first option) and passes
        // its clicks to _internalCallbackOnClick on this binding.
        secondOptionClick = new android.databinding.generated.callback.OnClickListener(this, 2);
        firstOptionClick = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets the full-rebind bit so the first executeBindings attaches the three listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, which drops a pending presenter bit; nothing is lost
            // because 0x2 covers all the work executeBindings does.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the -1 start value before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false and changes nothing. A value
        // of another type fails the cast with a ClassCastException.
        if (BR.presenter == variableId) {
            setPresenter((cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // Marks the presenter bit. executeBindings reads no presenter value, so this rebind
            // attaches nothing new; the click handlers pick up the new field on their next call.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached only on a full rebind. For example, the start value -1 has bit
        // 0x2 set, but a lone setPresenter leaves the flags at 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(backButtonClick);
            this.secondOption.setOnClickListener(secondOptionClick);
            this.firstOption.setOnClickListener(firstOptionClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: tapping firstOption fires listener id 3, which calls onMenuItemSelected(-1).
        // When no presenter is set, every case does nothing. Copying the field into a local keeps
        // the null check and the call on the same value.
        switch (sourceId) {
            case 1: {
                // The service popup is anchored to the back button.
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onMenuItemSelected(-3);
                }
                break;
            }
            case 2: {
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onMenuItemSelected(-2);
                }
                break;
            }
            case 3: {
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter presenter = this.presenter;
                if (presenter != null) {
                    presenter.onMenuItemSelected(-1);
                }
                break;
            }
        }
    }

    public static ActivityChatServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Falls back to the app's default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_chat_sevice, root, attachToRoot, bindingComponent);
    }

    public static ActivityChatServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the view through bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_chat_sevice, null, false), bindingComponent);
    }

    public static ActivityChatServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChatServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails this check and throws a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_chat_sevice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChatServiceBinding(bindingComponent, view);
    }
}
