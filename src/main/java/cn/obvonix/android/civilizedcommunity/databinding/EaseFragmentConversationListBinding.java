/*
 * Holds typed references to the title bar, the error-item frame and the conversation list of a
 * conversation-list layout, with no binding variables or expressions. The constructor finds the
 * views once through mapBindings, and the static inflate and bind helpers create instances after
 * checking the root view's tag. setVariable always returns false, onFieldChange reports no change,
 * and executeBindings only clears the single dirty bit set by invalidateAll.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseConversationList;
import cn.obvonix.android.civilizedcommunity.Widget.easeui.widget.EaseTitleBar;

public class EaseFragmentConversationListBinding extends ViewDataBinding {

    private static final IncludedLayouts bindingInfo = null;
    /**
     * These ids resolve to slots 1 to 3; slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    public final EaseConversationList conversationList;
    public final FrameLayout flErrorItem;
    private long dirtyFlags = -1;
    private final LinearLayout rootLayout;
    public final EaseTitleBar titleBar;

    static {
        viewIdMap.put(R.id.title_bar, 1);
        viewIdMap.put(R.id.fl_error_item, 2);
        viewIdMap.put(R.id.list, 3);
    }

    public EaseFragmentConversationListBinding(DataBindingComponent bindingComponent, View root) {
        // There are zero observable local fields, because nothing here is watched.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 4, bindingInfo, viewIdMap);
        this.flErrorItem = (FrameLayout) bindings[2];
        this.conversationList = (EaseConversationList) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleBar = (EaseTitleBar) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It only keeps hasPendingBindings true until the next
            // executeBindings runs.
            this.dirtyFlags = 1;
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
        // No variable is declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; taking and clearing the flags is all that a pass does.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static EaseFragmentConversationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EaseFragmentConversationListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.ease_fragment_conversation_list, root, attachToRoot, bindingComponent);
    }

    public static EaseFragmentConversationListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EaseFragmentConversationListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.ease_fragment_conversation_list, null, false), bindingComponent);
    }

    public static EaseFragmentConversationListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EaseFragmentConversationListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any view whose tag is not this layout's tag.
        if ("layout/ease_fragment_conversation_list_0".equals(view.getTag())) {
            return new EaseFragmentConversationListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
