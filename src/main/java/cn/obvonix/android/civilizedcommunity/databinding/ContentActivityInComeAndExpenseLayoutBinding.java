/*
 * Gives typed access to a five-view layout made of a toolbar with a title text, a tab strip and a
 * ViewPager under a LinearLayout root. It declares no variables or listeners, so a binding pass
 * only clears the dirty flag. Callers set the title and connect the tabs to the pager through the
 * public fields. The inflate and bind overloads create instances and reject views from other
 * layouts.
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
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.R;

public class ContentActivityInComeAndExpenseLayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps ids to slots 1 to 4. Slot 0, the root, is found by its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar, 2);
        sViewsWithIds.put(R.id.tabs, 3);
        sViewsWithIds.put(R.id.vp_view, 4);
    }
    // views
    private final LinearLayout rootLayout;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    /**
     * Holds the view with id tv_toolbar (slot 2).
     */
    public final TextView titleText;
    public final ViewPager viewPager;
    /**
     * Bit 0x1 means a full rebind, and the starting value -1 is replaced by 0x1 in the
     * constructor.
     */
    private long dirtyFlags = -1L;

    public ContentActivityInComeAndExpenseLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, 0);
        // Fills a 5-slot array. A layout change that retypes one of these views makes its cast
        // throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's binding tag is only needed for mapping, so it is cleared.
        this.rootLayout.setTag(null);
        this.tabLayout = (TabLayout) bindings[3];
        this.toolbar = (Toolbar) bindings[1];
        this.titleText = (TextView) bindings[2];
        this.viewPager = (ViewPager) bindings[4];
        setRootTag(view);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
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
            // The layout declares no variables, so any id returns false.
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. The copy is unused because no views are
            // bound.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    public static ContentActivityInComeAndExpenseLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityInComeAndExpenseLayoutBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.content_activity_in_come_and_expenselayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityInComeAndExpenseLayoutBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityInComeAndExpenseLayoutBinding inflate(android.view.LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root element's layout params are not applied.
        return bind(inflater.inflate(R.layout.content_activity_in_come_and_expenselayout, null, false), bindingComponent);
    }
    public static ContentActivityInComeAndExpenseLayoutBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityInComeAndExpenseLayoutBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Throws for a view whose root tag names any other layout or that has no tag.
        if (!"layout/content_activity_in_come_and_expenselayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityInComeAndExpenseLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): all bindings
    flag mapping end*/
}
