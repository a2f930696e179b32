/*
 * Binds menu_chatservice_layout to a ChatPresenter so that tapping either of its two text options
 * calls the presenter's onMenuItemSelected with a fixed code. The static inflate and bind methods
 * build or check the view tree, then the constructor takes the three views from the mapped array
 * and wraps each option in a numbered OnClickListener that routes back to
 * _internalCallbackOnClick. mDirtyFlags records pending work: bit 0x2, set by invalidateAll, makes
 * executeBindings attach both click handlers, while bit 0x1 marks a new presenter. The presenter
 * is read only when an option is tapped, so it may be set before or after the handlers are
 * attached.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ChatServiceMenuBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null: the layout has no included sub-layouts and no views found by id alone, so
     * every slot comes from a view that carries a binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout rootLayout;
    /**
     * Tapping this option reports -5 to the presenter, and tapping option2View reports -4.
     */
    public final TextView option1View;
    public final TextView option2View;
    // variables
    private ChatPresenter listener;
    // listeners
    private final View.OnClickListener firstClickHandler;
    /**
     * The two handlers carry source ids 1 and 2, which _internalCallbackOnClick switches on to
     * choose the code it sends.
     */
    private final View.OnClickListener secondClickHandler;

    public ChatServiceMenuBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and fills 3 slots: slot 0 is the root layout and slots 1 and 2
        // are the options, matching the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, once the view is captured.
        this.rootLayout.setTag(null);
        this.option1View = (TextView) bindings[1];
        this.option1View.setTag(null);
        this.option2View = (TextView) bindings[2];
        this.option2View.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil can find it again from the
        // view.
        setRootTag(root);
        // listeners
        firstClickHandler = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Both handlers must exist before invalidateAll, because the first executeBindings pass
        // attaches them.
        secondClickHandler = new android.databinding.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of or-ing, replacing any pending bits with 0x2, the only bit
            // executeBindings tests, so every full invalidation attaches both handlers again.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set; executeBindings clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.presenter is accepted; any other id returns false to tell the caller the
        // variable isn't part of this layout.
        if (BR.presenter == variableId) {
            setListener((ChatPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(ChatPresenter Listener) {
        this.listener = Listener;
        synchronized (this) {
            // executeBindings never tests bit 0x1, because the click path reads the presenter only
            // at tap time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        // Schedules an executeBindings pass.
        super.requestRebind();
    }

    public ChatPresenter getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable objects, so no field change can require a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and zeroed under the same lock, so bits set while the views are updated
        // wait for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter listener = this.listener;

        // Only a full invalidation touches the views; after setListener alone the flags are 0x1,
        // and 0x1 & 0x2 is 0.
        if ((dirtyFlags & 0x2L) != 0) {

            this.option1View.setOnClickListener(firstClickHandler);
            this.option2View.setOnClickListener(secondClickHandler);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJava0NonNull = false;
                // listener
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter listener = this.listener;


                listenerJava0NonNull = (listener) != (null);
                // A tap made before any presenter is set is dropped.
                if (listenerJava0NonNull) {


                    listener.onMenuItemSelected(-5);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener != null
                boolean listenerJava0NonNull = false;
                // listener
                cn.obvonix.android.civilizedcommunity.Module.ServiceChat.presenter.ChatPresenter listener = this.listener;


                listenerJava0NonNull = (listener) != (null);
                // Same null guard as above; the second option sends -4.
                if (listenerJava0NonNull) {


                    listener.onMenuItemSelected(-4);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ChatServiceMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatServiceMenuBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates menu_chatservice_layout, attaches it to root only if
        // attachToRoot is true, and returns the binding for that layout.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.menu_chatservice_layout, root, attachToRoot, bindingComponent);
    }

    public static ChatServiceMenuBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatServiceMenuBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag and builds the binding.
        return bind(inflater.inflate(R.layout.menu_chatservice_layout, null, false), bindingComponent);
    }

    public static ChatServiceMenuBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ChatServiceMenuBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of menu_chatservice_layout carries this tag, so a view from another
        // layout, or a view with no tag, throws.
        if (!"layout/menu_chatservice_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatServiceMenuBinding(bindingComponent, view);
    }
}
