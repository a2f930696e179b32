/*
 * Holds typed references to the views of the activity_candidatelayout layout so callers can reach
 * the toolbar, tabs, pager and bottom buttons directly. A binding comes from an inflate overload
 * or from bind on an already-inflated root, and both paths end in the constructor, which takes
 * each view from the array built by mapBindings. The layout declares no variables, so setVariable
 * rejects every id and executeBindings only clears the pending flag. The dirty flag is the only
 * mutable state and is read and written under the instance lock.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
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

import cn.obvonix.android.civilizedcommunity.R;

public class CandidateLayoutBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps view resource ids to slots in the bindings array for views found by id; slot 0 is kept
     * for the root, so the eight ids fill slots 1 to 8.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();

    public final View bagView;

    public final Button readButton;

    public final Button recommendButton;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * hasPendingBindings reports true until executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;

    public final LinearLayout bottomLayout;

    private final RelativeLayout rootLayout;

    public final TabLayout tabLayout;

    public final Toolbar toolbar;

    public final TextView toolbarTitle;

    public final ViewPager viewPager;

    static {
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.tv_toolbar, 2);
        viewIds.put(R.id.bag, 3);
        viewIds.put(R.id.tabs, 4);
        viewIds.put(R.id.vp_view, 5);
        viewIds.put(R.id.ll_bottom, 6);
        viewIds.put(R.id.btn_recom, 7);
        viewIds.put(R.id.btn_read, 8);
    }

    public CandidateLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 9 covers the root in slot 0 plus the eight id-mapped views; each cast below must
        // match the view type at that slot or a ClassCastException is thrown.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewIds);
        this.bagView = (View) bindings[3];
        this.readButton = (Button) bindings[8];
        this.recommendButton = (Button) bindings[7];
        this.bottomLayout = (LinearLayout) bindings[6];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[4];
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout has no variables, so every id returns false to tell the caller nothing was
        // applied.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a bit set by another thread during this
        // pass is kept for the next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    public static CandidateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_candidatelayout, root, attachToRoot, bindingComponent);
    }

    public static CandidateLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateLayoutBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then validates and wraps the new root through
        // bind.
        return bind(inflater.inflate(R.layout.activity_candidatelayout, null, false), bindingComponent);
    }

    public static CandidateLayoutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CandidateLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry exactly this layout's tag; a view from another layout, or one with
        // no tag, fails the equals check and raises a RuntimeException naming the tag found.
        if (!"layout/activity_candidatelayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CandidateLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
