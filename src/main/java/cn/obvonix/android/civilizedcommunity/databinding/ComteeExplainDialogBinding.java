/*
 * Wraps the inflated committee-explanation dialog layout in typed view fields and sends the
 * confirm button's click to a CommitteeExplainDialog. The static inflate and bind methods create
 * or check the root view, then the constructor pulls each view out of mapBindings' array by a
 * fixed index and calls invalidateAll. Setters and executeBindings share the dirtyFlags word: 0x2
 * means "refresh everything" and 0x1 means the listener variable changed. The click handler reads
 * the listener field when the click happens, so replacing the listener needs no extra rebind pass
 * for clicks to reach the new object.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.CommitteeExplainDialog;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;

public class ComteeExplainDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the mapBindings array for views found by id rather than by binding
     * tag: ll_content, tv_title and tv_content land in slots 2, 3 and 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MultiFunctionButtonView confirmButton;
    public final RelativeLayout contentLayout;
    public final TextView contentView;
    public final TextView titleView;
    private final RelativeLayout rootLayout;
    private final View.OnClickListener confirmClickListener;
    private CommitteeExplainDialog listener;
    /**
     * Starts with all bits set, but the constructor's invalidateAll call immediately replaces this
     * with 0x2.
     */
    private long dirtyFlags = -1;

    public ComteeExplainDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 5 slots: 0 is the root layout, 1 is the tagged confirm button, and 2 to 4 come
        // from sViewsWithIds; the casts below depend on these exact indexes matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirmButton = (MultiFunctionButtonView) bindings[1];
        // Clears the tag that mapBindings used to locate this view.
        this.confirmButton.setTag(null);
        this.contentLayout = (RelativeLayout) bindings[2];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentView = (TextView) bindings[4];
        this.titleView = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        this.confirmClickListener = new OnClickListener(this, 1);
        // invalidate all to refresh
        invalidateAll();
    }

    static {
        sViewsWithIds.put(R.id.ll_content, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_content, 4);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so a full invalidate is what attaches the
            // click listener.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Locks because setters can set bits while executeBindings copies and clears them.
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
        switch (variableId) {
            // Only the layout variable BR.view is accepted; any other id returns false so the
            // caller can tell the variable does not belong to this layout.
            case BR.view:
                setListener((CommitteeExplainDialog) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setListener(CommitteeExplainDialog listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x1 causes no view work in executeBindings because the click handler reads the
            // listener field lazily.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public CommitteeExplainDialog getListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given 0 observable slots, so no field change can arrive here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying then clearing under the lock means a flag set while views are being updated
            // schedules a further pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        CommitteeExplainDialog listener = this.listener;
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmButton.setOnClickListener(this.confirmClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // listener
        CommitteeExplainDialog listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // listener.close
        if (listenerJavaLangObjectNull) {
            // With a null listener the click is ignored rather than throwing.
            listener.close();
        }
    }

    public static ComteeExplainDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ComteeExplainDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_setup_comtee_explain, root, attachToRoot, bindingComponent);
    }

    public static ComteeExplainDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ComteeExplainDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with a null parent and then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.dialog_setup_comtee_explain, null, false), bindingComponent);
    }

    public static ComteeExplainDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ComteeExplainDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout is accepted; any other view, including one whose tag is
        // null, throws RuntimeException.
        if (!"layout/dialog_setup_comtee_explain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ComteeExplainDialogBinding(bindingComponent, view);
    }
}
