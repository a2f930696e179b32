/*
 * Wraps content_activity_addresslayout, exposing its Toolbar, TabLayout and ViewPager as public
 * final fields filled from the array that mapBindings builds against the id table. Instances come
 * from the inflate overloads or from bind, which first checks the root view's tag. The binding has
 * no variables and no observed fields, so invalidateAll, hasPendingBindings and executeBindings
 * only set, test and clear one dirty flag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ContentActivityAddresslayoutBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes =
            null;
    /**
     * Three ids map to slots 1 to 3; slot 0 holds the root, giving the array size 4 passed below.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.toolbar, 1);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.tabs, 2);
        sViewsWithIds.put(cn.obvonix.android.civilizedcommunity.R.id.vp_view, 3);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.support.design.widget.TabLayout tabs;
    public final android.support.v7.widget.Toolbar toolbar;
    /**
     * The name does not follow the id: this field is read from slot 3, the slot vp_view is mapped
     * to.
     */
    public final android.support.v4.view.ViewPager viewPager;

    public ContentActivityAddresslayoutBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings =
                mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Slot 0 is the root view itself, which must be a LinearLayout or the cast fails.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Nulls the layout tag that bind compares, so the same view cannot be bound a second time.
        this.rootLayout.setTag(null);
        this.tabs = (android.support.design.widget.TabLayout) bindings[2];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.viewPager = (android.support.v4.view.ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaced by 0x1 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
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

    /**
     * Returns false for every id, since no variable is declared.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * The flags are copied and reset together under the lock; a rebind requested during the pass
     * sets bits afresh instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    public static ContentActivityAddresslayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityAddresslayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_addresslayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityAddresslayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * No parent is given, so the inflated root is detached and its layout attributes are not
     * turned into LayoutParams; the view then goes through bind.
     */
    public static ContentActivityAddresslayoutBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_addresslayout, null, false), bindingComponent);
    }
    public static ContentActivityAddresslayoutBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException carrying the actual tag when it is not this layout's tag,
     * including when the tag is null.
     */
    public static ContentActivityAddresslayoutBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_addresslayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityAddresslayoutBinding(bindingComponent, view);
    }
}
