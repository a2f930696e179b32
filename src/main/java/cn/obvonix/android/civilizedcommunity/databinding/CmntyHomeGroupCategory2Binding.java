/*
 * Holds a group item, a CmntyHomeFragment listener and a position for a layout whose only mapped
 * view is its root LinearLayout. The three setters only store their values; they set no dirty bit
 * and request no rebind. executeBindings takes and clears mDirtyFlags but updates no view, so the
 * stored values are reachable only through the getters. The static inflate and bind helpers create
 * instances after checking the root view's tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyHomeGroupCategory2Binding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private CmntyGroupPojo groupPojo;
    private CmntyHomeFragment categoryListener;
    private Integer position;
    /**
     * Starts with every bit set. invalidateAll replaces it with 8, and executeBindings resets it
     * to 0.
     */
    private long mDirtyFlags = -1L;
    
    public CmntyHomeGroupCategory2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed field slot, matching local field id 0 in onFieldChange.
        // mapBindings looks up 1 view, the root.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit, so hasPendingBindings reports true until the next
                // executeBindings.
                mDirtyFlags = 8;
        }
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
        // Maps the layout's variable ids to setters, and unknown ids return false. A value of the
        // wrong type fails at the cast with ClassCastException.
        switch (variableId) {
            case 409 :
                setCategoryListener((CmntyHomeFragment) variable);
                return true;
                case 307 :
                setGroupPojo((CmntyGroupPojo) variable);
                return true;
                case 309 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }
    
    public void setGroupPojo(CmntyGroupPojo groupPojo) {
        // Stores the reference only, with no dirty bit, no notification and no rebind request.
        this.groupPojo = groupPojo;
    }
    
    public CmntyGroupPojo getGroupPojo() {
        return groupPojo;
    }
    
    public void setCategoryListener(CmntyHomeFragment categoryListener) {
        this.categoryListener = categoryListener;
    }
    
    public CmntyHomeFragment getCategoryListener() {
        return categoryListener;
    }
    
    public void setPosition(Integer position) {
        this.position = position;
    }
    
    public Integer getPosition() {
        return position;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupPojo((CmntyGroupPojo) object,fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (BR._all) sets bit 0x1 and returns true, and other field ids
     * return false.
     */
    private boolean onChangeGroupPojo(CmntyGroupPojo groupPojo, int fieldId) {
        switch (fieldId) {
            case BR._all: { // BR._all
                synchronized(this) {
                        mDirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock and does nothing more, so any pending bit is consumed
        // without changing the view.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    public static CmntyHomeGroupCategory2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates and binds in one call, and attachToRoot
     * decides whether the view joins root.
     */
    public static CmntyHomeGroupCategory2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_home_group_category2, root, attachToRoot, bindingComponent);
    }
    public static CmntyHomeGroupCategory2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, then binds, so the caller must place the root
     * view itself.
     */
    public static CmntyHomeGroupCategory2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_home_group_category2, null, false), bindingComponent);
    }
    public static CmntyHomeGroupCategory2Binding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyHomeGroupCategory2Binding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, including an untagged view.
        if (!"layout/item_cmnty_home_group_category2_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new CmntyHomeGroupCategory2Binding(bindingComponent, view);
    }
}
