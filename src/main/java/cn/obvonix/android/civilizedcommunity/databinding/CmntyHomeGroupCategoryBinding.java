/*
 * Binds a group-category item whose TextView, when tapped, calls openCmntyProfile on a
 * CmntyHomeFragment listener. setCategoryListener marks dirty bit 0x2 and requests a rebind, while
 * the group item and position setters only store their values. executeBindings attaches the fixed
 * click callback to the TextView on a full rebind (bit 0x8). The callback reads the current
 * listener at tap time, and no view shows group data; instances come from the static inflate and
 * bind helpers, which check the root tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyGroupPojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyHomeGroupCategoryBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private CmntyGroupPojo groupPojo;
    private final TextView clickableView;
    private CmntyHomeFragment categoryListener;
    private Integer position;
    /**
     * Built once in the constructor with source id 1 and reused on every rebind, it routes taps to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback;
    /**
     * The bits are 0x1 for a group-object change, 0x2 for the listener and 0x8 for a full rebind.
     */
    private long mDirtyFlags = -1L;
    
    public CmntyHomeGroupCategoryBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Maps 2 tagged views, with the root at 0 and the clickable TextView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableView = (TextView) bindings[1];
        this.clickableView.setTag(null);
        setRootTag(root);
        // Must exist before invalidateAll schedules the first pass, since that pass attaches it to
        // clickableView.
        this.mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set, and executeBindings checks only this bit, so this is the
                // one path that attaches the click callback.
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
        // Routes each known variable id to its setter and returns false for any other id.
        switch (variableId) {
            case 307 :
                setGroupPojo((CmntyGroupPojo) variable);
                return true;
                case 409 :
                setCategoryListener((CmntyHomeFragment) variable);
                return true;
                case 309 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }
    
    public void setGroupPojo(CmntyGroupPojo groupPojo) {
        this.groupPojo = groupPojo;
    }
    
    public CmntyGroupPojo getGroupPojo() {
        return groupPojo;
    }
    
    public void setCategoryListener(CmntyHomeFragment categoryListener) {
        this.categoryListener = categoryListener;
        // The bit and the rebind request change no view, because executeBindings acts only on 0x8:
        // flags of 0x2 after this call give 0x2 & 0x8 = 0. The new listener still takes effect
        // because the callback reads the field at tap time.
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    public CmntyHomeFragment getCategoryListener() {
        return categoryListener;
    }
    
    public void setPosition(Integer position) {
        // Stored only, with no dirty bit or rebind, and returned as-is by getPosition.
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
    private boolean onChangeGroupPojo(CmntyGroupPojo groupPojo, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change sets bit 0x1 and returns true, and specific field ids
            // return false.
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
        // Takes and clears the flags in one locked step, so a setter racing this pass keeps its
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment categoryListener = this.categoryListener;
        
        
        if ((dirtyFlags & 0x8L) != 0) {
            this.clickableView.setOnClickListener(mCallback);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // Neither sourceId nor the tapped view is used, and a null listener makes the tap do
        // nothing.
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntyHomeFragment categoryListener = this.categoryListener;
        boolean categoryListenerJavaLangObjectNull = false;
        
        
        categoryListenerJavaLangObjectNull = (categoryListener) != (null);
        if (categoryListenerJavaLangObjectNull) {
            categoryListener.openCmntyProfile();
        }
    }
    public static CmntyHomeGroupCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyHomeGroupCategoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_home_group_category, root, attachToRoot, bindingComponent);
    }
    public static CmntyHomeGroupCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyHomeGroupCategoryBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_home_group_category, null, false), bindingComponent);
    }
    public static CmntyHomeGroupCategoryBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyHomeGroupCategoryBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Throws for any view not tagged as this layout's root, including an untagged view, before
        // any views are mapped.
        if (!"layout/item_cmnty_home_group_category_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new CmntyHomeGroupCategoryBinding(bindingComponent, view);
    }
}
