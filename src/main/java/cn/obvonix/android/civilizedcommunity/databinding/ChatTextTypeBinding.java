/*
 * Wraps the chat_text_type layout, whose two LinearLayout groups with their image and text views
 * become public final fields once the constructor collects them through mapBindings and casts each
 * one. Callers get instances from the inflate overloads or from bind, which rejects a view whose
 * tag does not name this layout. Nothing is bound from data, so the dirty flag set by
 * invalidateAll only marks one pending pass, which executeBindings clears.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ChatTextTypeBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view resource ids and values are slots in the bindings array: ll_others takes
        // slot 1 and iv_right slot 7, with slot 0 reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_others, 1);
        sViewsWithIds.put(R.id.iv_left, 2);
        sViewsWithIds.put(R.id.tv_uname, 3);
        sViewsWithIds.put(R.id.tv_message, 4);
        sViewsWithIds.put(R.id.ll_me, 5);
        sViewsWithIds.put(R.id.tv_my_msg, 6);
        sViewsWithIds.put(R.id.iv_right, 7);
    }
    // views
    public final ImageView ivLeft;
    public final ImageView ivRight;
    public final LinearLayout llMe;
    public final LinearLayout llOthers;
    private final LinearLayout rootLayout;
    public final TextView tvMessage;
    public final TextView tvMyMsg;
    public final TextView tvUname;

    public ChatTextTypeBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root at 0 plus the seven mapped ids.
        Object[] bindings =
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        // The slot numbers read here must match the table above; reading ivLeft from slot 7
        // instead of 2 would hand it the other image view.
        this.ivLeft = (ImageView) bindings[2];
        this.ivRight = (ImageView) bindings[7];
        this.llMe = (LinearLayout) bindings[5];
        this.llOthers = (LinearLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind compares, so running bind again on this view throws.
        this.rootLayout.setTag(null);
        this.tvMessage = (TextView) bindings[4];
        this.tvMyMsg = (TextView) bindings[6];
        this.tvUname = (TextView) bindings[3];
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the first
        // executeBindings runs.
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Takes the same lock as the writers, so it never reads a half-updated 64-bit flag value.
     */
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
        return false;
    }

    /**
     * The super call registered zero local fields, so no change is ever reported.
     */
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
        // batch finished
    }
    /**
     * Uses the default component from DataBindingUtil; with attachToRoot true the new view is
     * added to root.
     */
    public static ChatTextTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChatTextTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.chat_text_type, root, attachToRoot, bindingComponent);
    }
    public static ChatTextTypeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ChatTextTypeBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.chat_text_type, null, false), bindingComponent);
    }
    public static ChatTextTypeBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * A view inflated from a different layout throws here before any cast in the constructor runs.
     */
    public static ChatTextTypeBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/chat_text_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ChatTextTypeBinding(bindingComponent, view);
    }
}
