/*
 * Binds the conversation_item layout to typed fields for its root LinearLayout, message-type image
 * and title text, with no layout variables and no observed data. Instances come from inflate(...)
 * or bind(...). bind(...) checks the root's layout tag before the constructor maps views by index.
 * The constructor's invalidateAll() leaves one dirty bit, which executeBindings() clears without
 * touching any view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ConversationItemBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Index 0 of the bindings array is always the root, and the ids listed here fill indices 1 and
     * 2, so the constructor asks mapBindings(...) for 3 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ImageView ivMsgType;
    public final LinearLayout rootLayout;
    public final TextView title;
    private long mDirtyFlags = -1;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.iv_msg_type, 1);
        sViewsWithIds.put(R.id.title, 2);
    }

    public ConversationItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivMsgType = (ImageView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the root's tag removes the "layout/conversation_item_0" marker that bind(...)
        // tested, and setRootTag(root) then links this binding to the view.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[2];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static ConversationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ConversationItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (android.databinding.DataBindingUtil.inflate(inflater, R.layout.conversation_item, root, attachToRoot, bindingComponent));
    }

    public static ConversationItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ConversationItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind(...), so the
        // inflated root must carry the expected layout tag or a RuntimeException follows.
        return bind(inflater.inflate(R.layout.conversation_item, null, false), bindingComponent);
    }

    public static ConversationItemBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ConversationItemBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A null tag also fails this test, because equals is called on the literal, and the
        // message then ends in "null".
        if (!"layout/conversation_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConversationItemBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and hasPendingBindings() stays true until executeBindings() zeroes it.
            this.mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound here, so taking and zeroing the flags under the lock only turns
        // hasPendingBindings() false.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }
}
