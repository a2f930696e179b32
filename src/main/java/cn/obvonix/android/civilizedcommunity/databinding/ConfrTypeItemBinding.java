/*
 * Binds one ConfrtypPojo row: a title text view and an avatar image inside a clickable
 * LinearLayout, with the title taken from the pojo. Setters and observed title changes set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and sets the title
 * when the object, its title or a full rebind is pending. A click on the row passes the current
 * position and ConfrtypPojo to the ItemClickListener.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.ConfrtypPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ConfrTypeItemBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The avatar has no binding expression, so mapBindings locates it by its R.id.iv_avatar id and
     * stores it at index 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_avatar, 2);
    }
    // variables
    private ConfrtypPojo confrType;
    private ItemClickListener listener;
    private Integer position;
    /**
     * Bits: 0x1 pojo, 0x2 listener, 0x4 position, 0x8 title and 0x10 full rebind; the starting -1
     * is replaced by 0x10 in invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    public final ImageView avatar;
    private final TextView title;
    public final LinearLayout rootLayout;
    /**
     * Click listener with source id 1 that forwards to _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;

    public ConfrTypeItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // One observable slot for the pojo; three views are mapped: root at 0, title at 1 and
        // avatar at 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[2];
        this.title = (TextView) bindings[1];
        this.title.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in both masks tested in executeBindings, so a full rebind sets the title and
            // attaches the click listener.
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

    // variable ids are the generated data binding ids
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for ids other than itemData, presenter and itemPosition.
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setConfrType((ConfrtypPojo) variable);
        }
        else if (BR.presenter == variableId) {
            setListener((ItemClickListener) variable);
        }
        else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfrType(ConfrtypPojo ConfrType) {
        // Slot 0 registration routes the pojo's property changes through onFieldChange to
        // onChangeConfrType.
        updateRegistration(0, ConfrType);
        this.confrType = ConfrType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public ConfrtypPojo getConfrType() {
        return confrType;
    }
    public void setListener(ItemClickListener Listener) {
        // The listener bit 0x2 and the position bit 0x4 match no mask in executeBindings; both
        // values are read only when a click happens.
        this.listener = Listener;
        synchronized(this) {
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
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeConfrType((ConfrtypPojo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeConfrType(ConfrtypPojo ConfrType, int fieldId) {
        // _all re-marks the whole pojo and a title change sets 0x8; any other property returns
        // false, so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.title) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock keeps a change that arrives mid-bind for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ConfrtypPojo confrType = this.confrType;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        String confrTypeTitle = null;

        // 0x19 covers full rebind, pojo and title; a null pojo leaves the title null, and null is
        // what the text view receives.
        if ((dirtyFlags & 0x19L) != 0 && confrType != null) {
            confrTypeTitle = confrType.title;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.title, confrTypeTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Attached only on a full rebind; the callback reads the listener, position and pojo
            // at click time, so later setter calls take effect without re-attaching.
            this.rootLayout.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        ConfrtypPojo confrType = this.confrType;
        ItemClickListener listener = this.listener;
        Integer position = this.position;
        // Without a listener, a click does nothing; otherwise position and pojo are passed as
        // currently stored, and either may be null if it was never set.
        if (listener != null) {
            listener.onItemClick(position, confrType);
        }
    }

    public static ConfrTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ConfrTypeItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflating through DataBindingUtil lets it create this binding for item_confr_type.
        return (DataBindingUtil.inflate(inflater, R.layout.item_confr_type, root, attachToRoot, bindingComponent));
    }
    public static ConfrTypeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ConfrTypeItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds after checking the root tag.
        return bind(inflater.inflate(R.layout.item_confr_type, null, false), bindingComponent);
    }
    public static ConfrTypeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ConfrTypeItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from item_confr_type carries this tag; any other view, or one with
        // no tag, throws.
        if (!"layout/item_confr_type_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfrTypeItemBinding(bindingComponent, view);
    }
}
