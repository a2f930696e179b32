/*
 * Binds one row of the community switch list, a RelativeLayout root with name, followed, address,
 * join, focus and home views. The row holds a SearchCmntyPojo, a CmntySearchPresenter and a
 * position, but executeBindings writes none of them into the views. Its only view work is
 * attaching the row click listener on a full rebind. A tap is routed through
 * _internalCallbackOnClick to the presenter's onItemClick with the position and item current at
 * that moment. The view fields are public for callers to use directly.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class SwitchCmntyItemBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to binding slots 1 to 7. mapBindings uses this table to find those views
     * by id, and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_cmnty_name, 1);
        sViewsWithIds.put(R.id.tv_followed, 2);
        sViewsWithIds.put(R.id.tv_addr, 3);
        sViewsWithIds.put(R.id.ll_join, 4);
        sViewsWithIds.put(R.id.tv_join, 5);
        sViewsWithIds.put(R.id.tv_focus, 6);
        sViewsWithIds.put(R.id.home, 7);
    }

    // views
    public final android.widget.TextView addrView;
    public final android.widget.TextView focusView;
    public final android.widget.TextView followedView;
    public final android.widget.TextView homeView;
    public final android.widget.LinearLayout joinLayout;
    public final android.widget.TextView joinView;
    public final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView nameView;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo mCmnty;
    private cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter mListener;
    private Integer mPosition;
    /**
     * The bits are 0x1 item, 0x2 listener, 0x4 position and 0x8 full rebind. The field starts
     * fully set until invalidateAll overwrites it with 0x8.
     */
    private long mDirtyFlags = -1L;
    private final android.view.View.OnClickListener rootClickListener;

    public SwitchCmntyItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, matching the updateRegistration(0, ...) call in setCmnty.
        super(bindingComponent, root, 1);
        // Eight slots: the root plus the seven id-mapped views. Each cast must use the slot from
        // the table, for example tv_addr is 3 and feeds addrView.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.addrView = (android.widget.TextView) bindings[3];
        this.focusView = (android.widget.TextView) bindings[6];
        this.followedView = (android.widget.TextView) bindings[2];
        this.homeView = (android.widget.TextView) bindings[7];
        this.joinLayout = (android.widget.LinearLayout) bindings[4];
        this.joinView = (android.widget.TextView) bindings[5];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Only the root's tag is cleared, because the other views are located by id.
        this.rootLayout.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        setRootTag(root);
        // listeners
        rootClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Writes 0x8, the only bit executeBindings acts on. This is what gets the row listener
     * attached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
     * Unknown ids return false and change nothing. A value of the wrong type fails its cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 307 :
                setCmnty((cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo) variable);
                break;
            case 409 :
                setListener((cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter) variable);
                break;
            case 309 :
                setPosition((Integer) variable);
                break;
            default :
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Registers the new item in slot 0 and marks 0x1. executeBindings acts on 0x8 alone, so the
     * item reaches the screen only as the argument of the next tap.
     */
    public void setCmnty(cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo Cmnty) {
        updateRegistration(0, Cmnty);
        this.mCmnty = Cmnty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo getCmnty() {
        return mCmnty;
    }
    /**
     * The presenter is read when a tap arrives, so replacing it affects the next tap.
     */
    public void setListener(cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter Listener) {
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter getListener() {
        return mListener;
    }
    /**
     * The position is read at tap time, and a non-null value is needed there because intValue() is
     * called on it.
     */
    public void setPosition(Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return mPosition;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCmnty((cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all sets 0x1 and returns true. Notifications for single properties return false and
     * schedule nothing.
     */
    private boolean onChangeCmnty(cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo Cmnty, int fieldId) {
        switch (fieldId) {
            case BR._all: {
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
        // Copies and clears the flags under the lock, so bits set during this pass start a new
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo cmnty = mCmnty;
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter listener = mListener;
        java.lang.Integer position = mPosition;

        // The listener is final, so attaching it on a full rebind only is enough.
        if ((dirtyFlags & 0x8L) != 0) {

            this.rootLayout.setOnClickListener(rootClickListener);
        }
    }
    /**
     * Reads the presenter, the position and the item at tap time, and does nothing without a
     * presenter. mPosition must be non-null, because intValue() is called on it. The item may be
     * null and is passed as is.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View view) {
        cn.obvonix.android.civilizedcommunity.Entity.SearchCmntyPojo cmnty = mCmnty;
        java.lang.Integer position = mPosition;
        cn.obvonix.android.civilizedcommunity.Module.Cmnty.city.CmntySearchPresenter listener = mListener;
        boolean hasListener = false;



        hasListener = (listener) != (null);
        if (hasListener) {


            listener.onItemClick(position.intValue(), cmnty);
        }
    }

    public static SwitchCmntyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates item_switch_cmnty2 through DataBindingUtil. root and attachToRoot behave as in
     * LayoutInflater.inflate.
     */
    public static SwitchCmntyItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_switch_cmnty2, root, attachToRoot, bindingComponent);
    }
    public static SwitchCmntyItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and then checks the result and binds it through bind.
     */
    public static SwitchCmntyItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_switch_cmnty2, null, false), bindingComponent);
    }
    public static SwitchCmntyItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Accepts only a root tagged as this layout. Any other view raises a RuntimeException naming
     * its tag.
     */
    public static SwitchCmntyItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_switch_cmnty2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SwitchCmntyItemBinding(bindingComponent, view);
    }
}
