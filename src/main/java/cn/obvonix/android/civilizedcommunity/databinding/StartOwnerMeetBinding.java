/*
 * Binds the activity_start_owner_meet layout to a ManifestoTabsFragment presenter. It exposes the
 * layout's views as fields and wires one untagged TextView so that a tap calls the presenter's
 * share(). The static inflate and bind factories create an instance. The constructor maps the view
 * tree into an array of slots and marks everything dirty, so the next executeBindings pass
 * attaches the click listener. The presenter is set through setHandler or setVariable and is read
 * only when a click arrives, so it can be set before or after the views are bound.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.noticeJob.manifesto.assembly.ManifestoTabsFragment;
import cn.obvonix.android.civilizedcommunity.Widget.multilinecollapsingtoolbar.CollapsingToolbarLayout;

public class StartOwnerMeetBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each layout view id to its slot in the array that mapBindings fills. Slots 0 and 1 go
     * to the root and the untagged TextView, which have no entry here, so the array needs nine
     * slots (0 to 8).
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final ImageView imageView;
    private ManifestoTabsFragment handler;
    public final CoordinatorLayout mboundView01;
    private final TextView mboundView1;
    public final TabLayout tabs;
    public final Toolbar toolbar;
    public final CollapsingToolbarLayout toolbarLayout;
    public final TextView tvNoticeStatus;
    public final ViewPager viewpage;

    static {
        viewsWithIds.put(R.id.app_bar, 2);
        viewsWithIds.put(R.id.toolbar_layout, 3);
        viewsWithIds.put(R.id.imageView, 4);
        viewsWithIds.put(R.id.tv_notice_status, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.tabs, 7);
        viewsWithIds.put(R.id.viewpage, 8);
    }

    private final View.OnClickListener mCallback1;
    /**
     * Bit 1 means the presenter changed and bit 2 means a full rebind was requested; zero means
     * nothing is pending. Every method that touches it does so under this object's lock.
     */
    private long mDirtyFlags;
    public StartOwnerMeetBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // All bits are set here until invalidateAll, at the end of the constructor, narrows the
        // value to the full-rebind bit.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.appBar = (AppBarLayout) bindings[2];
        this.imageView = (ImageView) bindings[4];
        this.mboundView01 = (CoordinatorLayout) bindings[0];
        // Clears the binding tag that mapBindings matched on, now that the view is held in a
        // field.
        this.mboundView01.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tabs = (TabLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.toolbarLayout = (CollapsingToolbarLayout) bindings[3];
        this.tvNoticeStatus = (TextView) bindings[5];
        this.viewpage = (ViewPager) bindings[8];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Click source id 1. The listener forwards each tap to _internalCallbackOnClick with that
        // id.
        this.mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs the flags, so bit 2 alone is left, which makes
            // executeBindings attach the click listener.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns true only for BR.presenter, casting the value to ManifestoTabsFragment; a value of
     * another type throws ClassCastException. Any other id is ignored and reported as not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                setHandler((ManifestoTabsFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Sets bit 1 and requests a rebind. The click callback reads the field at tap time, so the new
     * presenter takes effect on the next click.
     */
    public void setHandler(ManifestoTabsFragment handler) {
        this.handler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ManifestoTabsFragment getHandler() {
        return this.handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long handlerFlags;
        synchronized (this) {
            // Takes and clears the flags in one locked step, so a setter that runs afterwards
            // marks a fresh pass instead of being lost.
            handlerFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ManifestoTabsFragment handler = this.handler;
        // Only the full-rebind bit attaches the listener. With flags of 1 (a presenter change
        // alone), no view is touched.
        if ((handlerFlags & 2) != 0) {
            this.mboundView1.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean handlerJavaLangObjectNull = true;
        ManifestoTabsFragment handler = this.handler;
        // A tap with no presenter set is ignored. sourceId is not checked because 1 is the only
        // callback source here.
        if (handler == null) {
            handlerJavaLangObjectNull = false;
        }
        if (handlerJavaLangObjectNull) {
            handler.share();
        }
    }

    /**
     * Inflates through DataBindingUtil, which returns the binding for the inflated layout and
     * attaches it to root when attachToRoot is true.
     */
    public static StartOwnerMeetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static StartOwnerMeetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_start_owner_meet, root, attachToRoot, bindingComponent);
    }

    public static StartOwnerMeetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static StartOwnerMeetBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the result. bind rejects the view if its root lacks
        // the expected layout tag.
        return bind(inflater.inflate(R.layout.activity_start_owner_meet, null, false), bindingComponent);
    }

    public static StartOwnerMeetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static StartOwnerMeetBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must equal this layout's tag string. Any other view, including the root
        // of a different layout, raises a RuntimeException that names the tag it found.
        if ("layout/activity_start_owner_meet_0".equals(view.getTag())) {
            return new StartOwnerMeetBinding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder().append("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
