/*
 * Binds the activity_near_by_business layout to typed fields and connects its back button to a
 * BusinessTabPresenter. The constructor resolves 8 view slots, creates one click callback with id
 * 1 and schedules the first pass. executeBindings attaches that callback only on the pass that
 * carries the initial bit 0x2. On each click, _internalCallbackOnClick reads the presenter field
 * and calls openSearch, so setBusiness takes effect without rebinding any view. The static inflate
 * and bind methods create instances, and bind throws if the root tag does not match.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.BottomNaviView;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

/**
 * Implementing the Listener interface lets the shared OnClickListener object pass clicks back into
 * _internalCallbackOnClick along with its id.
 */
public class NearByBusinessBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes;
    /**
     * Slots 2 to 7 are found by id. Slot 0 is the root and slot 1 is the back button; these are
     * the two views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.ctname, 3);
        sViewsWithIds.put(R.id.vp, 4);
        sViewsWithIds.put(R.id.tab, 5);
        sViewsWithIds.put(R.id.bnv, 6);
        sViewsWithIds.put(R.id.tab_vp, 7);
    }

    public final BottomNaviView bottomNaviView;
    public final TextView ctnameText;
    private final LinearLayout containerLayout;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final Toolbar toolbar;
    /**
     * Reads slot 1, which has no id entry in sViewsWithIds.
     */
    public final ImageButton backButton;
    public final AutoSwitchView autoSwitchView;
    private cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessTabPresenter business;
    /**
     * Built once in the constructor and final, so the same callback object stays attached across
     * setBusiness calls.
     */
    private final View.OnClickListener onBackClickListener;
    // 0x1: business changed, 0x2: initial binding
    private long dirtyFlags = -1;

    public NearByBusinessBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Returns 8 slots; any id added to sViewsWithIds needs a slot below 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bottomNaviView = (BottomNaviView) bindings[6];
        this.ctnameText = (TextView) bindings[3];
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[5];
        this.viewPager = (ViewPager) bindings[7];
        this.toolbar = (Toolbar) bindings[2];
        this.backButton = (ImageButton) bindings[1];
        this.backButton.setTag(null);
        this.autoSwitchView = (AutoSwitchView) bindings[4];
        setRootTag(root);
        // This is the only listener, so _internalCallbackOnClick below does not branch on the 1 passed here.
        this.onBackClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x2 and schedules the pass that attaches the back button listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment drops a pending 0x1, which loses nothing because executeBindings
            // ignores that bit.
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
        switch (variableId) {
            // Only BR.vm is accepted. Other ids return false, and a value of the wrong type throws
            // ClassCastException.
            case BR.vm:
                setBusiness((cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessTabPresenter) variable);
                return true;
        }
        return false;
    }

    public void setBusiness(cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessTabPresenter Business) {
        // A new business sets nothing on a view. executeBindings acts only on the initial bit 0x2,
        // and _internalCallbackOnClick reads this field when clicked.
        this.business = Business;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules a pass that finds only bit 0x1 and so changes no view.
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessTabPresenter getBusiness() {
        return business;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor got 0 observed fields, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Swaps the flags out under the lock; a setter called later sets fresh bits and schedules
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessTabPresenter businessAlias0 = business;

        // Example: the first pass sees 0x2, or 0x3 if setBusiness ran first, and attaches the
        // listener. A later setBusiness leaves only 0x1, so this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {
            this.backButton.setOnClickListener(this.onBackClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read at click time, so a click before any setBusiness call, or after setting null, does
        // nothing.
        final cn.obvonix.android.civilizedcommunity.Module.Business.comment.BusinessTabPresenter businessObject = this.business;
        if (businessObject != null) {
            businessObject.openSearch();
        }
    }
    public static NearByBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static NearByBusinessBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding that matches it.
        return DataBindingUtil.inflate(inflater, R.layout.activity_near_by_business, root, attachToRoot, bindingComponent);
    }
    public static NearByBusinessBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static NearByBusinessBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent view, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_near_by_business, null, false), bindingComponent);
    }
    public static NearByBusinessBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static NearByBusinessBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or a root from another layout throws a RuntimeException that names the tag
        // found.
        if (!"layout/activity_near_by_business_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NearByBusinessBinding(bindingComponent, view);
    }
}
