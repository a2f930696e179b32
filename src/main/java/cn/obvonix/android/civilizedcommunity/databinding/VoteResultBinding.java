/*
 * Binds the content_activity_vote_resultlayout layout and exposes its toolbar, RecyclerView and
 * PageIndicatorView as fields. It also holds one StubContract.StubContractView variable, set
 * through setVariable(...) under BR.view or through setJob(...). No view reads that variable, and
 * executeBindings() only clears the flags that invalidateAll() sets. Instances come from
 * inflate(...) or bind(...), and bind(...) refuses a root whose tag is not this layout's marker.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import cn.obvonix.android.civilizedcommunity.Module.Job.contract.StubContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PageIndicatorView;

public class VoteResultBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The root takes index 0 and the three ids take 1 to 3, giving the count of 4 passed to
     * mapBindings(...). The id spelled recylerview backs the recyclerView field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final PageIndicatorView indicator;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    private StubContract.StubContractView job;
    private long mDirtyFlags = -1;
    private final RelativeLayout rootLayout;

    // view ids mapped to their index in the bindings array
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.recylerview, 2);
        sViewsWithIds.put(R.id.indicator, 3);
    }

    public VoteResultBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The trailing 0 means no observable slots are reserved, which is why onFieldChange(...)
        // simply returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indicator = (PageIndicatorView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the layout marker that bind(...) matched, after which setRootTag(root) ties this
        // binding to the root view.
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.setRootTag(root);
        this.invalidateAll();
    }

    public static VoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VoteResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (android.databinding.DataBindingUtil.inflate(inflater, R.layout.content_activity_vote_resultlayout, root, attachToRoot, bindingComponent));
    }

    public static VoteResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VoteResultBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the result is checked by bind(...), so a root lacking
        // the marker fails here.
        return bind(inflater.inflate(R.layout.content_activity_vote_resultlayout, null, false), bindingComponent);
    }

    public static VoteResultBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static VoteResultBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_vote_resultlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new VoteResultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A reset leaves only bit 2 pending, so hasPendingBindings() reports work until executeBindings() clears it.
            this.mDirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.view:
                // BR.view is the same id VoteBinding accepts for its own variable. Here the value
                // must be a StubContract.StubContractView, or the cast throws.
                setJob((StubContract.StubContractView) variable);
                return true;
            default:
                return false;
        }
    }

    public void setJob(StubContract.StubContractView Job) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so changing
        // it never refreshes the screen.
        this.job = Job;
    }

    public StubContract.StubContractView getJob() {
        return this.job;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are read and zeroed under the lock so a bit set concurrently is not lost.
            // The read value is unused, so this only settles hasPendingBindings() to false.
            this.mDirtyFlags = 0;
        }
    }
}
