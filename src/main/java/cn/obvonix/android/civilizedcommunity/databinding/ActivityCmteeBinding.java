/*
 * Binds a committee detail screen. A CmteePojo supplies the name and description texts, and a
 * CmteeDetailContract.View2 handler receives clicks on the relative layout through one reused
 * CmteeClickListener. The setters and the pojo's property callbacks only OR bits into mDirtyFlags
 * and request a rebind. executeBindings later takes and clears those bits and updates just the
 * views they cover. The bits are 1 for the pojo object, 2 for the handler, 4 for ctename, 8 for
 * ctedesc and 16 for a full invalidation. Instances come from the inflate and bind factories,
 * which both require the layout's root tag.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.CmteePojo;
import cn.obvonix.android.civilizedcommunity.Module.Cmnty.contract.CmteeDetailContract;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;

public class ActivityCmteeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 4 to 8 of the bindings array; slots 0 to 3 are the views located by
     * binding tags instead of ids.
     */
    private static final SparseIntArray sViewsWithIds;
    public final View divider;
    private final LinearLayout rootLayout;
    private final RelativeLayout relativeLayout;
    public final RecyclerView recyclerView;
    public final TextView textView11;
    public final TextView textView8;
    public final Toolbar toolbar;
    public final TextView cmteeName;
    public final TextView cmteeDesc;
    private CmteePojo mCmtee;
    private CmteeDetailContract.View2 mHandler;
    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows the flags to 16.
     */
    private long mDirtyFlags = -1L;
    private CmteeClickListener mCmteeClick;

    public ActivityCmteeBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields; field 0 is the CmteePojo registered in
        // setCmtee.
        super(bindingComponent, root, 1);
        // Nine slots, indices 0 to 8, matching the casts below.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.divider = (View) bindings[7];
        this.rootLayout = (LinearLayout) bindings[0];
        // Each tagged view has its binding tag cleared once it has been located.
        this.rootLayout.setTag(null);
        this.relativeLayout = (RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[8];
        this.textView11 = (TextView) bindings[6];
        this.textView8 = (TextView) bindings[5];
        this.toolbar = (Toolbar) bindings[4];
        this.cmteeName = (TextView) bindings[2];
        this.cmteeName.setTag(null);
        this.cmteeDesc = (TextView) bindings[3];
        this.cmteeDesc.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills both texts and the click listener.
        invalidateAll();
    }

    public static ActivityCmteeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmteeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_cmtee, root, attachToRoot, bindingComponent);
    }

    public static ActivityCmteeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmteeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root tag.
        return bind(inflater.inflate(R.layout.activity_cmtee, null, false), bindingComponent);
    }

    public static ActivityCmteeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCmteeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, including an untagged
        // one, throws.
        if ("layout/activity_cmtee_0".equals(view.getTag())) {
            return new ActivityCmteeBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending means any dirty bit is set, read under the same lock the setters use.
        boolean pending = true;
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                pending = false;
            }
        }
        return pending;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 is part of every mask in executeBindings, so all bound views update on the next
            // pass.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // BR.pojo and BR.view are the only accepted ids; any other id returns false and changes
        // nothing.
        switch (variableId) {
            case BR.pojo:
                setCmtee((CmteePojo) variable);
                break;
            case BR.view:
                setHandler((CmteeDetailContract.View2) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setHandler(CmteeDetailContract.View2 Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            // Bit 2 is tested by mask 18 to rebuild or clear the click listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.view);
        super.requestRebind();
    }

    public CmteeDetailContract.View2 getHandler() {
        return this.mHandler;
    }

    public void setCmtee(CmteePojo Cmtee) {
        // Registers the pojo as observed local field 0 so its property changes reach
        // onFieldChange.
        updateRegistration(0, Cmtee);
        this.mCmtee = Cmtee;
        synchronized (this) {
            // Bit 1 is in both text masks, so a new pojo refreshes both the name and the
            // description.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.pojo);
        super.requestRebind();
    }

    public CmteePojo getCmtee() {
        return this.mCmtee;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCmtee((CmteePojo) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeCmtee(CmteePojo Cmtee, int fieldId) {
        switch (fieldId) {
            // _all means the whole pojo changed and is treated like a new pojo with bit 1. ctedesc
            // sets only bit 8 and ctename only bit 4, so just that one text refreshes. Unknown
            // field ids return false and cause no rebind.
            case BR._all:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case BR.ctedesc:
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case BR.ctename:
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String cmteeName = null;
        String cmteeDesc = null;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving during this pass sets fresh
            // bits for another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CmteeDetailContract.View2 handler = this.mHandler;
        CmteePojo cmtee = this.mCmtee;
        CmteeClickListener cmteeClickListenerWallet = null;
        // Mask 18 is handler (2) or full (16). With a null handler the listener variable stays
        // null, so the layout's click listener is cleared.
        if (((dirtyFlags & 18) == 0 || handler == null) ? false : true) {
            if (this.mCmteeClick == null) {
                cmteeClickListenerWallet = new CmteeClickListener();
                this.mCmteeClick = cmteeClickListenerWallet;
            } else {
                cmteeClickListenerWallet = this.mCmteeClick;
            }
            // The single listener instance is reused and only re-pointed at the current handler;
            // init returns null when the handler is null.
            cmteeClickListenerWallet = cmteeClickListenerWallet.init(handler);
        }
        if ((dirtyFlags & 29) != 0) {
            // Mask 25 is 1|8|16 for the description and 21 is 1|4|16 for the name. A null pojo
            // leaves both strings null, which blanks the texts. For example, a ctename change sets
            // bit 4; 4 & 21 is nonzero but 4 & 25 is zero, so only the name view is written.
            if ((dirtyFlags & 25) != 0 && cmtee != null) {
                cmteeDesc = cmtee.ctedesc;
            }
            if ((dirtyFlags & 21) != 0 && cmtee != null) {
                cmteeName = cmtee.ctename;
            }
        }
        if ((dirtyFlags & 18) != 0) {
            this.relativeLayout.setOnClickListener(cmteeClickListenerWallet);
        }
        if ((dirtyFlags & 21) != 0) {
            TextViewBindingAdapter.setText(this.cmteeName, cmteeName);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.cmteeDesc, cmteeDesc);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textView8, 5);
        sViewsWithIds.put(R.id.textView11, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.rlerview, 8);
    }

    /**
     * Holds the current handler and forwards clicks to its walletClick; one instance is kept in
     * mCmteeClick across passes.
     */
    public static class CmteeClickListener implements View.OnClickListener {
        private CmteeDetailContract.View2 handler;

        public CmteeClickListener init(CmteeDetailContract.View2 value) {
            this.handler = value;
            // A null return for a null handler makes executeBindings install no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.handler.walletClick(arg0);
        }
    }
}
