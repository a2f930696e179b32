/*
 * Binds one row of a joined-community list to a CmntyInfoPojo: its ctname and addr fields fill two
 * text views, its ischecked() result sets a check box, and a tap on the row container goes to a
 * CommunityListPresenter with the row position. Setters and field-change notices never touch
 * views; they only OR bits into mDirtyFlags under this object's lock and request a rebind.
 * executeBindings() later takes and clears those bits in one step and updates only the views whose
 * masks they hit. The object passed to setCmntyInfo is registered as local field 0, so its
 * property notices reach onCmntyInfoChanged.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyInfoPojo;
import cn.obvonix.android.civilizedcommunity.Module.Moment.presenter.CommunityListPresenter;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemJoinedCtsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // tv_current takes slot 4 of the bindings array. It is found by id only, and nothing in
        // executeBindings() writes to it.
        sViewsWithIds.put(R.id.tv_current, 4);
    }
    // views
    public final CheckBox checkBox;
    /**
     * Slot 0 of the bindings array and the row's root; it is the only view given the click
     * listener.
     */
    private final RelativeLayout container;
    private final TextView addressText;
    public final TextView currentText;
    public final TextView ctnameText;
    /**
     * Built once and reused, so each full refresh reattaches the same listener object rather than
     * a new one.
     */
    private final View.OnClickListener clickListener;
    // variables
    private CmntyInfoPojo cmntyInfo;
    private CommunityListPresenter momentCallback;
    /**
     * Boxed so it can be null; it is handed to onItemClick() as is and never shown in any view.
     */
    private Integer position;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll() replaces this with 0x40 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemJoinedCtsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Five slots, filled as the casts below expect: 0 container, 1 ctnameText, 2 addressText,
        // 3 checkBox, 4 currentText.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.checkBox = (CheckBox) bindings[3];
        this.checkBox.setTag(null);
        this.container = (RelativeLayout) bindings[0];
        this.container.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.currentText = (TextView) bindings[4];
        this.ctnameText = (TextView) bindings[1];
        this.ctnameText.setTag(null);
        setRootTag(root);
        // Source id 1 is what _internalCallbackOnClick(int, View) receives on a tap. This listener is attached to the
        // container only in executeBindings(), under bit 0x40.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last, after every final field is assigned, since the rebind it requests will read
        // the views and the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Setters, field-change notices and executeBindings() may run on different threads, so
        // every read and write of mDirtyFlags holds this object's lock.
        synchronized(this) {
                // 0x40 is the full-refresh bit. Every mask in executeBindings() (0x51, 0x61, 0x49) includes it,
                // and it alone attaches the click listener.
                mDirtyFlags = 0x40L;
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
        // Routes a layout variable id to its typed setter and returns false for ids this layout
        // does not declare. A value of the wrong type throws ClassCastException from the cast;
        // null is passed through.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setCmntyInfo((CmntyInfoPojo) variable);
        }
        else if (BR.presenter == variableId) {
            setMomentCallback((CommunityListPresenter) variable);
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
     * Passing null drops the old registration and, on the next pass, leaves both texts null and
     * the box unchecked, because every read of cmntyInfo in executeBindings() is skipped.
     */
    public void setCmntyInfo(CmntyInfoPojo CmntyInfo) {
        // Local field id 0 is the one onFieldChange(int, Object, int) routes to onCmntyInfoChanged, so field
        // changes on the new object set the bits executeBindings() tests.
        updateRegistration(0, CmntyInfo);
        this.cmntyInfo = CmntyInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        // Bit 0x1 is in all three masks, so a new object rewrites name, address and checked state
        // together.
        super.requestRebind();
    }
    public CmntyInfoPojo getCmntyInfo() {
        return this.cmntyInfo;
    }
    public void setMomentCallback(CommunityListPresenter MomentCallback) {
        // Bit 0x2 is in none of the masks in executeBindings(), so a new callback redraws nothing. It is read
        // only when the row is tapped.
        this.momentCallback = MomentCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public CommunityListPresenter getMomentCallback() {
        return this.momentCallback;
    }
    /**
     * Bit 0x4 is likewise in no mask, so a new position redraws nothing and only reaches the
     * presenter on the next tap.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCmntyInfoChanged((CmntyInfoPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each field change of the bound object to the bit executeBindings() tests. An unknown field id sets
     * nothing and returns false.
     */
    private boolean onCmntyInfoChanged(CmntyInfoPojo CmntyInfo, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 is only in mask 0x49, so a ctname change rewrites just the name text.
            case BR.ctname: { // ctname
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
            case BR.checked: { // checked state
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            case BR.addr: { // addr
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // Reuses bit 0x1, the same bit as setting a new object, so all three views read the
            // object again.
            case BR._all: { // whole object changed
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while views are being
        // set adds fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean boolean0 = false;
        CmntyInfoPojo cmntyInfo = this.cmntyInfo;
        String ctname = null;
        String addr = null;
        CommunityListPresenter momentCallback = this.momentCallback;
        // Example: after only a checked-state notice dirtyFlags is 0x20; 0x20 & 0x51 and 0x20 &
        // 0x49 are both 0, so only the 0x61 blocks run and the two texts stay as they were.
        if ((dirtyFlags & 0x51L) != 0) {
            if (cmntyInfo != null) {
                addr = cmntyInfo.addr;
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            if (cmntyInfo != null) {
                boolean0 = cmntyInfo.ischecked();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {
            if (cmntyInfo != null) {
                ctname = cmntyInfo.ctname;
            }
        }

        if ((dirtyFlags & 0x61L) != 0) {
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, boolean0);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            this.container.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, addr);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.ctnameText, ctname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Fields are read at tap time, so a presenter or position set after the last pass is still
        // used even though setting them redraws nothing.
        CmntyInfoPojo cmntyInfo = this.cmntyInfo;
        CommunityListPresenter momentCallback = this.momentCallback;
        // momentCallback != null
        boolean momentCallbackJavaLangObjectNull = false;
        Integer position = this.position;

        momentCallbackJavaLangObjectNull = (momentCallback) != (null);
        if (momentCallbackJavaLangObjectNull) {
            // position is null if setPosition was never called, and cmntyInfo may be null; both go
            // to the presenter unchanged.
            momentCallback.onItemClick(position, cmntyInfo);
        }
    }
    public static ItemJoinedCtsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJoinedCtsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_joined_cts, root, attachToRoot, bindingComponent);
    }
    public static ItemJoinedCtsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJoinedCtsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_joined_cts, null, false), bindingComponent);
    }
    public static ItemJoinedCtsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemJoinedCtsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects a view whose root tag does not match this layout; a view with no tag fails too,
        // since equals(null) is false.
        if (!"layout/item_joined_cts_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemJoinedCtsBinding(bindingComponent, view);
    }
}
