/*
 * Gives typed access to the seven views of the activity_leave_msg_to_merchant layout: a
 * PercentLinearLayout root plus a toolbar, title, modify text, message EditText, content-length
 * text and an AutoLinkStyleTextView. All six child views are located through the static id table.
 * The layout has no variables, so no view content is set here; callers reach the public fields
 * directly. The static factories inflate or wrap a view, and bind validates the root tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;
import cn.obvonix.android.civilizedcommunity.Widget.PercentLinearLayout;

public class LeaveMsgToMerchantBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Sends six view ids to slots 1 to 6, which the constructor reads back into the typed fields.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * invalidateAll sets this to 1; 0 means no rebind is pending.
     */
    private long dirtyFlags;
    private final PercentLinearLayout rootLayout;
    public final AutoLinkStyleTextView autoLinkText;
    public final TextView contentLength;
    public final EditText messageContent;
    public final TextView modifyText;
    public final TextView title;
    public final Toolbar toolbar;

    public LeaveMsgToMerchantBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view, 0);
        this.dirtyFlags = -1;
        // Seven slots: the root at 0 and the six id-mapped views at 1 to 6.
        Object[] bindings = mapBindings(dataBindingComponent, view, 7, sIncludes, sViewsWithIds);
        // Slot 6 is filled from R.id.btn_forget_password, so that id is what backs autoLinkText.
        this.autoLinkText = (AutoLinkStyleTextView) bindings[6];
        this.messageContent = (EditText) bindings[4];
        this.rootLayout = (PercentLinearLayout) bindings[0];
        // Only the root's tag is cleared; the child views keep whatever tags the layout gave them.
        this.rootLayout.setTag(null);
        this.title = (TextView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.contentLength = (TextView) bindings[5];
        this.modifyText = (TextView) bindings[3];
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 1 and then asks for a rebind pass.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // No variables exist in this layout, so every id returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taken and cleared under the lock; afterwards hasPendingBindings returns false until
            // invalidateAll runs again.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static LeaveMsgToMerchantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LeaveMsgToMerchantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_leave_msg_to_merchant, root, attachToRoot, bindingComponent);
    }

    public static LeaveMsgToMerchantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LeaveMsgToMerchantBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_leave_msg_to_merchant, null, false), bindingComponent);
    }

    public static LeaveMsgToMerchantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LeaveMsgToMerchantBinding bind(View view, DataBindingComponent bindingComponent) {
        // Wraps the view only when its tag names version 0 of this layout; otherwise the tag found
        // is reported in the exception.
        if ("layout/activity_leave_msg_to_merchant_0".equals(view.getTag())) {
            return new LeaveMsgToMerchantBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    static {
        // Field names differ from the ids: tv_modify backs modifyText, et_msg_content backs
        // messageContent and tv_conten_lenth backs contentLength.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tv_modify, 3);
        sViewsWithIds.put(R.id.et_msg_content, 4);
        sViewsWithIds.put(R.id.tv_conten_lenth, 5);
        sViewsWithIds.put(R.id.btn_forget_password, 6);
    }
}
