/*
 * Looks up the root and thirteen views of the activity_serach_cmnty layout once, in the
 * constructor, and keeps them in final fields so callers can reach them without searching the view
 * tree. The layout has no bound variables. setVariable and onFieldChange turn everything down, and
 * executeBindings only clears the flag that invalidateAll sets. Callers get an instance through
 * the static inflate and bind methods, and bind refuses any view whose tag names a different
 * layout.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.R;

public class ActivitySearchCmntyBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each layout id to its slot in the array that mapBindings returns, with slot 0 left for
     * the root. For example, R.id.reclerview goes to slot 11, which the constructor casts to
     * PullRecyclerView and stores as recyclerView.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.sv, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.tv_mycmnty, 7);
        sViewsWithIds.put(R.id.tv_setting, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.apply, 10);
        sViewsWithIds.put(R.id.reclerview, 11);
        sViewsWithIds.put(R.id.ll_bottom, 12);
        sViewsWithIds.put(R.id.tv_apply, 13);
    }

    // views
    public final android.support.design.widget.AppBarLayout appBar;
    public final android.widget.TextView apply;
    public final android.widget.LinearLayout llBottom;
    public final android.widget.LinearLayout llContent;
    private final android.widget.RelativeLayout rootLayout;
    public final cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView recyclerView;
    public final android.widget.SearchView searchView;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.TextView tvApply;
    public final android.widget.TextView tvClose;
    public final android.widget.TextView tvMyCmnty;
    public final android.widget.TextView tvSearch;
    public final android.widget.TextView tvSetting;
    public final android.widget.RelativeLayout viewContainer;

    /**
     * Starting at -1 sets every bit, so the binding counts as pending from the moment it exists.
     * The constructor's invalidateAll then replaces this with a single bit.
     */
    private long dirtyFlags = -1;

    public ActivitySearchCmntyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The size 14 covers slot 0 for the root plus slots 1 to 13 from sViewsWithIds, so a new
        // id entry needs a slot below this size. Each cast below must match the view type in the
        // layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.appBar = (android.support.design.widget.AppBarLayout) bindings[1];
        this.apply = (android.widget.TextView) bindings[10];
        this.llBottom = (android.widget.LinearLayout) bindings[12];
        this.llContent = (android.widget.LinearLayout) bindings[6];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared here. setRootTag then ties this binding to the root
        // view.
        this.rootLayout.setTag(null);
        this.recyclerView = (cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView) bindings[11];
        this.searchView = (android.widget.SearchView) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvApply = (android.widget.TextView) bindings[13];
        this.tvClose = (android.widget.TextView) bindings[4];
        this.tvMyCmnty = (android.widget.TextView) bindings[7];
        this.tvSearch = (android.widget.TextView) bindings[5];
        this.tvSetting = (android.widget.TextView) bindings[8];
        this.viewContainer = (android.widget.RelativeLayout) bindings[9];
        setRootTag(root);
        // Sets the pending bit and asks for a rebind, so hasPendingBindings reports true until
        // executeBindings next runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the only bit this binding sets, and nothing in executeBindings() reads it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between invalidateAll and the next executeBindings, since nothing else
        // sets or clears the flag.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused and nothing is stored.
        return false;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 to super and nothing is ever registered, so no field change can
        // reach a view.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flag under the lock. With no variables, there is nothing to write
        // to the views.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    /**
     * The overloads that take no component pass DataBindingUtil's default one.
     */
    public static ActivitySearchCmntyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchCmntyBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.activity_serach_cmnty, root, attachToRoot, bindingComponent);
    }
    public static ActivitySearchCmntyBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchCmntyBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the tag check
        // below still applies.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.activity_serach_cmnty, null, false), bindingComponent);
    }
    public static ActivitySearchCmntyBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySearchCmntyBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and fails here with a
        // RuntimeException that includes that tag.
        if (!"layout/activity_serach_cmnty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySearchCmntyBinding(bindingComponent, view);
    }
}
