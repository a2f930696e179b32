/*
 * Binds the cosponsor-details layout to a SignaturePresenter, so that a tap on the action button
 * calls the presenter's onAddClicked. The constructor uses the static id table to pull every
 * needed view out of the inflated tree once. After that, invalidateAll and setManifestoHandler set
 * bits in dirtyFlags and ask for a rebind, and executeBindings consumes those bits. Taps never
 * pass through executeBindings: the single listener reads the presenter field at tap time, so a
 * newly set presenter applies from the next tap. Instances come from the static inflate and bind
 * methods, which check the root view's layout tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.SignaturePresenter;
import cn.obvonix.android.civilizedcommunity.Widget.MultiFunctionButtonView;

public class ApplyCosponsorDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps a layout id to its slot in the array that mapBindings returns. Slots 0 and 1, the root
     * and the action button, are not in this table; they are found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final MultiFunctionButtonView actionButton;
    public final TextView agreementText;
    public final AppBarLayout appBarLayout;
    public final CheckBox checkBox;
    private final View.OnClickListener clickListener;
    private final RelativeLayout contentLayout;
    /**
     * Bit value 1 marks a changed presenter, bit value 2 marks a full invalidation, and zero means
     * nothing is pending. Every read and write of this field happens under the instance lock.
     */
    private long dirtyFlags = -1;
    private SignaturePresenter manifestoHandler;
    public final LinearLayout statementLayout;
    public final Toolbar toolbar;
    public final TextView titleText;

    static {
        sViewsWithIds.put(R.id.rl1, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv1, 4);
        sViewsWithIds.put(R.id.ll_statement, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.tv_xieyi, 7);
    }

    public ApplyCosponsorDetailsBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Walks the view tree once and returns eight views indexed by slot, which the casts below
        // rely on. A view of another type at a slot fails here with a ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[6];
        this.statementLayout = (LinearLayout) bindings[5];
        this.contentLayout = (RelativeLayout) bindings[0];
        // Clears the binding tags on the root and the action button once they are mapped.
        // setRootTag then links the root view back to this binding.
        this.contentLayout.setTag(null);
        this.actionButton = (MultiFunctionButtonView) bindings[1];
        this.actionButton.setTag(null);
        this.appBarLayout = (AppBarLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        this.titleText = (TextView) bindings[4];
        this.agreementText = (TextView) bindings[7];
        setRootTag(view);
        // A single listener with source id 1 forwards every tap to _internalCallbackOnClick. It is
        // created before invalidateAll, so the first executeBindings has a listener to attach.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2 rather than OR-ing it in, so a pending presenter bit is replaced by the
            // full-invalidation bit, which is the only bit executeBindings tests.
            this.dirtyFlags = 2;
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
    public boolean setVariable(int variableId, Object variable) {
        // Only BR.presenter is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A value that is not a SignaturePresenter throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                setManifestoHandler((SignaturePresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the presenter, sets bit 1 under the lock, notifies observers of BR.presenter, and
     * then schedules a rebind. A null presenter is allowed; taps then do nothing.
     */
    public void setManifestoHandler(SignaturePresenter manifestoHandler) {
        this.manifestoHandler = manifestoHandler;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public SignaturePresenter getManifestoHandler() {
        return this.manifestoHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A concurrent setter's bit
            // therefore lands either in this pass or in the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SignaturePresenter manifestoHandler = this.manifestoHandler;
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 2) != 0) {
            // Example: after only setManifestoHandler, dirtyFlags is 1 and 1 & 2 is 0, so the
            // listener that is already attached stays in place.
            this.actionButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Reads the field once into a local, so the null check and the call see the same
        // presenter. sourceId is ignored because this binding creates only one listener.
        boolean manifestoHandlerNotNull = true;
        SignaturePresenter manifestoHandler = this.manifestoHandler;
        if (manifestoHandler == null) {
            manifestoHandlerNotNull = false;
        }
        if (manifestoHandlerNotNull) {
            manifestoHandler.onAddClicked();
        }
    }

    public static ApplyCosponsorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyCosponsorDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, builds its binding and attaches the view to root
        // only when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, R.layout.activity_apply_cosponsor_details, root, attachToRoot, bindingComponent);
    }

    public static ApplyCosponsorDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyCosponsorDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the layout tag check still
        // applies.
        return bind(inflater.inflate(R.layout.activity_apply_cosponsor_details, null, false), bindingComponent);
    }

    public static ApplyCosponsorDetailsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ApplyCosponsorDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this match and raises a
        // RuntimeException that shows the tag it found.
        if ("layout/activity_apply_cosponsor_details_0".equals(view.getTag())) {
            return new ApplyCosponsorDetailsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
