/*
 * Binds one red packet detail row (item_red_packet_details) to an InComePojo, an ItemClickListener
 * and a position. Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the instance lock, then writes only the
 * views that depend on them. An entry with direction 1 gets the @string/minus prefix and
 * colorPrimaryRed for its amount; any other direction gets the @string/add prefix and black_22. A
 * click on the root layout reaches _internalCallbackOnClick, which hands the current position and
 * entry to the listener.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.InComePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class RedPacketDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the five tagged views of this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView amountView;
    public final TextView balanceView;
    public final TextView timeView;
    public final TextView titleView;
    private final LinearLayout rootLayout;
    // variables
    private InComePojo inComePojo;
    private ItemClickListener itemClickListener;
    private Integer position;
    /**
     * Bit layout: 0x1 inComePojo, 0x2 itemClickListener, 0x4 position, 0x8 full rebind from
     * invalidateAll. Bits 0x10 to 0x80 are only set on the local copy in executeBindings to record
     * which amount branch was taken. The field starts at -1 (all bits) until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;
    /**
     * One shared listener with callback id 1; every click on the row ends in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener clickListener;

    public RedPacketDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots follow the layout's tag order: 0 root, 1 title, 2 amount, 3 time, 4 balance. Each
        // view's tag is cleared once it has been looked up, because the tag only served to find it
        // here.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.balanceView = (TextView) bindings[4];
        this.balanceView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings, which is also the pass that attaches clickListener,
        // since that step needs bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, because 0x8 alone is enough: every mask that writes a
                // view (0x9, 0x8) contains it.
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
        // Ids 307, 409 and 309 go to the three setters. Any other id returns false so the caller
        // knows the variable is not part of this layout. A value of the wrong class fails at the
        // cast.
        switch(variableId) {
        case 307 :
            setInComePojo((InComePojo) variable);
            return true;
        case 409 :
            setItemClickListener((ItemClickListener) variable);
            return true;
        case 309 :
            setPosition((Integer) variable);
            return true;
        }
        return false;
    }

    public void setInComePojo(InComePojo InComePojo) {
        this.inComePojo = InComePojo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public InComePojo getInComePojo() {
        return this.inComePojo;
    }
    /**
     * Bit 0x2 triggers no view update in executeBindings. The listener is read from the field when
     * a click happens, so a new one takes effect on the next click without a rebind.
     */
    public void setItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public ItemClickListener getItemClickListener() {
        return this.itemClickListener;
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
        return this.position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy then zero the flags under the lock, so a setter called while the views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String inComePojoTitle = null;
        java.lang.String inComePojoAmount = null;
        java.lang.String balanceViewAndroidStringBalStringInComePojoRemain = null;
        cn.obvonix.android.civilizedcommunity.Entity.InComePojo inComePojo = this.inComePojo;
        java.lang.String inComePojoRemain = null;
        java.lang.String inComePojoDatetime = null;
        java.lang.String amountViewAndroidStringMinusStringInComePojoAmount = null;
        boolean inComeModule = false;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener itemClickListener = this.itemClickListener;
        java.lang.Integer position = this.position;
        java.lang.String amountViewAndroidStringAddStringInComePojoAmount = null;
        int inComePojoDirection = 0;
        int amountViewColorColorPrimaryRedAmountViewColorBlack22 = 0;

        // Runs on a new entry or a full rebind. A null entry leaves direction 0, so it takes the
        // add branch and the black_22 colour.
        if ((dirtyFlags & 0x9L) != 0) {



                if (inComePojo != null) {
                    // read inComePojo.datetime
                    inComePojoDatetime = inComePojo.datetime;
                    // read inComePojo.direction
                    inComePojoDirection = inComePojo.direction;
                    // read inComePojo.remain
                    inComePojoRemain = inComePojo.remain;
                    // read inComePojo.title
                    inComePojoTitle = inComePojo.title;
                }


                // read inComePojo.direction == 1
                inComeModule = (inComePojoDirection) == (1);
                // read @string/balance + inComePojo.remain
                balanceViewAndroidStringBalStringInComePojoRemain = balanceView.getResources().getString(R.string.balance) + inComePojoRemain;
            // Records the branch in the local flags. Direction 1 sets 0x80 (minus text); any other
            // direction sets 0x40 (add text). This way the 0xc0 block below builds only the string
            // that will be shown.
            if((dirtyFlags & 0x9L) != 0) {
                if(inComeModule) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read inComePojo.direction == 1 ? @color/colorPrimaryRed : @color/black_22
                amountViewColorColorPrimaryRedAmountViewColorBlack22 = ((inComeModule) ? ((getColorFromResource(amountView, R.color.colorPrimaryRed))) : ((getColorFromResource(amountView, R.color.black_22))));
        }
        // Example: direction 1 with amount 12.50 sets 0x80, giving @string/minus followed by
        // 12.50, while the add string stays null.
        if ((dirtyFlags & 0xc0L) != 0) {


                if (inComePojo != null) {
                    // read inComePojo.amount
                    inComePojoAmount = inComePojo.amount;
                }
            // read @string/minus + inComePojo.amount
            amountViewAndroidStringMinusStringInComePojoAmount = ((dirtyFlags & 0x80L) != 0) ? (amountView.getResources().getString(R.string.minus) + inComePojoAmount) : (null);
            // read @string/add + inComePojo.amount
            amountViewAndroidStringAddStringInComePojoAmount = ((dirtyFlags & 0x40L) != 0) ? (amountView.getResources().getString(R.string.add) + inComePojoAmount) : (null);
        }
        // Reuses the add variable to hold the chosen text, which is what amountView receives
        // below.
        if ((dirtyFlags & 0x9L) != 0) {

                // read inComePojo.direction == 1 ? @string/minus + inComePojo.amount : @string/add + inComePojo.amount
                amountViewAndroidStringAddStringInComePojoAmount = ((inComeModule) ? (amountViewAndroidStringMinusStringInComePojoAmount) : (amountViewAndroidStringAddStringInComePojoAmount));
        }
        // Runs only on the first bind or after invalidateAll; the same listener object stays
        // attached afterwards.
        if (((dirtyFlags & 0x8L) != 0)) {
                rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amountViewAndroidStringAddStringInComePojoAmount);
            this.amountView.setTextColor(amountViewColorColorPrimaryRedAmountViewColorBlack22);
            // The raw datetime string is handed to DataBindingAdapters.bindYmdHmString, which does
            // the formatting.
            DataBindingAdapters.bindYmdHmString(this.timeView, inComePojoDatetime);
            TextViewBindingAdapter.setText(this.titleView, inComePojoTitle);
            TextViewBindingAdapter.setText(this.balanceView, balanceViewAndroidStringBalStringInComePojoRemain);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // inComePojo
        cn.obvonix.android.civilizedcommunity.Entity.InComePojo inComePojo = this.inComePojo;
        // itemClickListener
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener itemClickListener = this.itemClickListener;
        // position
        java.lang.Integer position = this.position;
        // itemClickListener != null
        boolean itemClickListenerJavaLangObjectNull = false;



        // Nothing happens when no listener is set. Otherwise the listener gets the position and
        // entry that are current at click time, not the ones from the last rebind.
        itemClickListenerJavaLangObjectNull = (itemClickListener) != (null);
        if (itemClickListenerJavaLangObjectNull) {




            itemClickListener.onItemClick(position, inComePojo);
        }
    }
    public static RedPacketDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The overloads without a DataBindingComponent use DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_red_packet_details, root, attachToRoot, bindingComponent);
    }
    public static RedPacketDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the layout without a parent, then bind checks the root tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.item_red_packet_details, null, false), bindingComponent);
    }
    public static RedPacketDetailsBinding bind(View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // The tag marks the root of item_red_packet_details; any other view is rejected with a
        // RuntimeException.
        if (!"layout/item_red_packet_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketDetailsBinding(bindingComponent, view);
    }

}
