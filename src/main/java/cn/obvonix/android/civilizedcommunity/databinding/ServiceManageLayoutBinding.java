/*
 * Binds the service-manage layout to a BusinessDetailFragment presenter and routes taps on two
 * views to it: the manage button calls openToggled and the link text calls phoneClick. The
 * constructor maps views into fields, creates a callback listener for each of those views with
 * source ids 1 and 2, then calls invalidateAll so the first executeBindings attaches both. Each
 * tap lands in _internalCallbackOnClick, which switches on the source id and reads the presenter
 * current at that moment. Instances come from bind, which checks the layout tag, or from inflate.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.BusinessDetailFragment;
import cn.obvonix.android.civilizedcommunity.Widget.AutoLinkStyleTextView;

public class ServiceManageLayoutBinding extends ViewDataBinding implements OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids fill slots 3 to 9. Slots 0 to 2 (the root layout, the manage button and the link text)
     * are located by mapBindings without entries here, so the array has 10 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final AppBarLayout appBar;
    public final Button manageButton;
    public final LinearLayout bottomLayout;
    public final LinearLayout contentLayout;
    public final AutoLinkStyleTextView linkText;
    private BusinessDetailFragment presenter;
    /**
     * Source id 1; _internalCallbackOnClick sends taps from it to openToggled.
     */
    private final View.OnClickListener onManageClick;
    /**
     * Source id 2; taps from it go to phoneClick.
     */
    private final View.OnClickListener onPhoneClick;
    private final RelativeLayout rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final TextView toolbarTitle;
    public final ViewPager viewPager;
    /**
     * Bit 1 marks a presenter change and bit 2 a full rebind. Listeners are attached only when bit
     * 2 is set.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.tv_toolbar, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tabs, 7);
        sViewsWithIds.put(R.id.vp_view, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
    }

    public ServiceManageLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Each cast below relies on its slot holding that widget type. A mismatch throws
        // ClassCastException during construction.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.manageButton = (Button) bindings[1];
        this.manageButton.setTag(null);
        this.bottomLayout = (LinearLayout) bindings[9];
        this.contentLayout = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clearing the root's tag means a later bind call on this same view fails the tag check
        // and throws.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[4];
        this.linkText = (AutoLinkStyleTextView) bindings[2];
        this.linkText.setTag(null);
        this.toolbarTitle = (TextView) bindings[5];
        this.viewPager = (ViewPager) bindings[8];
        setRootTag(root);
        // Both listeners must exist before invalidateAll, because the rebind it schedules attaches
        // them.
        this.onManageClick = new OnClickListener(this, 1);
        this.onPhoneClick = new OnClickListener(this, 2);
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
            // Any set bit counts as pending, including bit 1 alone after setPresenter, until
            // executeBindings clears it.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case BR.presenter:
                // A value that is not a BusinessDetailFragment makes the cast throw
                // ClassCastException. Any other id returns false.
                setPresenter((BusinessDetailFragment) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(BusinessDetailFragment Presenter) {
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

    public BusinessDetailFragment getPresenter() {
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
        BusinessDetailFragment presenter = this.presenter;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 2) != 0) {
            this.manageButton.setOnClickListener(this.onManageClick);
            // A presenter change alone (flags of 1) skips this block and leaves the listeners
            // already attached. Those listeners look up the presenter again on each tap, so they
            // reach the new one.
            this.linkText.setOnClickListener(this.onPhoneClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        boolean presenterNotNull = false;
        BusinessDetailFragment presenter;
        // sourceId is the id each OnClickListener was given in the constructor: 1 for the manage
        // button and 2 for the link text. Any other id is ignored.
        switch (sourceId) {
            case 1:
                presenter = this.presenter;
                // A tap arriving while no presenter is set is dropped, here and in case 2.
                if (presenter != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    presenter.openToggled();
                    return;
                }
                return;
            case 2:
                presenter = this.presenter;
                if (presenter != null) {
                    presenterNotNull = true;
                }
                if (presenterNotNull) {
                    presenter.phoneClick();
                    return;
                }
                return;
            default:
                return;
        }
    }

    public static ServiceManageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceManageLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_service_managelayout, root, attachToRoot, bindingComponent);
    }

    public static ServiceManageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceManageLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then passes
        // the view through the tag check in bind.
        return bind(inflater.inflate(R.layout.content_activity_service_managelayout, null, false), bindingComponent);
    }

    public static ServiceManageLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ServiceManageLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null or different tag fails equals and raises a RuntimeException naming the tag. This
        // includes a view whose tag the constructor has already cleared.
        if ("layout/content_activity_service_managelayout_0".equals(view.getTag())) {
            return new ServiceManageLayoutBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
