/*
 * Binds one selectable tip row, a single CheckBox, to a PacketTipPojo: the tip's content becomes
 * the box text and its checked state the box state, and a tap reports the position and the tip to
 * a PacketTipActivity. setTip registers the tip as an observable, so later content or checked
 * changes set only their own bits through onTipChanged. executeBindings copies and clears the bits
 * under the lock and refreshes the text, the checked state or the click listener as those bits
 * require.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnClickListener;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import cn.obvonix.android.civilizedcommunity.Entity.PacketTipPojo;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.model.PacketTipActivity;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ItemRpWordsBinding extends ViewDataBinding implements OnClickListener.Listener {

    private static final IncludedLayouts sIncludes = null;
    /**
     * No included layouts and no id-only views; the only view is found through its binding tag.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final CheckBox checkBox;
    // variables
    private Integer position;
    private PacketTipActivity listener;
    private PacketTipPojo tip;
    // listeners
    private final View.OnClickListener clickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ItemRpWordsBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, which setTip fills with the current tip.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root view is the check box itself, so the row is a single view.
        this.checkBox = (CheckBox) bindings[0];
        this.checkBox.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in both masks in executeBindings and is the only bit that attaches the
                // click listener.
                mDirtyFlags = 0x20L;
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
        switch(variableId) {
            case 309 :
                setPosition((Integer) variable);
                break;
            case 307 :
                setTip((PacketTipPojo) variable);
                break;
            case 409 :
                setListener((PacketTipActivity) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setPosition(Integer Position) {
        // Bit 0x4, like the listener's 0x2, is in no mask in executeBindings; the tap handler
        // reads position and listener when the tap happens, so the rebind they request changes no
        // view.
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
    public void setListener(PacketTipActivity Listener) {
        this.listener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public PacketTipActivity getListener() {
        return this.listener;
    }
    public void setTip(PacketTipPojo Tip) {
        // Registering before the field is assigned moves slot 0 to the new tip, so property
        // changes from the new tip arrive through onFieldChange and the old tip is no longer
        // followed.
        updateRegistration(0, Tip);
        this.tip = Tip;
        synchronized(this) {
            // Bit 0x1 is in both masks, so a new tip refreshes both its text and its checked
            // state.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public PacketTipPojo getTip() {
        return this.tip;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onTipChanged((PacketTipPojo) object, fieldId);
        }
        return false;
    }

    private boolean onTipChanged(PacketTipPojo Tip, int fieldId) {
        // Bit map: 0x1 whole tip, 0x2 listener, 0x4 position, 0x8 itemChecked, 0x10 content, 0x20
        // everything.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            case BR.content: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
            case BR.itemChecked: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means a change that arrives during the pass sets
        // new bits and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String tipContent = null;
        boolean tipItemChecked = false;
        PacketTipActivity listener = this.listener;
        PacketTipPojo tip = this.tip;


        // 0x31 is everything, content or whole tip; for example a content-only change sets 0x10,
        // which passes this mask but not 0x29, so the text is redrawn and the checked state is
        // left alone.
        if ((dirtyFlags & 0x31L) != 0) {


                // With a null tip the text is set to null and the box is unchecked, because of the
                // defaults above.
                if (tip != null) {
                    // read tip.content
                    tipContent = tip.getContent();
                }
        }
        // 0x29 is everything, itemChecked or whole tip.
        if ((dirtyFlags & 0x29L) != 0) {


                if (tip != null) {
                    // read tip.itemChecked
                    tipItemChecked = tip.isItemChecked();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x29L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBox, tipItemChecked);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener is attached only on a full pass, which the constructor triggers through
            // invalidateAll.
            this.checkBox.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.checkBox, tipContent);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg) {
        // tip
        PacketTipPojo tip = this.tip;
        // listener
        PacketTipActivity listener = this.listener;
        // position
        Integer position = this.position;
        // listener != null
        boolean listenerNotNull = false;

        // With no listener the tap is ignored; with a listener, position must already be set,
        // because intValue is called on it directly.
        listenerNotNull = (listener) != (null);
        if (listenerNotNull) {
            listener.onItemClick(position.intValue(), tip);
        }
    }
    public static ItemRpWordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpWordsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates item_rp_words and returns the binding class registered for that
        // layout.
        return DataBindingUtil.inflate(inflater, R.layout.item_rp_words, root, attachToRoot, bindingComponent);
    }
    public static ItemRpWordsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpWordsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is not attached, then checks and binds it.
        return bind(inflater.inflate(R.layout.item_rp_words, null, false), bindingComponent);
    }
    public static ItemRpWordsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemRpWordsBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag does not mark item_rp_words causes a RuntimeException that reports
        // the tag.
        if (!"layout/item_rp_words_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRpWordsBinding(bindingComponent, view);
    }
}
