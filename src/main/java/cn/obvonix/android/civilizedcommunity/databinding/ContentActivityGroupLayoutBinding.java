/*
 * Gives typed access to a toolbar, tab strip and ViewPager under a LinearLayout root, and holds a
 * MineExtraPresenter variable. The presenter is stored by setMineHandler, or by setVariable with
 * BR.presenter, and is read back with getMineHandler. No view in this binding uses it, so binding
 * passes only clear the flags. Instances come from the inflate and bind overloads.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Mine.info.MineExtraPresenter;

public class ContentActivityGroupLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps ids to slots 1 to 3. Slot 0, the root, is found by its binding tag.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_view, 3);
    }
    // views
    private final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    // variables
    private MineExtraPresenter mineHandler;
    /**
     * Only bit 0x2 is used, meaning a full rebind, and that rebind changes no views.
     */
    private long dirtyFlags = -1L;

    public ContentActivityGroupLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fills a 4-slot array. Each cast depends on the layout keeping that view's type.
        final Object[] bindings = mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[2];
        this.toolbar = (Toolbar) bindings[1];
        this.viewPager = (ViewPager) bindings[3];
        setRootTag(view);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case BR.presenter:
                // A value of another type throws ClassCastException at this cast.
                setMineHandler((MineExtraPresenter) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setMineHandler(MineExtraPresenter mineHandler) {
        // Only stores the reference. No flag is set and no rebind is requested, because no binding
        // reads it.
        this.mineHandler = mineHandler;
    }
    public MineExtraPresenter getMineHandler() {
        return mineHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. There is nothing to bind afterwards.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ContentActivityGroupLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityGroupLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_grouplayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityGroupLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityGroupLayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.content_activity_grouplayout, null, false), bindingComponent);
    }
    public static ContentActivityGroupLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityGroupLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not this layout's, or that has no tag, throws.
        if (!"layout/content_activity_grouplayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityGroupLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 1 (0x2L): all bindings
    flag mapping end*/
}
