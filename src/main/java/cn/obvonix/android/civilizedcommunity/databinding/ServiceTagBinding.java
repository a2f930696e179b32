/*
 * Binds the activity_servicetag layout to a LabelEditFragment, held as the presenter variable, and
 * sends taps on the submit button to that fragment. The constructor maps the views into fields and
 * creates one click callback. It then calls invalidateAll, which sets bit 0x2, so the first
 * executeBindings pass attaches the callback to btnSubmit. Setting the fragment only sets bit 0x1,
 * and no binding tests that bit. The fragment is read again on every click instead. Every static
 * inflate and bind method ends in the constructor.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.LabelEditFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ServiceTagBinding extends ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slots 0 and 1 are missing because those
     * views are found through their layout tags.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_toolbar, 4);
        sViewsWithIds.put(R.id.tv_ad_name, 5);
        sViewsWithIds.put(R.id.et_content, 6);
        sViewsWithIds.put(R.id.ll_bottom, 7);
    }

    /**
     * Created once in the constructor with callback id 1. Its clicks come back through
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener clickListener;
    private LabelEditFragment serviceTag;
    // bit flags of the bindings still to be executed
    private long mDirtyFlags = -1L;
    public final AppBarLayout appBar;
    private final RelativeLayout rootLayout;
    public final Button btnSubmit;
    public final EditText etContent;
    public final FrameLayout llBottom;
    public final Toolbar toolbar;
    public final TextView tvAdName;
    public final TextView tvToolbar;

    public ServiceTagBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The array has eight slots: 0 is the root RelativeLayout, 1 is the submit button, and 2
        // to 7 are the views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.btnSubmit = (Button) bindings[1];
        // Removes the binding tag that was used to find this view.
        this.btnSubmit.setTag(null);
        this.etContent = (EditText) bindings[6];
        this.llBottom = (FrameLayout) bindings[7];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (Toolbar) bindings[3];
        this.tvAdName = (TextView) bindings[5];
        this.tvToolbar = (TextView) bindings[4];
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all flags with just 0x2, the only bit that executeBindings tests.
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
        // Only BR.presenter is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout. A non-null value of the wrong type throws
        // ClassCastException in the cast.
        switch (variableId) {
            case BR.presenter:
                setServiceTag((LabelEditFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setServiceTag(LabelEditFragment ServiceTag) {
        this.serviceTag = ServiceTag;
        synchronized (this) {
            // executeBindings never tests bit 0x1, so this rebind changes no view. Clicks read the
            // new value directly.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public LabelEditFragment getServiceTag() {
        return serviceTag;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observed fields, so there are no field changes to handle.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are copied and cleared under the lock. A change made while the views are being
            // updated then sets new bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LabelEditFragment serviceTag = this.serviceTag;
        // This bit is set only by invalidateAll, so the listener is attached on the first pass and
        // again after each full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btnSubmit.setOnClickListener(clickListener);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, android.view.View callbackArg_0) {
        // The fragment is read at click time, so a fragment set after the listener was attached
        // still gets the click. With no fragment, the click does nothing. callbackId is not
        // checked because id 1 is the only one.
        final LabelEditFragment serviceTag = this.serviceTag;
        // serviceTag != null
        final boolean serviceTagNotNull = (serviceTag) != null;

        if (serviceTagNotNull) {
            serviceTag.onSubmitClicked();
        }
    }

    public static ServiceTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceTagBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into root, attaches it only if attachToRoot is true,
        // and returns this binding.
        return DataBindingUtil.inflate(inflater, R.layout.activity_servicetag, root, attachToRoot, bindingComponent);
    }

    public static ServiceTagBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceTagBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through the tag
        // check in bind.
        return bind(inflater.inflate(R.layout.activity_servicetag, null, false), bindingComponent);
    }

    public static ServiceTagBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceTagBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged exactly "layout/activity_servicetag_0" is accepted. Any other tag, or
        // no tag, throws RuntimeException.
        if (!"layout/activity_servicetag_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ServiceTagBinding(bindingComponent, view);
    }
}
