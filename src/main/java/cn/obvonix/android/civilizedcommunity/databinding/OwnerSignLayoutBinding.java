/*
 * Binds the views of the content_activity_owner_signlayout layout to typed fields and sends taps
 * on the confirm text to an OwnerSignFragment handler. The constructor maps the inflated tree into
 * an 11-slot array, keeps typed references, creates one click listener and marks a full rebind.
 * executeBindings then attaches that listener. Each tap comes back through
 * _internalCallbackOnClick, which reads the handler at tap time, so the handler can be set before
 * or after binding. dirtyFlags, guarded by the instance lock, records pending work: bit 0x1 for a
 * handler change and bit 0x2 for a full rebind.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Job.candidate.OwnerSignFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class OwnerSignLayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are not listed because
     * the root and the confirm text are found by their tags, which the constructor clears
     * afterwards.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.tv_toolbar, 3);
        sViewsWithIds.put(R.id.rl_content, 4);
        sViewsWithIds.put(R.id.sv_layout, 5);
        sViewsWithIds.put(R.id.ll_body, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_num, 8);
        sViewsWithIds.put(R.id.recylerview, 9);
        sViewsWithIds.put(R.id.ll_bottom, 10);
    }

    public final LinearLayout llBody;
    public final LinearLayout llBottom;
    public final RecyclerView recyclerView;
    public final RelativeLayout contentLayout;
    public final NestedScrollView scrollView;
    public final Toolbar toolbar;
    public final TextView confirmText;
    public final TextView numText;
    public final TextView titleText;
    public final TextView toolbarTitle;
    private final LinearLayout rootLayout;
    private final View.OnClickListener clickListener;
    private OwnerSignFragment signHandler;
    private long dirtyFlags;


    public OwnerSignLayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set here, but invalidateAll() below replaces them with the single full-rebind bit.
        this.dirtyFlags = -1L;
        // The size 11 is one more than the highest slot index, 10, so every mapped view has a
        // place in the array.
        final Object[] bindings = android.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.llBody = (LinearLayout) bindings[6];
        this.llBottom = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag after mapping stops the root's binding tag from being visible to other
        // code that reads view tags.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.contentLayout = (RelativeLayout) bindings[4];
        this.scrollView = (NestedScrollView) bindings[5];
        this.toolbar = (Toolbar) bindings[2];
        this.confirmText = (TextView) bindings[1];
        this.confirmText.setTag(null);
        this.numText = (TextView) bindings[8];
        this.titleText = (TextView) bindings[7];
        this.toolbarTitle = (TextView) bindings[3];
        // Ties this binding to the root view so DataBindingUtil can find it again from that view.
        this.setRootTag(root);
        // listeners
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // invalidate all
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit only, so the next executeBindings
            // takes the 0x2 branch.
            this.dirtyFlags = 2L;
        }
        // Schedules executeBindings instead of running it here.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the handler bit that setSignHandler adds.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than BR.presenter, so a caller can tell this layout does
        // not declare that variable.
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                this.setSignHandler((OwnerSignFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }


    public void setSignHandler(OwnerSignFragment signHandler) {
        this.signHandler = signHandler;
        synchronized (this) {
            // Only bit 0x1 is added, so the next pass does not reattach the click listener.
            this.dirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.presenter before the rebind is requested.
        this.notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public OwnerSignFragment getSignHandler() {
        return this.signHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears the flags inside the lock, so a setter that runs during
            // this pass leaves its bit set for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final OwnerSignFragment signHandler = this.signHandler;
        // Runs only on a full rebind. For example, flags of 0x1 after setSignHandler give 0x1 &
        // 0x2 = 0, so this branch is skipped. That causes no problem because the listener looks up
        // the handler at tap time.
        if ((dirtyFlags & 0x2L) != 0) {
            this.confirmText.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // The field is copied into a local so that the null check and the call both use the same
        // handler.
        final OwnerSignFragment signHandler = this.signHandler;
        final boolean signHandlerJavaLangObjectNull = (signHandler != null);
        // With no handler set, a tap does nothing.
        if (signHandlerJavaLangObjectNull) {
            signHandler.onAddClicked();
        }
    }

    public static OwnerSignLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerSignLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_owner_signlayout, root, attachToRoot, bindingComponent);
    }

    public static OwnerSignLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerSignLayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the root tag check still applies.
        return bind(inflater.inflate(R.layout.content_activity_owner_signlayout, null, false), bindingComponent);
    }

    public static OwnerSignLayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static OwnerSignLayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a root tagged as this layout's first variant, and throws for any other
        // view, including one with no tag.
        if (!"layout/content_activity_owner_signlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OwnerSignLayoutBinding(bindingComponent, view);
    }

}
