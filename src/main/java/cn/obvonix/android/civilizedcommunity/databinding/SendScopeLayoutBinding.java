/*
 * Binds the send-scope layout to a CommunitySearchFragment presenter and routes taps on its send
 * text view to that presenter. The constructor maps views into fields, creates one callback
 * listener with source id 1 and calls invalidateAll. The first executeBindings then sees the
 * full-rebind bit and attaches that listener. At click time _internalCallbackOnClick reads the
 * current presenter, so a new presenter passed to setPresenter takes effect without reattaching
 * anything. Instances come from bind, which checks the view's layout tag, or from inflate.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.CommunitySearchFragment;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class SendScopeLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 2 to 5. Slots 0 and 1, the root container and the send view, are located by
     * mapBindings without an entry here, so the array has 6 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    private final LinearLayout scopeContainer;
    private final TextView sendButton;
    private CommunitySearchFragment presenter;
    /**
     * One listener for the send view, created once in the constructor and reused on every full
     * rebind.
     */
    private final View.OnClickListener clickListener;
    public final PullRecyclerView recyclerView;
    public final SearchView searchView;
    public final Toolbar toolbar;
    /**
     * Bit 1 marks a presenter change and bit 2 a full rebind. For example, calling setPresenter
     * after construction but before the first executeBindings leaves 3.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.reclerview, 5);
    }

    public SendScopeLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.scopeContainer = (LinearLayout) bindings[0];
        // Clearing the root's tag means a later bind call on this same view fails the tag check
        // and throws.
        this.scopeContainer.setTag(null);
        this.sendButton = (TextView) bindings[1];
        this.sendButton.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[5];
        this.searchView = (SearchView) bindings[4];
        this.toolbar = (Toolbar) bindings[3];
        setRootTag(root);
        // Id 1 comes back to _internalCallbackOnClick as sourceId.
        this.clickListener = new OnClickListener(this, 1);
        // Must come after clickListener is created, because the rebind it schedules attaches that
        // listener to the send view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending presenter-change bit is folded into the full
            // rebind.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                // Any set bit counts as pending, including bit 1 alone after setPresenter, until
                // executeBindings clears it.
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // A value that is not a CommunitySearchFragment makes the cast throw
            // ClassCastException. Any other id returns false.
            case BR.presenter:
                setPresenter((CommunitySearchFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(CommunitySearchFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // ORs in bit 1 under the lock that executeBindings uses to clear the flags, so a
            // pending bit 2 survives.
            this.dirtyFlags |= 1;
        }
        // Tells registered callbacks that BR.presenter changed, then schedules executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public CommunitySearchFragment getPresenter() {
        return this.presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CommunitySearchFragment presenter = this.presenter;
        // the click listener is attached only on a full rebind
        if ((dirtyFlags & 2) != 0) {
            // With flags of 1 from a later setPresenter, this test fails and the listener already
            // attached stays in place. That listener still reaches the new presenter, because the
            // presenter is read on each tap.
            this.sendButton.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // sourceId is not checked, because this binding creates only the listener with id 1.
        boolean presenterNotNull = false;
        CommunitySearchFragment presenter = this.presenter;
        // A tap before any presenter is set, or after it is set to null, does nothing.
        if (presenter != null) {
            presenterNotNull = true;
        }
        if (presenterNotNull) {
            presenter.loadServiceAreas(true);
        }
    }

    public static SendScopeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SendScopeLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_send_scopelayout, root, attachToRoot, bindingComponent);
    }

    public static SendScopeLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SendScopeLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then passes
        // the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.content_activity_send_scopelayout, null, false), bindingComponent);
    }

    public static SendScopeLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SendScopeLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and raises a RuntimeException naming the tag. This
        // includes a view whose tag the constructor has already cleared.
        if ("layout/content_activity_send_scopelayout_0".equals(view.getTag())) {
            return new SendScopeLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
