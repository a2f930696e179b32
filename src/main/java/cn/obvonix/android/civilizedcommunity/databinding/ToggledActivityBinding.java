/*
 * Binds the community map layout to a CommunityMapPresenter. It holds typed references to the map,
 * toolbar, bottom panel and loading views, and sends clicks on three views to the presenter. The
 * listeners are attached once, under the full-rebind bit 0x2, and each one reads the presenter
 * field only when the click happens. setPresenter therefore just stores the value and requests a
 * rebind that changes no view.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Module.Business.presenter.CommunityMapPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ToggledActivityBinding extends android.databinding.ViewDataBinding
        implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;

    /**
     * Slots 4 to 12 come from this table. Slots 0 to 3 (root, card, toggle button and navigate
     * button) are found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.mapview, 7);
        sViewsWithIds.put(R.id.iv_location, 8);
        sViewsWithIds.put(R.id.ll_bottom, 9);
        sViewsWithIds.put(R.id.tv_cmnty_name, 10);
        sViewsWithIds.put(R.id.pb_play_loading, 11);
        sViewsWithIds.put(R.id.bt_ref, 12);
    }
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.Button refreshButton;
    /**
     * Read by every click handler at click time. While it is null, clicks do nothing.
     */
    private CommunityMapPresenter presenter;
    /**
     * 0x1 marks a new presenter and 0x2 a full rebind. The value is -1 until the constructor's
     * invalidateAll.
     */
    private long dirtyFlags = -1;
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Private because its only role here is to carry a click listener.
     */
    private final android.support.v7.widget.CardView cardView;
    public final android.widget.RelativeLayout loadingLayout;
        public final android.widget.Button navigateButton;
        public final android.widget.Button toggleButton;
        public final android.widget.ImageView locationIcon;
        public final android.widget.LinearLayout bottomLayout;
        public final com.amap.api.maps.MapView mapView;

    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView communityNameText;
    public final android.widget.TextView titleText;
    /**
     * mCallback1 reports source id 2, mCallback2 id 1 and mCallback3 id 3 to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    public ToggledActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Thirteen slots, 0 to 12. The casts need those view types in each slot, and the four
        // tagged views have their tags cleared after lookup.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[4];
        this.refreshButton = (android.widget.Button) bindings[12];
        this.navigateButton = (android.widget.Button) bindings[3];
        this.navigateButton.setTag(null);
        this.toggleButton = (android.widget.Button) bindings[2];
        this.toggleButton.setTag(null);
        this.locationIcon = (android.widget.ImageView) bindings[8];
        this.bottomLayout = (android.widget.LinearLayout) bindings[9];
        this.mapView = (com.amap.api.maps.MapView) bindings[7];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (android.support.v7.widget.CardView) bindings[1];
        this.cardView.setTag(null);
        this.loadingLayout = (android.widget.RelativeLayout) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[5];
        this.communityNameText = (android.widget.TextView) bindings[10];
        this.titleText = (android.widget.TextView) bindings[6];
        // Stores this binding on the root view, so the binding can be fetched from it later.
        setRootTag(root);
        // listeners
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // The first pass this schedules attaches the three click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is kept, so the next pass reattaches the listeners.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true until executeBindings takes the bits, including the -1 start value.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 409 is accepted and goes to setPresenter. Any other id returns false, and a
        // value of another type throws ClassCastException.
        switch (variableId) {
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Business.presenter.CommunityMapPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPresenter(CommunityMapPresenter presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // 0x1 is not tested in executeBindings. The handlers use the stored field directly, so
            // the rebind it triggers only clears the bit.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CommunityMapPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the bits in one locked step, so a setPresenter call during the pass
            // schedules another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final CommunityMapPresenter presenter = this.presenter;
        // Runs only on a full rebind. A presenter change alone leaves the listeners in place,
        // which is enough because they look the presenter up on every click.
        if ((dirtyFlags & 0x2L) != 0) {

            // Navigate button sends id 3 (relocate), toggle button sends id 2 (confirmSelection)
            // and card sends id 1 (openSearch).
            this.navigateButton.setOnClickListener(mCallback3);
            this.toggleButton.setOnClickListener(mCallback1);
            this.cardView.setOnClickListener(mCallback2);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg) {
        // Each case reads the field again, so a presenter set after the listeners were attached is
        // still used.
        switch(sourceId) {
            case 1: {
                // presenter
                final CommunityMapPresenter presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                // With no presenter yet, the card click is ignored.
                if (presenterJavaLangObjectNull) {



                    presenter.openSearch();
                }
                break;
            }
            case 2: {
                // presenter
                final CommunityMapPresenter presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                // A toggle click before setPresenter does nothing.
                if (presenterJavaLangObjectNull) {



                    presenter.confirmSelection();
                }
                break;
            }
            case 3: {
                // presenter
                final CommunityMapPresenter presenter = this.presenter;
                // presenter != null
                final boolean presenterJavaLangObjectNull = (presenter) != (null);
                // Without a presenter, the navigate click is dropped.
                if (presenterJavaLangObjectNull) {



                    presenter.relocate();
                }
                break;
            }
        }
    }
    // Inflated Methods
    public static ToggledActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToggledActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding, adding it to root when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_toggledlayout,
                    root, attachToRoot, bindingComponent);
    }
    public static ToggledActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToggledActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root's tag.
        return bind(inflater.inflate(R.layout.content_activity_toggledlayout, null, false), bindingComponent);
    }
    public static ToggledActivityBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ToggledActivityBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other root throws a RuntimeException whose
        // message shows the tag found.
        if (!"layout/content_activity_toggledlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ToggledActivityBinding(bindingComponent, view);
    }
}
