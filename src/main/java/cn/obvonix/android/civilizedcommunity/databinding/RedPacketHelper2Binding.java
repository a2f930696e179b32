/*
 * Binds one red-packet record to the views of the item_red_packet_helper2 row. It fills the
 * avatar, name, title and send time, and derives the status card color, the status text and the
 * status colors from the record's pocketstatus. The three typed setters, reached directly or
 * through setVariable, each mark a bit in dirtyFlags and request a rebind. The data-binding
 * runtime later calls executeBindings, which reads and clears the bits and updates only the views
 * whose bits are set. The record is also observed as slot 0, so a property change on it comes back
 * through onFieldChange and marks just that property's bit.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketHelperFragment;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * Implementing the generated click Listener lets the single OnClickListener created with source id
 * 1 call back into this binding, so values are read when a click happens rather than captured at
 * bind time.
 */
public class RedPacketHelper2Binding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every bound view is located through its binding tag in the layout, none by
     * plain view id.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = null;
    }

    public final TextView timeText;
    private RpDetailPojo rpDetail;
    private RedPacketHelperFragment clickHandler;
    private Integer position;
    private final LinearLayout rootLayout;
    private final CardView statusCard;
    private final LinearLayout contentLayout;
    private final TextView statusText;
    private final LinearLayout statusLayout;
    private final ImageView avatarImage;
    private final TextView nameText;
    private final TextView titleText;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Pending-update bits: 0x1 record replaced, 0x2 handler, 0x4 position, 0x8 sendtime, 0x10
     * pocketstatus, 0x20 avatar, 0x40 name, 0x80 title, 0x100 rebind everything. Bits from 0x200
     * up are set only on the local copy inside executeBindings, to mark which branch of a status
     * test was taken. The initial -1 is replaced by invalidateAll in the constructor, and every
     * access is under synchronized(this).
     */
    private long dirtyFlags = -1;

    public RedPacketHelper2Binding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable objects this binding can register; slot 0 is used by
        // the record.
        super(bindingComponent, root, 1);
        // Collects the 9 tagged views into an array indexed by their binding index; each cast
        // below relies on the layout placing that view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Each mapped view's binding tag is cleared once it has been picked up; setRootTag below
        // links the root view back to this binding.
        this.rootLayout.setTag(null);
        this.statusCard = (CardView) bindings[2];
        this.statusCard.setTag(null);
        this.contentLayout = (LinearLayout) bindings[3];
        this.contentLayout.setTag(null);
        this.statusText = (TextView) bindings[4];
        this.statusText.setTag(null);
        this.statusLayout = (LinearLayout) bindings[5];
        this.statusLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[6];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[7];
        this.nameText.setTag(null);
        this.titleText = (TextView) bindings[8];
        this.titleText.setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        // The listener below is built once and reused for every rebind, and invalidateAll then
        // schedules the first full pass that attaches it and fills all views.
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Invalidate rebind all; listeners registered
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, but the single 0x100 bit suffices because
            // every mask tested in executeBindings includes it, so all views refresh and the click
            // listener is attached.
            dirtyFlags = 0x100L;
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
        boolean variableSet = true;
        if (BR.itemData == variableId) {
            setRpDetail((RpDetailPojo) variable);
        } else if (BR.itemPosition == variableId) {
            setPosition((Integer) variable);
        } else if (BR.presenter == variableId) {
            setClickHandler((RedPacketHelperFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRpDetail(RpDetailPojo rpDetail) {
        // Switches the slot-0 listener to the new record, so that record's later property
        // notifications reach onFieldChange.
        updateRegistration(0, rpDetail);
        this.rpDetail = rpDetail;
        synchronized (this) {
            // Bit 0x1 is part of every record mask in executeBindings (0x111, 0x121, 0x141, 0x181,
            // 0x109), so a new record refreshes all record-derived views at once.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public RpDetailPojo getRpDetail() {
        return rpDetail;
    }

    public void setClickHandler(RedPacketHelperFragment clickHandler) {
        this.clickHandler = clickHandler;
        synchronized (this) {
            // Bit 0x2 appears in no mask in executeBindings, so changing the handler updates no
            // view; the click callback reads this field when the click happens.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RedPacketHelperFragment getClickHandler() {
        return clickHandler;
    }

    /**
     * Like the handler, the position is only read at click time; its 0x4 bit triggers a rebind
     * pass that changes no view.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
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
                return onRpDetailChange((RpDetailPojo) object, fieldId);
        }
        return false;
    }

    /**
     * Maps a changed property of the record to its own bit so the next pass touches only the views
     * that depend on it. For example, a sendtime change sets 0x8, only mask 0x109 matches, and
     * only timeText is rewritten. BR._all marks 0x1 and refreshes everything record-derived;
     * unknown properties return false and schedule nothing.
     */
    private boolean onRpDetailChange(RpDetailPojo rpDetail, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case BR.title:
                synchronized (this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            case BR.name:
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            case BR.pocketstatus:
                synchronized (this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            case BR.sendtime:
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            case BR.avatar:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and zeroes the shared flags under the lock, then works on the local copy, so
        // changes arriving during this pass queue up for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rpDetailPocketstatus = 0;
        boolean rpDetailPocketstatusInt1 = false;
        int statusCardCardViewColorRpredFfStatusCardCardViewColorColorPrimaryRed = 0;
        java.lang.String methodInvokedRpDetailSendtime = null;
        java.lang.String rpDetailTitle = null;
        java.lang.String rpDetailName = null;
        RpDetailPojo rpDetail = this.rpDetail;
        RedPacketHelperFragment clickHandler = this.clickHandler;
        java.lang.String rpDetailPocketstatusInt2Int0RpDetailPocketstatusStatusTextResourcesGetStringRString = null;
        boolean rpDetailPocketstatusInt3 = false;
        boolean rpDetailPocketstatusInt2 = false;
        int rpDetailPocketstatusInt1Int1StatusTextColorStatusTextColorColorPrimaryStatusTextColorYellowFbc700 = 0;
        int statusLayoutBackgroundColorStatusLayoutBackgroundColorRpred_f6StatusLayoutBackgroundColorRpred_04 = 0;
        java.lang.String rpDetailAvatar = null;
        Integer position = this.position;
        
        // 0x1f9 is the union of all record masks plus the full-rebind bit. Each mask pairs a
        // property bit with 0x1 (record replaced) and 0x100 (everything), e.g. 0x111 for
        // pocketstatus.
        if ((dirtyFlags & 0x1f9L) != 0) {

            if ((dirtyFlags & 0x111L) != 0) {
                // A null record leaves pocketstatus at 0, which falls through to the non-1 colors
                // and the hasrp text.
                if (rpDetail != null) {
                    // read rpDetail.pocketstatus
                    rpDetailPocketstatus = rpDetail.pocketstatus;
                }
                // read rpDetail.pocketstatus == 1                    
                rpDetailPocketstatusInt1 = ((rpDetailPocketstatus) == (1));
                // Records the branch taken in high bits of the local copy. For a status other than
                // 1, bit 0x20000 is what allows the status==2 and status==3 tests below to run.
                if ((dirtyFlags & 0x111L) != 0) {
                    if(rpDetailPocketstatusInt1) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                }


                // read rpDetail.pocketstatus == 1 ? @color/colorPrimaryRed : @color/rpred_ff
                statusCardCardViewColorRpredFfStatusCardCardViewColorColorPrimaryRed = ((rpDetailPocketstatusInt1) ? (getColorFromResource(statusCard, R.color.colorPrimaryRed)) : (getColorFromResource(statusCard, R.color.rpred_ff)));
                // read rpDetail.pocketstatus == 1 ? @color/yellow_fbc700 : @color/colorPrimary
                rpDetailPocketstatusInt1Int1StatusTextColorStatusTextColorColorPrimaryStatusTextColorYellowFbc700 = ((rpDetailPocketstatusInt1) ? (getColorFromResource(statusText, R.color.yellow_fbc700)) : (getColorFromResource(statusText, R.color.colorPrimary)));
                // read rpDetail.pocketstatus == 1 ? @color/rpred_04 : @color/rpred_f6
                statusLayoutBackgroundColorStatusLayoutBackgroundColorRpred_f6StatusLayoutBackgroundColorRpred_04 = ((rpDetailPocketstatusInt1) ? (getColorFromResource(statusLayout, R.color.rpred_04)) : (getColorFromResource(statusLayout, R.color.rpred_f6)));
            }
            if ((dirtyFlags & 0x141L) != 0) {


                if (rpDetail != null) {
                    // read rpDetail.name
                    rpDetailName = rpDetail.name;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {


                if (rpDetail != null) {
                    // read rpDetail.title
                    rpDetailTitle = rpDetail.title;
                }
            }
            if ((dirtyFlags & 0x121L) != 0) {


                if (rpDetail != null) {
                    // read rpDetail.avatar
                    rpDetailAvatar = rpDetail.avatar;
                }
            }
            // String.valueOf turns a missing record or a null sendtime into the text "null" rather
            // than a null reference before it reaches bindYmdHmString.
            if ((dirtyFlags & 0x109L) != 0) {
                // read (rpDetail.sendtime).toString()
                methodInvokedRpDetailSendtime = String.valueOf((rpDetail != null ? rpDetail.sendtime : null));
            }

            // Runs only when pocketstatus is not 1, because the else branch above set 0x20000; the
            // status is reread here before being compared with 2.
            if ((dirtyFlags & 0x20000L) != 0) {


                if (rpDetail != null) {
                    // read rpDetail.pocketstatus
                    rpDetailPocketstatus = rpDetail.pocketstatus;
                }
                // read rpDetail.pocketstatus == 2
                rpDetailPocketstatusInt2 = ((rpDetailPocketstatus) == (2));
                if ((dirtyFlags & 0x20000L) != 0) {
                    if(rpDetailPocketstatusInt2) {
                            dirtyFlags |= 0x10000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // Reached only for a status that is neither 1 nor 2. A status of 3 picks outreceive,
            // and any other value, such as 0 from a null record, picks hasrp.
            if ((dirtyFlags & 0x8000L) != 0) {
                // read rpDetail.pocketstatus == 3
                rpDetailPocketstatusInt3 = ((rpDetailPocketstatus) == (3));
                if ((dirtyFlags & 0x8000L) != 0) {
                    if(rpDetailPocketstatusInt3) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read rpDetail.pocketstatus == 3 ? @string/outreceive : @string/hasrp
                rpDetailPocketstatusInt2Int0RpDetailPocketstatusStatusTextResourcesGetStringRString = ((rpDetailPocketstatusInt3) ? (statusText.getResources().getString(R.string.outreceive)) : (statusText.getResources().getString(R.string.hasrp)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x20000L) != 0) {
            // read rpDetail.pocketstatus == 2 ? @string/received : (rpDetail.pocketstatus == 3 ? @string/outreceive : @string/hasrp)
            if(rpDetailPocketstatusInt2) {
                    // For status 2 the 0x8000 block was skipped and the string is still null here,
                    // so it is filled with received.
                    rpDetailPocketstatusInt2Int0RpDetailPocketstatusStatusTextResourcesGetStringRString = statusText.getResources().getString(R.string.received);
            }
        }
        // The final choice: status 1 shows receiveing, otherwise the string picked above is kept.
        // Trace for status 2: 0x111 is set, the ==1 test fails and marks 0x20000, the ==2 test
        // passes, and received reaches statusText.
        if ((dirtyFlags & 0x111L) != 0) {
            // read rpDetail.pocketstatus == 1 ? @string/receiveing : (rpDetail.pocketstatus == 2 ? @string/received : (rpDetail.pocketstatus == 3 ? @string/outreceive : @string/hasrp))
            rpDetailPocketstatusInt2Int0RpDetailPocketstatusStatusTextResourcesGetStringRString = ((rpDetailPocketstatusInt1) ? (statusText.getResources().getString(R.string.receiveing)) : (rpDetailPocketstatusInt2Int0RpDetailPocketstatusStatusTextResourcesGetStringRString));
        }
        // All four status-dependent properties are written together whenever pocketstatus, the
        // record or a full rebind is pending. statusLayout's color int is wrapped in a
        // ColorDrawable to serve as its background.
        if ((dirtyFlags & 0x111L) != 0) {

            this.statusCard.setCardBackgroundColor(statusCardCardViewColorRpredFfStatusCardCardViewColorColorPrimaryRed);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, rpDetailPocketstatusInt2Int0RpDetailPocketstatusStatusTextResourcesGetStringRString);
            this.statusText.setTextColor(rpDetailPocketstatusInt1Int1StatusTextColorStatusTextColorColorPrimaryStatusTextColorYellowFbc700);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.statusLayout, android.databinding.adapters.Converters.convertColorToDrawable(statusLayoutBackgroundColorStatusLayoutBackgroundColorRpred_f6StatusLayoutBackgroundColorRpred_04));
        }
        // The listener is attached only on a full rebind, as from the constructor's invalidateAll.
        // It needs no refresh when the handler or position changes, because the callback reads
        // both at click time.
        if ((dirtyFlags & 0x100L) != 0) {

            this.contentLayout.setOnClickListener(clickListener);
        }
        // Mask 0x121 = avatar 0x20 + record 0x1 + full rebind 0x100; with a null record the
        // adapter receives a null avatar.
        if ((dirtyFlags & 0x121L) != 0) {

            DataBindingAdapters.bindDisplayImg(this.avatarImage, rpDetailAvatar);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rpDetailName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rpDetailTitle);
        }
        // Mask 0x109 = sendtime 0x8 + record 0x1 + full rebind 0x100.
        if ((dirtyFlags & 0x109L) != 0) {

            DataBindingAdapters.bindYmdHmString(this.timeText, methodInvokedRpDetailSendtime);
        }
    }

    /**
     * Called by the shared listener; sourceId is ignored because only one listener exists. It
     * reads the current fields, so the handler gets the latest position and record, either of
     * which may be null. Nothing happens when no handler is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // rpDetail
        RpDetailPojo rpDetail = this.rpDetail;
        // clickHandler
        RedPacketHelperFragment clickHandler = this.clickHandler;
        // position
        Integer position = this.position;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);



        if (clickHandlerJavaLangObjectNull) {


            clickHandler.onItemClick(position, rpDetail);
        }
    }
    /**
     * Uses the default DataBindingComponent, and DataBindingUtil resolves layout
     * item_red_packet_helper2 to this binding class.
     */
    public static RedPacketHelper2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketHelper2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_red_packet_helper2, root, attachToRoot, bindingComponent);
    }
    public static RedPacketHelper2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so no parent layout params apply, then binds the new view
     * directly.
     */
    public static RedPacketHelper2Binding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_packet_helper2, null, false), bindingComponent);
    }
    public static RedPacketHelper2Binding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not the one this layout's root carries, throwing a
     * RuntimeException that shows the actual tag, so the index-based casts in the constructor are
     * never applied to another layout.
     */
    public static RedPacketHelper2Binding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_red_packet_helper2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketHelper2Binding(bindingComponent, view);
    }
}
