/*
 * Binds one home-page message item: a title TextView, and a TextView that bindHomeLoopText fills
 * from the item's microtype value, both read from a CmntyHomeV3Pojo.MicroinfolistBean.
 * setMicroinfo stores the item, sets dirty bit 0x1 and requests a rebind. executeBindings takes
 * and clears the bits, then pushes both values when bit 0x1 or the full-rebind bit 0x2 is set. No
 * object is observed for changes, so edits inside the item after it is set appear only after
 * another setMicroinfo or invalidateAll.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyHomeAssemblyMessageBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private CmntyHomeV3Pojo.MicroinfolistBean microinfo;
    private final TextView titleView;
    /**
     * Exposed publicly, unlike the other views, so callers can reach this view directly.
     */
    public final TextView microtypeView;
    /**
     * The bits are 0x1 for the item and 0x2 for a full rebind. All bits start set, and the
     * constructor's invalidateAll replaces them with 2.
     */
    private long mDirtyFlags = -1L;
    
    public CmntyHomeAssemblyMessageBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Maps 3 tagged views: the root at 0, the microtype view at 1 and the title at 2. The 0
        // passed to super means there are no observed field slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.microtypeView = (TextView) bindings[1];
        this.microtypeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2;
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
        // Only one variable id is handled, and any other returns false so the caller knows it was
        // not taken.
        switch (variableId) {
            case 163 :
                setMicroinfo((CmntyHomeV3Pojo.MicroinfolistBean) variable);
                return true;
        }
        return false;
    }
    
    public void setMicroinfo(CmntyHomeV3Pojo.MicroinfolistBean microinfo) {
        this.microinfo = microinfo;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    
    public CmntyHomeV3Pojo.MicroinfolistBean getMicroinfo() {
        return microinfo;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with no observed slots there is no field change to react to.
        return false;
    }
    
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so a setMicroinfo during the pass leaves
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int microtypeMicrotype = 0;
        java.lang.String titleTitle = null;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeV3Pojo.MicroinfolistBean microinfo = this.microinfo;
        
        // 0x3 matches a new item (0x1) or a full rebind (0x2). For example, invalidateAll sets 2,
        // and 2 & 3 = 2, so both views refresh even if the item is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null item, the title is set to null and bindHomeLoopText receives 0.
            if (microinfo != null) {
                // read microinfo.microtype
                microtypeMicrotype = microinfo.microtype;
                // read microinfo.title
                titleTitle = microinfo.title;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleTitle);
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindHomeLoopText(this.microtypeView, microtypeMicrotype);
        }
    }
    public static CmntyHomeAssemblyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyHomeAssemblyMessageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_home_assembly_message, root, attachToRoot, bindingComponent);
    }
    public static CmntyHomeAssemblyMessageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyHomeAssemblyMessageBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_home_assembly_message, null, false), bindingComponent);
    }
    public static CmntyHomeAssemblyMessageBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyHomeAssemblyMessageBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged view, by
        // throwing before any views are mapped.
        if (!"layout/item_cmnty_home_assembly_message_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new CmntyHomeAssemblyMessageBinding(bindingComponent, view);
    }
}
