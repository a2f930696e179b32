/*
 * Binds one cell of item_cmnty_home_viewpage_sustain to a CmntyHomeLocalData, a listener and a
 * position. Each setter stores its value, sets a dirty bit under the object lock and requests a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose inputs
 * changed. A click on the root goes through a generated OnClickListener with source ID 1 into
 * _internalCallbackOnClick, which reads the current listener, position and item at click time.
 * Every static inflate and bind method ends in the constructor after the root's layout tag is
 * checked.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * Binding for item_cmnty_home_viewpage_sustain, one cell of the community service grid: icon and
 * name of a CmntyHomeLocalData. A click on the cell goes to the item click listener.
 */
public class ItemCmntyHomeViewpageSustainBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Null because no view in this layout needs a public ID-mapped field; the bound views are
     * reached by slot.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.ImageView iconView;
    private final android.widget.TextView nameText;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData item;
    private ItemClickListener listener;
    private Integer position;
    // listeners
    private final View.OnClickListener rootLayoutClick;
    /**
     * Bits: 0x1 item, 0x2 listener, 0x4 position, 0x8 invalidate-all. The value starts as all ones
     * until the constructor's invalidateAll sets only 0x8.
     */
    private long mDirtyFlags = -1L;

    public ItemCmntyHomeViewpageSustainBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three slots: the root at 0, then the icon and the name.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[1];
        this.iconView.setTag(null);
        this.nameText = (android.widget.TextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        rootLayoutClick = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the invalidate bit, which executeBindings treats as bind everything
            // because it matches both the 0x9 and the 0x8 masks.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Maps the BR IDs this layout uses to their setters; an ID from another layout returns
        // false, so a generic adapter can tell the variable was not taken. A value of the wrong
        // type throws ClassCastException.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setItem((cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData) variable);
        } else if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData Item) {
        this.item = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding, then schedules executeBindings instead of
        // touching the views now.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Entity.CmntyHomeLocalData getItem() {
        return item;
    }

    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 is the item bit or the invalidate bit; listener and position changes (0x2, 0x4) skip
        // this block because no view shows them.
        if ((dirtyFlags & 0x9L) != 0) {
            CmntyHomeLocalData item = this.item;
            // With a null item the icon keeps whatever image it had, while the name below is set
            // to null and so cleared.
            if (item != null) {
                this.iconView.setImageResource(item.imageRes);
            }
            TextViewBindingAdapter.setText(this.nameText, item != null ? item.name : null);
        }
        // The click listener is attached only on a full invalidate, which the constructor triggers
        // once unless invalidateAll is called again.
        if ((dirtyFlags & 0x8L) != 0) {
            this.rootLayout.setOnClickListener(rootLayoutClick);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                ItemClickListener listener = this.listener;
                if (listener != null) {
                    // safeUnbox turns a null position into 0, so a cell that was never given a
                    // position reports position 0 along with its item.
                    listener.onItemClick(android.databinding.DynamicUtil.safeUnbox(this.position), this.item);
                }
                break;
            }
        }
    }

    public static ItemCmntyHomeViewpageSustainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyHomeViewpageSustainBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_cmnty_home_viewpage_sustain, root, attachToRoot, bindingComponent);
    }

    public static ItemCmntyHomeViewpageSustainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyHomeViewpageSustainBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cmnty_home_viewpage_sustain, null, false), bindingComponent);
    }

    public static ItemCmntyHomeViewpageSustainBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCmntyHomeViewpageSustainBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/item_cmnty_home_viewpage_sustain_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemCmntyHomeViewpageSustainBinding(bindingComponent, view);
    }
}
