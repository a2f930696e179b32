/*
 * Binds one list row that shows a PreWorkMatterPojo's title, time and description and reports taps
 * on the whole row. setVariable routes BR.itemData to the item, BR.itemPosition to the position
 * and BR.presenter to an ItemClickListener. Only the item is registered as observable, so its own
 * whole-object notifications also trigger a rebind. executeBindings copies the three strings from
 * the item into the text views. The one row listener reads callback, position and item at tap time
 * and passes them to onItemClick.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.PreWorkMatterPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

/**
 * Implements the generated click callback so the row's OnClickListener, created with source id 1,
 * calls back into _internalCallbackOnClick.
 */
public class ItemPrecmteeDecFileBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the three views without binding expressions are registered by id, in slots 4 to 6. The
     * bound title, time and description views are found by tag in slots 1 to 3.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TextView tvNew;
    public final TextView tvTitle;
    public final ImageView ivAvatar;
    public final LinearLayout llContent;
    /**
     * Bits: 1 item, 2 callback, 4 position, 8 full rebind; executeBindings tests 9 = 1|8 for the
     * texts and 8 for the listener.
     */
    private long dirtyFlags;
    private final RelativeLayout rootLayout;
    public final TextView tvDesc;
    public final TextView tvTime;
    private final View.OnClickListener clickListener;
    private PreWorkMatterPojo preWorkMatter;
    private ItemClickListener callback;
    private Integer position;

    static {
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.ll_content, 5);
        sViewsWithIds.put(R.id.id_tv_new, 6);
    }

    public ItemPrecmteeDecFileBinding(android.databinding.DataBindingComponent bindingComponent, View view) {
        // Reserves one observable slot, index 0, for the item that setPreWorkMatter registers.
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1;
        // Seven slots: the root at 0, the bound texts at 1 to 3 and the id-registered views at 4
        // to 6.
        Object[] bindings = mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds);
        this.tvNew = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        // Binding tags are cleared from the bound views after mapping; tvNew, ivAvatar and
        // llContent were found by id and are left as they are.
        this.tvTitle.setTag(null);
        this.ivAvatar = (ImageView) bindings[4];
        this.llContent = (LinearLayout) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvDesc = (TextView) bindings[3];
        this.tvDesc.setTag(null);
        this.tvTime = (TextView) bindings[2];
        this.tvTime.setTag(null);
        setRootTag(view);
        // Built once and attached only on a full rebind; it never needs replacing because it reads
        // the current variables when tapped.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Flag 8 is in both masks in executeBindings(), so the next pass sets the texts and attaches the row
     * listener.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean pending;
            if (this.dirtyFlags != 0) {
                pending = true;
            } else {
                pending = false;
            }
            return pending;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // A value of the wrong type for any of these ids fails the cast; an unknown id returns
            // false.
            case BR.presenter:
                setCallback((ItemClickListener) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            case BR.itemData:
                setPreWorkMatter((PreWorkMatterPojo) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPreWorkMatter(PreWorkMatterPojo preWorkMatter) {
        // Moves the observation in slot 0 from any previous item to this one, so only the current
        // item's notifications reach onChangePreWorkMatter.
        updateRegistration(0, preWorkMatter);
        this.preWorkMatter = preWorkMatter;
        synchronized (this) {
            // Bit 1 is in mask 9 but not 8, so the next pass resets the three texts and leaves the
            // click listener alone.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.itemData);
        requestRebind();
    }

    public PreWorkMatterPojo getPreWorkMatter() {
        return this.preWorkMatter;
    }

    /**
     * Bits 2 and 4 are never tested in executeBindings(), because callback and position are read at tap time.
     */
    public void setCallback(ItemClickListener callback) {
        this.callback = callback;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.presenter);
        requestRebind();
    }

    public ItemClickListener getCallback() {
        return this.callback;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(BR.itemPosition);
        requestRebind();
    }

    public Integer getPosition() {
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot is ignored.
        switch (localFieldId) {
            case 0:
                return onChangePreWorkMatter((PreWorkMatterPojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePreWorkMatter(PreWorkMatterPojo preWorkMatter, int fieldId) {
        switch (fieldId) {
            // Only a whole-object notification marks the item dirty. A change reported under a
            // single property id returns false and triggers no rebind.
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
        String preWorkMatterDesc = null;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        PreWorkMatterPojo preWorkMatter = this.preWorkMatter;
        ItemClickListener callback = this.callback;
        Integer position = this.position;
        String preWorkMatterTitle = null;
        String preWorkMatterTime = null;
        // A null item leaves all three strings null, so the texts are cleared instead of keeping
        // the previous row's values.
        if ((9 & dirtyFlags) != 0 && preWorkMatter != null) {
            preWorkMatterDesc = preWorkMatter.desc;
            preWorkMatterTitle = preWorkMatter.title;
            preWorkMatterTime = preWorkMatter.time;
        }
        // Example: after setPreWorkMatter alone the flags are 1. 9 & 1 is nonzero, so the texts
        // are set, while 8 & 1 is zero, so the listener step is skipped.
        if ((9 & dirtyFlags) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, preWorkMatterTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, preWorkMatterDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, preWorkMatterTime);
        }
        if ((8 & dirtyFlags) != 0) {
            // The row root, not a child view, receives the taps.
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean callbackJavaLangObjectNull;
        PreWorkMatterPojo preWorkMatter = this.preWorkMatter;
        ItemClickListener callback = this.callback;
        Integer position = this.position;
        if (callback != null) {
            callbackJavaLangObjectNull = true;
        } else {
            callbackJavaLangObjectNull = false;
        }
        if (callbackJavaLangObjectNull) {
            callback.onItemClick(position, preWorkMatter);
        }
    }

    public static ItemPrecmteeDecFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPrecmteeDecFileBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_precmtee_dec_file, root, attachToRoot, bindingComponent);
    }

    public static ItemPrecmteeDecFileBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPrecmteeDecFileBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root.
        return bind(inflater.inflate(R.layout.item_precmtee_dec_file, null, false), bindingComponent);
    }

    public static ItemPrecmteeDecFileBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemPrecmteeDecFileBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's, a view with no tag included, so another
        // layout is never bound as this row.
        if ("layout/item_precmtee_dec_file_0".equals(view.getTag())) {
            return new ItemPrecmteeDecFileBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
