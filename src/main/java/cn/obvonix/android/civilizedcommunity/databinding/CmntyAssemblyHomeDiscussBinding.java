/*
 * Binds one discussion item of a list: a ResultBean and its nested lcongress record fill a title,
 * a sign count, a deadline, a creation time and an identity view. A click on the root row goes to
 * an ItemClickListener together with the item's position. Setters and observed-field callbacks
 * only OR bits into dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the lock and updates just the views tied to them. The listener and position change no
 * view; they matter only when a click arrives.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Utils.DateUtils2;
import cn.obvonix.android.civilizedcommunity.Utils.TimeFormatter;
import cn.obvonix.android.civilizedcommunity.Widget.CmntyAssemblyIdentityView;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class CmntyAssemblyHomeDiscussBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 6 of the binding array, ll_content, is the one view mapped by its id.
        sViewsWithIds.put(R.id.ll_content, 6);
    }

    // views
    public final LinearLayout llContent;
    private final RelativeLayout layoutRoot;
    private final TextView deadlineText;
    private final TextView signCountText;
    public final CmntyAssemblyIdentityView identityView;
    public final TextView createTimeText;
    public final TextView titleText;
    // variables
    private CmntyAssemblyHomePojo.ResultBean resultBean;
    private ItemClickListener listener;
    private Integer position;
    private final View.OnClickListener itemClickListener;
    /**
     * Pending-work bits: 0x1 item changed, 0x2 lcongress replaced or fully changed, 0x4 listener,
     * 0x8 position, 0x10 lcongress createtime, 0x20 full refresh. The -1 start is overwritten by
     * invalidateAll in the constructor, and every later read and write goes through
     * synchronized(this).
     */
    private long dirtyFlags = -1;

    public CmntyAssemblyHomeDiscussBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of observed local fields: id 0 for the ResultBean and id 1 for its
        // lcongress, matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        // Collects the 7 views of the layout; slot 0 is the root RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llContent = (LinearLayout) bindings[6];
        this.layoutRoot = (RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.deadlineText = (TextView) bindings[3];
        this.deadlineText.setTag(null);
        this.signCountText = (TextView) bindings[5];
        this.signCountText.setTag(null);
        this.identityView = (CmntyAssemblyIdentityView) bindings[1];
        this.identityView.setTag(null);
        this.createTimeText = (TextView) bindings[4];
        this.createTimeText.setTag(null);
        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        itemClickListener = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Sets only 0x20, which every mask in executeBindings includes, so the first bind fills
        // every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case BR.itemPosition:
                setPosition((Integer) variable);
                return true;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                return true;
            case BR.itemData:
                setResultBean((CmntyAssemblyHomePojo.ResultBean) variable);
                return true;
        }
        return false;
    }

    public void setResultBean(CmntyAssemblyHomePojo.ResultBean resultBean) {
        // Registers the new bean as observed field 0, so its later changes reach
        // onChangeResultBean.
        updateRegistration(0, resultBean);
        this.resultBean = resultBean;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public CmntyAssemblyHomePojo.ResultBean getResultBean() {
        return resultBean;
    }

    /**
     * Sets bit 0x4, which no mask in executeBindings tests, so no view is redrawn; the new
     * listener takes effect at the next click because the callback reads the field then.
     */
    public void setListener(ItemClickListener listener) {
        this.listener = listener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public ItemClickListener getListener() {
        return listener;
    }

    /**
     * Bit 0x8 is likewise tested by no mask; the position is only read by the click callback.
     */
    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            dirtyFlags |= 0x8L;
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
                return onChangeResultBean((CmntyAssemblyHomePojo.ResultBean) object, fieldId);
            case 1:
                return onChangeLcongress((CmntyAssemblyHomePojo.ResultBean.LcongressBean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeResultBean(CmntyAssemblyHomePojo.ResultBean resultBean, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Only a full change (_all) or a createtime change is tracked; a change to title, signcount or
     * signendtime alone returns false and leaves those texts as they are.
     */
    private boolean onChangeLcongress(CmntyAssemblyHomePojo.ResultBean.LcongressBean lcongress, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
            case BR.createtime: {
                synchronized (this) {
                    // 0x10 refreshes only createTimeText: for example, flags 0x10 pass the 0x33
                    // test but fail 0x23, so title, sign count and deadline are left alone.
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Taking and zeroing the flags in one locked step means a setter that runs during the
            // bind sets fresh bits for another pass instead of being lost.
            this.dirtyFlags = 0;
        }
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean resultBean = this.resultBean;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean.LcongressBean lcongressField = null;
        java.lang.String lcongressTitle = null;
        int lcongressSigncount = 0;
        java.lang.Integer position = this.position;
        java.lang.String lcongressSignendtime = null;
        java.lang.String signCountString;
        java.lang.String deadlineString;
        java.lang.String createTimeString;

        // 0x33 covers the item, lcongress, createtime and full-refresh bits; any of them means
        // lcongress must be read again.
        if ((dirtyFlags & 0x33L) != 0) {
            if (resultBean != null) {
                // read resultBean.lcongress
                lcongressField = resultBean.lcongress;
            }
            // Moves observed field 1 to the current lcongress, so replacing resultBean.lcongress
            // moves observation to the new object; null when the bean or its lcongress is null.
            updateRegistration(1, lcongressField);

            if ((dirtyFlags & 0x23L) != 0) {
                if (lcongressField != null) {
                    lcongressTitle = lcongressField.title;
                    lcongressSigncount = lcongressField.signcount;
                    lcongressSignendtime = lcongressField.signendtime;
                }
                // With no lcongress the count stays 0, so the text is the sign_count string
                // followed by 0.
                signCountString = signCountText.getResources().getString(R.string.sign_count) + lcongressSigncount;
                java.lang.String signendtimeFormatted = DateUtils2.formatDate(lcongressSignendtime, DateUtils2.DATE_FORMAT);
                deadlineString = deadlineText.getResources().getString(R.string.deadline) + signendtimeFormatted;
            } else {
                deadlineString = null;
                signCountString = null;
            }
            // Computed for any 0x33 bit and applied in the last block, which uses the same mask.
            createTimeString = TimeFormatter.format(lcongressField != null ? lcongressField.createtime : null);
        } else {
            createTimeString = null;
            deadlineString = null;
            signCountString = null;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The listener object is final, so attaching it once at full refresh is enough.
            this.layoutRoot.setOnClickListener(itemClickListener);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.deadlineText, deadlineString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.signCountText, signCountString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, lcongressTitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // Runs on item or full refresh (0x21) and hands the whole bean, possibly null, to the
            // identity view.
            CmntyAssemblyIdentityView.bindInitData(this.identityView, resultBean);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, createTimeString);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        cn.obvonix.android.civilizedcommunity.Entity.CmntyAssemblyHomePojo.ResultBean resultBean = this.resultBean;
        cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener listener = this.listener;
        java.lang.Integer position = this.position;
        // listener != null
        boolean listenerJavaLangObjectNull = false;

        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {
            listener.onItemClick(position, resultBean);
        }
    }


    public static CmntyAssemblyHomeDiscussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeDiscussBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_cmnty_assembly_home_assembly_discuss, root, attachToRoot, bindingComponent);
    }

    public static CmntyAssemblyHomeDiscussBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so root layout params from a container are not applied, and then
     * checks the root's tag in bind.
     */
    public static CmntyAssemblyHomeDiscussBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_cmnty_assembly_home_assembly_discuss, null, false), bindingComponent);
    }

    public static CmntyAssemblyHomeDiscussBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static CmntyAssemblyHomeDiscussBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // A view not inflated from this layout has a different or no tag and is rejected with a
        // RuntimeException before any binding is built.
        if (!"layout/item_cmnty_assembly_home_assembly_discuss_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CmntyAssemblyHomeDiscussBinding(bindingComponent, view);
    }

}
