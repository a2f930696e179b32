/*
 * Binds a RecyclerView.Adapter to the PullRecyclerView in the owner-meeting list layout.
 * setAdapter stores the adapter and sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings
 * hands the current adapter to DataBindingAdapters.bindPullRecyclerAdapter whenever either bit was
 * set. Because the constructor calls invalidateAll, the first pass hands over null if setAdapter
 * has not been called yet.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.PullRecyclerView.PullRecyclerView;

public class ContentActivityOwnerMeetListBinding extends ViewDataBinding {
    
    private static final IncludedLayouts sIncludes = null;
    /**
     * Only the toolbar is found by id; slots 0 and 1, the root and the list, are found by tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 0x1 marks an adapter change and bit 0x2 a full rebind; both are guarded by the instance
     * lock.
     */
    private long mDirtyFlags = -1;
    private RecyclerView.Adapter adapter;
    private final LinearLayout rootLayout;
    public final PullRecyclerView recyclerView;
    public final Toolbar toolbar;
    
    static {
        sViewsWithIds.put(R.id.toolbar, 2);
    }
    
    public ContentActivityOwnerMeetListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 3 slots: root, list and toolbar.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (PullRecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        this.toolbar = (Toolbar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    
    /**
     * Only id 18 is accepted and cast to RecyclerView.Adapter; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            case 18 :
                setAdapter((RecyclerView.Adapter) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }
    /**
     * Example: with the word at 0 after a pass, this call sets 0x1, and the next pass rebinds the
     * list because 0x1 & 0x3 is nonzero.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
    }
    public RecyclerView.Adapter getAdapter() {
        return adapter;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * The adapter field is read once into a local, so one pass uses a single adapter value
     * throughout.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerView.Adapter adapter = this.adapter;
        
        // Mask 0x3 covers both bits, so setAdapter and invalidateAll each lead to a rebind.
        // Setting the same adapter again still calls the helper again.
        if ((dirtyFlags & 0x3L) != 0) {
            DataBindingAdapters.bindPullRecyclerAdapter(this.recyclerView, adapter);
        }
    }
    public static ContentActivityOwnerMeetListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityOwnerMeetListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.content_activity_owner_meet_listlayout, root, attachToRoot, bindingComponent);
    }
    public static ContentActivityOwnerMeetListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ContentActivityOwnerMeetListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.content_activity_owner_meet_listlayout, null, false), bindingComponent);
    }
    public static ContentActivityOwnerMeetListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws RuntimeException when the root's tag is not this layout's.
     */
    public static ContentActivityOwnerMeetListBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/content_activity_owner_meet_listlayout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ContentActivityOwnerMeetListBinding(bindingComponent, view);
    }
}
