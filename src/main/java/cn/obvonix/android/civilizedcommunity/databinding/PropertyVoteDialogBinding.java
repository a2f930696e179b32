/*
 * Connects the property-vote dialog layout to a PropertyVoteDialog listener. The constructor maps
 * a RelativeLayout root and one ImageView, then invalidateAll schedules a pass in which
 * executeBindings gives the image its single click callback. A click on the image reaches
 * _internalCallbackOnClick and calls close on whatever listener is set at that moment, so setting
 * the listener needs no view rewiring. The static inflate and bind factories create instances and
 * check that the root tag names this layout.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.Bottomdialog.PropertyVoteDialog;

public class PropertyVoteDialogBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final RelativeLayout rootLayout;
    private final ImageView checkImage;
    private final View.OnClickListener onVoteClick;

    /**
     * Looked up on each click; while null, clicks on the image do nothing.
     */
    private PropertyVoteDialog listener;
    // dirty flag bits: 0x1 listener, 0x2 full rebind
    private long dirtyFlags = -1;

    public PropertyVoteDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 the root and index 1 the image; sViewsWithIds is null, so no view is
        // found by id alone.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.checkImage = (ImageView) bindings[1];
        this.checkImage.setTag(null);
        setRootTag(root);
        // listeners
        this.onVoteClick = new OnClickListener(this, 1);
        // Sets the full-rebind bit so the first pass attaches the click callback.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x2, which alone covers all the work executeBindings
            // does.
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
        switch (variableId) {
            // The listener is registered under the view variable id; any other id returns false
            // and changes nothing.
            case BR.view:
                setPropertyVoteListener((PropertyVoteDialog) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPropertyVoteListener(PropertyVoteDialog PropertyVoteListener) {
        this.listener = PropertyVoteListener;
        synchronized (this) {
            // executeBindings ignores bit 0x1; the new listener takes effect because the click
            // callback reads the field when it fires.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public PropertyVoteDialog getPropertyVoteListener() {
        return listener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered (the constructor passes zero), so field changes are never
        // reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock keeps bits set by a concurrent setter for the
            // following pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PropertyVoteDialog propertyVoteListener = this.listener;
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached once per full rebind because the callback object itself never changes.
            this.checkImage.setOnClickListener(onVoteClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        boolean java_lang_Booleanfalse = false;
        PropertyVoteDialog propertyVoteListener;
        // Only one callback exists, so the id is not checked and every click goes to close.
        propertyVoteListener = this.listener;
        java_lang_Booleanfalse = (propertyVoteListener != null);
        if ((java_lang_Booleanfalse) != false) {
            propertyVoteListener.close();
        }
    }

    public static PropertyVoteDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyVoteDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_property_vote, root, attachToRoot, bindingComponent);
    }

    public static PropertyVoteDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyVoteDialogBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the tag; a view without the expected tag
        // throws.
        return bind(inflater.inflate(R.layout.dialog_property_vote, null, false), bindingComponent);
    }

    public static PropertyVoteDialogBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PropertyVoteDialogBinding bind(View view, DataBindingComponent bindingComponent) {
        // Requires exactly this tag string on the root; otherwise a RuntimeException reports the
        // tag found, even when it is null.
        if (!"layout/dialog_property_vote_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PropertyVoteDialogBinding(bindingComponent, view);
    }
}
