/*
 * Binds the head_master_home_viewpage layout: two LinearLayouts that act as buttons, and an
 * AutoSwitchView found by id. The only variable used at runtime is the MasterListFragment handler,
 * which arrives through BR.presenter. setHandler stores it, sets bit 0x2 and requests a rebind.
 * executeBindings attaches the two click listeners only when the full-rebind bit 0x8 is set.
 * Clicks reach _internalCallbackOnClick by source id and are dropped while the handler is null.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import cn.obvonix.android.civilizedcommunity.Module.master.detail.MasterListFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.loopviewpage.AutoSwitchView;

public class HeadMasterHomeViewpageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.vp goes to index 3, which becomes the AutoSwitchView. Because it is found by id,
        // its tag is not cleared.
        sViewsWithIds.put(R.id.vp, 3);
    }
    // views
    private final LinearLayout llRoot;
    private final LinearLayout llFirst;
    private final LinearLayout llSecond;
    public final AutoSwitchView autoSwitch;
    // variables
    private Object pageData;
    private MasterListFragment handler;
    private Integer position;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private final View.OnClickListener secondClickCallback;
    private final View.OnClickListener firstClickCallback;

    public HeadMasterHomeViewpageBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots; onFieldChange therefore always returns false.
        super(bindingComponent, root, 0);
        // Builds a four-entry array: indexes 0 to 2 come from tags and index 3 from the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes,sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        // The root and both buttons have their binding tags cleared once they are mapped.
        this.llRoot.setTag(null);
        this.llFirst = (LinearLayout) bindings[1];
        this.llFirst.setTag(null);
        this.llSecond = (LinearLayout) bindings[2];
        this.llSecond.setTag(null);
        this.autoSwitch = (AutoSwitchView) bindings[3];
        setRootTag(root);
        // listeners
        secondClickCallback = new android.databinding.generated.callback.OnClickListener(this, 2);
        firstClickCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the flags with 0x8 makes the next executeBindings attach the click
                // listeners.
                mDirtyFlags = 0x8L;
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
        boolean variableSet = true;
            if (BR.itemData == variableId) {
                setPageData(variable);
            }
            else if (BR.presenter == variableId) {
                setHandler((MasterListFragment) variable);
            }
            else if (BR.itemPosition == variableId) {
                setPosition((Integer) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    /**
     * Only stores the value: no bit is set and no rebind is requested.
     */
    public void setPageData(Object PageData) {
        this.pageData = PageData;
    }

    public Object getPageData() {
        return pageData;
    }
    public void setHandler(MasterListFragment Handler) {
        // No view is bound to the handler. The 0x2 bit only schedules a pass, and clicks read the
        // handler when they happen.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's observers that presenter changed, then schedules executeBindings.
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public MasterListFragment getHandler() {
        return handler;
    }
    public void setPosition(Integer Position) {
        // Only stores the value; nothing reads position.
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock, so a setter that runs meanwhile sets
        // fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MasterListFragment handler = this.handler;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x8L) != 0) {
            // Listeners are attached only on a full pass. Setting a new handler later does not
            // attach them again, but it does not need to.
            this.llFirst.setOnClickListener(firstClickCallback);
            this.llSecond.setOnClickListener(secondClickCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        boolean hasHandler = false;
        // Reads the handler when the click happens, so a handler set after binding still receives
        // clicks. Source id 1 is llFirst and calls onAddClicked; source id 2 is llSecond and calls
        // openMasterSearch.
        MasterListFragment handler = this.handler;

        switch(sourceId) {
            case 2: {
                hasHandler = (handler) != (null);
                if (hasHandler) {
                    handler.openMasterSearch();
                }
                break;
            }
            case 1: {
                hasHandler = (handler) != (null);
                if (hasHandler) {
                    handler.onAddClicked();
                }
                break;
            }
        }
    }
    public static HeadMasterHomeViewpageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMasterHomeViewpageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil finds the binding class for head_master_home_viewpage and constructs it.
        return DataBindingUtil.inflate(inflater, R.layout.head_master_home_viewpage, root, attachToRoot, bindingComponent);
    }
    public static HeadMasterHomeViewpageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMasterHomeViewpageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind's tag check.
        return bind(inflater.inflate(R.layout.head_master_home_viewpage, null, false), bindingComponent);
    }
    public static HeadMasterHomeViewpageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HeadMasterHomeViewpageBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view with any other tag, or none, throws and reports the tag found.
        if (!"layout/head_master_home_viewpage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HeadMasterHomeViewpageBinding(bindingComponent, view);
    }
}
