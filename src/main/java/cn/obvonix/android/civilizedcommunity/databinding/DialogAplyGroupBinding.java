/*
 * Exposes the views of dialog_aply_group as public fields: close text, title, send text, a content
 * EditText with a counter, a tip, a row, a check box and an ImageButton. No value is bound.
 * setVariable and onFieldChange always return false, and executeBindings() only clears dirtyFlags,
 * so callers fill and wire these views themselves.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class DialogAplyGroupBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final TextView tvTip;

    public final CheckBox cbNoMore;

    public final EditText etContent;

    public final ImageButton ivClose;

    public final LinearLayout llNoMoreRec;

    public final TextView tvTitle;

    public final TextView tvClose;

    public final TextView tvCounter;

    public final TextView tvSend;

    private final LinearLayout rootLayout;

    /**
     * -1 until the constructor's invalidateAll() sets 0x1.
     */
    private long dirtyFlags = -1;

    static {
        // Nine ids fill slots 1 to 9 of the ten-slot bindings array; alpy_tip maps to tvTip,
        // ll_nomore_rec to llNoMoreRec and cb to cbNoMore.
        sViewsWithIds.put(R.id.tv_close, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_send, 3);
        sViewsWithIds.put(R.id.et_content, 4);
        sViewsWithIds.put(R.id.tv_counter, 5);
        sViewsWithIds.put(R.id.alpy_tip, 6);
        sViewsWithIds.put(R.id.ll_nomore_rec, 7);
        sViewsWithIds.put(R.id.cb, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }

    public DialogAplyGroupBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // No observed-field slots, since nothing observable is bound.
        super(bindingComponent, root, 0);
        // Ten slots: the root in slot 0 plus the nine ids above.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);

        this.tvTip = (TextView) bindings[6];
        this.cbNoMore = (CheckBox) bindings[8];
        this.etContent = (EditText) bindings[4];
        this.ivClose = (ImageButton) bindings[9];
        this.llNoMoreRec = (LinearLayout) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvTitle = (TextView) bindings[2];
        this.tvClose = (TextView) bindings[1];
        this.tvCounter = (TextView) bindings[5];
        this.tvSend = (TextView) bindings[3];

        // Stores this binding on the root view so it can be found from the root later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit. executeBindings() takes and clears it without updating any view.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings() pass clears the field.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
            // No variable id is accepted.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and clear happen under the lock; clearing is what makes hasPendingBindings()
        // return false.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static DialogAplyGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; root and attachToRoot are passed through
        // unchanged.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogAplyGroupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_aply_group, root, attachToRoot, bindingComponent);
    }

    public static DialogAplyGroupBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogAplyGroupBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then verifies the root tag via bind(View,
        // DataBindingComponent).
        return bind(inflater.inflate(R.layout.dialog_aply_group, null, false), bindingComponent);
    }

    public static DialogAplyGroupBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static DialogAplyGroupBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root without exactly this tag, or with none, throws RuntimeException quoting the tag
        // found.
        if (!"layout/dialog_aply_group_0".equals(view.getTag())) { 
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); 
        }
        return new DialogAplyGroupBinding(bindingComponent, view);
    }
}
