/*
 * Binds a red-packet record to the views of the item_red_packet_helper row. It fills the title,
 * name and send time, a status icon and status text derived from pocketstatus, and a service label
 * shown only when isservice is true. Setters and setVariable mark bits in dirtyFlags and request a
 * rebind, and executeBindings reads and clears those bits and refreshes only the matching views.
 * The record is observed as slot 0, so its property notifications arrive through onFieldChange and
 * mark just that property's bit. Clicks on rootLayout come back through _internalCallbackOnClick,
 * which forwards the current position and record to the handler.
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

import cn.obvonix.android.civilizedcommunity.Entity.RpDetailPojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Module.Redpacket.apply.RedPacketHelperFragment;
import cn.obvonix.android.civilizedcommunity.Utils.DataBindingAdapters;

/**
 * The generated click Listener lets one shared OnClickListener with source id 1 call back here, so
 * values are read at click time.
 */
public class RedPacketHelperBinding2 extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;

    static {
        // iv_userhead has no binding tag, so mapBindings finds it by view id and places it at
        // index 8 of the mapped array.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_userhead, 8);
    }

    public final RelativeLayout rootLayout;
    public final ImageView iconImage;
    private RpDetailPojo rpDetail;
    private RedPacketHelperFragment clickHandler;
    private Integer position;
    private final LinearLayout contentLayout;
    private final TextView titleText;
    public final TextView sendTimeText;
    private final TextView statusText;
    private final TextView nameText;
    private final TextView serviceText;
    public final ImageView userHeadImage;
    private final android.view.View.OnClickListener clickListener;
    /**
     * Bits: 0x1 record, 0x2 handler, 0x4 position, 0x8 sendtime, 0x10 pocketstatus, 0x20 title,
     * 0x40 name, 0x80 isservice, 0x100 full rebind; bits from 0x200 up are branch marks on the
     * local copy in executeBindings. Bit meanings are specific to this class: title is 0x20 here
     * but 0x80 in RedPacketHelper2Binding.
     */
    private long dirtyFlags = -1;

    public RedPacketHelperBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[2];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[3];
        this.iconImage.setTag(null);
        // Found by id rather than by tag, so there is no binding tag to clear; executeBindings
        // never writes to this view.
        this.userHeadImage= (ImageView) bindings[8];
        // Index 0 is the layout root, but the click listener goes on rootLayout at index 2.
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[4];
        this.titleText.setTag(null);
        this.statusText = (TextView) bindings[5];
        this.statusText.setTag(null);
        this.nameText = (TextView) bindings[6];
        this.nameText.setTag(null);
        this.serviceText = (TextView) bindings[7];
        this.serviceText.setTag(null);
        this.sendTimeText = (TextView) bindings[1];
        this.sendTimeText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Invalidate rebind all; listeners registered
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x100 is enough, because every mask in executeBindings includes it, so
            // all views refresh and the listener is attached.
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

    /**
     * Unknown variable ids return false; a wrong value type for a known id fails with
     * ClassCastException at the cast.
     */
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
        // Switches the slot-0 listener to the new record so its property changes reach
        // onFieldChange; the 0x1 bit below is in every record mask, so all record-derived views
        // refresh.
        updateRegistration(0, rpDetail);
        this.rpDetail = rpDetail;
        synchronized (this) {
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
            // Bit 0x2 is in no executeBindings mask, so a new handler changes no view; it is read
            // only when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public RedPacketHelperFragment getClickHandler() {
        return clickHandler;
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            // Bit 0x4 likewise matches no mask; the position is read only at click time.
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
     * Each property gets its own bit. For example, an isservice change sets 0x80, which matches
     * only mask 0x181, so only serviceText's visibility is recomputed. BR._all sets 0x1 and
     * refreshes every record-derived view.
     */
    private boolean onRpDetailChange(RpDetailPojo rpDetail, int fieldId) {
        switch (fieldId) {
            case BR._all:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            case BR.isservice:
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
            case BR.title:
                synchronized (this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the shared flags under the lock; updates that arrive during the pass
        // are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int rpDetailPocketstatus = 0;
        int rpDetailServiceVisibleRemove = 0;
        java.lang.String rpDetailName = null;
        java.lang.String rpDetailTitle = null;
        java.lang.String methodInvokedRpDetailSendtime = null;
        boolean rpdetailisservice = false;
        RpDetailPojo rpDetail = this.rpDetail;
        boolean rpDetailPocketstatusInt1 = false;
        java.lang.String rpDetailPocketstatusInt1Int0RpDetailPocketstatusInt2Int2StatusTextStatusTextResourcesGetStringRString = null;
        Integer position = this.position;
        boolean rpDetailPocketstatusInt2 = false;

        if ((dirtyFlags & 0x1f9L) != 0) {


            if ((dirtyFlags & 0x111L) != 0) {
                // A null record leaves pocketstatus at 0, which gives the outreceive text below.
                if (rpDetail != null) {
                    // read rpDetail.pocketstatus
                    rpDetailPocketstatus = rpDetail.pocketstatus;
                }
                // read rpDetail.pocketstatus == 1
                rpDetailPocketstatusInt1 = ((rpDetailPocketstatus) == (1));
                if ((dirtyFlags & 0x111L) != 0) {
                    // A status other than 1 sets 0x800 on the local copy, which enables the
                    // status==2 test after the batch.
                    if(rpDetailPocketstatusInt1) {
                            dirtyFlags |= 0x1000L;
                    } else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }
            if ((dirtyFlags & 0x141L) != 0) {


                if (rpDetail != null) {
                    // read rpDetail.name
                    rpDetailName = rpDetail.name;
                }
            }

            if ((dirtyFlags & 0x121L) != 0) {


                if (rpDetail != null) {
                    // read rpDetail.title
                    rpDetailTitle = rpDetail.title;
                }
            }
            // String.valueOf turns a null record or a null sendtime into the text "null" before it
            // reaches bindYmdHmString.
            if ((dirtyFlags & 0x109L) != 0) {
                // read (rpDetail.sendtime).toString()
                methodInvokedRpDetailSendtime = String.valueOf((rpDetail != null ? rpDetail.sendtime : null));
            }
            // Mask 0x181 = isservice + record + full rebind. A null record leaves
            // rpdetailisservice false, so serviceText becomes GONE and takes no layout space.
            if ((dirtyFlags & 0x181L) != 0) {


                if (rpDetail != null) {
                    // read rpDetail.isservice
                    rpdetailisservice = rpDetail.isservice;
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if(rpdetailisservice) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read rpDetail.isservice ? View.VISIBLE : View.GONE
                rpDetailServiceVisibleRemove = ((rpdetailisservice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

            // read rpDetail.pocketstatus == 2
            rpDetailPocketstatusInt2 = ((rpDetailPocketstatus) == (2));
            // Reached only when the status is not 1. A status of 2 gives received, and any other
            // value, including 0 from a null record and 3, gives outreceive; this layout has no
            // hasrp case.
            if ((dirtyFlags & 0x800L) != 0) {
                if(rpDetailPocketstatusInt2) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            // read rpDetail.pocketstatus == 2 ? @string/received : @string/outreceive
            rpDetailPocketstatusInt1Int0RpDetailPocketstatusInt2Int2StatusTextStatusTextResourcesGetStringRString = ((rpDetailPocketstatusInt2) ? (statusText.getResources().getString(R.string.received)) : (statusText.getResources().getString(R.string.outreceive)));
        }
        // Trace: status 1 gives receiveing, status 2 gives received, and status 0 or 3 gives
        // outreceive.
        if ((dirtyFlags & 0x111L) != 0) {
            // read rpDetail.pocketstatus == 1 ? @string/receiveing : (rpDetail.pocketstatus == 2 ? @string/received : @string/outreceive)
            rpDetailPocketstatusInt1Int0RpDetailPocketstatusInt2Int2StatusTextStatusTextResourcesGetStringRString = ((rpDetailPocketstatusInt1) ? (statusText.getResources().getString(R.string.receiveing)) : (rpDetailPocketstatusInt1Int0RpDetailPocketstatusInt2Int2StatusTextStatusTextResourcesGetStringRString));
        }
        // Attached only on a full rebind; the callback reads the handler and position when
        // clicked, so they need no rebinding.
        if ((dirtyFlags & 0x100L) != 0) {

            this.rootLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The icon and the text depend on the same status value, so they share mask 0x111;
            // bindRedPacketType gets the raw status, which is 0 when the record is null.
            DataBindingAdapters.bindRedPacketType(this.iconImage, rpDetailPocketstatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, rpDetailPocketstatusInt1Int0RpDetailPocketstatusInt2Int2StatusTextStatusTextResourcesGetStringRString);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rpDetailTitle);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, rpDetailName);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.serviceText.setVisibility(rpDetailServiceVisibleRemove);
        }
        // Mask 0x109 = sendtime 0x8 + record 0x1 + full rebind 0x100.
        if ((dirtyFlags & 0x109L) != 0) {

            DataBindingAdapters.bindYmdHmString(this.sendTimeText, methodInvokedRpDetailSendtime);
        }
    }

    /**
     * Reads the current fields at click time and calls onItemClick only when a handler is set; the
     * position and record passed along may be null.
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
    public static RedPacketHelperBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketHelperBinding2 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves layout item_red_packet_helper to this binding class.
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_red_packet_helper, root, attachToRoot, bindingComponent);
    }
    public static RedPacketHelperBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RedPacketHelperBinding2 inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_red_packet_helper, null, false), bindingComponent);
    }
    public static RedPacketHelperBinding2 bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Throws a RuntimeException naming the actual tag when the view is not this layout's root, so
     * the constructor's index-based casts are never applied to another layout.
     */
    public static RedPacketHelperBinding2 bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/item_red_packet_helper_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RedPacketHelperBinding2(bindingComponent, view);
    }
}
