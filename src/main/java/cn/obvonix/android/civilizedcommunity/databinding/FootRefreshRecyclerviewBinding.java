/*
 * Binds a list-footer layout whose visibility follows the integer status of an observed
 * FootRefreshPojo. The pojo is registered as observed field 0, and the two included pager bindings
 * as fields 1 and 2. Changes to any of them set bits in dirtyFlags and request a rebind.
 * executeBindings takes a snapshot of those bits, maps status to four visibilities, then runs the
 * included bindings. The item position and click callback are only stored. The constructor must
 * finish mapping views before invalidateAll queues the first full pass.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Entity.FootRefreshPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * Binds foot_refresh_recyclerview, which includes pager_loading and pager_error above a line
 * (rootView). The visibility of both includes, the line and the root follows FootRefreshPojo.status.
 */
public class FootRefreshRecyclerviewBinding extends ViewDataBinding {

    /**
     * Describes one include group under view slot 0: pager_loading goes into slot 1 and
     * pager_error into slot 2, each with its layout resource.
     */
    private static final IncludedLayouts includedLayouts;
    public final View rootView;
    public final PagerErrorBinding pagerError;
    public final PagerLoadingBinding pagerLoading;
    public final LinearLayout rootLayout;

    private FootRefreshPojo footRefreshPojo;
    private ItemClickListener recyclerCallback;
    private Integer pageIndex;
    /**
     * Starts with every bit set so the object counts as dirty until invalidateAll narrows it. Bit
     * 0x1 means a new pojo, 0x2 and 0x4 mean include changes, 0x20 means a change to pojo field
     * 474, and 0x40 means a full invalidation.
     */
    private long dirtyFlags = -1L;
    private static final SparseIntArray viewsWithIds;
    static {
        // The size 4 matches the 4 view slots that mapBindings fills: the root, the two includes
        // and the line view in slot 3.
        includedLayouts = new IncludedLayouts(4);
        includedLayouts.setIncludes(0, new String[] {"pager_loading", "pager_error"},
                new int[] {1, 2},
                new int[] {R.layout.pager_loading, R.layout.pager_error});

        // No view is looked up by id here, because every bound view is reached through its layout
        // tag or an include.
        viewsWithIds = null;
    }

    public FootRefreshRecyclerviewBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the count of observed local fields, ids 0 to 2, that onFieldChange dispatches
        // on.
        super(bindingComponent, root, 3);
        Object[] bindings = mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds);
        this.rootView = (View) bindings[3];
        // Clears the tag that mapBindings used to find this view, so the view carries no leftover
        // tag at runtime.
        this.rootView.setTag(null);
        this.pagerError = (PagerErrorBinding) bindings[2];
        // Registers the include as a child, so its pending state and rebinds are tied to this
        // binding.
        this.setContainedBinding(pagerError);
        this.pagerLoading = (PagerLoadingBinding) bindings[1];
        this.setContainedBinding(pagerLoading);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        // Must run last, after every view field is assigned, because the first bind pass reads
        // them all.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, and 0x40 lies inside the 0x61 mask that executeBindings
            // tests, so a full pass always recomputes every visibility.
            this.dirtyFlags = 0x40L;
        }
        // The includes are invalidated as well, so they redo their own bindings in the same pass.
        pagerLoading.invalidateAll();
        pagerError.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if(this.dirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include also counts as pending for this binding.
        if(pagerLoading.hasPendingBindings()){
            return true;
        }
        if(pagerError.hasPendingBindings()){
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setFootRefreshPojo((FootRefreshPojo) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPageIndex((Integer) variable);
        }
        else if (BR.presenter == variableId) {
            setRecyclerCallback((ItemClickListener) variable);
        }
        else {
            // An unknown id leaves every field untouched and returns false, so the caller can tell
            // the variable does not belong here.
            variableSet = false;
        }
            return variableSet;
    }

    public void setFootRefreshPojo(FootRefreshPojo Pojo) {
        // Registers the pojo as observed field 0, so its change events reach onPojoChanged through
        // onFieldChange.
        updateRegistration(0, Pojo);
        this.footRefreshPojo = Pojo;
        synchronized(this) {
            // Bit 0x1 is in the 0x61 mask, so a new pojo, or null, reapplies the visibilities on
            // the next pass.
            this.dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public FootRefreshPojo getFootRefreshPojo() {
        return footRefreshPojo;
    }
    /**
     * Only stores the value: no dirty bit is set and no rebind is requested, and executeBindings
     * does not read it.
     */
    public void setRecyclerCallback(ItemClickListener RecyclerCallback) {
        this.recyclerCallback = RecyclerCallback;
    }
    public ItemClickListener getRecyclerCallback() {
        return recyclerCallback;
    }
    public void setPageIndex(Integer PageIndex) {
        this.pageIndex = PageIndex;
    }
    public Integer getPageIndex() {
        return pageIndex;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id the object was registered under: 0 for the pojo, 1 for pagerError
        // and 2 for pagerLoading.
        switch (localFieldId) {
            case 0 :
                return onPojoChanged((FootRefreshPojo) object, fieldId);
            case 1 :
                return onPagerErrorChanged((PagerErrorBinding) object, fieldId);
            case 2 :
                return onPagerLoadingChanged((PagerLoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onPojoChanged(FootRefreshPojo object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            // A change to pojo field 474 sets 0x20, which is also in the 0x61 mask, so the
            // visibilities are recomputed just as for a new pojo.
            case 474 :
            {
                synchronized(this) {
                    this.dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onPagerErrorChanged(PagerErrorBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bits 0x2 and 0x4 fall outside 0x61, so an include change alone leaves these
                    // four visibilities as they are. The include refreshes through
                    // executeBindingsOn.
                    this.dirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onPagerLoadingChanged(PagerLoadingBinding object, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving during this pass sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FootRefreshPojo Pojo = footRefreshPojo;
        int rootLayoutVisibility = 0;
        int pagerLoadingVisibility = 0;
        int pagerErrorVisibility = 0;
        int status = 0;
        int rootViewVisibility = 0;
        // 0x61 combines bits 0x1, 0x20 and 0x40: a new pojo, a change to field 474, or a full
        // invalidation.
        if ((dirtyFlags & 0x61L) != 0) {
            if (Pojo != null) {
                // A null pojo leaves status at 0, which shows the loading include.
                status = Pojo.status;
            }
            // For example, status 2 shows the error include and the root, and hides loading and
            // the line. Status 1 shows only the line and the root, status 4 hides the root, and
            // status 0 shows loading and the root.
            boolean errorShown = status == 2;
            boolean rootLayoutShown = status != 4;
            boolean rootViewHidden = status != 1;
            boolean loadingShown = status == 0;
            if ((dirtyFlags & 0x61L) != 0) {
                if (errorShown) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (rootLayoutShown) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (rootViewHidden) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (loadingShown) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            rootLayoutVisibility = rootLayoutShown ? View.VISIBLE : View.GONE;
            pagerErrorVisibility = errorShown ? View.VISIBLE : View.GONE;
            pagerLoadingVisibility = loadingShown ? View.VISIBLE : View.GONE;
            rootViewVisibility = rootViewHidden ? View.GONE : View.VISIBLE;
        }
        if ((0x61L & dirtyFlags) != 0) {
            rootView.setVisibility(rootViewVisibility);
            this.pagerError.getRoot().setVisibility(pagerErrorVisibility);
            this.pagerLoading.getRoot().setVisibility(pagerLoadingVisibility);
            rootLayout.setVisibility(rootLayoutVisibility);
        }
        // The includes bind after this binding's own views, in a fixed order: loading first, then
        // error.
        executeBindingsOn(pagerLoading);
        executeBindingsOn(pagerError);
    }

    public static FootRefreshRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FootRefreshRecyclerviewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.foot_refresh_recyclerview,root, attachToRoot, bindingComponent);
    }
    public static FootRefreshRecyclerviewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FootRefreshRecyclerviewBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the view through bind so its
        // tag is checked.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.foot_refresh_recyclerview, null, false), bindingComponent);
    }
    public static FootRefreshRecyclerviewBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FootRefreshRecyclerviewBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including one whose tag is null,
        // raises a RuntimeException and no binding is built.
        if (!"layout/foot_refresh_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FootRefreshRecyclerviewBinding(bindingComponent, view);
    }
}
