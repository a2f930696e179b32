/*
 * Ties the content_activity_map_searchlayout view tree to a MapSearchActivity2 presenter. The
 * constructor resolves the app bar, search view, map, lists, card and bottom frame, then builds
 * two click listeners that call back into this binding. invalidateAll sets bit 0x2, and the
 * executeBindings pass it schedules attaches those listeners to the button and the text view.
 * setPresenter only stores the presenter under bit 0x1, and each click reads whatever presenter is
 * current at that moment. The button calls relocate and the text view calls showAddress; while no
 * presenter is set, nothing happens.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.SearchView;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2;

import com.amap.api.maps.MapView;

/**
 * Binding for content_activity_map_searchlayout. It holds the presenter and installs click
 * listeners on button and textView; their clicks are dispatched in _internalCallbackOnClick.
 */
public class ContentActivityMapSearchlayoutBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * The id-listed views start at slot 3 because slots 1 and 2 hold the button and the text view,
     * which are found by their binding tags, not by id. The array size of 11 passed below covers
     * slots 0 through 10.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 3);
        sViewsWithIds.put(R.id.sv, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.mapview, 6);
        sViewsWithIds.put(R.id.reclerview1, 7);
        sViewsWithIds.put(R.id.ll_bottom, 8);
        sViewsWithIds.put(R.id.reclerview, 9);
        sViewsWithIds.put(R.id.cardview, 10);
    }
    /**
     * Every bit set at first. invalidateAll in the constructor replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public final AppBarLayout appBar;
    public final TextView textView;
    public final CardView cardView;
    /**
     * The listeners read this field on each click, not a copy. A later setPresenter therefore
     * takes effect on the next click without the listeners being attached again.
     */
    private MapSearchActivity2 presenter;
    public final FrameLayout bottomLayout;
    public final MapView mapView;
    private final FrameLayout rootLayout;
    private final Button button;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerView1;
    public final SearchView searchView;
    public final Toolbar toolbar;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public ContentActivityMapSearchlayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[3];
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.cardView = (CardView) bindings[10];
        this.bottomLayout = (FrameLayout) bindings[8];
        this.mapView = (MapView) bindings[6];
        this.rootLayout = (FrameLayout) bindings[0];
        // The root is slot 0. Clearing its tag removes the layout marker bind checked, so the same
        // view cannot be bound twice.
        this.rootLayout.setTag(null);
        this.button = (Button) bindings[1];
        this.button.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.recyclerView1 = (RecyclerView) bindings[7];
        this.searchView = (SearchView) bindings[4];
        this.toolbar = (Toolbar) bindings[5];
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // The 1 and 2 passed here are the sourceId values that _internalCallbackOnClick switches on. Keep them in
        // step with those cases.
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit executeBindings tests before attaching the click listeners, so
                // the first pass after construction installs them.
                mDirtyFlags = 0x2L;
        }
        // Only schedules the pass; the listeners are not attached until executeBindings actually
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 409: binding id of the presenter variable
            case 409 :
                setPresenter((cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2) variable);
                return true;
        }
        // Any id other than the presenter's is refused with false.
        return false;
    }

    public void setPresenter(cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2 Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Sets only the presenter bit 0x1, leaving the listener bit untouched.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the presenter property changed, then a rebind is
        // scheduled.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2 getPresenter() {
        return presenter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // The 0 passed to super means no fields are observed, so every change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so flags set by another thread during this pass carry
            // over to the next one.
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2 Presenter = presenter;
        // Example: after construction the flags are 0x2, so the listeners are attached. A later
        // setPresenter leaves 0x1, and 0x1 & 0x2 is 0, so this block is skipped and the listeners
        // already in place stay attached.
        if ((dirtyFlags & 0x2L) != 0) {
                this.textView.setOnClickListener(mCallback2);
                this.button.setOnClickListener(mCallback1);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // sourceId is the number each OnClickListener was built with. Any value other than 1 or 2
        // falls through and does nothing.
        switch(sourceId) {
            // Reached from mCallback1, which executeBindings attached to the button.
            case 1: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2 Presenter = presenter;


                // A click before any presenter is set, or after it is set to null, is ignored.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    Presenter.relocate();
                }
                break;
            }
            // Reached from mCallback2, which is attached to the text view.
            case 2: {
                // presenter != null
                boolean presenterJavaLangObjectNull = false;
                // presenter
                cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.MapSearchActivity2 Presenter = presenter;


                // Same guard as case 1: while no presenter is set, text view clicks do nothing.
                presenterJavaLangObjectNull = (Presenter) != (null);
                if (presenterJavaLangObjectNull) {




                    Presenter.showAddress();
                }
                break;
            }
        }
    }

    public static ContentActivityMapSearchlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMapSearchlayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates against the given parent so layout params come from root, and attaches the view
        // when attachToRoot is true.
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_map_searchlayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityMapSearchlayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMapSearchlayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then binds through the tag check.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_map_searchlayout, null, false), bindingComponent);
    }
    public static ContentActivityMapSearchlayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityMapSearchlayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views from other layouts, and views whose tag was already cleared by an earlier
        // bind.
        if (!"layout/content_activity_map_searchlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityMapSearchlayoutBinding(bindingComponent, view);
    }
}
