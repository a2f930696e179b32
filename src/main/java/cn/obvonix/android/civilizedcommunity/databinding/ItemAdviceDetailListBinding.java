/*
 * Binds one advice row by filling text views from an AdvicePojo.Result. setAdvice registers the
 * object for change notifications and marks bit 0x1. executeBindings then reads rolename,
 * commentator and comment, and hides the rolename view when that string is null or empty. A
 * listener and a position can also be set through setVariable under BR.presenter and
 * BR.itemPosition; the getters return them, but they do not touch the dirty flags. The avatar and
 * time views are only looked up by id for callers, and the flags are guarded by synchronizing on
 * this.
 */
package cn.obvonix.android.civilizedcommunity.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo;
import cn.obvonix.android.civilizedcommunity.BR;
import cn.obvonix.android.civilizedcommunity.R;
import cn.obvonix.android.civilizedcommunity.Widget.recyclerView.ItemClickListener;

public class ItemAdviceDetailListBinding extends android.databinding.ViewDataBinding {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views. Indexes 4 and 5 follow the root at 0 and the three tagged text views at 1 to
     * 3.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
    }
    // views
    public final ImageView ivAvatar;
    public final TextView tvCommentator;
    public final TextView tvTime;
    // variables
    private AdvicePojo.Result advice;
    private ItemClickListener listener;
    private Integer position;
    /**
     * Bit 0x1 marks the advice and 0x8 means invalidate all. Starting at -1 keeps
     * hasPendingBindings true until the first pass.
     */
    private long mDirtyFlags = -1L;
    /**
     * mboundView1 is bindings[2] and shows the rolename; mboundView2 is bindings[3] and shows the
     * comment.
     */
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final LinearLayout root;

    public ItemAdviceDetailListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        // The tagged views at 1 to 3 have their tags cleared after capture; the id-only views at 4
        // and 5 are not touched.
        this.ivAvatar = (android.widget.ImageView) bindings[4];
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[2];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[3];
        this.mboundView2.setTag(null);
        this.tvCommentator = (android.widget.TextView) bindings[1];
        this.tvCommentator.setTag(null);
        this.tvTime = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the invalidate-all bit, included in the 0x9 mask that executeBindings tests.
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
        boolean variableSet = true;
        switch (variableId) {
            case BR.itemData:
                setAdvice((AdvicePojo.Result) variable);
                break;
            case BR.presenter:
                setListener((ItemClickListener) variable);
                break;
            case BR.itemPosition:
                setPosition((Integer) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setAdvice(AdvicePojo.Result Advice) {
        // Registers Advice in observable slot 0 so its notifications reach onFieldChange,
        // replacing any earlier registration in that slot.
        updateRegistration(0, Advice);
        this.advice = Advice;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies this binding's listeners under BR.itemData, then schedules a rebind, which
        // evaluates bit 0x1.
        notifyPropertyChanged(BR.itemData);
        super.requestRebind();
    }

    public AdvicePojo.Result getAdvice() {
        return advice;
    }

    /**
     * Stores the listener only; it marks nothing dirty and requests no rebind.
     */
    public void setListener(ItemClickListener Listener) {
        this.listener = Listener;
    }

    public ItemClickListener getListener() {
        return listener;
    }

    /**
     * Stores the position only, without affecting the dirty flags.
     */
    public void setPosition(Integer Position) {
        this.position = Position;
    }

    public Integer getPosition() {
        return position;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAdvice((AdvicePojo.Result) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-object BR._all notification dirties the row; specific property ids return
     * false.
     */
    private boolean onChangeAdvice(AdvicePojo.Result Advice, int fieldId) {
        switch (fieldId) {
            case BR._all:
            {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String adviceRolename = null;
        java.lang.String adviceCommentator = null;
        java.lang.String adviceComment = null;
        // Holds View.GONE or View.VISIBLE for mboundView1. Its initial 0 is only kept when the
        // block below is skipped, and then the write block is skipped as well.
        int roleNameNullOrEmptyVISIVISIBLEGONE = 0;
        cn.obvonix.android.civilizedcommunity.Entity.AdvicePojo.Result advice = this.advice;
        boolean roleNameNullOrEmpty = false;

        // Either the advice bit 0x1 or the invalidate-all bit 0x8 forces a fresh read of the pojo.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null advice leaves all three strings null, so the rolename view is hidden and
                // the texts are set to null.
                if (advice != null) {
                    // read advice.rolename
                    adviceRolename = advice.rolename;
                    // read advice.commentator
                    adviceCommentator = advice.commentator;
                    // read advice.comment
                    adviceComment = advice.comment;
                }


            // read TextUtils.isEmpty(advice.rolename)
            roleNameNullOrEmpty = android.text.TextUtils.isEmpty(adviceRolename);
            // Records which branch was taken only in the local copy, setting 0x20 for empty and
            // 0x10 otherwise; mDirtyFlags is unaffected.
            if((dirtyFlags & 0x9L) != 0) {
                if(roleNameNullOrEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(advice.rolename) ? View.GONE : View.VISIBLE
                roleNameNullOrEmptyVISIVISIBLEGONE = ((roleNameNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Uses the same mask as the read block, so views are written exactly when their values
        // were recomputed.
        if ((dirtyFlags & 0x9L) != 0) {

            // Example: a rolename of "" makes isEmpty true, so this view gets View.GONE. A
            // rolename with text makes it View.VISIBLE, and the text is set.
            this.mboundView1.setVisibility(roleNameNullOrEmptyVISIVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, adviceRolename);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, adviceComment);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentator, adviceCommentator);
        }
    }
    public static ItemAdviceDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdviceDetailListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.inflate(inflater, R.layout.item_advice_detail_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAdviceDetailListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdviceDetailListBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_advice_detail_list, null, false), bindingComponent);
    }
    public static ItemAdviceDetailListBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAdviceDetailListBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view carrying the item_advice_detail_list root tag is accepted; any other view
        // throws with its tag in the message.
        if (!"layout/item_advice_detail_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAdviceDetailListBinding(bindingComponent, view);
    }

}
