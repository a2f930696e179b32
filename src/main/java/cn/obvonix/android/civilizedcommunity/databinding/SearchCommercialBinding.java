/*
 * Binds the views of the activity_search_commercial layout (the root LinearLayout, an
 * AppBarLayout, a MySearchView, a Toolbar and a PullRecyclerView) to fields. It offers inflate and
 * bind entry points that all pass through the tag check in bind. The constructor fills the fields
 * from one index array, clears the root tag, registers the binding on the root and marks it dirty.
 * The only state that changes is the dirty flag, read and written under the instance lock. No
 * variables or observed fields exist, so executing bindings only resets that flag.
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
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.MySearchView;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class SearchCommercialBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The slot numbers follow the layout ids: app_bar is 1, sv is 2, toolbar is 3 and reclerview
     * is 4. The constructor reads the fields from those same slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at -1 so a new binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;
    public final AppBarLayout appBar;
    /**
     * Private, so outside code reaches the root through the base class rather than through this
     * field.
     */
    private final LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;
    public final MySearchView searchView;
    public final Toolbar toolbar;

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.reclerview, 4);
    }

    public SearchCommercialBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size of 5 covers the root plus the four ids. If the view at R.id.sv is not a
        // MySearchView, the cast below throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.appBar = (AppBarLayout) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag from the root after bind has matched it.
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[4];
        this.searchView = (MySearchView) bindings[2];
        this.toolbar = (Toolbar) bindings[3];
        // Attaches the binding to the root view, and then marks it dirty as the last step of
        // construction.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags with 1, then requests a rebind once the lock has been released.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // For example, the value 1 after invalidateAll gives true, and the value 0 after
            // executeBindings gives false.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flags under the lock. No view changes, because nothing is bound.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variable this binding accepts, so any id returns false.
        return false;
    }

    public static SearchCommercialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SearchCommercialBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates under the given parent and honours attachToRoot.
        return DataBindingUtil.inflate(inflater, R.layout.activity_search_commercial, root, attachToRoot, bindingComponent);
    }

    public static SearchCommercialBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SearchCommercialBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so root layout_ attributes go unresolved, and then verifies the
        // tag via bind.
        return bind(inflater.inflate(R.layout.activity_search_commercial, null, false), bindingComponent);
    }

    public static SearchCommercialBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SearchCommercialBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, fails this check. A null view throws
        // NullPointerException from getTag first.
        if ("layout/activity_search_commercial_0".equals(view.getTag())) {
            return new SearchCommercialBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
