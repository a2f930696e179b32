/*
 * Binds one attachment row to an AttachBean, an ItemClickListener and a position. It shows the
 * attachment name and its size as text, and reports clicks on the row root to the listener.
 * Setters and AttachBean property callbacks set dirtyFlags bits and request a rebind;
 * executeBindings snapshots and clears them and updates only the matching text views. The icon
 * view is found by id and is not written by any binding here.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CommitteeAuditResultPojo.AttachBean;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ItemAuditResultAccessoryBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;

    /**
     * The only id-mapped view, R.id.iv1, takes slot 3 after the three tagged views in slots 0 to
     * 2, which is why mapBindings is told there are 4 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv1, 3);
    }

    private AttachBean attach;

    private ItemClickListener listener;

    private Integer position;
    /**
     * Pending-refresh bits from the flag mapping at the end, always accessed under
     * synchronized(this).
     */
    private long dirtyFlags = -1;
    public final ImageView iconView;
    private final RelativeLayout rootLayout;
    public final TextView nameText;
    public final TextView sizeText;

    public ItemAuditResultAccessoryBinding(DataBindingComponent bindingComponent, View root) {
        // The single observable slot holds the attachment set by setAttach.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.iconView = (ImageView) bindings[3];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.sizeText = (TextView) bindings[2];
        this.sizeText.setTag(null);
        setRootTag(root);
        // Click wrapper with source id 1; it is attached to the root on the first full invalidate.
        this.clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is in both text masks (0x29 and 0x31) and is the only bit that installs the
            // click listener.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts the itemData, presenter and itemPosition ids; any other id returns false.
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setAttach((AttachBean) variable);
                break;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAttach(AttachBean attach) {
        // Moves property observation from the old attachment to the new one, so attachname and
        // attachsize changes reach onChangeAttach.
        updateRegistration(0, attach);
        this.attach = attach;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AttachBean getAttach() {
        return attach;
    }

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            // Bit 0x2 is in no mask executeBindings tests, so this rebind changes no view; clicks
            // read the listener field directly.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 is likewise untested; the position is only read when a click arrives.
            dirtyFlags |= 0x4L;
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
            case 0:
                return onChangeAttach((AttachBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAttach(AttachBean object, int fieldId) {
        // attachname maps to 0x8 and attachsize to 0x10, so a size change refreshes only sizeText.
        // Unknown property ids return false.
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // attachname
            case BR.attachname:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            // attachsize
            case BR.attachsize:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AttachBean attach = this.attach;
        ItemClickListener listener = this.listener;
        double attachSizeValue = 0;
        String attachnameValue = null;
        String attachSizeValueToString = null;
        Integer position = this.position;
        // 0x39 covers the attachment, both properties and invalidate-all; listener or position
        // bits alone skip the reads.
        if ((dirtyFlags & 0x39L) != 0) {
            if ((dirtyFlags & 0x29L) != 0) {
                if (attach != null) {
                    attachnameValue = attach.getAttachname();
                }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                if (attach != null) {
                    // With a null attachment the size stays 0, so sizeText shows "0.0".
                    attachSizeValue = attach.getAttachsize();
                }
                // String.valueOf on a double keeps the decimal form, with no unit added: a size of
                // 12.5 shows as "12.5" and a size of 3 as "3.0".
                attachSizeValueToString = String.valueOf(attachSizeValue);
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Installed once per full invalidate; the wrapper is fixed, so data changes need no
            // reinstall.
            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, attachnameValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.sizeText, attachSizeValueToString);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Current fields are read at click time, so the callback gets the latest attachment and
        // position.
        AttachBean attach = this.attach;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        boolean listenerJavaLangObjectNull = (listener) != (null);
        // Without a listener the click does nothing.
        if (listenerJavaLangObjectNull) {

            listener.onItemClick(position, attach);
        }
    }
    /**
     * Set in the constructor; forwards root clicks to _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickListener;

    public static ItemAuditResultAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuditResultAccessoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_audit_result_accessory, root, attachToRoot, bindingComponent);
    }
    public static ItemAuditResultAccessoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuditResultAccessoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_audit_result_accessory, null, false), bindingComponent);
    }
    public static ItemAuditResultAccessoryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemAuditResultAccessoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged as item_audit_result_accessory passes; any other view throws before
        // the constructor casts its children.
        if (!"layout/item_audit_result_accessory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAuditResultAccessoryBinding(bindingComponent, view);
    }
    /* flag mapping
        0x1L: attach
        0x2L: listener
        0x4L: position
        0x8L: attach.attachname
        0x10L: attach.attachsize
        0x20L: invalidate all
    flag mapping end*/
}
