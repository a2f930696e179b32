/*
 * Holds the views of the activity_message_board layout, which has no data expressions, so all the
 * real work happens in the constructor. It maps six slots and hands the views out as public fields
 * for the caller to wire up. invalidateAll() and executeBindings() only set and clear a flag, and
 * setActivity stores a reference that nothing here reads.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Moment.activity.MessageBoardActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class MessageBoardActivityBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout rootLayout;
    private MessageBoardActivity activity;
    public final EditText messageInput;
    public final LinearLayout divider;
    public final Toolbar toolbar;
    public final TextView sendText;
    public final TextView sumText;
    
    /**
     * invalidateAll() in the constructor replaces this with 0x2. hasPendingBindings() is then true
     * until a pass clears it.
     */
    private long dirtyFlags = -1L;
    
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 all come from ids, and only the root at slot 0 is found through its binding
        // tag. help_feedback becomes messageInput, and line becomes divider.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_send, 2);
        sViewsWithIds.put(R.id.help_feedback, 3);
        sViewsWithIds.put(R.id.tv_sum, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    
    public MessageBoardActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 0 here, and the onFieldChange(int, Object, int) below handles no local field ids.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; setRootTag then stores this binding on it.
        this.rootLayout.setTag(null);
        this.messageInput = (EditText) bindings[3];
        this.divider = (LinearLayout) bindings[5];
        this.toolbar = (Toolbar) bindings[1];
        this.sendText = (TextView) bindings[2];
        this.sumText = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit ever set, and executeBindings() acts on no bit, so a pass only clears the
            // flags.
            dirtyFlags = 0x2L;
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
        // The activity comes in under BR.view; other ids return false, and a wrong type throws at
        // the cast.
        switch (variableId) {
            case BR.view:
                setActivity((MessageBoardActivity) variable);
                break;
            default:
                variableSet = false;
                break ;
        }
        return variableSet;
    }
    
    /**
     * Stores the activity without setting a dirty bit or notifying anyone, and executeBindings() never reads it.
     */
    public void setActivity(MessageBoardActivity Activity) {
        this.activity = Activity;
    }
    public MessageBoardActivity getActivity() {
        return activity;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        // Only clears the pending bits; no view is touched.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    
    public static MessageBoardActivityBinding inflate(LayoutInflater inflater, ViewGroup root,  boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static MessageBoardActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent component) {
        // Lets DataBindingUtil inflate the layout under the given parent and create the binding.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_message_board, root, attachToRoot, component);
    }
    public static MessageBoardActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageBoardActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent component) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_message_board, null, false), component);
    }
    public static MessageBoardActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MessageBoardActivityBinding bind(View view, android.databinding.DataBindingComponent component) {
        // The root must carry this layout's tag string, or a RuntimeException is thrown before the
        // constructor runs.
        if (!"layout/activity_message_board_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageBoardActivityBinding(component, view);
    }
}
