/*
 * Wraps layout_del_conversation, exposing its two item TextViews and holding a String and a
 * ConversationLoader that are supplied through setVariable. Nothing is bound to the views: both
 * setters only store their value, and executeBindings only clears the dirty flags. The static
 * inflate and bind methods build or verify the layout, and the constructor then maps its three
 * views, two of them by id.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.group.ConversationLoader;

public class DelConversationBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The views found by id alone, listed with their array slots.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // item1 fills slot 1 and item2 fills slot 2; slot 0 is the root layout.
        sViewsWithIds.put(R.id.item1, 1);
        sViewsWithIds.put(R.id.item2, 2);
    }
    // views
    public final TextView firstItem;
    public final TextView secondItem;
    private final LinearLayout rootLayout;
    // variables
    private String label;
    private ConversationLoader handler;

    public DelConversationBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root plus the two views found by id, matched by the casts below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.firstItem = (TextView) bindings[1];
        this.secondItem = (TextView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root's binding tag is cleared; item1 and item2 keep their tags.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The full-invalidation bit here is 0x4; executeBindings tests no bit and only clears
            // the flags.
            mDirtyFlags = 0x4L;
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
        // BR.id feeds setLabel and BR.tools feeds setHandler; a value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (BR.id == variableId) {
            setLabel((String) variable);
        } else if (BR.tools == variableId) {
            setHandler((ConversationLoader) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLabel(String Label) {
        // Stores only; no dirty bit, notification or rebind follows, so nothing on screen changes.
        this.label = Label;
    }

    public String getLabel() {
        return label;
    }

    public void setHandler(ConversationLoader Handler) {
        // Same as setLabel: the handler is kept for getHandler and isn't used by any binding here.
        this.handler = Handler;
    }

    public ConversationLoader getHandler() {
        return handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are registered, so field changes are never tracked.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock; there is nothing else to apply.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static DelConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DelConversationBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.layout_del_conversation, root, attachToRoot, bindingComponent);
    }

    public static DelConversationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DelConversationBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_del_conversation, null, false), bindingComponent);
    }

    public static DelConversationBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DelConversationBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of layout_del_conversation carries this tag; any other view, or one with
        // no tag, throws.
        if (!"layout/layout_del_conversation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DelConversationBinding(bindingComponent, view);
    }
}
