/*
 * Binds the item_message row to a MessagePojo and shows its title and time; the public ID-mapped
 * views are left for the adapter to fill. The variables pojo, position and section arrive through
 * setVariable or their setters, while the listener can be set only through setListener. Each
 * setter sets a dirty bit and schedules executeBindings, which takes and clears the bits under the
 * object lock. A tap on the root goes through one generated OnClickListener into
 * _internalCallbackOnClick, which passes the clicked view and the current pojo to the listener.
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
import cn.obvonix.android.civilizedcommunity.Entity.MessagePojo;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * Binding for item_message, a row of the message list. The adapter fills avatar, description,
 * badge and divider itself; the binding shows the title and time of the MessagePojo.
 */
public class MessageItemBinding2 extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final IncludedLayouts sIncludes = null;
    /**
     * The five IDed views take slots 1 to 5; the title and time, which are bound from data, take
     * slots 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_avatar, 1);
        sViewsWithIds.put(R.id.layout_info, 2);
        sViewsWithIds.put(R.id.tv_description, 3);
        sViewsWithIds.put(R.id.tv_badge, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    // views
    private final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView ivAvatar;
    public final android.widget.LinearLayout layoutInfo;
    public final android.widget.TextView tvDescription;
    public final android.widget.TextView tvBadge;
    public final android.view.View divider;
    private final android.widget.TextView tvTitle;
    private final android.widget.TextView tvTime;
    // variables
    private cn.obvonix.android.civilizedcommunity.Entity.MessagePojo pojo;
    private Integer position;
    private Integer section;
    private cn.obvonix.android.civilizedcommunity.Module.Main.map2.MessageListFragment listener;
    /**
     * Bits: 0x1 pojo, 0x2 position, 0x4 section, 0x8 listener, 0x10 invalidate-all. The value
     * starts as all ones until the constructor's invalidateAll sets only 0x10.
     */
    private long mDirtyFlags = -1L;
    private final View.OnClickListener mCallback1;

    public MessageItemBinding2(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivAvatar = (android.widget.ImageView) bindings[1];
        this.layoutInfo = (android.widget.LinearLayout) bindings[2];
        this.tvDescription = (android.widget.TextView) bindings[3];
        this.tvBadge = (android.widget.TextView) bindings[4];
        this.divider = (android.view.View) bindings[5];
        this.tvTitle = (android.widget.TextView) bindings[6];
        this.tvTitle.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[7];
        this.tvTime.setTag(null);
        setRootTag(root);
        // The single click source uses ID 1.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the invalidate bit, which matches both the 0x11 and the 0x10 masks in
            // executeBindings.
            mDirtyFlags = 0x10L;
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
        // There is no branch for the listener, so only a direct setListener call can set it; an
        // unmatched ID returns false.
        boolean variableSet = true;
        if (BR.pojo == variableId) {
            setPojo((cn.obvonix.android.civilizedcommunity.Entity.MessagePojo) variable);
        } else if (BR.position == variableId) {
            setPosition((Integer) variable);
        } else if (BR.section == variableId) {
            setSection((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPojo(cn.obvonix.android.civilizedcommunity.Entity.MessagePojo Pojo) {
        this.pojo = Pojo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for pojo, then schedules the rebind.
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Entity.MessagePojo getPojo() {
        return pojo;
    }

    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    public Integer getPosition() {
        return position;
    }

    public void setSection(Integer Section) {
        this.section = Section;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.section);
        super.requestRebind();
    }

    public Integer getSection() {
        return section;
    }

    /**
     * This setter sends no property change; it only marks bit 0x8 and requests a rebind.
     */
    public void setListener(cn.obvonix.android.civilizedcommunity.Module.Main.map2.MessageListFragment Listener) {
        this.listener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        super.requestRebind();
    }

    public cn.obvonix.android.civilizedcommunity.Module.Main.map2.MessageListFragment getListener() {
        return listener;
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
        // Mask 0x11 is the pojo bit plus the invalidate bit, so position, section and listener
        // changes reach this method but update no view. Example: setSection(2) alone sets 0x4, and
        // 0x4 & 0x11 is 0, so the title and time stay as they are.
        if ((dirtyFlags & 0x11L) != 0) {
            MessagePojo pojo = this.pojo;
            TextViewBindingAdapter.setText(this.tvTitle, pojo != null ? pojo.title : null);
            // The time goes through the app's bindMessageTime adapter. With a null pojo, that
            // adapter receives null and the title is cleared.
            DataBindingAdapters.bindMessageTime(this.tvTime, pojo != null ? pojo.time : null);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full invalidate, which normally happens once after construction.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }

    // A tap on the row hands the row and its message to the listener.
    @Override
    public final void _internalCallbackOnClick(int id, View v) {
        // The source ID is not checked because the root is the only click source; with no listener
        // set, a tap does nothing.
        if (listener != null) {
            listener.onItemClick(v, pojo);
        }
    }

    public static MessageItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MessageItemBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.item_message, root, attachToRoot, bindingComponent);
    }

    public static MessageItemBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MessageItemBinding2 inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_message, null, false), bindingComponent);
    }

    public static MessageItemBinding2 bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MessageItemBinding2 bind(View view, DataBindingComponent bindingComponent) {
        // A view not inflated from item_message fails here with a RuntimeException before the
        // constructor casts its children.
        if (!"layout/item_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MessageItemBinding2(bindingComponent, view);
    }
}
