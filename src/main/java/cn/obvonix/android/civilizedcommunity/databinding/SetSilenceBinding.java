/*
 * Binds the activity_setsilence layout to a SilenceMembersPresenter under the vm variable and
 * forwards taps on its SuperTextView to the presenter's openMemberList. invalidateAll sets bit
 * 0x2, and the executeBindings pass that follows attaches the single click callback. Setting the
 * presenter sets bit 0x1, which no binding tests, because the presenter is read again on each
 * click. The recycler view and the toolbar are only exposed as fields for the owning code to set
 * up.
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
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Module.Chat.select.SilenceMembersPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;
import cn.obvonix.android.civilizedcommunity.Widget.SuperTextView;

public class SetSilenceBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots 2 and 3 to these ids. Slot 0 (the root) and slot 1 (the SuperTextView) are found
     * through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    /**
     * Callback id 1, whose clicks come back through _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;
    private SilenceMembersPresenter presenter;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final SuperTextView stvSilence;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;

    public SetSilenceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root, stvSilence, the toolbar and the recycler view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stvSilence = (SuperTextView) bindings[1];
        // stvSilence is private, so its clicks can only reach the presenter through the listener
        // this binding attaches.
        this.stvSilence.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[3];
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with exactly 0x2, the only bit executeBindings tests.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.vm is accepted. Other ids return false, and a non-null value of the wrong type
        // throws ClassCastException in the cast.
        switch (variableId) {
            case BR.vm:
                setPresenter((SilenceMembersPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(SilenceMembersPresenter Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so this rebind leaves the views as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    public SilenceMembersPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so no field changes are handled.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a change made during this pass sets bits
            // for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        SilenceMembersPresenter presenter = this.presenter;
        // The listener is attached only on the first pass and after a full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {

            this.stvSilence.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The presenter is read at click time. A presenter set after the listener was attached
        // still receives the tap, and a null presenter makes the click do nothing.
        final SilenceMembersPresenter presenter = this.presenter;
        // presenter != null
        final boolean presenterNotNull = (presenter) != null;

        if (presenterNotNull) {
            presenter.openMemberList();
        }
    }

    public static SetSilenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SetSilenceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only if attachToRoot is true,
        // and returns the binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_setsilence, root, attachToRoot, bindingComponent);
    }

    public static SetSilenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SetSilenceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the tag check still applies.
        return bind(inflater.inflate(R.layout.activity_setsilence, null, false), bindingComponent);
    }

    public static SetSilenceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SetSilenceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any view not tagged "layout/activity_setsilence_0" throws RuntimeException.
        if (!"layout/activity_setsilence_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SetSilenceBinding(bindingComponent, view);
    }
}
