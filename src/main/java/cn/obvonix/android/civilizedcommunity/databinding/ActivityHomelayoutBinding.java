/*
 * Connects the map home screen's views to a CmntyMapFragment presenter through click callbacks.
 * The constructor maps a 13-view tree, creates eight click listeners that each carry a source id,
 * and requests a first binding. executeBindings attaches those listeners to eight views, but only
 * when the full-invalidate bit is set. A click reaches _internalCallbackOnClick with its source
 * id, which reads the presenter at that moment and calls the matching method, or does nothing
 * while no presenter is set. Setting the presenter never re-attaches listeners, because each click
 * looks the presenter up again.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

import com.amap.api.maps.MapView;

/**
 * Implementing this Listener lets each OnClickListener wrapper forward its click, tagged with a
 * source id, to _internalCallbackOnClick.
 */
public class ActivityHomelayoutBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 12 (search bar, map, last-count panel and its text) are found by id only and
     * carry no expressions.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    public final android.widget.Button btnNavE;
    public final android.widget.Button btnSearch;
    public final LinearLayout llLast;
    public final LinearLayout llSearch;
    public final MapView mapView;
    public final android.widget.ImageView ivLocate;
    private final android.widget.Button btnNavA;
    private final android.widget.Button btnNavB;
    private final android.widget.Button btnNavC;
    private final android.widget.Button btnNavD;
    private final FrameLayout frameLayout;
    /**
     * Bits: 0x1 means a presenter was set and 0x2 means full invalidate; only 0x2 changes anything
     * in executeBindings.
     */
    private long mDirtyFlags = -1L;
    public final android.widget.TextView tvLastCount;
    public final android.widget.TextView tvLocation;
    /**
     * Each wrapper holds this binding and a fixed source id; the fields are final, so the same
     * listener objects are attached on every full rebind.
     */
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Read afresh on each click rather than captured by the listeners, so replacing it takes
     * effect at the next click.
     */
    private cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter;

    static {
        sViewsWithIds.put(R.id.search, 9);
        sViewsWithIds.put(R.id.mapview, 10);
        sViewsWithIds.put(R.id.ll_last, 11);
        sViewsWithIds.put(R.id.tv_lastCt, 12);
    }

    public ActivityHomelayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing is registered, so onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Fills 13 slots: 0 to 8 come from binding tags on the root and the clickable views, and 9
        // to 12 come from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnNavE = (android.widget.Button) bindings[2];
        this.btnNavE.setTag(null);
        this.btnSearch = (android.widget.Button) bindings[7];
        this.btnSearch.setTag(null);
        this.llLast = (LinearLayout) bindings[11];
        this.llSearch = (LinearLayout) bindings[9];
        this.mapView = (MapView) bindings[10];
        this.ivLocate = (android.widget.ImageView) bindings[8];
        this.ivLocate.setTag(null);
        this.btnNavA = (android.widget.Button) bindings[3];
        this.btnNavA.setTag(null);
        this.btnNavB = (android.widget.Button) bindings[4];
        this.btnNavB.setTag(null);
        this.btnNavC = (android.widget.Button) bindings[5];
        this.btnNavC.setTag(null);
        this.btnNavD = (android.widget.Button) bindings[6];
        this.btnNavD.setTag(null);
        this.frameLayout = (FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.tvLastCount = (android.widget.TextView) bindings[12];
        this.tvLocation = (android.widget.TextView) bindings[1];
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 7);
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 6);
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 8);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only 0x2, the one bit executeBindings checks.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the presenter and sets bit 0x1. executeBindings ignores that bit, so the rebind
     * changes no views; clicks simply start using the new presenter, and a null presenter turns
     * every click into a no-op.
     */
    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
        // Listeners are attached only after a full invalidate, which happens in the constructor or
        // on later invalidateAll calls, never on setPresenter alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Id map: 1 tvLocation to nextGuide, 2 btnNavE to openSwitchCity, 3 btnNavA to
            // resetLocation, 4 btnNavB to openCmntyHome, 5 btnNavC to openRedPacketSort, 6 btnNavD
            // to openCmntyRank, 7 btnSearch to openChatService, 8 ivLocate to resetLocation.
            this.btnNavA.setOnClickListener(mCallback3);
            this.btnNavB.setOnClickListener(mCallback4);
            this.btnNavC.setOnClickListener(mCallback5);
            this.btnNavD.setOnClickListener(mCallback6);
            this.btnNavE.setOnClickListener(mCallback2);
            this.btnSearch.setOnClickListener(mCallback7);
            this.ivLocate.setOnClickListener(mCallback8);
            this.tvLocation.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                // Source id 1 is the click on tvLocation.
                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    presenter.nextGuide();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source id 2 is btnNavE.
                    presenter.openSwitchCity();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source id 3 is btnNavA; source id 8 (ivLocate) below calls the same
                    // resetLocation, so both views act alike.
                    presenter.resetLocation();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source id 4 is btnNavB.
                    presenter.openCmntyHome();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source id 5 is btnNavC.
                    presenter.openRedPacketSort();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source id 6 is btnNavD.
                    presenter.openCmntyRank();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source id 7 is btnSearch.
                    presenter.openChatService();
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Main.map.CmntyMapFragment presenter = this.presenter;
                // presenter != null
                boolean presenterJavaLangObjectNull = false;

                presenterJavaLangObjectNull = (presenter) != (null);
                if (presenterJavaLangObjectNull) {

                    // Source id 8 is ivLocate.
                    presenter.resetLocation();
                }
                break;
            }
        }
    }
    /**
     * Uses DataBindingUtil's default component when none is given.
     */
    public static ActivityHomelayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomelayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_homelayout, root, attachToRoot, bindingComponent);
    }
    public static ActivityHomelayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomelayoutBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and not attached, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_homelayout, null, false), bindingComponent);
    }
    public static ActivityHomelayoutBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityHomelayoutBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view that is not the root of this layout makes bind throw a RuntimeException naming
        // the tag it found.
        if (!"layout/activity_homelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomelayoutBinding(bindingComponent, view);
    }
}
