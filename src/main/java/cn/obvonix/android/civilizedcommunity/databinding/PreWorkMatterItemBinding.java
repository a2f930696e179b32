/*
 * Binds one PreWorkMatterPojo row to a layout. The title and time TextViews show the item's
 * fields, and a click on the root LinearLayout is passed to an ItemClickListener together with the
 * row position and the item. Each setter records its change as a bit in dirtyFlags and requests a
 * rebind. executeBindings later reads and clears those bits under the object lock and updates only
 * the views whose inputs changed. The static inflate and bind helpers either inflate the layout or
 * wrap an existing view whose tag names it.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PreWorkMatterPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class PreWorkMatterItemBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives slots in the bindings array to views that carry ids but no bound value, so mapBindings
     * can still hand back llRoot, nameView and rootTextView at slots 3, 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_root, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_root, 5);
    }

    private PreWorkMatterPojo item;
    private ItemClickListener listener;
    private Integer position;
    // bits: 1 item, 2 listener, 4 position, 8 initial binding
    private long dirtyFlags;
    public final LinearLayout llRoot;
    private final LinearLayout rootLayout;
    public final TextView nameView;
    public final TextView rootTextView;
    public final TextView timeView;
    public final TextView titleView;
    private final View.OnClickListener clickListener;

    public PreWorkMatterItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Starts with every bit set, so the binding counts as dirty until invalidateAll replaces
        // the flags with the initial-binding bit.
        this.dirtyFlags = -1L;
        // Collects 6 views. Slots 0 to 2 are the root, title and time views that receive bound
        // values; slots 3 to 5 come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameView = (TextView) bindings[4];
        this.rootTextView = (TextView) bindings[5];
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        // One click callback with source id 1; its clicks come back through
        // _internalCallbackOnClick.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets bit 8 and schedules the first executeBindings, which attaches the click listener
        // and fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because bit 8 alone passes both the mask 9 and the mask 8
            // checks in executeBindings, so every binding is re-applied.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll until executeBindings resets the flags
            // to zero.
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Unknown variable ids return false, so the caller can tell the value was not taken.
        switch (variableId) {
            case BR.itemData:
                setItem((PreWorkMatterPojo) variable);
                return true;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                return true;
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
        }
        return false;
    }

    public void setItem(PreWorkMatterPojo Item) {
        // Registers the item as observed slot 0, so its change events reach onFieldChange; a later
        // call moves that slot to the new item.
        updateRegistration(0, Item);
        this.item = Item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public PreWorkMatterPojo getItem() {
        return this.item;
    }

    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return this.listener;
    }

    public void setPosition(Integer Position) {
        // The listener and position are read only by the click callback, at click time, so bits 2
        // and 4 lead to no view updates in executeBindings.
        this.position = Position;
        synchronized (this) {
            this.dirtyFlags |= 4;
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
            case 0:
                return onChangeItem((PreWorkMatterPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItem(PreWorkMatterPojo Item, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the item dirty; notifications for single
            // properties return false and cause no rebind.
            case BR._all:
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets its bit
        // for the next pass instead of having it wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String itemTitle = null;
        PreWorkMatterPojo item = this.item;
        String itemTime = null;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        // Mask 9 is bit 1 (item) or bit 8 (initial). With a null item both strings stay null and
        // null is passed to the views.
        if ((dirtyFlags & 9) != 0) {
            if (item != null) {
                itemTitle = item.title;
                itemTime = item.time;
            }
        }
        if ((dirtyFlags & 8) != 0) {
            // The callback object never changes, so it is attached only on the initial pass.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 9) != 0) {
            TextViewBindingAdapter.setText(this.timeView, itemTime);
            TextViewBindingAdapter.setText(this.titleView, itemTitle);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        PreWorkMatterPojo item = this.item;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        // With no listener a click does nothing. The position passed along is null if setPosition
        // was never called.
        boolean result = listener != null;
        if (result) {
            listener.onItemClick(position, item);
        }
    }

    public static PreWorkMatterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, which inflates the layout, adds it to root when
        // attachToRoot is true and returns the binding for that layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_precmtee_dec_notice, root, attachToRoot, bindingComponent);
    }

    public static PreWorkMatterItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then lets bind check the root tag.
        return bind(inflater.inflate(R.layout.item_precmtee_dec_notice, null, false), bindingComponent);
    }

    public static PreWorkMatterItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PreWorkMatterItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from any other layout raises a
        // RuntimeException that shows the tag it found.
        if ("layout/item_precmtee_dec_notice_0".equals(view.getTag())) {
            return new PreWorkMatterItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
