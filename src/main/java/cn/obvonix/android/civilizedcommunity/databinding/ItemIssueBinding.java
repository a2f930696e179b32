/*
 * Binds one service row in a list. setService, setListener and setPosition store the row's data,
 * the presenter and the index, set bits in mDirtyFlags and request a rebind. executeBindings
 * copies the service's title and image into the title view. On a full invalidation it also
 * attaches one click listener there, which forwards the current position and service to the
 * presenter. The service is not observed, so a change inside the same ServicePojo shows only after
 * setService is called again or the binding is invalidated.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ServicePojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

public class ItemIssueBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final RelativeLayout rootLayout;
    public final TextView titleView;
    /**
     * A single generated listener with source id 1, attached only to the title view, so only taps
     * on that view reach the presenter through this binding.
     */
    private final View.OnClickListener clickCallback;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.ServicePojo service;
    private cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter listener;
    private java.lang.Integer position;
    
    /**
     * The bits are 0x1 service, 0x2 listener, 0x4 position and 0x8 full invalidation. The
     * constructor's invalidateAll replaces the initial -1L with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemIssueBinding(android.databinding.DataBindingComponent bindingComponent,
            View root) {
        // Zero observable slots, matching setService, which makes no updateRegistration call.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        this.clickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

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
        // An unmatched id returns false. A value of the wrong type for a matched id fails its cast
        // with ClassCastException.
        switch (variableId) {
        case 307 :
            setService((ServicePojo) variable);
            return true;
        case 409 :
            setListener((MomentServicePresenter) variable);
            return true;
        case 309 :
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    public void setService(ServicePojo service) {
        this.service = service;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public ServicePojo getService() {
        return service;
    }
    public void setListener(MomentServicePresenter listener) {
        // The listener changes no view: executeBindings never tests 0x2, and the click handler
        // reads this field at click time.
        this.listener = listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public MomentServicePresenter getListener() {
        return listener;
    }
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return position;
    }
    /**
     * Always false because nothing is registered, so property changes on the service never trigger
     * a rebind by themselves.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a setter that runs during binding leaves a new
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the service is null: a null title clears the text, and
        // bindIcon receives 0.
        int serviceImage = 0;
        java.lang.String serviceTitle = null;
        cn.obvonix.android.civilizedcommunity.Entity.ServicePojo service = this.service;
        cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter listener = this.listener;
        java.lang.Integer position = this.position;

        // 0x9 matches a service change or a full invalidation. Example: after setService the bits
        // hold 0x1, and 0x1 & 0x9 = 1, so the title and image are refreshed; 0x2 or 0x4 alone skip
        // this block.
        if ((dirtyFlags & 0x9L) != 0) {

            if (service != null) {
                // read service.image
                serviceImage = service.image;
                // read service.title
                serviceTitle = service.title;
            }
        }
        // Attached only on a full invalidation. The listener object never changes, so later passes
        // leave it as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.titleView.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, serviceTitle);
            // The text and the icon both target titleView, and the text is set first.
            DataBindingAdapters.bindIcon(this.titleView, serviceImage);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // service
        cn.obvonix.android.civilizedcommunity.Entity.ServicePojo service = this.service;
        // listener
        cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.MomentServicePresenter listener = this.listener;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // position
        java.lang.Integer position = this.position;
        // listener.onItemClick(position, service)
        java.lang.Integer listenerPosition = null;

        // The local copies ensure the null check and the call see the same listener. The position
        // is passed even when it is null.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listenerPosition = position;

            listener.onItemClick(listenerPosition, service);
        }
    }
    public static ItemIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_issue, root, attachToRoot, bindingComponent);
    }
    public static ItemIssueBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_issue, null, false), bindingComponent);
    }
    public static ItemIssueBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemIssueBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged for item_issue throws RuntimeException naming the tag found.
        if (!"layout/item_issue_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemIssueBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): service
        flag 1 (0x2L): listener
        flag 2 (0x4L): position
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
