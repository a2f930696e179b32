/*
 * Binds one committee-details item layout: a root LinearLayout and a TextView that shows a
 * category name and an icon value taken from a CmntyCommitteeDetailsPojo. A click on the root
 * forwards the item position and details to an ItemClickListener. The three setters store a value,
 * set their own dirty bit in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock, and updates only the views whose inputs changed. The
 * click path skips the dirty bits, because _internalCallbackOnClick reads the listener, position
 * and details at click time; instances come from the static inflate and bind helpers, which check
 * the root view's tag first.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingUtil;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeDetailsPojo;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;
import cn.obvonix.android.civilizedcommunity.BR;

public class CmntyCommitteeViewpageDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final android.widget.LinearLayout rootLayout;
    private CmntyCommitteeDetailsPojo committeeDetails;
    private final TextView categoryNameView;
    private ItemClickListener itemClickListener;
    private Integer position;
    private final android.view.View.OnClickListener mCallback;
    /**
     * Starts with every bit set, and the constructor's invalidateAll replaces it with 8. The bits
     * are 0x1 for details, 0x2 for the listener, 0x4 for position and 0x8 for a full rebind.
     */
    private long mDirtyFlags = -1L;
    
    public CmntyCommitteeViewpageDetailsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Collects the 2 tagged views of the layout, with the root at index 0 and the category
        // TextView at index 1. The 1 passed to super reserves one observed field slot, which
        // updateRegistration(0, ...) uses.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.categoryNameView = (TextView) bindings[1];
        this.categoryNameView.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so the first binding pass has a listener to attach. Source
        // id 1 is the value that reaches _internalCallbackOnClick as sourceId.
        this.mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-rebind bit 0x8 is set, yet executeBindings still refreshes the
                // text and icon because its 0x9 mask includes this bit. This pass also attaches
                // the click listener.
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
        // Routes a variable id from the layout to its setter and returns true. An unknown id
        // returns false so the caller can tell it was not handled, and a value of the wrong type
        // fails with ClassCastException at the cast.
        switch (variableId) {
            case 307 :
                setCommitteeDetails((CmntyCommitteeDetailsPojo) variable);
                return true;
                case 409 :
                setItemClickListener((ItemClickListener) variable);
                return true;
                case 309 :
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }
    
    public void setCommitteeDetails(CmntyCommitteeDetailsPojo committeeDetails) {
        // Registers the object under local field id 0, replacing what was registered there before,
        // so its change notifications come back through onFieldChange.
        updateRegistration(0, committeeDetails);
        this.committeeDetails = committeeDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    
    public CmntyCommitteeDetailsPojo getCommitteeDetails() {
        return committeeDetails;
    }
    
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    
    public ItemClickListener getItemClickListener() {
        return itemClickListener;
    }
    
    public void setPosition(Integer position) {
        this.position = position;
        synchronized(this) {
            // Position feeds no view, so a change here alone leaves flags at 0x4 and gives
            // executeBindings nothing to update. The value is read only when the root is clicked.
            mDirtyFlags |= 0x4;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    
    public Integer getPosition() {
        return position;
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCommitteeDetails((CmntyCommitteeDetailsPojo) object,fieldId);
        }
        return false;
    }
    private boolean onChangeCommitteeDetails(CmntyCommitteeDetailsPojo committeeDetails, int fieldId) {
        switch (fieldId) {
            // BR._all means the whole object changed. Any more specific field id returns false, so
            // only whole-object notifications lead to a rebind.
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
        // Takes and clears the flags in one locked step, so a setter running during this pass sets
        // a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int res = 0;
        java.lang.String categoryNameView1 = null;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeDetailsPojo committeeDetails = this.committeeDetails;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener itemClickListener = this.itemClickListener;
        java.lang.Integer position = this.position;
        
        // 0x9 covers the details bit 0x1 and the full-rebind bit 0x8. After setCommitteeDetails
        // alone the flags are 0x1, 0x1 & 0x9 is nonzero and the fields are read; after
        // setItemClickListener alone, 0x2 & 0x9 is 0 and nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {
            // A null details object leaves the text null and res 0, and those defaults are still
            // written to the view below, overwriting earlier values.
            if (committeeDetails != null) {
                // read committeeDetails.categoryName
                categoryNameView1 = committeeDetails.categoryName;
                // read committeeDetails.res
                res = committeeDetails.res;
            }
        }
        // The click listener is attached only on a full rebind. mCallback never changes and reads
        // its inputs at click time, so later setter calls need no reattachment.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.categoryNameView, categoryNameView1);
            cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters.bindIcon(this.categoryNameView, res);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates a single callback. The fields are
        // read now, so a click uses the values the setters last stored, even before a rebind has
        // run, and a null listener drops the click.
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener itemClickListener = this.itemClickListener;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyCommitteeDetailsPojo committeeDetails = this.committeeDetails;
        boolean itemClickListenerJavaLangObjectNull = false;
        java.lang.Integer position = this.position;
        
        
        
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {
            itemClickListener.onItemClick(position, committeeDetails);
        }
    }
    public static CmntyCommitteeViewpageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a parent given, DataBindingUtil inflates and binds in one call, and attachToRoot
     * decides whether the view is added to root.
     */
    public static CmntyCommitteeViewpageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_committee_viewpage_details, root, attachToRoot, bindingComponent);
    }
    public static CmntyCommitteeViewpageDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyCommitteeViewpageDetailsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the result, so the caller must
        // add the root view to a hierarchy itself.
        return bind(inflater.inflate(cn.obvonix.android.civilizedcommunity.R.layout.item_cmnty_committee_viewpage_details, null, false), bindingComponent);
    }
    public static CmntyCommitteeViewpageDetailsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CmntyCommitteeViewpageDetailsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The layout root carries this tag. Any other view, including one with no tag, makes this
        // throw instead of mapping views of the wrong layout.
        if (!"layout/item_cmnty_committee_viewpage_details_0".equals(view.getTag())) { throw new RuntimeException("view tag isn't correct on view:" + view.getTag()); }
        return new CmntyCommitteeViewpageDetailsBinding(bindingComponent, view);
    }
}
