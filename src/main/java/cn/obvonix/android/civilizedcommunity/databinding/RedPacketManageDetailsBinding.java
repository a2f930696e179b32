/*
 * Binds one managed red packet row (item_red_packet_details_manage) to an InComePojo, a
 * RedPacketRecordFragment held as statusInfo, and a position. Setters mark bits in dirtyFlags and
 * request a rebind. executeBindings snapshots those bits, derives branch bits from statusInfo.type
 * and the entry's checkstatus, and then writes the amount, colour, status, time and title. A
 * statusInfo.type of 1 shows a minus amount in colorPrimaryRed; any other type shows an add amount
 * in black_22. The status line shows the sender for type 0, and otherwise the take count or a
 * check-status text. Root clicks go to statusInfo.onItemClick with the current position and entry.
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
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketRecordFragment;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;

public class RedPacketManageDetailsBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so mapBindings collects only the five tagged views of this layout.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final TextView amountView;
    public final TextView statusView;
    public final TextView timeView;
    public final TextView titleView;
    private final LinearLayout rootLayout;
    // variables
    private InComePojo inComePojo;
    private RedPacketRecordFragment statusInfo;
    private DateUtils2 callback;
    /**
     * Bits: 0x1 inComePojo, 0x2 statusInfo, 0x4 position, 0x10 full rebind. Higher bits are only
     * set on the local copy in executeBindings: 0x80/0x100 for an add or minus amount,
     * 0x1000/0x800 for type 0 or any other type, 0x40/0x20 for checkstatus 2 or any other value,
     * 0x400/0x200 for checkstatus 1 or not, and 0x4000/0x2000 for the colour branch.
     */
    private long dirtyFlags = -1L;
    private final android.view.View.OnClickListener clickListener;
    private Integer position;

    public RedPacketManageDetailsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Same five-slot order as the layout tags: 0 root, 1 title, 2 amount, 3 time, 4 status.
        // Each tag is cleared once its view has been mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.amountView = (TextView) bindings[2];
        this.amountView.setTag(null);
        this.timeView = (TextView) bindings[3];
        this.timeView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.statusView = (TextView) bindings[4];
        this.statusView.setTag(null);
        setRootTag(root);
        // Callback id 1 is the only source, so _internalCallbackOnClick ignores sourceId.
        this.clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x10 is part of every mask that writes a view (0x11, 0x12, 0x13) and of the mask
                // that attaches the click listener, so it alone forces a full pass.
                dirtyFlags = 0x10L;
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
        // Id 409 receives a RedPacketRecordFragment here. Any unlisted id returns false, and a
        // value of the wrong class fails at the cast.
        switch(variableId) {
        case 307 :
            setInComePojo((InComePojo) variable);
            return true;
        case 409 :
            setStatusInfo((RedPacketRecordFragment) variable);
            return true;
        case 309 :
            setPosition((Integer) variable);
            return true;
        case 547 :
            setCallback((DateUtils2) variable);
            return true;
        }
        return false;
    }

    public void setInComePojo(InComePojo InComePojo) {
        this.inComePojo = InComePojo;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }
    public InComePojo getInComePojo() {
        return this.inComePojo;
    }
    public void setStatusInfo(RedPacketRecordFragment StatusInfo) {
        this.statusInfo = StatusInfo;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }
    public RedPacketRecordFragment getStatusInfo() {
        return this.statusInfo;
    }
    /**
     * Bit 0x4 changes no view; position is read only when the root is clicked.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.itemPosition);
        super.requestRebind();
    }
    public Integer getPosition() {
        return this.position;
    }
    public void setCallback(DateUtils2 Callback) {
        this.callback = Callback;
    }
    public DateUtils2 getCallback() {
        return this.callback;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear the flags under the lock, so a setter that runs during binding
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String inComePojoTitle = null;
        int RUNtype = 0;
        java.lang.String amountViewAndroidStringAddStringInComePojoAmount = null;
        boolean statusInfoModule = false;
        cn.obvonix.android.civilizedcommunity.Entity.InComePojo inComePojo = this.inComePojo;
        java.lang.String inComePojoCreatetime = null;
        int amountViewColorColorPrimaryRedAmountViewColorBlack22 = 0;
        cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketRecordFragment statusInfo = this.statusInfo;
        java.lang.String statusViewAndroidStringNocheckStatusViewAndroidStringChecklose = null;
        java.lang.String amountViewAndroidStringMinusStringInComePojoAmount = null;
        boolean typeModule = false;
        int inComePojoCheckstatus = 0;
        java.lang.String inComePojoTakecount = null;
        boolean inComePojo2Module = false;
        java.lang.Integer position = this.position;
        java.lang.String inComePojoAmount = null;
        boolean inComePojoCheckstatus2 = false;
        java.lang.String inComePojoSender = null;

        // Time and title depend only on the entry, so they are driven by mask 0x11 alone.
        if ((dirtyFlags & 0x11L) != 0) {



                if (inComePojo != null) {
                    // read inComePojo.createtime
                    inComePojoCreatetime = inComePojo.createtime;
                    // read inComePojo.title
                    inComePojoTitle = inComePojo.title;
                }
        }
        // statusInfo drives the amount sign, the colour and the status line, and those texts also
        // read the entry, hence mask 0x13 (entry, statusInfo or full rebind). A null statusInfo
        // leaves RUNtype at 0.
        if ((dirtyFlags & 0x13L) != 0) {



                if (statusInfo != null) {
                    // read statusInfo.RUNtype
                    RUNtype = statusInfo.type;
                }


                // read statusInfo.RUNtype == 1
                statusInfoModule = (RUNtype) == (1);
                // read statusInfo.RUNtype == 0
                typeModule = (RUNtype) == (0);
            // Marks which amount string is needed: 0x100 (minus) for type 1, 0x80 (add) otherwise.
            if((dirtyFlags & 0x13L) != 0) {
                if(statusInfoModule) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // Colour bits depend on statusInfo alone, so they are only set when 0x2 or 0x10 is
            // dirty.
            if((dirtyFlags & 0x12L) != 0) {
                if(statusInfoModule) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // 0x1000 (type 0) routes the status line to the sender; 0x800 (any other type) routes
            // it through the checkstatus chain.
            if((dirtyFlags & 0x13L) != 0) {
                if(typeModule) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


            if((dirtyFlags & 0x12L) != 0) {
                // read statusInfo.RUNtype == 1 ? @color/colorPrimaryRed : @color/black_22
                amountViewColorColorPrimaryRedAmountViewColorBlack22 = ((statusInfoModule) ? ((getColorFromResource(amountView, R.color.colorPrimaryRed))) : ((getColorFromResource(amountView, R.color.black_22))));
            }
        }
        // Mask 0x1980 is 0x1000 | 0x800 | 0x100 | 0x80, so this block runs whenever a type branch
        // was chosen above. Each sub-block reads only the entry fields its own branch needs.
        if ((dirtyFlags & 0x1980L) != 0) {
            if((dirtyFlags & 0x1000L) != 0) {
                    if (inComePojo != null) {
                        // read inComePojo.sender
                        inComePojoSender = inComePojo.sender;
                    }
            }
            // Example: type 1 with amount 3 sets 0x100, so the minus string becomes @string/minus
            // followed by 3 and the add string stays null.
            if((dirtyFlags & 0x180L) != 0) {

                    if (inComePojo != null) {
                        // read inComePojo.amount
                        inComePojoAmount = inComePojo.amount;
                    }
                // read @string/minus + inComePojo.amount
                amountViewAndroidStringMinusStringInComePojoAmount = ((dirtyFlags & 0x100L) != 0) ? (amountView.getResources().getString(R.string.minus) + inComePojoAmount) : (null);
                // read @string/add + inComePojo.amount
                amountViewAndroidStringAddStringInComePojoAmount = ((dirtyFlags & 0x80L) != 0) ? (amountView.getResources().getString(R.string.add) + inComePojoAmount) : (null);
            }
            if((dirtyFlags & 0x800L) != 0) {

                    if (inComePojo != null) {
                        // read inComePojo.checkstatus
                        inComePojoCheckstatus = inComePojo.checkstatus;
                    }


                    // read inComePojo.checkstatus == 2
                    inComePojo2Module = (inComePojoCheckstatus) == (2);
                // A checkstatus of 2 sets 0x40 so that takecount is fetched; any other value sets
                // 0x20 so that the check text is built.
                if((dirtyFlags & 0x800L) != 0) {
                    if(inComePojo2Module) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x13L) != 0) {

                // read statusInfo.RUNtype == 1 ? @string/minus + inComePojo.amount : @string/add + inComePojo.amount
                amountViewAndroidStringAddStringInComePojoAmount = ((statusInfoModule) ? (amountViewAndroidStringMinusStringInComePojoAmount) : (amountViewAndroidStringAddStringInComePojoAmount));
        }
        // Example: type 2 with checkstatus 1 sets 0x800 and then 0x20, and checkstatus 1 picks
        // @string/nocheck. A checkstatus of 0 or 3 would pick @string/checklose instead.
        if ((dirtyFlags & 0x20L) != 0) {



                // read inComePojo.checkstatus == 1
                inComePojoCheckstatus2 = (inComePojoCheckstatus) == (1);
            if((dirtyFlags & 0x20L) != 0) {
                if(inComePojoCheckstatus2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read inComePojo.checkstatus == 1 ? @string/nocheck : @string/checklose
                statusViewAndroidStringNocheckStatusViewAndroidStringChecklose = ((inComePojoCheckstatus2) ? ((statusView.getResources().getString(R.string.nocheck))) : ((statusView.getResources().getString(R.string.checklose))));
        }
        if ((dirtyFlags & 0x40L) != 0) {


                if (inComePojo != null) {
                    // read inComePojo.takecount
                    inComePojoTakecount = inComePojo.takecount;
                }
        }
        // Folds the chain into inComePojoTakecount, which from here on holds the status text:
        // takecount when checkstatus is 2, else the check text.
        if ((dirtyFlags & 0x800L) != 0) {

                // read inComePojo.checkstatus == 2 ? inComePojo.takecount : statusViewAndroidStringNocheckStatusViewAndroidStringChecklose
                inComePojoTakecount = ((inComePojo2Module) ? (inComePojoTakecount) : (statusViewAndroidStringNocheckStatusViewAndroidStringChecklose));
        }
        // Type 0 replaces the status text with the sender. For any other type typeModule is false,
        // so the chain result stays.
        if ((dirtyFlags & 0x13L) != 0) {



            if(typeModule) {

                    // read inComePojo.sender
                    inComePojoTakecount = inComePojoSender;
            }
        }
        // Attaches the listener only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
                rootLayout.setOnClickListener(this.clickListener);
        }
        // Amount and status texts are rewritten when the entry or statusInfo changes. The colour
        // below changes only with statusInfo, since it does not read the entry.
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(this.amountView, amountViewAndroidStringAddStringInComePojoAmount);
            TextViewBindingAdapter.setText(this.statusView, inComePojoTakecount);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.amountView.setTextColor(amountViewColorColorPrimaryRedAmountViewColorBlack22);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            DataBindingAdapters.bindYmdHmString(this.timeView, inComePojoCreatetime);
            TextViewBindingAdapter.setText(this.titleView, inComePojoTitle);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables
        // inComePojo
        cn.obvonix.android.civilizedcommunity.Entity.InComePojo inComePojo = this.inComePojo;
        // statusInfo
        cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketRecordFragment statusInfo = this.statusInfo;
        // position
        java.lang.Integer position = this.position;
        // statusInfo != null
        boolean statusInfoJavaLangObjectNull = false;



        // A null statusInfo makes the click do nothing. Otherwise statusInfo is called with the
        // position unboxed to int and the current entry.
        statusInfoJavaLangObjectNull = (statusInfo) != (null);
        if (statusInfoJavaLangObjectNull) {




            statusInfo.onItemClick(position.intValue(), inComePojo);
        }
    }
    public static RedPacketManageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketManageDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates item_red_packet_details_manage and builds this
        // binding.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_red_packet_details_manage, root, attachToRoot, bindingComponent);
    }
    public static RedPacketManageDetailsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketManageDetailsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_packet_details_manage, null, false), bindingComponent);
    }
    public static RedPacketManageDetailsBinding bind(View view) {
        return bind(view,  android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketManageDetailsBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose tag does not mark the root of item_red_packet_details_manage.
        if (!"layout/item_red_packet_details_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketManageDetailsBinding(bindingComponent, view);
    }

}
